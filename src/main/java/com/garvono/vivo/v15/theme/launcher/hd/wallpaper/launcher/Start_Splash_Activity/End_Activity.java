/*
 * Exit screen offering three choices: rate the app in the store, cancel back to MainAcitivty, or
 * close the task after a confirmation dialog. onCreate starts loading an interstitial ad; the load
 * callback stores it in mInterstitialAd and attaches full-screen callbacks. When cancel is tapped,
 * the held ad is shown and those callbacks then navigate; with no ad held, cancel navigates
 * directly. MyApplication.isIntAdIsLoaded is a shared static flag, set true when the ad is shown
 * and false once it is dismissed or fails to show. The back button opens the same exit dialog.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.MainAcitivty;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class End_Activity extends AppCompatActivity {
    private final String TAG = End_Activity.class.getSimpleName();

    AppCompatButton exit, cancel, rateus;
    /**
     * Non-null only between a successful load and the moment the ad is shown or fails to show;
     * cancel taps inside that window show the ad instead of navigating.
     */
    private InterstitialAd mInterstitialAd;

    private LinearLayout adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);

        // Loading is asynchronous, so a quick cancel tap can arrive before the ad is ready and
        // take the direct navigation path.
        loadInterstitialAdMethod();
        getWindow().setStatusBarColor(Color.parseColor("#1B1B1B"));

        // setDefaultNightMode applies to every AppCompat activity in the process and can recreate
        // activities that are already running, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        rateus = findViewById(R.id.rateus);
        rateus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String packageName = getPackageName();
                try {
                    // The market: scheme targets the store app; when no app handles it,
                    // ActivityNotFoundException switches to the web URL for the same package ID.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {


                // When the ad shows, navigation to MainAcitivty happens in
                // onAdDismissedFullScreenContent, or in onAdFailedToShowFullScreenContent when it
                // cannot show. isIntAdIsLoaded stays true until then.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(End_Activity.this);
                    MyApplication.isIntAdIsLoaded = true;

                } else {

                    Intent i = new Intent(End_Activity.this, MainAcitivty.class);
                    // No ad is held, so navigation is immediate; this activity is not finished and
                    // stays beneath MainAcitivty in the back stack.
                    startActivity(i);
                }

            }
        });

        exit = findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showAlert("Do you want to exit?", "");
            }
        });
    }

    private void showAlert(String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setIcon(R.drawable.icon);
        builder.setMessage("Do you want to Exit this app");
        // Not cancelable, so back presses and outside taps do nothing; the user must pick Yes or
        // No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity finishes this activity and every activity below it in the
                        // task with the same affinity, closing the app's whole stack rather than
                        // just this screen.
                        finishAffinity();
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }


    /**
     * super is not called, so back never finishes this screen by itself; leaving goes through the
     * dialog or the cancel button.
     */
    @Override
    public void onBackPressed() {
        // Ask for confirmation instead of finishing right away
        showAlert("Do you want to exit?", "");
    }


    private void loadInterstitialAdMethod() {

        AdRequest adRequest = new AdRequest.Builder().build();


        // The ad unit ID comes from the Main_int string resource; the callbacks below set
        // mInterstitialAd to the loaded ad or to null.
        InterstitialAd.load(this, getResources().getString(R.string.Main_int), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        Log.d("myCode", "onAdLoaded");
                        // The callback is attached at load time, so showing this ad from the
                        // cancel button always routes through these handlers.
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.

                                        loadInterstitialAdMethod();
                                        // A new load was started just above, so a fresh ad may be
                                        // held if the user returns to this screen; the shared flag
                                        // is cleared before navigating.
                                        MyApplication.isIntAdIsLoaded = false;

                                        Intent i = new Intent(End_Activity.this, MainAcitivty.class);
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError ) {
                                        // Called when fullscreen content failed to show. The ad is
                                        // dropped, so this and later cancel taps go straight back.
                                        Log.d("myCode", "The ad failed to show.");
                                        mInterstitialAd = null;
                                        MyApplication.isIntAdIsLoaded = false;
                                        startActivity(new Intent(End_Activity.this, MainAcitivty.class));
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        mInterstitialAd = null;
                                        Log.d("myCode", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.d("myCode", loadAdError.getMessage());
                        // A new load is requested only in onCreate or after a dismissed ad, so
                        // after this failure every cancel tap navigates directly.
                        mInterstitialAd = null;

                    }
                });
    }
}
