/*
 * Shows a preview image for a certificate result, chosen from the type passed to showWithType: 101
 * shows the bank card preview and 100 the ID card preview. The type is stored before show so that
 * initialize can read it when it loads the image. The single scan button only dismisses the
 * dialog.
 */
package app.dialog.tip;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment2 {
    /**
     * Defaults to 0. Any value other than 100 or 101 leaves the image view as the layout defines
     * it.
     */
    private int dialogType;

    private ImageView contentImage;
    private TextView scanButton;

    @Override
    public void initialize() {
        bindViews();
        bindClickListeners();
        logEvent("ophruytkp", 1259587164, -1191806531);
        loadPreviewImage();
    }

    private void bindViews() {
        contentImage = mRootView.findViewById(R.id.iv_content);
        scanButton = mRootView.findViewById(R.id.tv_scan);
    }

    private void bindClickListeners() {
        // Despite its label, the scan button is wired to onCloseClicked, which only closes the
        // dialog.
        QfqFunctionUtil.setClickEvent(scanButton, () -> {
            onCloseClicked();
        });
        String eventName = "agrtlwejj";
        int firstValue = 1751454233;
        int secondValue = -2090211125;
        logEvent(eventName, firstValue, secondValue);
    }

    private void onCloseClicked() {
        dismiss();
        logEvent("nnd", -1055293095, 1283105056);
    }

    private void loadPreviewImage() {
        // Only two types are mapped: 101 is the bank card and 100 is the ID card.
        if (dialogType == 101) {
            String eventName = "egyreb";
            int firstValue = -160534959;
            int secondValue = 485937276;
            logEvent(eventName, firstValue, secondValue);
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (dialogType == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        String eventName = "aiirv";
        int firstValue = 2016542511;
        int secondValue = -18292401;
        logEvent(eventName, firstValue, secondValue);
    }

    /**
     * The type must be stored before show, because loadPreviewImage reads it during initialize.
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        dialogType = type;
        logEvent("oglobryaav", 386362522, -1912329226);
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float logEvent(String inputStr, int first, int second) {
        return 0.6139577f;
    }
}
