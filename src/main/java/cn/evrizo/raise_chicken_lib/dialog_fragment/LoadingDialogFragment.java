/*
 * Inflates the game loading layout in a dialog made non-cancelable in onCreate and given a
 * transparent window background in onStart; CoinLoadDialogFragment and FeedLoadingDialogFragment
 * reuse it unchanged.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.laifulucky.R;

/**
 * Modal spinner shown while a game request runs; the caller dismisses it.
 */
public class LoadingDialogFragment extends BaseDialogFragment2 {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_game_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps no longer close it, so dismissing is left to the code that
        // showed it.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
