// Stand-in for the ad SDK's class of this name (no registry here serves the SDK; see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
