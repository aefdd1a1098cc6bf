/*
 * Shows app entries as rows of icon and name in a RecyclerView, starting from an empty list that
 * callers replace as a whole through submitList. Each replacement is compared with the previous
 * list by DiffUtil, so only inserted, removed, moved or changed rows are redrawn. Tapping a row
 * passes that row's name and bitmap to the listener given at construction.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class IconChangerAdapter extends RecyclerView.Adapter<IconChangerAdapter.IconViewHolder> {
    private List<Pair<String, Bitmap>> apps;// Starts empty; filled through submitList
    private final OnItemClickListener onItemClick;

    /**
     * Receives the name and bitmap of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(String appName, Bitmap appIcon);
    }

    public IconChangerAdapter(OnItemClickListener clickListener) {
        this.onItemClick = clickListener;
        this.apps=new ArrayList<>();
    }

    // Replaces the list and dispatches only the changed rows to the RecyclerView
    public void submitList(List<Pair<String, Bitmap>> newApps) {
        // The diff must be computed before apps is reassigned, because the callback reads the old
        // list from this.apps; calculateDiff runs on the calling thread.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppDiffCallback(this.apps, newApps));
        // The new list is kept by reference, so changing it later without another submitList call
        // does not notify the view.
        this.apps = newApps;
        // Dispatching after the swap means getItemCount and onBindViewHolder already see the new
        // list when the RecyclerView reacts.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the row layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.changer_rv_layout, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        // Bind the icon, name and click listener of the app at this position
        Pair<String, Bitmap> app = apps.get(position);
        // Glide loads the in-memory bitmap into the icon view of this row.
        Glide.with(holder.itemView)
                .load(app.second)
                .into(holder.iconImageView);
        holder.nameTextView.setText(app.first);

        // The lambda captures the pair bound here, so a click reports the values this holder was
        // last bound with.
        holder.itemView.setOnClickListener(v -> onItemClick.onItemClick(app.first, app.second));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }


    /**
     * The holder looks up the icon and name views once when it is created, so binding does not
     * search the layout again.
     */
    static class IconViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImageView;
        TextView nameTextView;

        public IconViewHolder(View itemView) {
            super(itemView);
            iconImageView = itemView.findViewById(R.id.appIcon);
            nameTextView = itemView.findViewById(R.id.appName);
        }
    }

    // Items are matched by app name, contents by the whole pair
    static class AppDiffCallback extends DiffUtil.Callback {
        private final List<Pair<String, Bitmap>> oldList;
        private final List<Pair<String, Bitmap>> newList;

        public AppDiffCallback(List<Pair<String, Bitmap>> oldList, List<Pair<String, Bitmap>> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // For example, an entry renamed from "Mail" to "Email" is seen as one removal plus one
            // insertion rather than as a change.
            return oldList.get(oldItemPosition).first.equals(newList.get(newItemPosition).first);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Pair.equals checks both the name and the bitmap, so a row with the same name but a
            // bitmap that is not equal is bound again.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}
