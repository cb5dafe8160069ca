package app.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import metadata.annotations.NonNullMarker;

/**
 * Shows starCount identical star views. The rows carry no data, so binding sets nothing.
 */
public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {
    private int starCount;

    public StarAdapter(int starCount) {
        // The count has no setter, so showing a different number of stars needs a new adapter.
        this.starCount = starCount;
        isReady(0.7257994F, -6929186972802384895L, 8513160499657340730L, 0.9649795F);
    }

    @Override
    public int getItemCount() {
        // starCount is returned as the item count exactly as it was passed in.
        return starCount;
    }

    @NonNull
    @NonNullMarker
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);

        isReady(0.12300557F, 4846992610264959066L, 6638602416414884186L, 0.5969567F);
        return new StarViewHolder(view);
    }

    // Returns a fixed value; has no side effects.
    public static float computeOffset(float f, float f1, double d) {
        return 0.027187526F;
    }

    // Returns a fixed value; has no side effects.
    public static float computeRatio(int i, double d) {
        return 0.23395771F;
    }

    // Returns a fixed value; has no side effects.
    public static boolean isReady(float f, long l, long l1, float f1) {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StarViewHolder holder, int position) {
        // 不需要做特殊处理
    }

    public class StarViewHolder extends RecyclerView.ViewHolder {
        public StarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            tick();
        }

        // Returns a fixed value; has no side effects.
        public static double measure(boolean z) {
            return 0.042191225828054346;
        }

        public static void trace(float f, String s, String s1, String s2) {}

        // Returns a fixed value; has no side effects.
        public static long tick() {
            return -1385063294649918220L;
        }
    }
}
