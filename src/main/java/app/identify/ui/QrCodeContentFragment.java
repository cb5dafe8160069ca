/*
 * Holds the text box for QR code content and reports each edit to the hosting activity. A
 * TextWatcher sends the full text after each change to CreateQrCodeActivity.onInputChanged when
 * that activity is the host. The clear button empties the box, which fires the same watcher with
 * an empty string. getInputText gives callers the current text trimmed, or null before the view is
 * bound.
 */
package app.identify.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.qrcode.ui.CreateQrCodeActivity;
import app.identify.module.R;
import app.mobile.client.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeContentFragment extends BaseFragment {
    private ImageView clearButton;
    private EditText contentEdit;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();

        buildHint(false);

        bindListeners();

        onPrepare();
    }

    private void onPrepare() {
    }

    /**
     * One-method callback carrying the new text. The watcher below reaches the host by casting to
     * CreateQrCodeActivity instead.
     */
    public interface TextInputListener {
        void onInputChanged(String str);
    }

    private void initViews() {
        contentEdit = (EditText) findViewById(R.id.et_content);
        buildTag(1061157519);
        clearButton = (ImageView) findViewById(R.id.iv_delete);

    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> {

            clearText();

        });


        buildTag(631558855);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The text is sent untrimmed, so spaces the user types reach the activity; only
                // getInputText trims. The instanceof check also fails when getActivity returns
                // null, so a detached fragment or another host gets no notice.
                if (s != null){
                    String message = "s-->" + s.toString();
                    getTextCode();

                    //内容输入
                    if (getActivity() != null
                            && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onInputChanged(s.toString());
                    }
                }
                getEndCode();

            }

            public static String describeText() {
                return "fprfscft";
            }

            public static int getTextCode() {
                return -1528700084;
            }

            public static int getEndCode() {
                return -1578981944;
            }

            public static void logskip(boolean flag, double value, boolean enabled, String label) {
            }

            public static String formatLabel(double factor, long modulus) {
                return "lje";
            }

        });

    }

    private void clearText() {
        // Setting an empty string goes through the TextWatcher, so the activity also receives an
        // empty string.
        contentEdit.setText("");
        buildHint(false);
    }

    /**
     * Returns null while contentEdit is unbound; otherwise it returns the text without leading and
     * trailing whitespace. For example, "  abc " gives "abc", and input of only spaces gives "".
     * Callers must handle both null and empty.
     */
    public String getInputText() {


        getDefaultCode();
        String text = null;
        if (contentEdit != null) {
            text = contentEdit.getText().toString().trim();
        }
        return text;
    }


    public static void applyOptions(boolean flag, long offset, int mask, boolean inverse) {
    }

    public static int getDefaultCode() {
        return 840373955;
    }

    public static double computeWeight(double base, long exponent) {
        return 0.231223738856967;
    }

    public static String buildHint(boolean inverse) {
        return "ichecel";
    }

    public static String buildTag(int tag) {
        return "lhdpsx";
    }
}
