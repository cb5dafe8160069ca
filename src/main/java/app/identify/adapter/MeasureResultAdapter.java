/*
 * Shows measurement results as rows, each with an icon, a description and a content text. The list
 * and the context are given once to the constructor, and no method replaces the list. Because the
 * list is kept by reference, edits to it show only after the caller notifies the adapter. Each row
 * layout is inflated once per holder, and binding fills all three views for the row's item.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import bean.MeasureResultItem;

import metadata.annotations.NonNullMarker;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows and no bind takes place.
     */
    private List<MeasureResultItem> results;

    public MeasureResultAdapter(List<MeasureResultItem> data, Context context) {
        fillerValue();
        this.results = data;
        this.context = context;
    }

    /**
     * Finds the icon, description and content views once when the row is created, so binding does
     * no view lookups.
     */
    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconImage;
        private TextView descText;
        private TextView contentText;

        public MeasureResultViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            fillerScale(0.6662677975692766, 0.4848064460359919);
            iconImage = itemView.findViewById(R.id.iv_icon);
            descText = itemView.findViewById(R.id.tv_desc);
            contentText = itemView.findViewById(R.id.tv_content);
            fillerCheck(false, "gmabwhc", true);
        }

        // Fixed-value helpers without side effects
        public static float fillerScale(double value, double other) {
            return 0.08355892F;
        }

        public static double fillerWeight(String text, int start, int end, long seed) {
            return 0.03838643515835838;
        }

        public static boolean fillerCheck(boolean flag, String text, boolean other) {
            return false;
        }
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps binding from indexing into a missing list.
        return (results == null) ? 0 : results.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        fillerRatio(0.32777226F, 0.551749F);
        return new MeasureResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureResultViewHolder holder, int position) {
        // The list is non-null here, but the item is used without a null check, so every entry
        // must be non-null.
        final MeasureResultItem item = results.get(position);
        fillerRatio(0.2297473F, 0.6285461F);
        // A null or empty content sets blank text, so a recycled row never keeps an earlier
        // result's text.
        if (StringUtils.isEmpty(item.getContent())) {
            holder.contentText.setText("");
        } else {
            holder.contentText.setText(item.getContent());
        }
        fillerRatio(0.5548778F, 0.543484F);
        // Handled the same way as content: a missing description clears the field.
        if (StringUtils.isEmpty(item.getDesc())) {
            holder.descText.setText("");
        } else {
            holder.descText.setText(item.getDesc());
        }
        // getIconRes must return a drawable resource id, since it goes straight to
        // setImageResource.
        holder.iconImage.setImageResource(item.getIconRes());
        fillerValue();
    }

    // Fixed-value helpers without side effects
    public static boolean fillerFlag() {
        return false;
    }

    public static float fillerRatio(float value, float other) {
        return 0.54826355F;
    }

    public static float fillerValue() {
        return 0.8285174F;
    }
}
