/*
 * Binds IdentifyTypeItem entries: the name, the icon when its resource id is non-zero, and a
 * selected or unselected background from isSelected. Clicks report the holder's current adapter
 * position to the listener. Any notify that carries a payload refreshes only the selection look,
 * without setting the text, icon or click listener again.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;

import java.util.List;

import app.model.IdentifyTypeItem;

/**
 * Horizontal strip of identify types on the photo-identify camera: icon and name, the selected
 * type highlighted. A tap reports the item's position.
 */
public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.TypeViewHolder> {

    /**
     * Receives the row's position as it is at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * The caller's list itself. Changes to items appear only after a notify call.
     */
    private final List<IdentifyTypeItem> items;
    private OnItemClickListener itemClickListener;

    public IdentifyImgTypeAdapter(List<IdentifyTypeItem> items) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_identify_img_type, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        IdentifyTypeItem item = items.get(position);
        holder.nameText.setText(item.getTypeName());
        // A zero id leaves the view's current icon in place, which may be one left over from a
        // recycled row.
        if (item.getTypeIconResId() != 0) {
            holder.iconImage.setImageResource(item.getTypeIconResId());
        }
        bindSelection(holder, item);
        // The position is read when the row is clicked rather than captured from position, so
        // inserts or moves after binding still report the right index. NO_POSITION, which a row
        // being removed has, is ignored.
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(index);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindSelection(holder, items.get(position));
        }
    }

    /**
     * Sets both the view's selected state and its background, so state-based drawables and the
     * explicit background agree.
     */
    private void bindSelection(TypeViewHolder holder, IdentifyTypeItem item) {
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setBackgroundResource(item.isSelected()
                ? R.drawable.pub_identify_4_type_selected_bg : R.drawable.pub_identify_4_type_unselected_bg);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconImage;
        final TextView nameText;

        TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iv_type_icon);
            nameText = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
