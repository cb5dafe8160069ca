/*
 * Lists export formats as rows showing a name, an icon and a selected or unselected status image,
 * all read from each FormatItem. setFormats swaps in a new list and redraws every row. A full bind
 * fills all three views and attaches a click handler, while a partial bind carrying the "更新状态"
 * payload redraws only the status image. Taps are passed to the listener, which decides selection;
 * the adapter only mirrors each item's isSelect flag when it rebinds.
 */
package app.identify.adapter2;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import metadata.annotations.NonNullMarker;
import app.picture.model.FormatItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {
    private List<FormatItem> formats;
    private OnFormatClickListener listener;

    public OcrExportFormatAdapter(OnFormatClickListener listener) {
        this.listener = listener;
    }

    /**
     * A tap on the item that is already selected is dropped, so the listener only hears about a
     * change of choice; with a null listener every tap is dropped.
     */
    private void onFormatClicked(FormatItem format, int position) {
        if (format.isSelect())
            return;
        if (listener != null) {
            listener.onFormatClicked(format, position);
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setFormats call the list is null, so the adapter reports zero rows
        // instead of throwing.
        return formats == null ? 0 : formats.size();
    }

    public void setFormats(List<FormatItem> formats) {
        // Keeps the caller's list reference, so later edits to that list show up only after a
        // further notify call.
        this.formats = formats;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRExportFormatViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payload the base class calls the two-argument overload, which does the full
        // bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads);
        else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this exact string causes work here, and it refreshes only the status
                    // icon; any other payload leaves the row as it is.
                    if (payload.equals("更新状态")) {
                        FormatItem format = formats.get(position);
                        holder.statusView.setImageResource(format.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRExportFormatViewHolder holder, int position) {
        FormatItem format = formats.get(position);
        holder.nameView.setText(format.getFormatName());
        holder.iconView.setImageResource(format.getIconResId());
        holder.statusView.setImageResource(format.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
        // The lambda captures the item and position from this bind, so the listener receives the
        // values from when the row was last bound.
        QfqFunctionUtil.setClickEvent(holder.itemView,
                () -> onFormatClicked(format, position));
    }

    @NonNull
    @NonNullMarker
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(itemView);
    }

    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        public OCRExportFormatViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }

    public interface OnFormatClickListener {
        void onFormatClicked(FormatItem format, int position);
    }
}
