/*
 * Binds one row per HistoryGroup: the date text, plus a nested RecyclerView. On every bind, that
 * nested list gets a new 3-column GridLayoutManager and a new HistoryCoverAdapter2 over the
 * group's photos. Until setItems is called, the adapter reports no rows.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chicken.laifulucky.R;

import java.util.List;

import app.model.HistoryGroup;

/**
 * Counting history grouped by date: each row shows the date and a 3-column grid of that day's
 * photos (HistoryCoverAdapter2, which opens a photo's detail).
 */
public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.GroupViewHolder> {
    private final Context context;
    private List<HistoryGroup> items;

    public HistoryAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself. Later changes to that list appear only after another
     * setItems call or a notify call.
     */
    public void setItems(List<HistoryGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // A null group returns early, so the recycled row keeps whatever an earlier bind showed.
        HistoryGroup group = items.get(position);
        if (group == null) {
            return;
        }
        // A null or empty date shows as blank text.
        holder.dateText.setText(StringUtils.isEmpty(group.getDate()) ? "" : group.getDate());
        // Both the layout manager and the child adapter are replaced on each bind, so a recycled
        // row never keeps another group's photos.
        holder.photoList.setLayoutManager(new GridLayoutManager(context, 3));
        holder.photoList.setAdapter(new HistoryCoverAdapter2(context, group.getPhotos()));
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView dateText;
        final RecyclerView photoList;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            photoList = itemView.findViewById(R.id.rv_item);
        }
    }
}
