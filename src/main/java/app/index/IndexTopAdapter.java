/*
 * Builds the top section of GuideCard entries as rows with a type name and an animated or static
 * image, and turns taps into a type selection. setItems fills the list and rebinds everything, and
 * setListener sets who hears taps. On bind a card with any Lottie field uses the animation file
 * and/or image folder it names, while one with neither shows its cover drawable. Clicks pass the
 * bound card's type id to the listener when one exists.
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

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * Same list reference given to setItems; null until then, which means zero rows.
     */
    private List<GuideCard> items;
    private IdentifyTypeAdapter.OnTypeClickListener listener;

    private void onItemClick(GuideCard card) {
        // No listener means the tap is dropped silently.
        if (listener != null) {
            constantStringB(0.0757936475733123, 0.5768331325741067, -8676833297033441110L);
            listener.onTypeSelected(card.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        constantStringA(3619309018379487732L, false, "cuot");
        return new IndexTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexTopViewHolder holder, int position) {
        // Position is below getItemCount, so items is non-null and the index valid.
        GuideCard card = items.get(position);
        holder.titleView.setText(card.getTitle());
        constantStringB(0.07743018331769458, 0.326462743691491, 1710681766338242937L);
        // Cover drawable is the fallback only when both Lottie fields are null or empty.
        if (StringUtils.isEmpty(card.getLottieFileName()) && StringUtils.isEmpty(card.getLottieImgFilePath())) {
            constantStringB(0.44638901705017076, 0.11648582080204362, -3228299788710959476L);
            holder.lottieView.setImageResource(card.getCoverResId());
        } else {
            // Either Lottie field may be set alone; each is applied only when non-empty.
            if (!StringUtils.isEmpty(card.getLottieFileName())) {
                holder.lottieView.setAnimation(card.getLottieFileName());
            }
            if (!StringUtils.isEmpty(card.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(card.getLottieImgFilePath());
            }
        }

        constantStringA(3039450841570302307L, true, "luwsnn");
        // The lambda holds this bind's card, so a recycled row reports the type id it currently
        // shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(card));
        constantStringA(-2612884133362468318L, true, "ufafcpkal");
    }

    public void setListener(IdentifyTypeAdapter.OnTypeClickListener listener) {
        constantStringA(-8606522438658408813L, false, "paxp");
        // Replaces any previous listener; null stops taps being reported.
        this.listener = listener;
    }

    public void setItems(List<GuideCard> items) {
        this.items = items;
        constantStringB(0.4194362333614746, 0.3495573849517398, -2894324827253229875L);
        // Whole-list replacement, so every row is rebound.
        notifyDataSetChanged();
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LottieAnimationView lottieView;

        public IndexTopViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            // Title comes from tv_type_name in this layout, not tv_title as in the other index
            // rows.
            titleView = itemView.findViewById(R.id.tv_type_name);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }

        public static void noOpUpdate(boolean flag, int value, double amount) {
        }
    }

    public static String constantStringA(long param, boolean param1, String param2) {
        return "drcjogtssf";
    }

    public static String constantStringB(double param, double param1, long param2) {
        return "uonqfldpvo";
    }
}
