/*
 * Shows weather index entries as rows of a title and a description, with no click handling. The
 * list is replaced with setItems, which redraws every row.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.IndexItem;

import metadata.annotations.NonNullMarker;

/**
 * 天气指数列表适配器
 * */
public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    /**
     * Null until setItems is called; getItemCount then reports zero rows, so items.get is never
     * reached.
     */
    private List<IndexItem> items;

    @NonNull
    @NonNullMarker
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker WeatherIndexViewHolder holder, int position) {
        // A null entry returns early and leaves the holder's views untouched.
        IndexItem item = items.get(position);
        if (item == null){
            return;
        }

        // Title and description follow the same rule: an empty or null value is written as an
        // empty string, so a reused holder drops the previous row's text.
        if (StringUtils.isEmpty(item.getTitle())){
            holder.titleView.setText("");
        }else {
            holder.titleView.setText(item.getTitle());
        }

        if (StringUtils.isEmpty(item.getDesc())){
            holder.descView.setText("");
        }else {
            holder.descView.setText(item.getDesc());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IndexItem> items){
        this.items = items;
        notifyDataSetChanged();
    }

}
