/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves. There is no ad network:
 * only the members End_Activity calls, and an ad that loads and closes at once.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
