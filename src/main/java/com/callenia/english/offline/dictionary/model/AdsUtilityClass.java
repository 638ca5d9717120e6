/*
 * Builds AdMob banner views and one interstitial ad for the app's screens. The two banner methods
 * each create a new AdView with the same banner unit id, start a load and append it to the given
 * LinearLayout; they differ only in ad size. The interstitial sits in one static field shared by
 * every caller, so InterstitialAdmob must run before showInterstitialAds or
 * requestNewInterstitial, because both use that field directly.
 */
package com.callenia.english.offline.dictionary.model;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsUtilityClass {


    private static String admBanner = "YOUR_ADMOB_BANNER_UNIT_ID";

    public static InterstitialAd mInterstitialAd;

    //admob
    public static String Interstitial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";


    public static void admobBannerCall(Activity activity, LinearLayout linearLayout){
         AdView  adView = new AdView(activity);
        adView.setAdUnitId(admBanner);
        // SMART_BANNER sizes the ad to the screen width, unlike the fixed medium rectangle used in
        // admobLargeBannerCall.
        adView.setAdSize(AdSize.SMART_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Every call adds a further AdView, so calling this twice on one layout shows two banners.
        linearLayout.addView(adView);
    }
    public static void admobLargeBannerCall(Activity activity, LinearLayout linearLayout){
        AdView  adView = new AdView(activity);
        adView.setAdUnitId(admBanner);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        linearLayout.addView(adView);
    }

    // Creates the interstitial and reloads it each time it is closed
    public static void InterstitialAdmob(Context activity){
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(Interstitial);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Loads the next ad as soon as one is closed, so a later showInterstitialAds call
                // has one ready.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    /**
     * Calling this again replaces whatever ad was loaded before with a new request.
     */
    protected static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public AdsUtilityClass() {
    }

    public static void showInterstitialAds(){
        // Does nothing if no ad has finished loading yet, for example just after InterstitialAdmob
        // or while the reload after a close is still running.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



}
