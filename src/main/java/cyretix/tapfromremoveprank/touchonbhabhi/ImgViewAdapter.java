/*
 * Feeds a nine-cell grid for one level. Each cell maps to a slot in the shared Imglist arrays and
 * shows either that slot's image or a lock background, depending on the slot's unlock flag.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImgViewAdapter extends BaseAdapter {
    private Context context;
    int displaysize;
    private final int level;
    int pos;

    static class ViewHolder {
        ImageView image;
    }

    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * level picks which block of nine Imglist slots this grid shows, and displaysize fixes the
     * cell count at 9.
     */
    public ImgViewAdapter(Context context, int level) {
        this.displaysize = 9;
        this.context = context;
        this.level = level;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.grid_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.image = view.findViewById(R.id.image);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The offset maps a cell into Imglist: level 1 uses slots 9-17, level 2 uses slots 18-26,
        // and any other level uses 0-8. For example, level 2 with position 4 gives pos 22.
        if (this.level == 1) {
            this.pos = position + 9;
        } else if (this.level == 2) {
            this.pos = position + 18;
        } else {
            this.pos = position;
        }
        // Each branch clears the drawable the other branch sets, because a recycled view still
        // holds whatever the previous cell gave it.
        if (Imglist.openimagList[this.pos] == 1) {
            viewHolder.image.setImageResource(Imglist.imageGiList[this.pos]);
            viewHolder.image.setBackgroundResource(0);
        } else {
            viewHolder.image.setBackgroundResource(R.drawable.lockphoto);
            viewHolder.image.setImageDrawable(null);
        }
        Log.e("gridimage", String.valueOf(this.pos));
        return view;
    }

    public int getCount() {
        return this.displaysize;
    }
}
