/*
 * Shows CartoonSampleItem images in a RecyclerView with a numbered caption and a selected frame,
 * and reports taps on unselected items to a listener by position. The list, context and listener
 * are fixed in the constructor. A full bind sets the image, caption and selection look. A partial
 * bind with the payload string 更新选中状态 redoes only the selection look, so a caller can flip
 * isSelect and notify with that payload without reloading images. Both paths set the selected
 * badge's visibility on the holder's ConstraintSet and then apply it to the root layout.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.qjxe5.adapters;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.guide.RoundImageView;
import app.model.CartoonSampleItem;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * Receives the adapter position of a tapped item; the adapter changes no selection state
     * itself, so the highlight moves only if the receiver updates isSelect and notifies.
     */
    public interface OnSampleSelectListener {
        void onSelect(int pos);
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public RoundImageView contentView;
        public LinearLayout selectedLayout;
        public TextView contentText;
        /**
         * Copy of the root layout's constraints taken once per holder; binding changes only the
         * badge visibility on it and then applies it back.
         */
        public ConstraintSet constraints;

        public SampleViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            labelFor(-2128381465);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            measureOffset(0.17278194F, -1661345952);
            constraints = new ConstraintSet();
            // Must follow the rootLayout lookup; it copies the inflated constraints so that a
            // later applyTo restores them along with the changed visibility.
            constraints.clone(rootLayout);
        }

        public static long measureOffset(float f, int i) {
            return 8324925131290098415L;
        }

        public static String labelFor(int i) {
            return "bge";
        }

        public static boolean checkBounds(long l, float f, double d) {
            return true;
        }
    }

    private List<CartoonSampleItem> items;

    /**
     * Source of the selection drawable and the caption string resource.
     */
    private Context context;

    private OnSampleSelectListener listener;

    public CartoonSampleAdapter(Context context, List<CartoonSampleItem> data, OnSampleSelectListener listener) {
        logSample(0.039760342707678586, "btetlf", 5664233028736839822L, 0.066682994F);
        this.items = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full rebind; the base implementation forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            logSample(0.8241350460272694, "awigysqbxx", 3736449061437917733L, 0.77327794F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CartoonSampleItem item = items.get(position);
            for (Object payloadObj : payloads) {
                measureRatio(0.16330279686055515);
                // Only this exact string triggers work; any other payload is ignored, and the
                // image and caption stay as last bound.
                if (payloadObj instanceof String && ((String) payloadObj).equals("更新选中状态")) {
                    if (item.isSelect()) {
                        holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                        logSample(0.11992406102820008, "slddsd", 3937931768373236977L, 0.23466122F);
                        holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the badge's space, so the layout does
                        // not shift when the selection changes.
                        holder.rootLayout.setBackground(null);
                        holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                    }
                    logSample(0.5519892596099724, "poocwyi", 6259607317699427528L, 0.7029303F);
                    // Visibility set on a ConstraintSet does not appear on screen until the set is
                    // applied to the layout.
                    holder.constraints.applyTo(holder.rootLayout);
                }
            }
        }
        logSample(0.5429334171141919, "frmuite", -776158214267826367L, 0.30821162F);
    }

    @NonNull
    @NonNullMarker
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        SampleViewHolder sampleViewHolder = new SampleViewHolder(v);
        checkFlag(false, 0.7170409F);
        return sampleViewHolder;
    }

    /**
     * 点击条目
     */
    private void handleItemClick(CartoonSampleItem item, int position) {
        // Tapping the item that is already selected does nothing, so the listener hears only about
        // a change of selection.
        if (item.isSelect()) {
            return;
        }
        checkFlag(false, 0.81478477F);
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position) {
        final CartoonSampleItem item = items.get(position);

        checkFlag(false, 0.50350034F);
        holder.contentView.setImageResource(item.getResId());

        if (item.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));

            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            measureAlpha();
            holder.rootLayout.setBackground(null);
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        measureAlpha();
        // Captions count from one: position 0 is formatted with 1 into the pub_identify_simple
        // string.
        String content = String.format(context.getResources().getString(R.string.pub_identify_simple), (position + 1));
        if (!StringUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        } else {
            holder.contentText.setText("");
        }
        // Runs after both branches, so the badge visibility chosen above reaches the layout.
        holder.constraints.applyTo(holder.rootLayout);
        measureRatio(0.8073509093462646);
        // Captures the item and its position at bind time for handleItemClick.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item, position));
    }

    public static boolean checkFlag(boolean b, float v) {
        return true;
    }

    public static float measureAlpha() {
        return 0.8807809F;
    }

    public static double logSample(double delta, String label, long nanos, float ratio) {
        return 0.2110068330518795;
    }

    public static boolean measureRatio(double v) {
        return false;
    }
}
