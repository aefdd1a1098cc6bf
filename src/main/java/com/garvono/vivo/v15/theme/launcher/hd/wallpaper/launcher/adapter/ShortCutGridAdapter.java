/*
 * Displays a grid of drawable resource IDs in a RecyclerView and reports the resource ID of a
 * tapped cell to a listener. The click handler is attached once per holder when it is created and
 * reads the list entry at the holder's current adapter position at click time, instead of
 * capturing a position during binding.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;

import java.util.List;

public class ShortCutGridAdapter extends RecyclerView.Adapter<ShortCutGridAdapter.IconViewHolder> {

    private final List<Integer> icons;
    private final OnIconClickListener onIconClickListener;

    public ShortCutGridAdapter(List<Integer> icons, OnIconClickListener onIconClickListener) {
        this.icons = icons;
        this.onIconClickListener = onIconClickListener;
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_rv_layout, parent, false);
        // The listener and the list are passed to the holder so its click handler can read the
        // entry itself.
        return new IconViewHolder(view, onIconClickListener, icons);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        // Each entry is used directly as a drawable ID; for example, the value at position 2
        // becomes the image of the third cell.
        holder.iconImage.setImageResource(icons.get(position));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        public IconViewHolder(View itemView, OnIconClickListener onIconClickListener, List<Integer> icons) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);

            // Clicks report the icon resource of the clicked row
            itemView.setOnClickListener(v -> {
                // A null listener makes clicks do nothing.
                if (onIconClickListener != null) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned when the holder is not bound to an adapter item,
                    // such as during a removal, so the click is dropped instead of indexing the
                    // list with -1.
                    if (position != RecyclerView.NO_POSITION) {
                        onIconClickListener.onIconClick(icons.get(position));
                    }
                }
            });
        }
    }

    public interface OnIconClickListener {
        void onIconClick(int iconResId);
    }
}
