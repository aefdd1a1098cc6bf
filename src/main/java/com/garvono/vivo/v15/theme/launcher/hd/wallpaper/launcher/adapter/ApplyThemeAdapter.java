/*
 * Supplies a grid with one cell per launcher name, each showing the name followed by " Launcher"
 * and a drawable chosen by comparing that name. Recycled cells are reused instead of being
 * inflated again, and getItem and getItemId both return the position itself.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;

public class ApplyThemeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The order of this array sets the order of the cells, and its length sets their count.
     */
    private String[] launchers = new String[]{"Apex","Nova","Adw","Smart","Aviate","Next"};
    private int[] imgIDs = new int[]{};

    // Constructor
    public ApplyThemeAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return launchers.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer rather than a data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // create a new view for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;
        try {

            // Inflation only happens when no recycled view is offered; otherwise the label and
            // image of the existing cell are overwritten below.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater)
                        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                grid = inflater.inflate( R.layout.apply_theme_values, parent, false);
            } else {
                grid = convertView;
            }

            TextView textView = grid.findViewById(R.id.grid_item_label);
            // For example, position 1 shows "Nova Launcher".
            textView.setText(launchers[position] + " Launcher");
            System.out.println("Position: "+ position);
            System.out.println("Launch Pos: "+ launchers[position]);

            ImageView imageView = grid.findViewById(R.id.grid_item_image);
            // Each name is matched exactly and case-sensitively, and the final else branch falls
            // back to the same drawable as "Next" for any name not listed here.
            if (launchers[position].equals("Apex")) {
                imageView.setImageResource(R.drawable.apex);
                System.out.println("Image 1");
            } else if (launchers[position].equals("Nova")) {
                imageView.setImageResource(R.drawable.nova);
                System.out.println("Image 2");
            } else if (launchers[position].equals("Adw")) {
                imageView.setImageResource(R.drawable.adw);
                System.out.println("Image 3");
            } else if (launchers[position].equals("Smart")) {
                imageView.setImageResource(R.drawable.smart);
                System.out.println("Image 1");
            } else if (launchers[position].equals("Aviate")) {
                imageView.setImageResource(R.drawable.aviate);
                System.out.println("Image 1");
            } else if (launchers[position].equals("Next")) {
                imageView.setImageResource(R.drawable.next);
                System.out.println("Image 4");
            } else {
                imageView.setImageResource(R.drawable.next);
                System.out.println("Nothing");
            }


        }catch (Exception e){
            // Any exception while binding is printed, and grid is returned as it stands.
            e.printStackTrace();
        }
        return grid;
    }

}
