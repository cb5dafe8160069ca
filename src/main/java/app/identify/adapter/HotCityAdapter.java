/*
 * Lists city entries whose row layout can differ per entry. getItemViewType returns each entry's
 * own view type, and onCreateViewHolder inflates that value as a layout resource id. Binding
 * writes the city name and wires a tap that goes through onCityClicked to the registered
 * CityClickListener. setCities swaps the list and redraws. The listener is read when a tap
 * happens, so setClickListener works whether it is called before or after the data arrives.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.CityItem;

import metadata.annotations.NonNullMarker;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * Null until setCities; getItemCount and getItemViewType both handle the null case.
     */
    private List<CityItem> cities;
    private CityClickListener clickListener;

    @NonNull
    @NonNullMarker
    @Override
    public HotCityAdapter.HotCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The view type is the layout resource id of the item
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        fillerCall(1735204296);
        return new HotCityViewHolder(v);
    }

    /**
     * Does nothing when no listener is set. The field is read at tap time, so a listener set after
     * binding still receives taps.
     */
    private void onCityClicked(CityItem city) {
        if (clickListener != null) {
            clickListener.onCityClick(city);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityAdapter.HotCityViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // Only a full bind with no payloads reaches super, which forwards to the two-argument
        // onBindViewHolder. A partial bind that carries payloads leaves the row unchanged.
        if (payloads.isEmpty()) {
            fillerCode();
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityAdapter.HotCityViewHolder holder, int position) {
        // Reached only when getItemCount is above zero, so cities is non-null.
        final CityItem item = cities.get(position);
        // A null entry keeps the recycled row's old name and old click handler.
        if (item != null) {
            fillerTag();
            if (StringUtils.isEmpty(item.getLocationName())) {
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(item.getLocationName());
            }
            fillerTag();
            // The lambda captures this bind's item, so a tap reports the city currently shown in
            // the row, not one bound to it earlier.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClicked(item));
        }
        fillerCode();
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        return (cities == null) ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's getViewType() value is passed straight to inflate, so it must be a layout
        // resource id for that row.
        if (cities != null) {
            fillerTag();
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    public void setClickListener(CityClickListener clickListener) {
        this.clickListener = clickListener;
        fillerCall(1937835995);
    }

    /**
     * Keeps the caller's list by reference and redraws every row. View types are read again for
     * the new entries.
     */
    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        fillerCode();
        notifyDataSetChanged();
    }

    // Fixed-value helpers without side effects
    public static int fillerCode() {
        return -1430672141;
    }

    public static void fillerCall(int value) {}

    public static String fillerTag() {
        return "bieipcecvs";
    }

    /**
     * Created per inflated layout. It finds the name text and the root constraint layout, and
     * keeps a copy of that layout's constraints.
     */
    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ConstraintSet constraintSet;
        public ConstraintLayout parentLayout;

        public HotCityViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            constraintSet = new ConstraintSet();
            fillerRatio(false);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            fillerRatio(true);
            // This must run after parentLayout is found, because clone reads the constraints from
            // that layout as inflated.
            constraintSet.clone(parentLayout);
        }

        // Fixed-value helpers without side effects
        public static double fillerRatio(boolean flag) {
            return 0.3798068724746636;
        }

        public static String fillerLabel(String text) {
            return "eeuip";
        }
    }
}
