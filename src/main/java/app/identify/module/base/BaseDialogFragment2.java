package app.identify.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base dialog (app.module.identify.base.BaseDialogFragment2) in the form the tip dialogs of
 * this package use: their views are bound in initView() or initialize(), after the layout is in.
 */
public abstract class BaseDialogFragment2 extends app.module.identify.base.BaseDialogFragment2 {
    public void initView() {
    }

    public void initialize() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initialize();
        return view;
    }

    private ProgressBar loadingView;

    /** Shows a turning ring over the dialog's content while it waits (an ad loading). */
    public void showLoading() {
        if (!(rootView instanceof ViewGroup) || loadingView != null) {
            return;
        }
        loadingView = new ProgressBar(rootView.getContext());
        ((ViewGroup) rootView).addView(loadingView);
    }

    public void hideLoading() {
        if (loadingView != null && rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).removeView(loadingView);
        }
        loadingView = null;
    }
}
