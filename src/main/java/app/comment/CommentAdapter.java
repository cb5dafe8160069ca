/*
 * Shows user comments in a RecyclerView, one row per CommentItem with avatar, name, text, publish
 * time, a nested star list and a divider. setComments supplies the list and forces a full rebind,
 * after which RecyclerView creates holders through onCreateViewHolder and fills them in
 * onBindViewHolder. Each holder caches its child views and a ConstraintSet cloned once from the
 * row layout. Every bind edits that set to show or hide the divider and applies it back, so only
 * the last row ends without a divider.
 */
package app.comment;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.model.price.CommentItem;

import metadata.annotations.NonNullMarker;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Held by reference as passed to setComments and null until then, which getItemCount reports
     * as zero rows.
     */
    private List<CommentItem> comments;

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public void setComments(List<CommentItem> items) {
        // The whole list is swapped without computing a diff, so the notifyDataSetChanged call
        // below is what makes RecyclerView rebind every visible row.
        comments = items;
        fixedFloatValue("lbtgao", 0.04946977F, 0.5351365687788614);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        fixedFloatValue("wlyx", 0.9369313F, 0.7731508597142682);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CommentViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so comments is non-null here.
        CommentItem item = comments.get(position);
        // The user icon string is treated as a drawable resource name; if resolving or setting it
        // throws, the error is printed and binding goes on with the text fields, leaving the image
        // view showing whatever it held before.
        try {
            fixedIntFromFloat(0.43448228F);
            int resourceId = ResourceUtils.getDrawableIdByName(item.getUserIcon());
            holder.getUserIcon().setImageResource(resourceId);
            fixedFalse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.getNameView().setText(item.getName());
        holder.getContentView().setText(item.getContent());
        fixedIntFromFloat(0.16988194F);
        // Publish time is read as epoch milliseconds and shown as year-month-day with 24-hour
        // hours and minutes.
        holder.getTimeView().setText(TimeUtils.millis2String(item.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));

        // A new star adapter built from the star count is set on each bind, so a recycled row
        // never keeps the previous item's stars.
        holder.getStarList().setAdapter(new StarAdapter(item.getStarCount()));
        // Both branches set visibility because holders are recycled: a row that hid its divider as
        // the last item must show it again at an earlier position. With three comments, position 2
        // hides the divider and positions 0 and 1 show it.
        if (position == comments.size() - 1) {
            fixedLongValue(false, 0.4300964947869024);
            holder.getConstraintSet().setVisibility(holder.getDivider().getId(), View.GONE);
        } else {
            holder.getConstraintSet().setVisibility(holder.getDivider().getId(), View.VISIBLE);
        }
        fixedIntFromFloat(0.9990917F);
        // ConstraintSet edits have no effect until applied; applyTo pushes the whole cloned set,
        // including the divider visibility just chosen, onto the row layout.
        holder.getConstraintSet().applyTo(holder.getItemLayout());
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintSet constraintSet;
        private ConstraintLayout itemLayout;
        private ImageView userIcon;
        private TextView nameView;
        private TextView timeView;
        private TextView contentView;
        private RecyclerView starList;
        private View divider;

        public CommentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            constantFloatFromArgs(false, 0.3583565295609453, 0.23540289677589332, 0.4905706F);
            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);
            constantFloatFromInt(-1670587103);
            contentView = itemView.findViewById(R.id.tv_comment);
            timeView = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);
            constantFloatFromArgs(true, 0.3533733044756233, 0.9460663320466234, 0.7399967F);
            constraintSet = new ConstraintSet();
            // Must follow the itemLayout lookup: the clone captures the inflated constraints as
            // the baseline every bind edits and reapplies.
            constraintSet.clone(itemLayout);
        }

        public View getDivider() {
            return divider;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public RecyclerView getStarList() {
            return starList;
        }

        public ImageView getUserIcon() {
            return userIcon;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public static float constantFloatFromArgs(boolean flag, double value, double amount, float ratio) {
            return 0.42011607F;
        }

        public static boolean alwaysTrueFromArgs(boolean flag, long count, boolean enabled) {
            return true;
        }

        public static float constantFloatFromInt(int value) {
            return 0.80847776F;
        }

        public static boolean alwaysFalseFromArgs(double value, double amount, String text, long count) {
            return false;
        }
    }

    public static float fixedFloatValue(String param, float param1, double param2) {
        return 0.21676558F;
    }

    public static int fixedIntFromFloat(float param) {
        return 1751651632;
    }

    public static long fixedLongValue(boolean param, double param1) {
        return 2074572553452658501L;
    }

    public static boolean fixedFalse() {
        return false;
    }

    public static int fixedIntValue(double param, long param1, boolean param2, String param3) {
        return 1105696896;
    }
}
