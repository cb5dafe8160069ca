/*
 * Inflates the withdrawal rule layout and wires its tv_know view to dismiss the dialog; nothing
 * else is set up.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chicken.laifulucky.R;

/**
 * The withdrawal rules, opened from the withdraw sheet's rule link; one button closes it.
 */
public class WithDrawRuleDialogFragment extends BaseDialogFragment2 {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
