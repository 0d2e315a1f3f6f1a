/*
 * Shows a list of image URLs as square thumbnails. Each cell is an ImageView created in code, not
 * from a layout. The thumbnail size is 100 dp, converted to pixels with the screen density.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.GlideUtils;

import java.util.List;

/**
 * Thumbnails of a rating's photos (imageUrlList), cells of PingJiaAdapter's rv_spec grid.
 */
public class WayPhotoAdapter extends RecyclerView.Adapter<WayPhotoAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference; getItemCount and binding read it directly, so a change must be followed
     * by a notify call.
     */
    private final List<String> urls;

    public WayPhotoAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView v) {
            super(v);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView v = new ImageView(context);
        // Converts 100 dp to pixels, e.g. at a density of 3.0 the cell is 300 by 300 pixels.
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        v.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding is 4 raw pixels, not dp, so it looks thinner on denser screens.
        v.setPadding(4, 4, 4, 4);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The cast holds because onCreateViewHolder always makes the item view an ImageView.
        GlideUtils.loadImageView(context, urls.get(position), R.mipmap.default_person_icon, (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
