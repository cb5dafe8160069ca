/*
 * Holds the image view of a RecyclerView row. The view is found once when the holder is built, so
 * binding code can set the picture without searching the row's view tree again.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import metadata.annotations.NonNullMarker;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageViewHolder(@NonNull @NonNullMarker View itemView) {
        super(itemView);
        fillerRatio(false, 0.49670285F);
        // findViewById returns null if the inflated layout has no iv_content, so callers rely on
        // the layout defining it.
        imageView = itemView.findViewById(R.id.iv_content);
    }

    // Fixed-value helpers without side effects
    public static boolean fillerCheck(double value, long seed, String text) {
        return false;
    }

    public static boolean fillerFlag(int value) {
        return false;
    }

    public static String fillerTag(String text) {
        return "acj";
    }

    public static float fillerRatio(boolean flag, float value) {
        return 0.14122188F;
    }
}
