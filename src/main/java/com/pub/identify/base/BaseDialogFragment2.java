/*
 * Extends the app-module base dialog fragment with an initView hook, which onCreateView calls
 * after the base class has created the view and before returning it.
 */
package com.pub.identify.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's base dialog in the version whose dialogs set themselves up in initView(): the same base,
 * calling that hook once the layout is inflated.
 */
public abstract class BaseDialogFragment2 extends app.module.identify.base.BaseDialogFragment2 {

    /**
     * Does nothing by default; subclasses override it to set up their views.
     */
    public void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }
}
