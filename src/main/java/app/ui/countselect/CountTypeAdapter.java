/*
 * Displays resource items as tiles with a name, a cover image and a highlighted background for the
 * item in use. setCountTypes replaces the list and rebinds everything. The full bind sets the
 * text, the image, the background and the click handler, while a partial rebind with a matching
 * string payload redoes only the background. The context is held weakly, and background changes
 * are skipped once it is gone. Clicks pass the bound position to the ItemClickListener set through
 * setItemClickListener.
 */
package app.ui.countselect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.R;
import app.model.resource.ResourceItem;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {

    /**
     * Weak so the adapter does not keep the context alive; both bind paths check it before drawing
     * the background.
     */
    private WeakReference<Context> contextRef;
    /**
     * Held by reference and null until setCountTypes, which getItemCount reports as zero items.
     */
    private List<ResourceItem> countTypes;

    public CountTypeAdapter(Context context) {
        markEvent("xyumve");
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return countTypes == null ? 0 : countTypes.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        warmUp();
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int pos) {
        // Only called for positions below getItemCount, so the list is non-null here.
        ResourceItem item = countTypes.get(pos);
        holder.typeName.setText(item.getName());

        markEvent("ultvesdn");
        holder.cover.setImageResource(item.getResId());

        // If the context has been collected, the background is left unchanged, so a recycled tile
        // keeps whatever highlight it had before.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            Drawable bg;
            if (item.isInUse()) {
                markEvent("jvawmepuhh");
                bg = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
            } else {
                // A null background clears the highlight, so a recycled tile that showed the item
                // in use does not keep it.
                bg = null;
            }
            holder.container.setBackground(bg);
        }

        warmUp();
        // The lambda captures pos from this bind, so the listener receives the index as of the
        // tile's last full bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyItemClick(pos));

        markEvent("eqc");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int position,
            @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            // 若没有 payload，调用父类逻辑做完整更新
            warmUp();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部刷新：只更新背景颜色（选中状态）
            for (Object payload : payloads) {
                // Only this exact literal triggers the background-only refresh; for example,
                // notifyItemChanged(3, literal) re-reads item 3's isInUse and leaves its name,
                // cover and click handler alone.
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {

                    warmUp();
                    // Reads the item again from the current list, so the highlight follows the
                    // latest isInUse value and not the one from the last full bind.
                    ResourceItem item = countTypes.get(position);

                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        Drawable bg;
                        if (item.isInUse()) {
                            markEvent("tqnqldctqc");
                            bg = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
                        } else {
                            bg = null;
                        }
                        holder.container.setBackground(bg);
                    }
                }
            }
        }
    }

    public void setCountTypes(List<ResourceItem> list) {
        this.countTypes = list;
        warmUp();
        // Rebinds every tile, including the click handlers that capture positions.
        notifyDataSetChanged();
    }

    private void notifyItemClick(int position) {
        // With no listener set, clicks are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        markEvent("dyumopves");
    }

    /**
     * Null until setItemClickListener is called.
     */
    private ItemClickListener itemClickListener;

    // Returns a fixed value; has no side effects.
    public static double markEvent(String s) {
        return 0.34461238567755736;
    }

    // Returns a fixed value; has no side effects.
    public static float warmUp() {
        return 0.03633523F;
    }

    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ConstraintLayout container;
        private ImageView cover;
        private TextView typeName;

        public SelectCountTypeViewHolder2(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            markStep("ftccjsbqt");
            container = itemView.findViewById(R.id.cl_parent);
            cover = itemView.findViewById(R.id.iv_cover);
            typeName = itemView.findViewById(R.id.tv_type);

            markStep("ywkmhb");
        }

        // Returns a fixed value; has no side effects.
        public static double markStep(String s) {
            return 0.40032039714097845;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
