/*
 * Shows whether each of three third-party launchers is installed and lets the user apply this
 * app's theme through one of them. onCreate finds installed launchers by querying
 * launcher-category activities and sets each card's status text. It then shows an instruction
 * dialog and gives each card a click handler that gets a Launcher descriptor from PkApplyLauncher
 * and applies it with this app's package name. When applying reports failure, the one shared
 * dialog builder is reconfigured to offer that launcher's Play Store page.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.library.Launcher;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.library.PkApplyLauncher;

import java.util.ArrayList;
import java.util.List;

public class ThemesApply extends AppCompatActivity {
    TextView cTitle;
    TextView cheetahTitle;
    TextView cheetahtext;
    Context mcContext;
    PackageManager pm;
    TextView smartTitle;
    TextView smarthtext;
    TextView yahooTitle;
    TextView yahootext;
    private AlertDialog.Builder alertBuilder;
    CardView aviate;
    CardView nova;
    CardView adw;
    CardView go;
    CardView apus;
    CardView chitah;
    CardView smart;
    TextView apusTitle;
    TextView adwTitle;
    TextView adwtext;
    TextView apexTitle;
    TextView apustext;
    TextView novaTitle;
    TextView novatext;
    TextView goTitle;
    TextView gotext;
    private Launcher novaLauncher;
    private Launcher adwLauncher;
    private Launcher goLauncher;
    private WebView mWebview;
    private final Context mContext = this;
    private final String TAG = "ThemesApply";
    private Boolean luncher_present = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_apply);
        this.novatext = findViewById(R.id.novatext);
        this.adwtext = findViewById(R.id.adwtext);
        this.gotext = findViewById(R.id.gotext);
        this.adwTitle = findViewById(R.id.adwTitle);
        this.novaTitle = findViewById(R.id.novaTitle);
        this.goTitle = findViewById(R.id.goTitle);
        // A launcher counts as installed only if it exposes an activity in the launcher category,
        // because that is all getInstalledAppsPackageNameList collects; repeated package names do
        // no harm since only contains is checked.
        List<String> packageNames = getInstalledAppsPackageNameList();
        if (packageNames.contains("com.teslacoilsw.launcher")) {
            this.novaTitle.setText("installed");
        } else {
            this.novaTitle.setText("not installed");
        }
        if (packageNames.contains("org.adw.launcher")) {
            this.adwTitle.setText("installed");
        } else {
            this.adwTitle.setText("not installed");
        }
        if (packageNames.contains("com.gau.go.launcherex")) {
            this.goTitle.setText("installed");
        } else {
            this.goTitle.setText("not installed");
        }
        this.pm = getPackageManager();
        this.nova = findViewById(R.id.nova);
        this.adw = findViewById(R.id.adw);
        this.go = findViewById(R.id.go);
        // One builder serves the intro dialog and all three failure dialogs. Each show builds a
        // new dialog from the builder's current settings, so anything a handler does not set
        // again, such as the cancelable flag, carries over from the previous use.
        this.alertBuilder = new AlertDialog.Builder(this.mContext);
        this.alertBuilder.setTitle("Action Required !").setIcon(R.drawable.icon).setMessage("To apply this theme, choose one of the following launchers.").setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The intro dialog appears on every run of onCreate, which includes recreation after a
        // configuration change, before any card is tapped.
        this.alertBuilder.create().show();
        this.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLauncher = PkApplyLauncher.getGoLauncher();
                // applyLauncher gets the descriptor, this activity and this app's package name.
                // Its boolean result is kept in luncher_present, and only a false result leads to
                // the install prompt below.
                luncher_present = PkApplyLauncher.applyLauncher(goLauncher, ThemesApply.this, getPackageName());
                if (!luncher_present) {
                    // Setting the negative button again replaces the intro's OK button on the
                    // shared builder with "No"; a null listener just dismisses the dialog. The
                    // positive button added here stays on the builder for later uses.
                    alertBuilder.setTitle("Launcher not installed").setMessage("You have to install GO launcher from Google play in order to apply this theme. Do you want to install GO Launcher from Play Store ?").setIcon(R.drawable.icon).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                // The market scheme opens the Play Store app. If no activity
                                // handles it, ActivityNotFoundException is caught and the same
                                // details page is opened as a web URL; that second call has no
                                // catch of its own.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gau.go.launcherex")));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.gau.go.launcherex")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });
        this.nova.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                novaLauncher = PkApplyLauncher.getNovaLauncher();
                // Same flow as the card above, but with this card's descriptor and package name.
                // Note that luncher_present is shared by all three handlers and always holds the
                // latest result.
                luncher_present = PkApplyLauncher.applyLauncher(novaLauncher, ThemesApply.this, getPackageName());
                if (!luncher_present) {
                    // Unlike the first handler, this one sets cancelable explicitly, so the prompt
                    // can be dismissed with back or an outside tap.
                    alertBuilder.setTitle("Launcher not installed").setMessage("You have to install Nova launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?").setIcon(R.drawable.icon).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.teslacoilsw.launcher")));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.teslacoilsw.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });
        this.adw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adwLauncher = PkApplyLauncher.getAdwLauncher();
                // Same apply-then-prompt pattern as the two handlers above, for the third
                // launcher's descriptor.
                luncher_present = PkApplyLauncher.applyLauncher(adwLauncher, ThemesApply.this, getPackageName());
                if (!luncher_present) {
                    alertBuilder.setTitle("Launcher not installed").setMessage("You have to install ADW launcher from Google play in order to apply this theme. Do you want to install ADW Launcher from Play Store ?").setIcon(R.drawable.icon).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.adw.launcher")));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=org.adw.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });
    }

    protected List<String> getInstalledAppsPackageNameList() {
        // The MAIN action with the LAUNCHER category matches the activities that show up in a
        // home-screen app list. The intent is only used as a query here and is never started.
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Flags 0 asks for no extra match options. Each ResolveInfo is one activity, so an app
        // with two launcher activities adds its package name twice.
        List<ResolveInfo> availableActivities = getPackageManager().queryIntentActivities(i, 0);
        List<String> ai = new ArrayList<>();
        for (ResolveInfo ri : availableActivities) {
            ai.add(ri.activityInfo.applicationInfo.packageName);
        }
        // Returns a new list built on each call. If nothing matches it is empty, and every card
        // then reads "not installed".
        return ai;
    }
}
