/*
 * Shows GridItem tiles with a title and an optional icon, and forwards a tap on any tile to a
 * single ScanClickListener. The callback takes no arguments, so the listener does not learn which
 * tile was tapped. The listener comes from the constructor or from setListener, and dispatchClick
 * reads the field when the tap happens, so replacing it also affects rows that are already bound.
 * Items are replaced all at once by setItems, which rebinds every visible tile.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.module.identify.R;
import app.model.GridItem;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    private List<GridItem> items;
    private ScanClickListener listener;

    public AuditScanAdapter(ScanClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener makes taps do nothing instead of throwing.
     */
    private void dispatchClick() {
        if (listener != null) {
            listener.onItemClick();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as zero tiles.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AuditScanViewHolder holder, int position) {
        final GridItem item = items.get(position);
        // An empty title is cleared explicitly, so a recycled holder never shows another tile's
        // title.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText("");
        } else {
            holder.titleView.setText(item.getTitle());
        }

        // An icon resource of 0 counts as "no icon", and the ImageView is left as it is.
        if (item.getIconRes() != 0) {
            holder.icon.setImageResource(item.getIconRes());
        }

        // The handler is registered again on every bind as a method reference to dispatchClick, so
        // the listener is looked up when the click fires, not when the row was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, this::dispatchClick);
    }

    @NonNull
    @NonNullMarker
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(v);
    }

    public void setListener(ScanClickListener listener) {
        this.listener = listener;
    }

    public interface ScanClickListener {
        void onItemClick();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView titleView;

        public AuditScanViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_type);
        }
    }
}
