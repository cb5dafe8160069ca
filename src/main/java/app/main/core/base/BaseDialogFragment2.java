/*
 * Runs the subclass's initViews once the parent has built the view, then returns that view. A
 * subclass that doesn't override initViews keeps the parent's behaviour.
 */
package app.main.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base dialog (app.module.identify.base.BaseDialogFragment2) in the form the permission
 * dialogs of app/dialog use: their views are bound in initViews(), after the layout is in.
 */
public abstract class BaseDialogFragment2 extends app.module.identify.base.BaseDialogFragment2 {
    public void initViews() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        return view;
    }
}
