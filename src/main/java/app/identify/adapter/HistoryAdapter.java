/*
 * Shows history entries as rows, each with a date label above a nested three-column grid of that
 * entry's records. setItems swaps in the caller's list and redraws every row. onCreateViewHolder
 * inflates one row layout, and the holder finds the date text and the inner RecyclerView once.
 * onBindViewHolder then fills both views for the row's entry. The context passed to the
 * constructor is shared by every nested grid and every HistoryCoverAdapter it creates.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import app.model.HistoryItem;

import metadata.annotations.NonNullMarker;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Null until setItems is first called; getItemCount reports zero rows for null, so no bind
     * happens before then.
     */
    private List<HistoryItem> items;
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
        fillerFlag();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @NonNullMarker View v) {
            super(v);
            fillerWeight();
            dateText = v.findViewById(R.id.tv_date);
            itemList = v.findViewById(R.id.rv_item);
        }

        // Fixed-value helpers without side effects
        public static boolean fillerCheck(double value, int start, int end) {
            return false;
        }

        public static double fillerWeight() {
            return 0.5292464723504113;
        }
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from indexing into a missing
        // list.
        return (items == null) ? 0 : items.size();
    }

    public void setItems(List<HistoryItem> items) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // notify call.
        this.items = items;
        fillerCode(1058696551, 0.16288608F);
        // The whole list is redrawn, with no per-item change events, so any list size or content
        // is safe to pass.
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        fillerFlag();
        return new HistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryAdapter.HistoryViewHolder holder, int position) {
        // The position always lies in 0 to getItemCount() - 1, so items is non-null here.
        final HistoryItem item = items.get(position);
        fillerTag(0.4879693926457185, -1780765896410357122L, -3268145565255548818L, 0.3084633740549132);
        // A null entry leaves the holder as it was, so a recycled row can keep showing an earlier
        // entry's date and grid.
        if (item != null) {
            // A null or empty date sets blank text, so a recycled row never keeps an older date.
            if (StringUtils.isEmpty(item.getDate())) {
                holder.dateText.setText("");
            } else {
                fillerTag(0.628350635012107, 448433628153625383L, -5094302689350231082L, 0.5061706581908542);
                holder.dateText.setText(item.getDate());
            }
            // A new layout manager and cover adapter are built on each bind, so a recycled row's
            // inner grid always shows this entry's records, three per line.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemList.setAdapter(new HistoryCoverAdapter(context,item.getRecords()));
        }
        fillerRatio();
    }

    // Fixed-value helpers without side effects
    public static void fillerCall(boolean flag) {}

    public static boolean fillerFlag() {
        return false;
    }

    public static int fillerCode(int value, float scale) {
        return -1542917542;
    }

    public static float fillerRatio() {
        return 0.9790155F;
    }

    public static String fillerTag(double value, long seed, long other, double weight) {
        return "pqbfw";
    }
}
