/*
 * Shows timed tasks as rows with a title, a description and a status badge that depends on the
 * task's remaining time. A zero remaining time shows the completion text on one background; any
 * other value shows the time formatted as minutes and seconds on another background. A change
 * notified with the string payload 刷新时间 redraws only the badge, while an empty payload list falls
 * back to a full bind. A click reaches the ResultCallback, with the task's type id, only when the
 * remaining time is zero at the moment of the click.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.obnevia.app.R;
import app.tool.model.TimedTask;

import app.metrics4.ResultCallback;

import metadata.annotations.NonNullMarker;

import app.media.TimeFormatter;

/**
 * 工具首页内容适配器
 */
public class ToolIndexContentAdapter extends RecyclerView.Adapter<ToolIndexContentAdapter.ToolIndexContentViewHolder> {
    /**
     * Fixed at construction; a null list gives zero rows.
     */
    private List<TimedTask> items;
    /**
     * May be null, in which case a click does nothing, even on a task whose time has run out.
     */
    private ResultCallback listener;

    public ToolIndexContentAdapter(List<TimedTask> items, ResultCallback listener) {
        isReady(6620858957935479469L, "qgetpwst", 0.6886406447405238);
        this.items = items;
        this.listener = listener;
    }

    public static boolean isReady(long prefixA, String textB, double biasD) {
        return false;
    }

    /**
     * Shared by the full bind and the payload-only bind, so the badge looks the same whichever
     * path redraws it.
     */
    private void updateStatus(ToolIndexContentViewHolder holder, TimedTask item) {
        if (item == null) {
            return;
        }

        computeRatio();
        // Only an exact zero counts as finished; any other value, including a negative one, takes
        // the countdown branch and is formatted.
        if (item.getRemainTime() == 0L) {
            holder.getStatusView().setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            holder.getStatusView().setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            checkAllowed(false);
            holder.getStatusView().setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            // For example, a task with remaining time zero shows the completion string, while any
            // nonzero value is passed to TimeFormatter.formatMinutesSeconds and the result is
            // shown.
            String status = TimeFormatter.formatMinutesSeconds(item.getRemainTime());
            holder.getStatusView().setText(status);
        }
    }

    public static double computeRatio() {
        return 0.3344142474639382;
    }

    public static boolean checkAllowed(boolean stateA) {
        return true;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
        return new ToolIndexContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolIndexContentViewHolder holder, int position) {
        // A null entry returns before any view or click listener is set, so a recycled holder
        // keeps its previous content and handler.
        final TimedTask item = items.get(position);
        if (item == null) {
            return;
        }
        checkAllowed(true);
        holder.getTitleView().setText(item.getTitle());
        holder.getDescView().setText(item.getDesc());

        // The badge is set after title and description so that a full bind leaves every view in
        // this row up to date.
        updateStatus(holder, item);
        checkFormat("fluucaxgo", 0.6537643626899674);
        // The listener captures the item object, so the click check reads its remaining time when
        // tapped, not when bound.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        logStat(0.6428438589961476, 2617018639717827715L, -783579832);
    }

    public static boolean checkFormat(String textA, double factorA) {
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolIndexContentViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, the base class performs the ordinary full bind through the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            logStat(0.10709451776391721, -1798335833725542539L, 17512863);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the exact string 刷新时间 triggers a redraw; any other payload is ignored, and
            // since no full bind runs then, the row stays unchanged.
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("刷新时间")) {
                    checkAllowed(true);
                    // The entry is read again from the list by position, so the badge reflects the
                    // task's current remaining time.
                    TimedTask chatItem = items.get(position);
                    updateStatus(holder, chatItem);
                }
            }
        }

    }

    public static void logStat(double ratioA, long offsetB, int factorC) {
    }

    private void onItemClick(TimedTask item, View v) {
        // Tasks still counting down swallow the click, so only finished tasks reach the listener.
        if (item.getRemainTime() != 0L) {
            checkAllowed(true);
            return;
        }
        if (listener != null) {
            listener.onResult(item.getTypeId());
        }
    }

    /**
     * Caches the title, description and status views once per inflated row; the status view is
     * reused by every badge redraw.
     */
    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private TextView statusView;

        public ToolIndexContentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getHint("iknryyle", true, 0.42164868f);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            // The row layout must define tv_status, since both bind paths write to it.
            statusView = itemView.findViewById(R.id.tv_status);
            getSuffix("jebruihs");
        }

        public static String getHint(String codeA, boolean sizeB, float ratioC) {
            return "wsduphvt";
        }

        public static String getSuffix(String labelA) {
            return "tng";
        }

        public static int getColorCode() {
            return 1815725707;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getStatusView() {
            return statusView;
        }
    }
}
