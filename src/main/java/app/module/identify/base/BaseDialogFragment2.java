/*
 * Builds the dialog first, with its touch-outside and back-key rules. onCreateView then inflates
 * the subclass layout, stores the root and the dialog under two names each, and calls seven empty
 * hooks in a fixed order, so a subclass overrides only the ones it needs. The hooks run before the
 * view is returned, so views exist but are not yet attached. Every show overload goes through
 * showNow, tagged with the simple class name by default.
 */
package app.module.identify.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: inflates {@link #getLayoutId()} into {@link #rootView}, runs the
 * subclass's set-up hook (the versions of the code name it setupView, setupViews, initDialog,
 * onInitialize, onInitView, setUp or onViewCreated) and applies the cancel rules.
 * show() adds the dialog at once, so its views are bound when show() returns.
 */
public abstract class BaseDialogFragment2 extends DialogFragment {
    protected View rootView;
    protected View mRootView;
    protected Dialog mDialog;
    protected Dialog dialog;

    public abstract int getLayoutId();

    public void setupView() {
    }

    public void setupViews() {
    }

    public void initDialog() {
    }

    public void onInitialize() {
    }

    public void onInitView() {
    }

    public void setUp() {
    }

    public void onViewCreated() {
    }

    /** false: neither the back key nor a touch outside closes the dialog. */
    public boolean isDialogCancelable() {
        return true;
    }

    /** false: the back key does not close the dialog. */
    public boolean isBackCancelable() {
        return true;
    }

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public boolean isCancelableOutside() {
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside closes the dialog only when both outside flags are true.
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside() && isCancelableOutside());
        if (!isBackCancelable()) {
            // Returning true consumes the back key's events, so the dialog stays open; other keys
            // pass on as usual.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setCancelable(false) blocks both the back key and outside touches, overriding the two
        // rules set in onCreateDialog.
        setCancelable(isDialogCancelable());
        rootView = inflater.inflate(getLayoutId(), container, false);
        mRootView = rootView;
        // getDialog is set here because DialogFragment creates the dialog before it asks for the
        // view.
        mDialog = getDialog();
        dialog = mDialog;
        // The hooks run in this order, and the root and dialog fields are already set before the
        // first one, so any hook can look up views.
        setupView();
        setupViews();
        initDialog();
        onInitialize();
        onInitView();
        setUp();
        onViewCreated();
        return rootView;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // showNow commits at once instead of queuing, which is why views are bound when show
        // returns. Like any immediate commit, it throws if the manager has already saved its
        // state.
        showNow(manager, tag);
    }

    public void show(@NonNull FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(@NonNull FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void showFragment(@NonNull FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
