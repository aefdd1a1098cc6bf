/*
 * Screen that lets the user rename an app and pick a replacement icon from a fixed grid, then asks
 * the launcher to pin a home-screen shortcut that starts that app. The app's label, package name
 * and encoded icon arrive as intent extras. The grid's selection callback stores a drawable
 * resource ID, which the apply handler reads together with the edited name. createShortcut refuses
 * duplicates by matching pinned shortcut IDs against the package name, then builds the
 * ShortcutInfo with a broadcast PendingIntent to ShortCutSuccessReceiver as the pin callback.
 * After a request is handed off, the activity also broadcasts to that receiver itself and clears
 * the form.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter.ShortCutGridAdapter;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.reciever.ShortCutSuccessReceiver;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

public class CreateShortCut extends AppCompatActivity {

    private ImageView selectedIconView;
    private EditText appNameText;
    private RecyclerView iconGrid;
    private TextView applyButton;
    private MaterialToolbar topAppBar;
    /**
     * Null until a grid cell is tapped, and set back to null by resetUI. The apply handler refuses
     * to build a shortcut while it is null, so the icon decoded from the intent is only a preview
     * and is never used for the shortcut itself.
     */
    private Integer selectedIconResId = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_create_short_cut);

        View mainView = findViewById(R.id.main);


        // EdgeToEdge lets content draw under the status and navigation bars, so the root view is
        // padded by exactly the system-bar insets to keep its children clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize Toolbar
        topAppBar = findViewById(R.id.topAppBar);
        setSupportActionBar(topAppBar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Back button functionality
        topAppBar.setNavigationOnClickListener(v -> {
            Log.d("Toolbar", "Back button clicked");
            onBackPressed();
        });

        // Initialize Views
        selectedIconView = findViewById(R.id.selectedIcon);
        appNameText = findViewById(R.id.appName);
        iconGrid = findViewById(R.id.iconGrid);
        applyButton = findViewById(R.id.applyButton);


        Window window = getWindow();

        // Set the status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.system_bar)); // Use 'this' to reference the current activity context

        // Set the navigation bar color
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.system_bar));

        // Clear the light status bar appearance so the status bar icons are light
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getInsetsController only exists from API 30, hence the version check; passing 0
            // under that single mask clears just the light-status-bars bit and leaves other
            // appearance bits untouched.
            window.getInsetsController().setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            );
        }




        // Get Intent Data Using Getter Methods
        String appName = getIntent().getStringExtra("appName");
        // May be null when the caller omits the extra; the apply lambda captures this value and
        // checks it for null or empty before building a shortcut.
        String appPackageName = getIntent().getStringExtra("appPackageName");
        byte[] appIconByteArray = getIntent().getByteArrayExtra("appIcon");

        // Set App Name
        appNameText.setText(appName);

        // Without an icon extra the preview keeps the layout's own image; if the bytes cannot be
        // decoded, decodeByteArray yields null and the preview is left empty.
        if (appIconByteArray != null) {

            Bitmap bitmap = BitmapFactory.decodeByteArray(appIconByteArray, 0, appIconByteArray.length);

            // Set the Bitmap to the ImageView
            selectedIconView.setImageBitmap(bitmap);
        }


        // Setup RecyclerView for icons
        List<Integer> iconList = getIcons();
        // With the 30 icons from getIcons, this gives seven full rows and a last row of two.
        iconGrid.setLayoutManager(new GridLayoutManager(this, 4)); // 4 icons per row
        // The adapter reports a drawable resource ID; storing it and updating the preview happen
        // in the same callback, so the preview always matches what apply will use.
        iconGrid.setAdapter(new ShortCutGridAdapter(iconList, (selectedIcon) -> {
            selectedIconResId = selectedIcon; // Store selected icon resource ID
            selectedIconView.setImageResource(selectedIcon); // Update UI preview
        }));

        // Apply button click listener
        applyButton.setOnClickListener(v -> {

            try {
                // Validate and create shortcut
                String newAppName = appNameText.getText().toString().trim();
                // Because the text is trimmed first, a name made only of spaces counts as empty
                // and stops here.
                if (newAppName.isEmpty()) {
                    Toast.makeText(this, "Please enter a valid app name", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both a non-empty package and a chosen icon are required. The bitmap is decoded
                // from the resource only here, at apply time, not when the cell is tapped.
                if (appPackageName != null && !appPackageName.isEmpty() && selectedIconResId != null) {
                    Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), selectedIconResId);
                    boolean isSuccess = createShortcut(this, newAppName, appPackageName, iconBitmap);
                    // true means only that the pin request was handed to the system, not that the
                    // user accepted it. The receiver gets an explicit broadcast here and may be
                    // sent another through the callback registered in createShortcut.
                    if (isSuccess) {
                        Intent successIntent = new Intent(this, ShortCutSuccessReceiver.class);
                        sendBroadcast(successIntent);
                        resetUI();
                    }
                } else {
                    Toast.makeText(this, "Error: Invalid app data or no icon selected. Please select a valid app and try again.", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any exception thrown while validating, decoding or broadcasting ends up as a
                // toast with its message instead of propagating out of the click listener.
                Toast.makeText(this, "Shortcut creation failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    // Method to create shortcut
    public boolean createShortcut(Context context, String appName, String packageName, Bitmap appIcon) {
        // Returns true only after requestPinShortcut has been called. It returns false when
        // pinning is unsupported (no toast), when a shortcut with this ID is already pinned, or
        // when an exception is caught; those last two cases each show a toast.
        try {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            boolean isSupported = shortcutManager != null && shortcutManager.isRequestPinShortcutSupported();

            if (isSupported) {
                // Check for existing shortcut
                boolean shortcutExists = shortcutManager.getPinnedShortcuts().stream()
                        .anyMatch(shortcut -> shortcut.getId().equals(packageName));
                // The shortcut ID is the package name, so each target app gets at most one pinned
                // shortcut from here; a second request for the same package stops even with a
                // different name or icon.
                if (shortcutExists) {
                    Toast.makeText(context, "Shortcut already exists for this app.", Toast.LENGTH_SHORT).show();
                    return false;
                }

                // getLaunchIntentForPackage returns null when the package has no launcher activity
                // or cannot be seen. The IllegalArgumentException thrown below is caught by the
                // first catch, which shows a package-specific toast.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent == null) {
                    throw new IllegalArgumentException("Launch intent not found for package: " + packageName);
                }

                // ShortcutInfo requires its intent to carry an action, so ACTION_MAIN is set
                // explicitly before building.
                launchIntent.setAction(Intent.ACTION_MAIN);

                // The builder's ID is packageName, the same key the duplicate check above compares
                // against.
                ShortcutInfo shortcut = new ShortcutInfo.Builder(context, packageName)
                        .setShortLabel(appName)
                        .setIcon(Icon.createWithBitmap(appIcon))
                        .setIntent(launchIntent)
                        .build();

                Intent callbackIntent = new Intent(context, ShortCutSuccessReceiver.class);
                // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
                // Request code 0 with FLAG_UPDATE_CURRENT means repeated requests reuse one
                // PendingIntent rather than creating new ones.
                PendingIntent successCallback = PendingIntent.getBroadcast(
                        context,
                        0,
                        callbackIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                // The system sends this IntentSender only once the shortcut is actually pinned;
                // the boolean returned by requestPinShortcut is not checked.
                shortcutManager.requestPinShortcut(shortcut, successCallback.getIntentSender());

                return true; // Success
            } else {
                return false; // Not supported
            }
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, "Launch intent not found for package: " + packageName, Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return false;
        }
    }

    // Method to get the list of icons
    private List<Integer> getIcons() {
        // List.of yields an immutable list of 30 IDs in display order, which the adapter receives
        // unchanged.
        return List.of(
                R.drawable.ic_first, R.drawable.ic_second, R.drawable.ic_third,
                R.drawable.cmera, R.drawable.ic_fourth, R.drawable.duollingo,
                R.drawable.ic_fifth, R.drawable.ic_sixth, R.drawable.ic_seventh,
                R.drawable.messageiphon, R.drawable.music, R.drawable.ic_eight,
                R.drawable.photo, R.drawable.ic_nineth, R.drawable.ic_ten,
                R.drawable.store, R.drawable.ic_eleven, R.drawable.tiktok,
                R.drawable.tips, R.drawable.videos, R.drawable.ic_twelve,
                R.drawable.ic_thirteen, R.drawable.ic_fourteen, R.drawable.ic_fifteen,
                R.drawable.ic_sixteen, R.drawable.ic_seventeen, R.drawable.ic_eighteen,
                R.drawable.ic_ninteen, R.drawable.ic_twenty, R.drawable.ic_twentyone
        );
    }

    // Reset UI fields
    private void resetUI() {
        // After this, name, selection and preview are back to their start state. A second tap on
        // apply now hits the empty-name toast first. notifyDataSetChanged rebinds every cell,
        // while the icon list itself stays the same.
        appNameText.setText("");
        selectedIconResId = null;
        selectedIconView.setImageResource(R.drawable.cmera); // Default icon
        iconGrid.getAdapter().notifyDataSetChanged();
    }

}
