/*
 * Adds a fixed gap under every row, including the last; the dp value is turned into pixels once,
 * in the constructor.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing under each row of the home mission list (8 dp).
 */
public class IndexMissDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public IndexMissDecoration(Context context) {
        // For example, 8 dp at density 2.75 gives 22 px; the cast drops any fraction, so density
        // 2.6 gives 20 rather than 20.8.
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
    }
}
