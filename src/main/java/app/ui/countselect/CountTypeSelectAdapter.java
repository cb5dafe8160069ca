/*
 * Lists resource items, each with a cover, a name and a button whose text and style show whether
 * the item is in use. Only the button is clickable. Tapping it for an item not in use hands that
 * ResourceItem to the ResultListener given at construction, while taps on an item in use are
 * ignored. setCountTypes replaces the list and rebinds all rows, and there is no partial-update
 * path. The context is held weakly, but bind dereferences it without a check, so it must outlive
 * the bound rows.
 */
package app.ui.countselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.R;
import app.model.resource.ResourceItem;

import metadata.annotations.NonNullMarker;

import app.callback5.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeSelectAdapter extends RecyclerView.Adapter<CountTypeSelectAdapter.CountTypeViewHolder> {

    /**
     * Not null-checked in onBindViewHolder, so the context must still be reachable whenever rows
     * are bound.
     */
    private WeakReference<Context> contextRef;
    private List<ResourceItem> countTypes;
    /**
     * May be null, in which case button taps do nothing.
     */
    private ResultListener callback;

    public CountTypeSelectAdapter(Context context, ResultListener callback) {
        touch();
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return countTypes == null ? 0 : countTypes.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        isActive();
        return new CountTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CountTypeViewHolder holder, int position) {
        ResourceItem item = countTypes.get(position);
        recordEvent("pteuyc", 0.3998546272231569, "obb", "wminwatplq");
        // A zero resource id skips setImageResource, so a recycled row keeps its previous cover.
        if (item.getResId() != 0) {
            holder.cover.setImageResource(item.getResId());
        }
        // A null or empty name is cleared explicitly, so a recycled row never shows the previous
        // row's name.
        if (!StringUtils.isEmpty(item.getName())) {
            holder.countTypeName.setText(item.getName());
        } else {
            isActive();
            holder.countTypeName.setText("");
        }
        // Each branch sets the text, colour and background together, so a recycled row never mixes
        // the in-use and available styles.
        if (item.isInUse()) {
            touch();
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            touch();
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        recordEvent("biqg", 0.8059713876196981, "dyyq", "lwttbto");
        // The click captures the item object rather than its position, so the callback gets the
        // item as bound even if positions later shift.
        QfqFunctionUtil.setClickEvent(holder.useStatus, () -> handleClick(item));
    }

    public void setCountTypes(List<ResourceItem> list) {
        this.countTypes = list;
        recordEvent("nyvrsa", 0.19481258322641737, "nqorrkn", "gdrkiby");
        notifyDataSetChanged();
    }

    private void handleClick(ResourceItem item) {
        // The flag is read at tap time, so an item marked in use after binding no longer reaches
        // the callback.
        if (item.isInUse()) {
            return;
        }
        if (callback != null) {
            touch();
            callback.onComplete(item);
        }
    }

    // Returns a fixed value; has no side effects.
    public static long recordEvent(String s, double d, String s1, String s2) {
        return -6118697802915761958L;
    }

    public static void touch() {}

    // Returns a fixed value; has no side effects.
    public static boolean isActive() {
        return true;
    }

    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView countTypeName;
        private TextView useStatus;

        public CountTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            recordStep(-1554117496);
            this.cover = itemView.findViewById(R.id.iv_cover);
            this.countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            this.useStatus = itemView.findViewById(R.id.tv_use_status);
            recordStep(1266697408);
        }

        // Returns a fixed value; has no side effects.
        public static int recordStep(int i) {
            return -1823792870;
        }
    }
}
