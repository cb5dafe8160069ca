/*
 * Calls initView and then initialize after the parent has created the view. It can also lay a
 * ProgressBar over the content while the dialog waits. showLoading adds at most one ring, into
 * rootView or into a ScrollView root's only child, and hideLoading removes it. Repeated calls to
 * either do nothing extra.
 */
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
        // The parent's view is created first, so the hooks can find child views in it. initView
        // always runs before initialize.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initialize();
        return view;
    }

    private ProgressBar loadingView;

    /** Shows a turning ring over the dialog's content while it waits (an ad loading). */
    public void showLoading() {
        // Returning when a ring already exists keeps a second call from stacking another one on
        // top.
        if (!(rootView instanceof ViewGroup) || loadingView != null) {
            return;
        }
        ViewGroup host = (ViewGroup) rootView;
        // A scrolling root holds a single child, so the ring goes into that child.
        if (host instanceof android.widget.ScrollView && host.getChildCount() > 0 && host.getChildAt(0) instanceof ViewGroup) {
            host = (ViewGroup) host.getChildAt(0);
        }
        loadingView = new ProgressBar(rootView.getContext());
        // Added as the last child with default layout params, so where it appears depends on the
        // host's layout type.
        host.addView(loadingView);
    }

    public void hideLoading() {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        // Reset even when the ring had no parent, so the next showLoading can add a new one.
        loadingView = null;
    }
}
