package cn.evrizo.raise_chicken_lib.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.laifulucky.R;

/**
 * Modal spinner shown while a reward video for coins loads; the caller dismisses it.
 */
public class CoinLoadDialogFragment extends BaseDialogFragment2 {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_coin_load;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
