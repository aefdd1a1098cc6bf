/*
 * Opens the previews and how-to screens from the main screen's buttons, as a user would, and
 * checks what they show.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.AllPreviews;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.HowToUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PreviewsTest {

    /**
     * Reads the resource id behind each page image that is currently attached. ViewPager keeps
     * only the current page and its neighbours as children, so callers test membership, not the
     * full set.
     */
    private static Set<Integer> picturesOnPages(ViewPager pager) {
        Set<Integer> pictures = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.image_preview);
            pictures.add(shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        return pictures;
    }

    @Test
    public void previewsSwipeThroughTheSixPictures() {
        ViewPager pager = Screens.openFromMainScreen(R.id.theme_preview, AllPreviews.class).findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(picturesOnPages(pager).contains(R.drawable.theme_preview_01));

        // Jumps straight to the last page, index 5, without animation.
        pager.setCurrentItem(5, false);
        // The idle lets the pager lay out the pages around the new current item before they are
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(picturesOnPages(pager).contains(R.drawable.theme_preview_06));
    }

    @Test
    public void howToUseShowsItsText() {
        HowToUse screen = Screens.openFromMainScreen(R.id.how_to_use, HowToUse.class);
        // The text view is read as the first child of the content root, so the layout must keep it
        // there.
        ViewGroup content = screen.findViewById(android.R.id.content);
        String text = ((TextView) content.getChildAt(0)).getText().toString();
        assertTrue(text.startsWith("How to use this app"));
    }
}
