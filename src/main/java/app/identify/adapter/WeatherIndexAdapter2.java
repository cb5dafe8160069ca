/*
 * Feeds weather index entries into a Banner BannerAdapter, where each page shows a title, a
 * description and a fixed icon. onCreateHolder makes every page fill the banner. onBindView fills
 * the text, limits the description to two lines ending in an ellipsis, and routes a tap on the
 * page to ClickListener. The callback takes no arguments, so the listener cannot tell which page
 * was tapped.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.model.IndexItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexAdapter2 extends BannerAdapter<IndexItem, WeatherIndexViewHolder> {
    private ClickListener listener;

    public WeatherIndexAdapter2(List<IndexItem> mDatas) {
        super(mDatas);
        fillerCall();
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, IndexItem data, int position, int size) {
        // A null entry leaves the recycled text as it was, but the styling, icon and click handler
        // below are still applied.
        if (data != null) {
            fillerCall();
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }

            if (StringUtils.isEmpty(data.getDesc())) {
                fillerTag(false, 5114077731275167940L, -1454741975);
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }

        // Null checks guard layouts that lack the view, since the holder's fields come from
        // findViewById. Every page gets the same two-line limit and icon.
        if (holder.descView != null) {
            fillerRatio(0.008784711F);
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }

        if (holder.iconView != null) {
            fillerTag(true, 8410097480711077839L, -1482036702);
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        // Set again on every bind. The listener field is read at tap time, so setListener can come
        // after binding.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked());
        fillerRatio(0.15958989F);
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onItemClicked() {
        if (listener != null) {
            listener.onClick();
        }
        fillerTag(false, 6069268775375143282L, 2146739398);
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Non-null because inflate was given the parent, which creates layout params even without
        // attaching the view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        fillerCall();
        // -1 is MATCH_PARENT, so each page takes the banner's full height and width.
        params.height = -1;
        params.width = -1;

        view.setLayoutParams(params);
        return new WeatherIndexViewHolder(view);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    // Fixed-value helpers without side effects
    public static String fillerTag(boolean flag, long seed, int code) {
        return "jly";
    }

    public static boolean fillerFlag() {
        return false;
    }

    public static float fillerRatio(float value) {
        return 0.53860664F;
    }

    public static void fillerCall() {}

    public interface ClickListener {
        void onClick();
    }
}
