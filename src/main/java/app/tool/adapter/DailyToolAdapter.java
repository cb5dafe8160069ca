/*
 * Shows a grid-style list of tool entries and reports which one the user taps. The list is handed
 * over through setItems, each row is inflated from a fixed layout and filled from its ToolItem,
 * and a tap sends that item's type to the optional ResultCallback. With no list set, the adapter
 * reports zero rows, so no binding happens.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.ToolItem;
import com.toolbox.identify.R;

import app.metrics4.ResultCallback;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {
    /**
     * Held by reference as given; null until setItems is first called.
     */
    private List<ToolItem> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from ever indexing it.
        return items == null ? 0 : items.size();
    }

    /**
     * Optional; when unset, taps are ignored.
     */
    private ResultCallback listener;

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    private void onToolClick(ToolItem item) {
        if (listener != null) {
            // Only the item's type goes out, so the receiver must tell tools apart by that value
            // alone.
            listener.onResult(item.getType());
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching it
        // here as well would fail when the view is added.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_daily_tool,
                parent,
                false);
        return new DailyToolViewHolder(v);
    }

    /**
     * Looks up the three row views once per holder, so binding only sets values and does no view
     * searches.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        public DailyToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker DailyToolViewHolder holder, int position) {
        ToolItem item = items.get(position);
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());
        holder.iconView.setImageResource(item.getIconResId());
        holder.titleView.setText(item.getTitle());

        // The lambda captures this bound item, so a recycled holder's handler is replaced on each
        // bind and always reports the row's current item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onToolClick(item));
    }

    public void setItems(List<ToolItem> items) {
        this.items = items;
        // Rebinds every visible row; a replaced list is not diffed against the old one.
        notifyDataSetChanged();
    }
}
