/*
 * Builds a list of every activity that answers a launcher's MAIN/LAUNCHER query, as label and
 * icon-bitmap pairs, and shows it through IconChangerAdapter. One loop fills two index-aligned
 * lists: apps goes to the adapter, and packages stays here. When a row is tapped, the adapter
 * hands back its label and bitmap. onItemClick finds that row's index by looking the pair up in
 * apps, then sends the name, the package and a PNG copy of the icon to CreateShortCut.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter.IconChangerAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps that a launcher shows; a tap opens CreateShortCut for that app.
 */
public class IconChanger extends AppCompatActivity implements IconChangerAdapter.OnItemClickListener {

    private final List<Pair<String, Bitmap>> apps = new ArrayList<>();
    /**
     * The package of each row of apps, at the same index: the listener reports name and icon only.
     */
    private final List<String> packages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_changer);

        PackageManager pm = getPackageManager();
        Intent launcherApps = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // There is one entry per matching activity, so an app with two launcher activities gives
        // two rows with the same package.
        for (ResolveInfo info : pm.queryIntentActivities(launcherApps, 0)) {
            Drawable icon = info.loadIcon(pm);
            // Math.max keeps both sizes at least 1, because a drawable with no intrinsic size
            // reports -1 and toBitmap needs positive dimensions.
            apps.add(Pair.create(info.loadLabel(pm).toString(), DrawableKt.toBitmap(icon,
                    Math.max(icon.getIntrinsicWidth(), 1), Math.max(icon.getIntrinsicHeight(), 1), null)));
            packages.add(info.activityInfo.packageName);
        }

        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        IconChangerAdapter adapter = new IconChangerAdapter(this);
        list.setAdapter(adapter);
        adapter.submitList(apps);
    }

    @Override
    public void onItemClick(String appName, Bitmap appIcon) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The bitmap travels as PNG bytes in the extras; the quality argument has no effect on
        // lossless PNG.
        appIcon.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(this, CreateShortCut.class);
        intent.putExtra("appName", appName);
        // The lookup matches only when appIcon is the very Bitmap object stored in apps, because
        // Bitmap does not override equals. Two rows with the same label are still told apart by
        // their bitmaps.
        intent.putExtra("appPackageName", packages.get(apps.indexOf(Pair.create(appName, appIcon))));
        intent.putExtra("appIcon", png.toByteArray());
        startActivity(intent);
    }
}
