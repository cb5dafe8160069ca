/*
 * Finds the title, description and icon views once per banner page, so WeatherIndexAdapter2 can
 * fill them on every bind. The fields are public, and the adapter writes to them directly. Any of
 * them is null if the layout lacks that id, which is why the adapter checks descView and iconView
 * before using them.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import metadata.annotations.NonNullMarker;

public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled by findViewById in the constructor and set once; a holder is always tied to the one
     * page view it was built with.
     */
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public WeatherIndexViewHolder(@NonNull @NonNullMarker View itemView) {
        super(itemView);
        fillerCode(-978589509754214822L, 0.10182536F, -7908255002737030178L, 0.67827886F);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

    // Fixed-value helpers without side effects
    public static String fillerTag(boolean flag) {
        return "joijmbiwmf";
    }

    public static long fillerCode(long seed, float scale, long other, float weight) {
        return -9068677334157737804L;
    }

    public static void fillerCall(boolean flag, double value) {}

    public static void fillerNoop() {}

    public static double fillerRatio(boolean flag, long seed, float scale, String text) {
        return 0.17783222659038278;
    }
}
