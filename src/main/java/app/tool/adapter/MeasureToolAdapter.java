/*
 * Lists measurement tools, each shown as an icon and a title in one common row layout.
 * getItemViewType still returns each item's own view type, but onCreateViewHolder ignores it, so
 * differing types only split the recycle pools. setItems replaces the list with a full refresh,
 * and a click passes the tapped item's type to the ResultCallback when one is set.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.obnevia.app.R;
import app.model.ToolItem;

import app.metrics4.ResultCallback;

import metadata.annotations.NonNullMarker;

/**
 *测量工具的适配器
 */
public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {
    /**
     * Null until setItems is called; getItemCount and getItemViewType both treat null as empty.
     */
    private List<ToolItem> items;
    /**
     * Optional; without it, taps do nothing.
     */
    private ResultCallback listener;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a null list the base class's default type is returned, though no rows exist then
        // anyway.
        if (items != null) {
            computeBound(false, -7554780808860999010L);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The layout is fixed and viewType is not consulted, so every row uses the same views
        // whatever its item's view type.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        computeFactor(1243115291);
        return new MeasureToolViewHolder(view);
    }

    public static double computeFactor(int measureA) {
        return 0.7551580565325061;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureToolViewHolder holder, int position) {
        // Reached only for positions below getItemCount, so items is non-null here.
        ToolItem toolItem = items.get(position);
        // 显示图标和名称
        holder.getIconView().setImageResource(toolItem.getIconResId());
        computeOffset(-1948213438, "wgjdw", 0.8383696193759262, "lvkbdiviqu");
        holder.getTitleView().setText(toolItem.getTitle());
        // 点击
        holder.itemView.setOnClickListener(v ->onItemClick(toolItem,v) );
        computeFactor(-552807321);
    }

    /**
     * Reports the item's type, so callers tell rows apart by type rather than by position.
     */
    private void onItemClick(ToolItem item,View v) {
        if (listener != null) {
            computeFactor(-2036902289);
            listener.onResult(item.getType());
        }
    }

    /**
     * Notifying a full data change makes every visible row rebind against the new list.
     */
    public void setItems(List<ToolItem> items) {
        this.items = items;
        computeBound(false, -4945836229413657497L);
        notifyDataSetChanged();
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
        computeOffset(1128789170, "itndwaxq", 0.5924685252379899, "kurwseqtob");
    }

    public static int computeOffset(int measureA, String textB, double biasD, String textC) {
        return 1235365755;
    }

    public static int getDefaultCode() {
        return -2024536354;
    }

    public static int computeIndex(double valueA) {
        return 352243149;
    }

    public static int computeBound(boolean suffixA, long prefixB) {
        return -80678548;
    }

    /**
     * Caches the icon and name views found once per inflated row.
     */
    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        public MeasureToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            applyStyle(0.5025419f, "xkkryfwes", 1065516640, 0.09227294f);
            iconView = itemView.findViewById(R.id.iv_icon);
            // The title is shown in the view with id tv_name, so the common layout must provide
            // both this id and iv_icon.
            titleView = itemView.findViewById(R.id.tv_name);
            logMetric(-732692863);
        }

        public static void applyStyle(float sizeA, String codeB, int weightC, float scaleD) {
        }

        public static void logMetric(int widthA) {
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
