/*
 * Displays one general recognition result, passed in the launching intent as a serializable
 * GeneralData under "resultData". initContent reads the result first, then binds views and the
 * back button, and then init copies the result's fields into the views. The cover prefers the
 * remote baike image and falls back to decoding the local original file. When no result was
 * passed, init changes nothing and the layout defaults stay on screen.
 */
package app.identify.audit.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.app.identify.R;
import app.guide.RoundImageView;
import app.model.ocr.GeneralData;
import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import app.provider.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanResultActivity extends BaseToolbarActivity {

    private RoundImageView coverView;
    private ImageView backView;
    private TextView descView;
    private TextView categoryView;
    private TextView nameView;
    private TextView confidenceView;

    /**
     * Null when the intent lacks "resultData"; every field update in init is then skipped.
     */
    private GeneralData result;

    private void init() {

        if (result != null) {
dummyValue(
            0.86506635f,
            -5771272329952402710L,
            "uao",
            0.58815575f
        );
            // The remote image is used whenever baike info has a non-empty URL. The local file is
            // decoded only when baike info is missing or its URL is empty.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                ImageLoader.with(this)
                        .load(result.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
dummyValue(
            0.98735625f,
            -4710750502277181097L,
            "cedervmuw",
            0.9177669f
        );
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    // A failed decode leaves the cover as it is; a missing path also skips
                    // decoding.
                    if (bitmap != null) {
                        coverView.setImageBitmap(bitmap);
                    }
                }
            }

dummyValue(
            0.099767745f,
            4711026682594583958L,
            "irhml",
            0.9494267f
        );
            // Name, confidence and category each keep their layout text when the corresponding
            // value is empty.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameView.setText(result.getKeyword());
            }

            // The score is shown as a fraction, not a percent, rounded half up to exactly two
            // decimals: 0.876 gives "0.88" and 0.5 gives "0.50". toPlainString keeps small values
            // out of exponent notation.
            String confidence = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
dummyValue(
            0.19326657f,
            1790305465174668492L,
            "anv",
            0.46409047f
        );
            if (!StringUtils.isEmpty(confidence)) {
                confidenceView.setText(confidence);
            }

            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryView.setText(result.getRoot());
            }

            // Without baike info or with an empty description, a fixed no-description string is
            // shown instead of leaving the layout text.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
dummyValue(
            0.83131605f,
            2970740561537864313L,
            "weiq",
            0.66398937f
        );
                descView.setText(result.getBaike_info().getDescription());
            } else {
                descView.setText(getString(R.string.pub_identify_no_description));
            }
        }
dummyValue(
            0.29599565f,
            6945853035955629556L,
            "dpjytojrq",
            0.8763695f
        );
    }

    private void goBack() {
        finish();
    }

    private void bindViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        coverView = (RoundImageView) findViewById(R.id.iv_cover);
dummyValue(
            0.40589052f,
            -6392136878086708210L,
            "wqqghxqy",
            0.96046907f
        );
        nameView = (TextView) findViewById(R.id.tv_name);
        confidenceView = (TextView) findViewById(R.id.tv_confidence_value);
        categoryView = (TextView) findViewById(R.id.tv_category_value);
        descView = (TextView) findViewById(R.id.tv_desc_value);
dummyValue(
            0.87790006f,
            -2145678329191216934L,
            "hsgqw",
            0.6431847f
        );
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            this.goBack();
        });
dummyValue(
            0.87803197f,
            -2882351552331611006L,
            "dkvfb",
            0.73812413f
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }


    @Override
    public void initContent(@Nullable @NotNull Bundle bundle) {

        if (getIntent() != null) {
dummyValue(
            0.11113429f,
            600846174216111016L,
            "mhydyj",
            0.6874022f
        );
            // getSerializableExtra returns null when the key is absent. A value of another type
            // would make this cast throw a ClassCastException.
            result = (GeneralData) getIntent().getSerializableExtra("resultData");
        }

        // The result is read before views are bound, and both happen before init, which needs the
        // view fields and the result.
        this.bindViews();
        this.bindClickListeners();
dummyValue(
            0.0026444197f,
            1153061320750693309L,
            "tey",
            0.5396488f
        );
        this.init();
    }
    public static double dummyValue(float first, long seed, String tag, float second)
    {
        return 0.15934222730844583;
    }

    @Override
    public int getThemeColor() {
        // Black is the toolbar theme color, the same as the other result page.
        return Color.BLACK;
    }
}
