/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves. There is no ad network:
 * only the members End_Activity calls, and an ad that loads and closes at once.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * Reports a loaded ad through onAdLoaded, on the main thread after load has returned.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        ad.mainHandler.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * The ad closes at once: shown, then dismissed, on the main thread after show has returned.
     * An activity that is not in the foreground cannot show it, and the failure is reported.
     */
    public void show(Activity activity) {
        boolean foreground = !(activity instanceof LifecycleOwner) || ((LifecycleOwner) activity)
                .getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        mainHandler.post(() -> {
            if (fullScreenContentCallback == null) {
                return;
            }
            if (foreground) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            } else {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                        new AdError("The app is not in the foreground."));
            }
        });
    }
}
