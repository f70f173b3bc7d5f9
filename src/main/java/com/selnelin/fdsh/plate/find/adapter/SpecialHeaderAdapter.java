/*
 * Feeds ImagePiece bitmaps into an AdapterView as clickable image cells. setPieces replaces the
 * list and notifies observers. getView reuses cell views through a HeaderViewHolder kept in the
 * view's tag, re-encodes each piece's bitmap to PNG bytes and lets Glide load those bytes into the
 * cell. A click on a cell's container reports the view and its position to an optional listener.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ImagePiece;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class SpecialHeaderAdapter extends BaseAdapter {
    private OnImageClickListener listener;
    private List<ImagePiece> pieces;
    private Context context;

    public SpecialHeaderAdapter(Context context) {
        this.context = context;
    }

    private void dispatchImageClick(int position, View view) {
        if (listener != null) {
            listener.onImageClick(view, position);
        }
    }

    public List<ImagePiece> getPieces() {
        return pieces;
    }

    public void setPieces(List<ImagePiece> pieces) {
        this.pieces = pieces;
        notifyDataSetChanged();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the AdapterView has no positions to request from getView
        // or getItem until setPieces is called.
        return pieces == null ? 0 : pieces.size();
    }

    @Override
    public Object getItem(int position) {
        return pieces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (pieces == null) {
            return null;
        }
        // A new view is inflated only when there is nothing to recycle; the holder stored as its
        // tag saves the findViewById lookups when the view is reused.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_special_header, parent, false);
            holder.imageView = convertView.findViewById(R.id.item_header_special_img_iv);
            holder.container = convertView.findViewById(R.id.container);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        ImagePiece imageItem = pieces.get(position);

        // The bitmap is compressed on every getView call, on the calling thread. PNG is lossless,
        // so the quality argument of 100 has no effect here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        imageItem.bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        // The memory cache is skipped, so each bind decodes the bytes again instead of reusing a
        // result cached in memory.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true);
        Glide.with(context)
                .load(imageBytes).apply(options)
                .into(holder.imageView);

        // Set on every bind, so the captured position matches the piece a recycled view now shows.
        holder.container.setOnClickListener(view -> {
            dispatchImageClick(position, view);
        });
        return convertView;
    }

    public class HeaderViewHolder {
        public ConstraintLayout container;
        public ImageView imageView;
    }

    public interface OnImageClickListener {
        void onImageClick(View view, int position);
    }
}
