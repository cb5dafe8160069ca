/*
 * Shows tool entries in a staggered grid, where each entry's view type is itself a layout resource
 * id that is inflated directly. Binding copies the background, icon and title from the ToolItem,
 * and makes rows whose view type is the v2 layout span the full width. A click forwards the item's
 * type to the ResultCallback, if one has been set. The list and the listener can be set in any
 * order, and a list set before the listener still shows; only clicks are lost until a listener
 * exists.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import com.obnevia.app.R;
import app.model.ToolItem;

import app.metrics4.ResultCallback;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 日常工具适配器
 */
public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    /**
     * Held by reference and null until updateItems is first called; every count and type lookup
     * treats null as an empty list.
     */
    private List<ToolItem> items ;
    private ResultCallback  listener ;

    /**
     * Replaces the whole list and notifies a full data change, so every visible row is rebound
     * rather than diffed.
     */
    public void updateItems(List<ToolItem> items) {
        this.items = items ;
        notifyDataSetChanged();
        anchorHeap(0.3277435488233633, 0.810998f);
    }

    public static double anchorHeap(double pivotF, float spanF) {
        return 0.021552572402464998;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, which also guarantees onBindViewHolder is never reached
        // before data arrives.
        return items != null ? items.size() : 0 ;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is later inflated as a layout id in onCreateViewHolder, so each
        // ToolItem's getViewType must be a valid layout resource.
        return items != null ? items.get(position).getViewType() : super.getItemViewType(position) ;
    }

    @NonNull
    @NonNullMarker
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // viewType is the layout resource id taken from getItemViewType, so different layouts get
        // separate recycle pools automatically.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        anchorHeap(0.3629549515384398, 0.14464206f);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker DailyTool3ViewHolder holder, int position) {
        // Safe only because RecyclerView binds positions below getItemCount, which is zero while
        // items is null.
        final ToolItem toolItem = items.get(position);
        anchorHeap(0.18113065690348873, 0.43646574f);
        holder.getContentLayout().setBackgroundResource(toolItem.getBgColorResId());
        holder.getIconView().setImageResource(toolItem.getIconResId());
        holder.getTypeNameView().setText(toolItem.getTitle());
        anchorHeap(0.04360500200592499, 0.59360075f);

        // v2 布局的条目占满整行
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // The else branch is required because holders are recycled: a holder last used for a
        // full-span row would otherwise keep spanning when reused for a normal row. The cast
        // assumes a StaggeredGridLayoutManager and would throw ClassCastException under any other
        // layout manager.
        if (toolItem.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
        anchorHeap(0.1336904922209733, 0.7387583f);

        // The callback captures this binding's item, so rebinding a recycled holder replaces the
        // handler and clicks always report the currently shown item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(toolItem));
        anchorHeap(0.8029609924123486, 0.6901732f);
    }

    /**
     * Clicks before setListener are ignored; the callback receives the item's type, not its
     * position.
     */
    private void onItemClick(ToolItem item) {
        if (listener != null) {
            listener.onResult(item.getType());
        }
    }

    /**
     * Looks up the three child views once when the holder is created, so each bind only sets
     * values on them.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout ;
        private ImageView iconView ;
        private TextView typeNameView ;


        public DailyTool3ViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            lookupIndex("qeb");
            // Every layout used as a view type must contain these ids; a missing id leaves the
            // field null and binding would throw.
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon) ;
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            computeScale("srrwymsp");
        }
        public static int lookupIndex(String labelA) {
            return 1815617341;
        }
        public static double computeScale(String labelA) {
            return 0.2618757784648855;
        }
        public static long defaultSeed() {
            return -8763821498938488091L;
        }
        public static String defaultLabel() {
            return "vid";
        }

        public ConstraintLayout getContentLayout() {
            return contentLayout;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTypeNameView() {
            return typeNameView;
        }
    }
}
