/*
 * RecyclerView adapter listing common measuring errors, one title per row. Tapping a row's caption
 * view sends that entry's picture resource id to an optional listener. Rows come from `setItems`,
 * which swaps the whole list and redraws every row.
 */
package app.identify.adapter.measure;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.info.ErrorInfo;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 作用：常见的错误操作
 */
public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    private List<ErrorInfo> items;
    private OnErrorListener listener;

    /**
     * Passes only the picture resource id, not the item or its position. With no listener set, the
     * tap is ignored.
     */
    private void onErrorClick(ErrorInfo item) {
        if (listener != null) {
            listener.onErrorClick(item.getPicResId());
        }
    }

    @Override
    public int getItemCount() {
        // No list yet, or a null list, shows zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ErrorInfo> list) {
        items = list;
        // The list is replaced without diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureErrorViewHolder holder, int position) {
        ErrorInfo item = items.get(position);
        if (item != null) {
            holder.titleText.setText(item.getErrorTitle());
            // The click is registered on the caption view rather than the whole row. A null entry
            // leaves the recycled row's previous title and handler untouched.
            QfqFunctionUtil.setClickEvent(holder.captionText, () -> onErrorClick(item));
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(v);
    }

    /**
     * The listener is read at tap time, so setting it after the rows are bound still takes effect.
     */
    public void setOnErrorListener(OnErrorListener listener) {
        this.listener = listener;
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        private TextView captionText;

        public MeasureErrorViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_content);
            captionText = itemView.findViewById(R.id.tv_caption);
        }
    }

    public interface OnErrorListener {
        void onErrorClick(int resId);
    }
}
