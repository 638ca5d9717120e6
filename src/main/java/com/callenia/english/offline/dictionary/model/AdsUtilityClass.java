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


    /**
     * Each call adds a new SMART_BANNER view to linearLayout, so calling twice adds two banners.
     */
    public static void admobBannerCall(Activity activity, LinearLayout linearLayout){
         AdView  mAdView1 = new AdView(activity);
        mAdView1.setAdUnitId(admBanner);
        mAdView1.setAdSize(AdSize.SMART_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);
        linearLayout.addView(mAdView1);
    }
    /**
     * Uses the same admBanner unit as admobBannerCall, in MEDIUM_RECTANGLE size.
     */
    public static void admoblargBannerCall(Activity activity, LinearLayout linearLayout){
        AdView  mAdView1 = new AdView(activity);
        mAdView1.setAdUnitId(admBanner);
        mAdView1.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);
        linearLayout.addView(mAdView1);
    }

    // Creates the interstitial and reloads it each time it is closed
    public static void InterstitialAdmob(Context activity){
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(Interstitial);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Loads the next ad as soon as one is closed, so a later showIntestitialAds call
                // has one ready.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    protected static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public AdsUtilityClass() {
    }

    /**
     * InterstitialAdmob must run first, since mInterstitialAd is null until then. Shows only an ad
     * that has already loaded, and otherwise does nothing.
     */
    public static void showIntestitialAds(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



}
