/*
 * RecyclerView adapter that shows logo icons in circular frames, with one background drawable for
 * the selected item and another for the rest. Selection state is read from the `isSelect()` flag
 * of the items in the list passed to the constructor; the adapter keeps that list reference and
 * never changes the flag itself. Tapping an unselected row only reports its position to the
 * listener. A later `notifyItemChanged` with the string payload "更新背景" redraws just the
 * backgrounds, while an empty payload triggers a full bind.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.LogoItem;

import metadata.annotations.NonNullMarker;

/**
 * 作用：二维码logo适配器
 */
public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<LogoItem> items;
    private Context context;
    private OnLogoSelectListener listener;

    /**
     * Taps on the item that is already selected are dropped, so reselecting never reaches the
     * listener. Otherwise only the bound position is reported, not the item.
     */
    private void onItemClick(LogoItem item, int position , View v){
        if(item.isSelect()){
            return;
        }
        if(listener != null){
            listener.onItemSelected(position);
        }
    }

    public QrCodeLogoAdapter(List<LogoItem> items, Context context, OnLogoSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker QrCodeLogoViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // RecyclerView passes the payloads merged from `notifyItemChanged(position, payload)`
        // calls; an empty list means a plain full rebind, which super routes to the two-argument
        // overload below.
        if (payloads.isEmpty()) {
            // 有效负载为空，调用父类方法进行完整绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有效负载不为空，进行部分绑定（更新背景）
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // Only this exact string payload is handled: it swaps the background and
                    // leaves the icon and click listener from the last full bind untouched. Any
                    // other payload updates nothing.
                    if (payloads.get(i).equals("更新背景")) {
                        LogoItem item = items.get(position);
                        if (item != null) {
                            if (item.isSelect()) {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker QrCodeLogoViewHolder holder, int position) {
        LogoItem item = items.get(position);
        if (item != null) {
            //设置logo图标
            holder.logoView.setImageResource(item.getIconResId());
            if (item.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The lambda captures the item and position as they were at bind time, so the reported
            // position stays as bound until this row is bound again. A null item skips this block,
            // leaving the recycled view's previous icon, background and listener in place.
            holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // `attachToRoot` is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(v);
    }

    public interface OnLogoSelectListener {
        void onItemSelected(int position);
    }


    /**
     * Non-static inner holder that caches the logo image view so binds avoid repeated
     * `findViewById` lookups.
     */
    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }
}
