/*
 * Lists city search results as rows showing each city's location name, and passes a row tap to an
 * optional CityClickListener. The list is supplied with setCities and can be emptied with
 * clearCities; both redraw every row.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.CityItem;

import metadata.annotations.NonNullMarker;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 搜索城市列表适配器
 * */
public class SearchCityAdapter  extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Kept by reference, so the list that clearCities empties is the same list object the caller
     * passed in.
     */
    private List<CityItem> cities;
    private CityClickListener listener;

    private void onItemClick(CityItem item){
        if (listener != null){
            listener.onCityClick(item);
        }
    }

    public void setListener(CityClickListener listener){
        this.listener = listener;
    }

    public void setCities(List<CityItem> cities){
        this.cities = cities;
        notifyDataSetChanged();
    }

    /**
     * Does nothing before any list has been set. Otherwise it empties the list in place instead of
     * dropping it, so the caller sees an empty list too.
     */
    public void clearCities(){
        if (cities != null){
            cities.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SearchCityViewHolder holder, int position) {
        CityItem item = cities.get(position);
        // No text or click handler is set for null entries.
        if (item == null){
            return;
        }

        // An empty or null name is written as an empty string, so a reused holder does not keep an
        // older city name.
        if (StringUtils.isEmpty(item.getLocationName())){
            holder.cityNameText.setText("");
        }else {
            holder.cityNameText.setText(item.getLocationName());
        }

        // Rebuilt on each bind so the handler reports the city currently shown in this holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder{

        private TextView cityNameText; // 城市名称

        public SearchCityViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.tv_city_name);
        }

    }

}
