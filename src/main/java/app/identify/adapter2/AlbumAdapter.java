/*
 * Shows a list of PathItem entries in a RecyclerView, each as a cover image with a number badge.
 * setItems replaces the whole list and redraws every row. onBindViewHolder loads each item's path
 * into the cover through ImageLoader and shows the item's position number only while it is
 * checked. Taps are passed on as the bound position to the listener registered through
 * setOnItemClickListener.
 */
package app.identify.adapter2;

import com.chicken.laifulucky.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.picture.model.PathItem;

import metadata.annotations.NonNullMarker;

import app.provider.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    private List<PathItem> items;
    private OnItemClickListener listener;


    @Override
    public int getItemCount() {
        // A list that is still null before setItems is reported as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PathItem> items) {
        // The caller's list is kept by reference, and a full redraw is requested because no finer
        // change is known.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AlbumViewHolder holder, int position) {
        PathItem item = items.get(position);
        ImageLoader.with(holder.cover.getContext())
                .load(item.getPath())
                .into(holder.cover);

        // INVISIBLE rather than GONE keeps the badge's space in the layout, so checked and
        // unchecked rows keep the same size.
        holder.number.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The text is set even while hidden; for example, an item whose position is 3 gets the
        // text "3".
        holder.number.setText(item.getPosition() + "");

        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap, and with no listener the tap does nothing.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView number;

        public AlbumViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            number = itemView.findViewById(R.id.tv_number);
        }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int positon);
    }
}
