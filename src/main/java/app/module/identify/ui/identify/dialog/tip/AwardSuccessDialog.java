/*
 * Shows a reward-success dialog with an amount. Callers use show(manager, tag, amount), which
 * shows the fragment and then writes the formatted amount into the money text. onInitialize looks
 * up the views, wires the close and confirm buttons and clears the money text. Both buttons send a
 * "scanGetredpaper_function" statistics event and dismiss, but only the close button also calls
 * the optional Releasable set by setCloseListener.
 */
package app.module.identify.ui.identify.dialog.tip;

import com.chicken.laifulucky.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.module.identify.base.BaseDialogFragment2;
import app.module.common.widget.button.BindButton;

import app.callback2.Releasable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AwardSuccessDialog extends BaseDialogFragment2 {
    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView moneyText;
    private BindButton confirmButton;
    private Releasable closeListener;

    private void initViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        moneyText = (TextView) rootView.findViewById(R.id.tv_money);
        confirmButton = (BindButton) rootView.findViewById(R.id.tv_continue);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }

    private void onConfirmClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn").send();
        dismiss();
    }

    private void resetMoneyView() {
        clearMoney();
    }

    /**
     * The amount is taken in units of one ten-thousandth: it is divided by 10000 and rounded
     * half-up to two decimals. For example, 123456 becomes 12.3456 and is shown as "12.35".
     * Dividing by 10000 always gives a terminating decimal, so divide() without a scale cannot
     * throw here.
     */
    private void showMoney(long money) {
        String moneyStr = new BigDecimal(money).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String moneyLog = "s--->"+moneyStr;
        if (!StringUtils.isEmpty(moneyStr)) {
            moneyText.setText(moneyStr);
        }
    }

    private void clearMoney() {
        moneyText.setText("");
    }

    /**
     * Unlike the confirm button, this path notifies closeListener before dismissing.
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn").send();
        if (closeListener != null){
            closeListener.close();
        }
        dismiss();
    }

    @Override
    public void onInitialize() {
        initViews();
        bindClicks();
        resetMoneyView();
    }

    public void show(FragmentManager manager, String tag, long amount) {
        super.show(manager, tag);
        showMoney(amount);
    }

    public void setCloseListener(Releasable closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }
}
