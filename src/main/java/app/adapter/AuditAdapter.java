/*
 * Shows a list of CartoonRecordBean records as rows, each with a picture read from a file path, a
 * day-only date, a name and a similarity percentage. setItems swaps in the caller's list and calls
 * notifyDataSetChanged, so every visible row is rebound. onCreateViewHolder inflates the row once
 * per holder, the holder caches its four views, and onBindViewHolder fills them for each position.
 * Until setItems is called the list is null and getItemCount reports zero, so no row is ever
 * bound.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.module.identify.R;

import app.dao.CartoonRecordBean;

import metadata.annotations.NonNullMarker;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    private List<CartoonRecordBean> list;


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AuditViewHolder holder, int position) {
        final CartoonRecordBean record = list.get(position);

        // The placeholder is set before anything else because holders are recycled: without it, a
        // row whose path is empty or whose file can't be read would keep the previous record's
        // bitmap.
        holder.icon.setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(record.getCartoonPath())) {
            // The file is decoded here during binding. A null result leaves the placeholder from
            // above in place.
            Bitmap bitmap = ImageUtils.getBitmap(record.getCartoonPath());
            if (bitmap != null) {
                holder.icon.setImageBitmap(bitmap);
            }
        }

        // Only the day is shown; the time of day in the stored millis is dropped.
        String time = TimeUtils.millis2String(record.getCartoonTime(), "yyyy-MM-dd");
        holder.timeView.setText(time);

        if (StringUtils.isEmpty(record.getCartoonName())) {
            holder.nameView.setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            holder.nameView.setText(record.getCartoonName());
        }

        // The score is boxed, so null must be checked before unboxing. Null and zero both show the
        // empty-similarity text.
        if (record.getCartoonScore() == null || record.getCartoonScore() == 0) {
            holder.similarityView.setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The score is treated as a fraction and scaled to a percent. "0.##" keeps at most two
            // decimals and drops trailing zeros: 0.8567 gives "85.67%", 0.5 gives "50%".
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            String similarity = decimalFormat.format(record.getCartoonScore() * 100);
            holder.similarityView.setText(similarity +"%");
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout's XML params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(v);
    }

    /**
     * The list reference is kept as given, so later edits to it are only shown after another
     * notify call.
     */
    public void setItems(List<CartoonRecordBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView nameView;
        private TextView similarityView;
        private TextView timeView;

        public AuditViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_img);
            timeView = itemView.findViewById(R.id.tv_time_value);
            nameView = itemView.findViewById(R.id.tv_name_value);
            similarityView = itemView.findViewById(R.id.tv_similarity_value);
        }
    }
}
