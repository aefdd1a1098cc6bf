/*
 * Feeds a ViewPager one page per drawable resource ID in the array, inflating a row layout and
 * showing that drawable in its image view. Each page view is added to the container when it is
 * created, and that same view is returned as the page key, so isViewFromObject compares by
 * identity and destroyItem removes the key directly.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;

public class AllPreviewAdapter extends PagerAdapter {
    Context mContext;
    int[] mResource;
    LayoutInflater mInflater;

    public AllPreviewAdapter(Context mContext, int[] resource) {
        this.mContext = mContext;
        this.mResource = resource;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count equals the array length, so an empty array gives no pages.
        return mResource.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key handed out by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == (CardView) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view= null;
        try {
            view = mInflater.inflate(R.layout.all_preview_row, container, false);
            ImageView imgPreview = view.findViewById(R.id.image_preview);
            imgPreview.setImageResource(mResource[position]);
            // The pager does not attach pages itself, so the view must be added here before it is
            // returned.
            container.addView(view);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((CardView) object);
    }
}
