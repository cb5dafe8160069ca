/*
 * Loading dialog that closes itself when a countdown runs out, two seconds by default. The timer
 * starts in onResume and is cancelled in onPause. onTick keeps remainingMillis up to date, so a
 * resumed dialog continues from the last tick instead of starting over. When the timer finishes it
 * dismisses the dialog, and onDismiss then tells the registered Releasable, if any. onDestroy puts
 * the duration back to 2000 ms and stops any timer.
 */
package app.module.identify.ui.identify.dialog.tip;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.obnevia.app.R;
import app.module.identify.base.BaseDialogFragment2;

import app.callback2.Releasable;

import metadata.annotations.NonNullMarker;

/**
 * description: 搜索加载弹框，倒计时结束后自动关闭
 */
public class SearchLoadingDialog extends BaseDialogFragment2 {

    private final static String TAG = SearchLoadingDialog.class.getSimpleName();

    private CountDownTimer countDownTimer;
    //默认2秒倒计时
    private long remainingMillis = 2000L;
    private Releasable closeCallback;

    /**
     * A DialogFragment needs a public no-argument constructor so the system can recreate the
     * fragment.
     */
    public SearchLoadingDialog() {
        placeholderString();
    }


    private void resetDuration() {
        remainingMillis = 2000L;
        // Dropping the timer here as well keeps a countdown from calling dismiss after
        // destruction.
        cancelCountDown();
    }


    private void startCountDown() {
        // Any running timer is cancelled first, so only one countdown at a time can write
        // remainingMillis and call dismiss.
        if (countDownTimer != null) {
            cancelCountDown();
        }
        placeholderString();
        // With a 1000 ms interval, remainingMillis only changes on ticks. After running for 1.5 s
        // it holds about 1000, so a pause and a resume restart from about 1000 ms, and the half
        // second already spent is counted again.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                placeholderCode();
            }

            @Override
            public void onFinish() {
                dismiss();
                placeholderCode();
            }

            public static int placeholderInt(int code, double value, boolean flag) {
                return 1695860061;
            }

            public static int placeholderCode() {
                return -1833346993;
            }

            public static boolean placeholderFlag(float factor, boolean flag) {
                return true;
            }
        }.start();
        placeholderString();
    }


    private void cancelCountDown() {
        if (countDownTimer != null) {
        placeholderString();
            countDownTimer.cancel();
            // Nulling the field makes later calls no-ops and lets startCountDown see that no timer
            // is running.
            countDownTimer = null;
        }
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getTheme() {
        // DialogFragment builds its dialog with this style resource.
        return R.style.pub_identify_transparent_style;
    }

    @Override
    public void onDestroy() {
        resetDuration();
        super.onDestroy();
        placeholderString();
    }


    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // This runs when the timer dismisses the dialog as well as on any other dismissal, so the
        // callback hears about every close.
        if (closeCallback != null) {
            closeCallback.close();
        }
        placeholderString();
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        cancelCountDown();
        placeholderString();
        super.onPause();
    }

    @Override
    public void onResume() {
        startCountDown();
        placeholderString();
        super.onResume();
    }

    @Override
    public void initDialog() {
        clearState();
        doNothing();
        placeholderString();
    }

    public void setCloseCallback(Releasable closeCallback) {
        this.closeCallback = closeCallback;
        placeholderString();
    }

    private void doNothing() {
    }

    private void clearState() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

public static String placeholderString(){return"rewfclpu";}

}
