/*
 * Robolectric tests of the shortcut path: IconChanger lists launcher apps and passes the tapped
 * one on, and CreateShortCut pins a shortcut with a picked icon and a typed name. Screens.install
 * adds a fake app whose launcher label equals its package name, so its row can be found by text.
 * openCreateShortCut feeds CreateShortCut the same three extras that IconChanger sends. The pinned
 * result is read back from the ShortcutManager.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.CreateShortCut;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.IconChanger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {
    /**
     * Installed first in the tests so that CreateShortCut can find a launch intent for it.
     */
    private static final String NOTES = "com.example.notes";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void iconChangerListsLauncherAppsAndPassesTheTappedOneOn() throws Exception {
        Screens.install(NOTES);
        IconChanger screen = Screens.openFromMainScreen(R.id.icon_changer, IconChanger.class);

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.appName);
            // The label equals the package name, so this text picks out the fake app's row among
            // whatever else is installed.
            if (name.getText().toString().equals(NOTES)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Intent opened = Screens.startedBy(screen, CreateShortCut.class);
        assertEquals(NOTES, opened.getStringExtra("appName"));
        // The package comes from IconChanger's parallel list, not from the label, even though here
        // both are the same string.
        assertEquals(NOTES, opened.getStringExtra("appPackageName"));
        byte[] icon = opened.getByteArrayExtra("appIcon");
        // The icon travels as encoded image bytes; decoding them back into a bitmap shows they are
        // readable.
        assertNotNull(BitmapFactory.decodeByteArray(icon, 0, icon.length));
    }

    private CreateShortCut openCreateShortCut(String packageName) {
        // Any small bitmap works as the incoming icon; the pinned icon is compared with the
        // drawable picked from the grid, not with these bytes.
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(app, CreateShortCut.class).putExtra("appName", "Notes")
                .putExtra("appPackageName", packageName).putExtra("appIcon", png.toByteArray());
        return Robolectric.buildActivity(CreateShortCut.class, intent).setup().get();
    }

    private static void pickIcon(CreateShortCut screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.iconGrid);
        // Idle first so the grid has laid out its rows; before that, the view holder lookup can
        // return null.
        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickedIconAndTypedNamePinTheShortcut() throws Exception {
        Screens.install(NOTES);
        CreateShortCut screen = openCreateShortCut(NOTES);
        EditText name = screen.findViewById(R.id.appName);
        assertEquals("Notes", name.getText().toString());
        // Thirty icons to pick from; position 3 is R.drawable.cmera.
        assertEquals(30, ((RecyclerView) screen.findViewById(R.id.iconGrid)).getAdapter().getItemCount());

        pickIcon(screen, 3);
        ImageView preview = screen.findViewById(R.id.selectedIcon);
        assertEquals(R.drawable.cmera, shadowOf(preview.getDrawable()).getCreatedFromResId());
        name.setText("My Notes");
        screen.findViewById(R.id.applyButton).performClick();
        ShadowLooper.idleMainLooper();

        // The shortcut id is the target package and its label is the edited name. Its intent aims
        // at a component in that package, and its icon has the same pixels as the picked drawable.
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals(NOTES, pinned.get(0).getId());
        assertEquals("My Notes", pinned.get(0).getShortLabel().toString());
        assertEquals(NOTES, pinned.get(0).getIntent().getComponent().getPackageName());
        assertTrue(BitmapFactory.decodeResource(app.getResources(), R.drawable.cmera)
                .sameAs(pinned.get(0).getIcon().getBitmap()));
        assertEquals("Shortcut created successfully!", ShadowToast.getTextOfLatestToast());
        // Success also clears the name field.
        assertEquals("", name.getText().toString());
    }

    @Test
    public void applyRefusesBadInput() throws Exception {
        Screens.install(NOTES);
        CreateShortCut screen = openCreateShortCut(NOTES);
        EditText name = screen.findViewById(R.id.appName);

        // A name made only of spaces counts as empty.
        name.setText("  ");
        screen.findViewById(R.id.applyButton).performClick();
        assertEquals("Please enter a valid app name", ShadowToast.getTextOfLatestToast());

        name.setText("Notes");
        screen.findViewById(R.id.applyButton).performClick();
        // A valid name with no icon picked yet is refused.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: Invalid app data or no icon selected"));

        // The first pin for the package succeeds. A second one with a new name and icon is refused
        // because its id, the package name, is already pinned, so the count stays 1.
        pickIcon(screen, 0);
        screen.findViewById(R.id.applyButton).performClick();
        name.setText("Notes again");
        pickIcon(screen, 1);
        screen.findViewById(R.id.applyButton).performClick();
        assertEquals("Shortcut already exists for this app.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());

        // A package that is not installed has no launch intent, and the toast names it.
        CreateShortCut gone = openCreateShortCut("com.example.gone");
        pickIcon(gone, 0);
        gone.findViewById(R.id.applyButton).performClick();
        assertEquals("Launch intent not found for package: com.example.gone", ShadowToast.getTextOfLatestToast());
    }
}
