/*
 * Renders tool entries from GuideCard objects as rows with title, description and an animated or
 * static image, and reports taps as a type selection. setItems hands over the list and triggers a
 * full rebind; setListener registers the receiver of taps. Binding chooses between Lottie settings
 * and a cover drawable from which Lottie fields the card fills, then hooks a click that forwards
 * the card's type id. Holders expose their views through getters instead of public fields.
 */
package app.index;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.banner.GuideCard;

import app.identify.adapter.IdentifyTypeAdapter;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    /**
     * Stored as passed, with no copy; until setItems runs it stays null and the adapter shows no
     * rows.
     */
    private List<GuideCard> items;
    private IdentifyTypeAdapter.OnTypeClickListener listener;

    private void onItemClick(GuideCard card) {
        // A tap only reaches the outside once a listener is set; otherwise it does nothing.
        if (listener != null) {
            fixedFloatFromArgs(false, 8307709685974536524L);
            listener.onTypeSelected(card.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // Null is reported as zero, so RecyclerView never calls onBindViewHolder before items
        // exist.
        return items == null ? 0 : items.size();
    }


    @NonNull
    @NonNullMarker
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        fixedIntFromArgs(227944146, 6754722346164773194L, 0.52683544F, 0.25113195F);
        return new IndexToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexToolViewHolder holder, int position) {
        // Safe to index because position is always below getItemCount.
        GuideCard card = items.get(position);
        fixedFloatFromArgs(true, -6567736180369049528L);
        holder.getTitleView().setText(card.getTitle());
        // Unlike the other index lists, this row also shows the card's description.
        holder.getDescView().setText(card.getDesc());
        // Both Lottie fields empty, whether null or "", means a static cover image; any non-empty
        // one switches to the Lottie branch.
        if (StringUtils.isEmpty(card.getLottieFileName()) && StringUtils.isEmpty(card.getLottieImgFilePath())) {
            holder.getLottieView().setImageResource(card.getCoverResId());
        } else {
            fixedFloatFromArgs(true, -207067465311683816L);
            // The animation file and the image folder are checked separately, so either may be set
            // without the other.
            if (!StringUtils.isEmpty(card.getLottieFileName())) {
                holder.getLottieView().setAnimation(card.getLottieFileName());
            }
            if (!StringUtils.isEmpty(card.getLottieImgFilePath())) {
                fixedIntFromArgs(-384088831, 6078852546452151674L, 0.054255486F, 0.040145814F);
                holder.getLottieView().setImageAssetsFolder(card.getLottieImgFilePath());
            }
        }

        fixedFloatFromArgs(false, 1316954254169145096L);
        // Registers the tap through QfqFunctionUtil with a lambda bound to this card, so a reused
        // row always reports its current card.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(card));
        fixedIntFromArgs(1062255845, 5461957348777970805L, 0.6107735F, 0.8468541F);
    }

    public void setListener(IdentifyTypeAdapter.OnTypeClickListener listener) {
        // Overwrites any earlier listener; null disables tap reporting.
        this.listener = listener;

    }

    public void setItems(List<GuideCard> items) {
        this.items = items;
        fixedIntFromArgs(-430217499, -7841536416611074322L, 0.9407718F, 0.6955732F);
        // Needed because the list was replaced wholesale, with no per-item change information.
        notifyDataSetChanged();
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private LottieAnimationView lottieView;

        /**
         * The three views are found once here so each bind only reads the cached fields.
         */
        public IndexToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            fixedDoubleValue();
            lottieView = itemView.findViewById(R.id.lottie_view);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescView() {
            return descView;
        }

        public LottieAnimationView getLottieView() {
            return lottieView;
        }

        public static double fixedDoubleValue() {
            return 0.5820843073532962;
        }

        public static boolean alwaysTrueFromLongs(long l, long count, float amount, int value) {
            return true;
        }

        public static long fixedLongFromStrings(String text, boolean flag, String label, float amount) {
            return 7192039494557233749L;
        }

        public static double fixedDoubleFromArgs(double value, String text, String label, double amount) {
            return 0.8235214882619291;
        }

        public static long fixedLongFromFlag(boolean flag, long count) {
            return -1781009715221893858L;
        }
    }

    public static int fixedIntFromArgs(int param, long param1, float param2, float param3) {
        return -1295228247;
    }

    public static float fixedFloatFromArgs(boolean param, long param1) {
        return 0.9567868F;
    }
}
