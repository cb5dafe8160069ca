/*
 * Shows UserProfileItem age options in a RecyclerView and passes a tapped item to an optional
 * listener. setItems replaces the list and rebinds every row. onCreateViewHolder inflates each
 * row, and its holder keeps the row's three views. onBindViewHolder fills those views from the
 * item and gives the row a click handler. That handler hands the item captured at bind time to
 * notifySelected, which does nothing while no listener is set.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.qjxe5.adapters;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.UserProfileItem;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Age option list. A tap reports the UserProfileItem itself, not its position.
 */
public class AgeSelectAdapter extends RecyclerView.Adapter<AgeSelectAdapter.SelectAgeViewHolder> {
    /**
     * Finds the logo, age and content views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            logPair(0.6280944130034443, 0.6149030056094305, -6943599880884648866L);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static void logPair(double v, double v1, long l) {
        }

        public static float measureScale(float f, long l, int i) {
            return 0.5154476F;
        }

        public static void logFlags(boolean b, long l, int i, boolean b1) {
        }
    }

    public interface OnAgeSelectListener {
        void onSelect(UserProfileItem ageInfo);
    }

    /**
     * Null until setItems is called; getItemCount then reports zero, so no row is bound against a
     * null list.
     */
    private List<UserProfileItem> items;

    /**
     * Drops the tap when no listener has been set.
     */
    private void notifySelected(UserProfileItem ageInfo) {
        if (listener != null) {
            listener.onSelect(ageInfo);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private OnAgeSelectListener listener;

    /**
     * Rows read this field only when tapped, through notifySelected, so rows bound earlier also
     * use the new listener.
     */
    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
        logTrace(0.7630468484116217, true, -4115655094903284393L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectAgeViewHolder holder, int position) {
        UserProfileItem item = items.get(position);
        // A null entry is skipped, and its row keeps whatever it last displayed.
        if (item != null) {
            logTrace(0.5982572234064011, false, 2080743327242366371L);
            // Logo holds a drawable resource name that is turned into an id at bind time; when it
            // is empty the image view keeps its previous picture.
            if (!StringUtils.isEmpty(item.getLogo())) {
                int resByName = ResourceUtils.getDrawableIdByName(item.getLogo());
                holder.logoView.setImageResource(resByName);
            }
            logTrace(0.0049507521069792615, true, -4076952342657949047L);
            // The age gets the 岁 suffix, so an age of 25 displays as "25岁".
            holder.ageView.setText((item.getAge() + "岁"));

            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            }
            // The lambda captures the item rather than the position, so the listener receives the
            // object that was bound to this row.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifySelected(item));
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);

        logTrace(0.4839134695853434, true, 8633778271714544777L);
        return new SelectAgeViewHolder(v);
    }

    /**
     * Keeps the caller's list reference and rebinds every row; passing null empties the view.
     */
    public void setItems(List<UserProfileItem> listData) {
        this.items = listData;
        logTrace(0.8782888759979444, false, 4880606630232119400L);
        notifyDataSetChanged();
    }

    public static void logTrace(double v, boolean b, long l) {
    }
}
