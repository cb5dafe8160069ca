/*
 * Shows a list of Record rows, each displaying an image decoded from the record's content string,
 * and passes taps to a listener given at construction. The whole list is replaced through
 * setItems, which also redraws every row; until then the adapter reports zero rows.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.guide.RoundImageView;

import app.dao.Record;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI 智能识别历史记录适配器
 */
public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    /**
     * Kept by reference, not copied, and null until setItems is called; getItemCount turns that
     * null into zero rows so items.get is never reached.
     */
    private List<Record> items;
    /**
     * May be null, in which case onItemClick drops the tap.
     */
    private OnRecordClickListener listener;

    public interface OnRecordClickListener {
        void onRecordClick(Record record);
    }

    public AIRecordAdapter(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @NonNullMarker
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AIRecordViewHolder holder, int position) {
        Record item = items.get(position);

        // Content is passed to ImageUtils.getBitmap as an image file path and decoded on the bind
        // call. If it is empty or fails to decode, the row shows no image.
        holder.coverImage.setImageBitmap(null);
        if (!StringUtils.isEmpty(item.getContent())) {
            Bitmap bitmap = ImageUtils.getBitmap(item.getContent());
            if (bitmap != null){
                holder.coverImage.setImageBitmap(bitmap);
            }
        }

        // The lambda captures this row's Record, so each bind installs a fresh handler and a
        // recycled holder never reports the record it showed before.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the list and redraws all rows; later changes made by the caller to the same list
     * show only after another notify.
     */
    public void setItems(List<Record> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void onItemClick(Record item) {
        if (listener != null) {
            listener.onRecordClick(item);
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverImage;

        public AIRecordViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }
    }

}
