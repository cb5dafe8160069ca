/*
 * Shows the tool index as rows of an icon and a name, using one row layout for every tool. The
 * list and the listener both come in through the constructor and are never replaced. A click sends
 * the tapped tool's id to the ResultCallback. Null list entries are skipped when binding.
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
import app.tool.model.ToolItem;

import app.metrics4.ResultCallback;

import metadata.annotations.NonNullMarker;

/**
 * 工具首页适配器
 */
public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {
    /**
     * Fixed at construction; a null list gives zero rows.
     */
    private List<ToolItem> items;
    /**
     * May be null, in which case taps are ignored.
     */
    private ResultCallback listener;

    public ToolIndexAdapter(List<ToolItem> items, ResultCallback listener) {
        identifyView();
        this.items = items;
        this.listener = listener;
    }

    public static void identifyView() {
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so binding never indexes into it.
        return items == null ? 0 : items.size();
    }


    @NonNull
    @NonNullMarker
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // All rows share this layout, so view types are not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        lockFocus(false, 1621653694, 1221301045, true);
        return new ToolIndexViewHolder(view);
    }

    public static double lockFocus(boolean isToolOption, int totalWeight, int defaultWeight, boolean repeat) {
        return 0.061399293569452396;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolIndexViewHolder holder, int position) {
        ToolItem item = items.get(position);
        lockFocus(false, -1144804093, -279154149, false);
        // A null entry leaves the holder's views and click listener as they were from its last
        // binding.
        if (item == null) { return; }
        holder.getIconView().setImageResource(item.getResIconId());
        holder.getNameView().setText(item.getToolName());
        identifyView();
        // Each bind installs a new listener that captures this item, replacing the previous one.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        touchRatio();
    }

    private void onItemClick(ToolItem item, View v) {
        if (listener != null) {
            touchRatio();
            // The tool is identified to the caller by its id, not by its position in the list.
            listener.onResult(item.getId());
        }
    }

    public static boolean touchRatio() {
        return false;
    }

    /**
     * Finds the icon and name views once per inflated row.
     */
    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public ToolIndexViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            computeToken();
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static int computeToken() {
            return -1936425302;
        }

        public static long captureSignal() {
            return -9048346638364994500L;
        }

        public static void deriveWeight(float factorA, float factorB, int countA) {
        }

        public static String describeTag(double factorA, boolean enableA) {
            return "fbshdjlu";
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }
}
