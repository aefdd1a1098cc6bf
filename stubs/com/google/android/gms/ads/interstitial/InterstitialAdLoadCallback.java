/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves. There is no ad network:
 * only the members End_Activity calls, and an ad that loads and closes at once.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
