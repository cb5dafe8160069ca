/*
 * Shows GuideCard entries as rows with a title and an animated or static image, and reports taps
 * as a type selection. setItems provides the cards and rebinds every row, while setListener
 * supplies who receives taps. On bind a card uses its Lottie animation file and/or image folder
 * when it names one, otherwise a static cover drawable. A tap forwards the card's type id to the
 * listener, or is dropped while none is set.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    /**
     * Kept by reference as given to setItems; null until then, which counts as zero rows.
     */
    private List<GuideCard> items;
    private IdentifyTypeAdapter.OnTypeClickListener listener;

    private void onItemClick(GuideCard card) {
        // Taps before setListener, or after it is given null, are ignored instead of failing.
        if (listener != null) {
            fixedDoubleFromInts(426270832, 1726618640);
            listener.onTypeSelected(card.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexCountViewHolder holder, int position) {
        GuideCard card = items.get(position);
        fixedDoubleFromString("cammsv");
        holder.titleView.setText(card.getTitle());
        // StringUtils.isEmpty treats null and empty strings alike, so only a card with neither a
        // Lottie file name nor an image folder falls back to its cover resource id.
        if (StringUtils.isEmpty(card.getLottieFileName()) && StringUtils.isEmpty(card.getLottieImgFilePath())) {
            fixedDoubleFromString("ackcbx");
            holder.lottieView.setImageResource(card.getCoverResId());
        } else {
            // Each Lottie setting is applied on its own: a card may name only the animation file,
            // only the image folder, or both.
            if (!StringUtils.isEmpty(card.getLottieFileName())) {
                holder.lottieView.setAnimation(card.getLottieFileName());
            }
            fixedDoubleFromString("nngebe");
            if (!StringUtils.isEmpty(card.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(card.getLottieImgFilePath());
            }
        }

        // The handler captures the card bound here, so a recycled row reports the type id of its
        // current card.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(card));
        fixedDoubleFromString("udt");
    }

    @NonNull
    @NonNullMarker
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        fixedDoubleFromInts(1964029271, -1527647095);
        return new IndexCountViewHolder(view);
    }

    public void setItems(List<GuideCard> items) {
        this.items = items;
        noOpStringCall("wnah");
        notifyDataSetChanged();
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder and read directly by onBindViewHolder.
         */
        public TextView titleView;
        public LottieAnimationView lottieView;

        public IndexCountViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            fixedFloatValue();
            titleView = itemView.findViewById(R.id.tv_title);
            lottieView = itemView.findViewById(R.id.lottie_view);
            noOpWithFlags(false, -720705671147395059L, 0.65076184F);
        }

        public static void noOpWithFlags(boolean flag, long count, float amount) {
        }

        public static float fixedFloatValue() {
            return 0.9452563F;
        }

        public static long fixedLongFromInts(int value, int amount, boolean flag, int ratio) {
            return 7410775180165208346L;
        }

        public static double fixedDoubleFromMixed(double value, double amount, String text, long count) {
            return 0.6744707111223849;
        }

        public static double fixedDoubleFromMixedAlt(float value, double amount, long count, String text) {
            return 0.1300147885995091;
        }
    }

    public void setListener(IdentifyTypeAdapter.OnTypeClickListener listener) {
        fixedDoubleFromString("drodtmwqp");
        // Replaces any earlier listener; passing null turns tap reporting off.
        this.listener = listener;
    }

    public static void noOpStringCall(String param) {
    }

    public static double fixedDoubleFromString(String param) {
        return 0.06190392658527566;
    }

    public static double fixedDoubleFromInts(int param, int param1) {
        return 0.1617399972073731;
    }
}
