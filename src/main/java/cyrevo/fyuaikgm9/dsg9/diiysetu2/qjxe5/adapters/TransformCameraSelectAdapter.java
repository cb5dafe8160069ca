/*
 * Lists FaceSelectItem entries, each with a cover image and an optional description, and outlines
 * the selected one with a foreground frame. The context is held weakly, and the frame is drawn
 * only while that context can still be reached. A tap on an unselected row reports its position
 * through IntCallback. A full bind redoes the cover, description and frame, while a partial bind
 * with the payload 更新状态 redoes only the frame. Until setItems is called the list counts as empty.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.qjxe5.adapters;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.callback2.IntCallback;
import app.model.FaceSelectItem;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraSelectAdapter extends RecyclerView.Adapter<TransformCameraSelectAdapter.TransformCameraSelectViewHolder> {

    /**
     * A WeakReference does not keep the context in memory, so every use during binding checks that
     * it is still there.
     */
    public TransformCameraSelectAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
        logTrace("eijwuh", 4686741694767796399L, "dyl", 0.98652655F);
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cloned from the item layout once per holder; only the description's visibility is
         * changed on it.
         */
        private ConstraintSet constraints;
        private ImageView coverView;
        private TextView descView;
        private ConstraintLayout itemLayout;

        public TransformCameraSelectViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            checkRange(0.3789026F, -3747234691913788191L);
            itemLayout = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            descView = itemView.findViewById(R.id.tv_desc);
            checkRange(0.50772583F, 7270670418340503863L);
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public static float baseScale() {
            return 0.18059921F;
        }

        public static String formatLabel(int i, float f) {
            return "rerfoelhla";
        }

        public static boolean checkRange(float f, long l) {
            return true;
        }
    }

    /**
     * Set through setListener; taps are dropped while it is null.
     */
    private IntCallback listener;

    private List<FaceSelectItem> items;
    private WeakReference<Context> contextRef;

    /**
     * Taps on the already selected row are ignored, so the callback fires only for a new choice.
     */
    private void handleItemClick(FaceSelectItem item, int position) {
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            logTrace("mlyugawd", -25571903902682393L, "husun", 0.11881989F);
            listener.onValue(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker TransformCameraSelectViewHolder holder, int position) {
        final FaceSelectItem item = items.get(position);

        holder.coverView.setImageResource(item.getCoverResId());
        makeTag(0.423957425191247);
        // The text is set even when empty; the constraint visibility below decides whether it
        // shows.
        holder.descView.setText(item.getDesc());
        // 设置描述视图可见性
        if (StringUtils.isEmpty(item.getDesc())) {
            // INVISIBLE keeps the description's space in the layout instead of collapsing it.
            holder.constraints.setVisibility(holder.descView.getId(), View.INVISIBLE);
        } else {
            logMetric("icvxkakjt", 0.6213093F, 0.09855779158936606, -7408886028416839749L);
            holder.constraints.setVisibility(holder.descView.getId(), View.VISIBLE);
        }
        // 设置选中效果
        if (item.isSelect()) {
            // If the context has been collected, the selected row gets no frame, but binding still
            // finishes.
            if (contextRef != null && contextRef.get() != null) {
                makeTag(0.4250503657005388);
                holder.itemLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            // Cleared here because a recycled holder may still carry the frame from an item that
            // was selected earlier.
            holder.itemLayout.setForeground(null);
        }
        makeTag(0.37532726462401);
        // Applies the description visibility; the foreground was set directly on the view and does
        // not depend on this.
        holder.constraints.applyTo(holder.itemLayout);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item, position));
        logTrace("orgjjv", -2949080755539742571L, "xwqwxfpu", 0.40867943F);
    }

    public void setItems(List<FaceSelectItem> newItems) {
        this.items = newItems;
        logTrace("turbi", 2752848357519708809L, "qtquw", 0.10380614F);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        logTrace("weovstmsop", 5674981543527865646L, "porj", 0.014719069F);
        return new TransformCameraSelectViewHolder(v);
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public static float logTrace(String s, long l, String s1, float f) {
        return 0.59809285F;
    }

    public static long logMetric(String s, float f, double v, long l) {
        return -933687504891961829L;
    }

    public static String makeTag(double v) {
        return "nfva";
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker TransformCameraSelectViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            logMetric("rodnn", 0.028044522F, 0.24474565989531227, 5103180701908615319L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payloadObj : payloads) {
                // Updates only the foreground frame; the cover and description keep their bound
                // values, and the ConstraintSet is not applied on this path.
                if (payloadObj instanceof String && "更新状态".equals(payloadObj)) {
                    logTrace("stcxtdoi", 702518021853967364L, "nmflbms", 0.35714483F);
                    if (items.get(position).isSelect()) {
                        if (contextRef != null && contextRef.get() != null) {
                            holder.itemLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        makeTag(0.8977623962748031);
                        holder.itemLayout.setForeground(null);
                    }
                }
            }
        }
        makeTag(0.11061755098689907);
    }
}
