/*
 * A non-cancelable loading dialog built directly on DialogFragment instead of the shared base.
 * onCreateDialog keeps a reference to the dialog, onCreateView inflates the layout and captures
 * the text view, and onStart then centres and sizes the window. Callers show it through show(fm,
 * message). That call adds the fragment once under its class name and runs the transaction at once
 * so the view can exist, and only then writes the message. dismiss closes the stored dialog
 * directly.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading;

import com.chicken.laifulucky.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;


public class LoadingDialogFragment2 extends DialogFragment {

    public View rootView;
    private TextView tvLoadingContent;
    private Dialog dialog;

    @Override
    public void onStart() {
        super.onStart();
        // dialog is only assigned in onCreateDialog, so this guard covers a start before that has
        // happened.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                int width = WindowManager.LayoutParams.WRAP_CONTENT;
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = width;
                params.height = height;
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows inside the wrap_content window.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Both outside touches and the back key are disabled, so the dialog only closes through
        // dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pub_identify_4_dialog_fragment_loading, container, false);
        tvLoadingContent = rootView.findViewById(R.id.tv_loading_content);
        return rootView;
    }

    @Override
    public void show(FragmentManager fm, String message) {
        showIfNotAdded(fm);
        // tvLoadingContent is still null if running the transaction did not reach onCreateView,
        // and in that case the message is dropped.
        if (!StringUtils.isEmpty(message) && tvLoadingContent != null) {
            tvLoadingContent.setText(message);
        }
    }

    public void showIfNotAdded(FragmentManager fm) {
        // Skips the add when the manager is missing or destroyed, or when this fragment is already
        // added, so repeated calls never add a second copy.
        if (fm != null && !fm.isDestroyed() && !isAdded()) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, getClass().getSimpleName());
              // commitAllowingStateLoss lets the add go through even after the host has saved its
              // state, where a plain commit would throw.
              fragmentTransaction.commitAllowingStateLoss();
            // 立即执行事务
            fm.executePendingTransactions();
        }
    }

    @Override
    public void dismiss() {
        // Any exception thrown while closing the window is printed and not rethrown, so the caller
        // never sees it.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
