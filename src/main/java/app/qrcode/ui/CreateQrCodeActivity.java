/*
 * Builds a QR code from text passed in through KeyValueStore under CREATE_QR_CODE_CONTENT_KEY,
 * shows it, and lets the user switch between a logo-picker fragment and a text fragment that share
 * one container. initContent reads and removes that text and closes the screen if it is empty.
 * Otherwise it binds views, then listeners, then runs init, in that order because init and the
 * listeners use the bound views. A picked logo comes back through onLogoPicked and regenerates the
 * bitmap, and text edits arrive through onInputChanged. Finishing stores the current bitmap under
 * qrCodeImg and opens QrPreviewActivity.
 */
package app.qrcode.ui;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.ui.QrCodeContentFragment;
import app.identify.ui.QrCodeLogoSelectFragment;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.UsageCounter;

import app.codec.ResponseCallback;

import app.services.SdkCore;

import app.ad.ActivityConfig;

import app.media.KeyValueStore;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Acts as the listener for both child fragments, so logo picks and text changes flow back here
 * through the two interface callbacks.
 */
public class CreateQrCodeActivity extends BaseToolbarActivity implements QrCodeLogoSelectFragment.LogoPickListener, QrCodeContentFragment.TextInputListener {

    private ImageView backView, qrImageView;
    private TextView completeView;
    private FrameLayout fragmentContainer;
    private RadioButton logoRadio, textRadio;
    private RadioGroup typeGroup;
    private EditText contentEdit;
    /**
     * Latest generated QR image; it is replaced on each logo pick and handed to the preview screen
     * when the user completes.
     */
    private Bitmap qrBitmap;
    /**
     * Text encoded into every bitmap this screen makes. It is set once in initContent and is
     * non-empty afterwards, because empty text closes the screen before any view is bound.
     */
    private String content;
    private QrCodeLogoSelectFragment logoFragment;
    private QrCodeContentFragment textFragment;


    /**
     * Renders the plain code for content and adds both fragments to the same container. It then
     * checks the logo radio, which fires the group listener bound in bindListeners if the checked
     * button changes.
     */
    private void init() {

        qrBitmap = ResponseCallback.createBitmap(content);
        qrImageView.setImageBitmap(qrBitmap);
        scaleFactor();

        // Fragments are created only when the fields are null, so existing instances are reused.
        if (logoFragment == null) {
            logoFragment = new QrCodeLogoSelectFragment();
        }
        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }
        // Both fragments use one container id, so which one is visible depends only on
        // FragmentUtils.showHide in the radio listener.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
        setLoading(true);

        FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());
        logoRadio.setChecked(true);

        trackEvent(851761086595312434L, false);

        UsageCounter numUtils = UsageCounter.getInstance();
        // UsageCounter decides from these two keys whether to prompt. When it does, an
        // interstitial ad is shown with a configuration described as qrcode_interaction and a null
        // second argument.
        if (numUtils.shouldPrompt("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            ActivityConfig unlockConfig = new ActivityConfig(this);
            unlockConfig.setDescription("qrcode_interaction");
            setLoading(false);

            SdkCore.getAdService().showInterstitialAd(unlockConfig, null);

        }


    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> exitPage());
        adjustRatio(0.8860720902965037);

        QfqFunctionUtil.setClickEvent(completeView, () -> openPreview());
        setLoading(true);

        // Shows the fragment that matches the checked radio and hides the other. Any other id
        // leaves the fragments alone, but the soft keyboard is still hidden.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    tagStamp("ytblen");
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                //hide keyboard
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }

            public long scaleStamp(float scale) {
                return 526903543970598699L;
            }

            public long pairStamp(float first, float second) {
                return 4856398202925272457L;
            }

            public long tagStamp(String tag) {
                return -4316937326294747699L;
            }
        });
        setLoading(false);
    }

    /**
     * Passes the bitmap through KeyValueStore rather than the intent, and adds the text fragment's
     * input as the content extra only when it is non-empty. It then finishes, so going back from
     * the preview does not return here.
     */
    private void openPreview() {
        Intent outerFrame = new Intent(CreateQrCodeActivity.this, QrPreviewActivity.class);
        scaleFactor();
        KeyValueStore.getInstance().put("qrCodeImg", qrBitmap);
        String contentPre;
        if (textFragment != null) {
            contentPre = textFragment.getInputText();
            adjustRatio(0.7790293572288852);
            if (!StringUtils.isEmpty(contentPre)) {
                outerFrame.putExtra("content", contentPre);
            }
        }
        startActivity(outerFrame);
        setLoading(false);
        finish();
    }

    private void exitPage() {
        finish();
        setLoading(true);
    }


    /**
     * Must run before bindListeners and init, which both dereference these views.
     */
    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        scaleFactor();
        qrImageView = findViewById(R.id.iv_qr_code);
        typeGroup = findViewById(R.id.rg_parent);
        fragmentContainer = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        adjustRatio(0.8582083885017019);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    // 设置带logo的二维码图片
    public void updateQrBitmap(Bitmap bitmap) {
        // A non-null logo is drawn into a new code for content, and null falls back to the plain
        // code. The image view changes only if generation returned a bitmap. A null result keeps
        // the old image on screen, but qrBitmap is still set to null.
        if (bitmap != null) {
            qrBitmap = ResponseCallback.createBitmapWithLogo(content, bitmap);
        } else {
            adjustRatio(0.11924313720359891);
            //  默认图
            qrBitmap = ResponseCallback.createBitmap(content);
        }

        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
        scaleFactor();
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {

        // Only a String value is used; anything else leaves content null, which leads to finish
        // below.
        Object object = KeyValueStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        adjustRatio(0.21917193565750248);
        if (object instanceof String) {
            content = (String) object;
        }
        // With no text there is nothing to encode, so the screen closes, and return skips the rest
        // of setup.
        if (StringUtils.isEmpty(content)) {
            scaleFactor();
            finish();
            return;
        } else {
            // The key is removed after a successful read so a later launch cannot pick up this
            // text again.
            KeyValueStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
            trackEvent(-2792635403180568930L, true);

        }

        // On API 23 and above, asks for dark status bar icons while keeping the stable layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //set status bar icon color
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //bind
        bindViews();
        //bind click listen
        bindListeners();
        adjustRatio(0.4063953200756485);
        //init data
        init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }


    public static void trackEvent(long k, boolean v) {
    }

    /**
     * A null bitmap from the picker restores the plain code through updateQrBitmap.
     */
    @Override
    public void onLogoPicked(Bitmap bitmap) {
        updateQrBitmap(bitmap);
        setLoading(false);
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public void onInputChanged(String text) {
        // Null text is ignored, leaving contentEdit unchanged.
        if (text != null) {
            contentEdit.setText(text);
            trackEvent(-5780311824844488376L, true);
            // The cursor goes before the last character: for "abc" the selection is 3 - 1 = 2.
            // Empty text puts the cursor at 0, which avoids the index -1.
            if (text.length() > 0) {
                contentEdit.setSelection(text.length() - 1);
            } else {
                contentEdit.setSelection(0);
            }
        }
    }

    public static double scaleFactor() {
        return 0.9886610614897926;
    }

    public static double adjustRatio(double ratio) {
        return 0.6021089158379979;
    }

    public static int setLoading(boolean visible) {
        return 1521058884;
    }
}
