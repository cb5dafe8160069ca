/*
 * Runs a 25-minute focus countdown. Start creates a CountDownTimer that ticks each second and
 * writes the remaining time into timeText. End, or the timer finishing on its own, calls
 * resetTimer, which cancels the timer and restores the full duration text. A natural finish also
 * shows a success dialog. countDownTimer is non-null only while a run is active, and onDestroy
 * cancels it.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.permission.dialog.FocusSuccessDialog;
import app.mobile.client.ui.base.BaseFragment;

import app.media.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusMomentFragment extends BaseFragment {

    /**
     * 25 × 60 × 1000 = 1,500,000 ms, which is shown as 1500 seconds.
     */
    private long focusDurationMillis = 25 * 60 * 1000L;

    private TextView timeText;
    private TextView startText;
    private TextView endText;

    private CountDownTimer countDownTimer;

    private FocusSuccessDialog focusTipDialog;

    public static FocusMomentFragment newInstance() {
        Bundle bundle = new Bundle();
        FocusMomentFragment fragment = new FocusMomentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindClicks();
        // Shows the full duration before any start; findViews must run first, because resetTimer
        // writes to timeText.
        resetTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to views of a destroyed fragment.
        cancelTimer();
    }

    private void findViews() {
        timeText = findViewById(R.id.tv_time);
        startText = findViewById(R.id.tv_start);
        endText = findViewById(R.id.tv_end);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(startText, this::onStartClicked);
        QfqFunctionUtil.setClickEvent(endText, this::onEndClicked);
    }

    private void onStartClicked() {
        startTimer();
    }

    private void onEndClicked() {
        resetTimer();
    }

    private void startTimer() {
        // A running countdown is not restarted.
        if (countDownTimer != null) {
            return;
        }

        countDownTimer = new CountDownTimer(focusDurationMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> updateDisplay(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Resetting first nulls countDownTimer, so Start can begin a new run after the
                // dialog.
                resetTimer();
                showDialog();
            }
        };

        countDownTimer.start();
    }

    private void showDialog() {
        if (focusTipDialog == null){
            focusTipDialog = new FocusSuccessDialog();
        }
        // The dialog is skipped when the fragment is detached or its child manager is destroyed.
        if (!isAdded() || getChildFragmentManager().isDestroyed()){
            return;
        }
        if (focusTipDialog.isAdded()){
            return;
        }

        focusTipDialog.showDialog(getChildFragmentManager());
    }

    private void updateDisplay(long millisUntilFinished) {
        // Integer division truncates, so 1,499,400 ms displays as 1499 seconds.
        long totalSeconds = millisUntilFinished / 1000L;
        String timeStr = TimeFormatter.formatMinutesSeconds(totalSeconds);
        timeText.setText(timeStr);
    }

    private void resetTimer() {
        cancelTimer();
        String timeStr = TimeFormatter.formatMinutesSeconds(focusDurationMillis / 1000L);
        timeText.setText(timeStr);
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Setting it to null lets the guard in startTimer allow the next start.
            countDownTimer = null;
        }
    }
}
