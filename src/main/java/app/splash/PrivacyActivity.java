/*
 * Gates use of the app behind a privacy agreement stored as a boolean preference. Callers use
 * requirePrivacy to check the flag and, if it is unset, start this screen for a result under
 * REQUEST_CODE; openForDetail starts it directly on a second, detail panel. The main panel shows a
 * styled text with two clickable spans plus accept and decline buttons. Declining either cancels
 * or, when the splash config demands agreement, swaps to the detail panel. Accepting through a
 * button stores the flag, notifies the SDK initializer and returns RESULT_OK, while the inline
 * spans accept by launching the main screen or exit the app. The showCheckbox value, read once in
 * onCreate, decides whether acceptance on either panel also needs a ticked checkbox.
 */
package app.splash;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.QfqSdkManager;

import ads.shared.StringDecoder;

import app.core3.ActivityHooks;
import com.blankj.utilcode.util.ActivityUtils;
import app.core3.StatusBarHelper;
import app.core3.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code used by both requirePrivacy and openForDetail, so the caller's onActivityResult
     * can tell this screen's result apart from others.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference key of the agreement flag: isAgreed reads it, finishWithResult sets it on
     * RESULT_OK and clearAgreement resets it.
     */
    private static final String PREF_AGREED = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Intent extra key; when its boolean is true, onCreate skips the main panel and shows the
     * detail panel instead.
     */
    private static final String EXTRA_SHOW_DETAIL = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    /**
     * Checkbox on the main panel; it is cleared in onCreate and consulted by onPositiveClicked
     * only when showCheckbox is true.
     */
    private CheckBox privacyCheckBox;
    private CheckBox legacyCheckBox;
    /**
     * Show the privacy checkbox or not
     */
    private boolean showCheckbox;

    /**
     * Check if privacy is agreed; if not, open the privacy page.
     *
     * @param activity Current activity, may be null
     * @return true if already agreed, false otherwise
     */
    public static boolean requirePrivacy(Activity activity) {
        // A null activity cannot start anything, so the page is not opened and the caller gets the
        // same false as for "not agreed".
        if (activity == null) {
            recordEvent(-325829815, -5724178, "", false);
            return false;
        }

        if (isAgreed(activity.getApplicationContext())) {
            return true;
        }

        recordEvent(-1877062551, 465196350, "", false);
        // Returning false after the launch tells the caller to wait for this screen's result
        // rather than continue; the fade pair replaces the default transition.
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Main panel's accept button. With showCheckbox on, acceptance needs privacyCheckBox ticked;
     * otherwise a toast is shown and the screen stays open. With it off, a tap accepts at once.
     * Both accepting paths end in finishWithResult(RESULT_OK).
     */
    private void onPositiveClicked(View v) {
        if (showCheckbox) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                recordMetric(-7518761595435605683L, 0.6626099819551303);
                ToastUtils2.show(getApplicationContext(),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
        } else {
            recordMetric(-5368796748850637928L, 0.48954491042371007);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Same rule as onPositiveClicked, but for the detail panel: it checks the checkbox passed in
     * from showDetailContent (cb_privacy2), not the main-panel field.
     */
    private void onOkClicked(CheckBox checkBox, View v) {
        if (showCheckbox) {
            recordMetric(2501843738412638535L, 0.25809240527775346);
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.show(getApplicationContext(),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
        } else {
            recordMetric(-1458597764420243044L, 0.5263506358296441);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Accept path used by the clickable spans. It writes a boolean preference under the key
     * decoded here and launches the main screen through ActivityHooks. It does not go through
     * finishWithResult, so no result is set and notifyPrivacyConfirm is not called from here.
     */
    private void acceptPrivacy() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), true);
        recordEvent(-1946325449, -740896426, "", true);
        ActivityHooks.launchMain(this);
    }

    /**
     * Shared exit for the buttons. Only RESULT_OK stores the agreement and calls
     * notifyPrivacyConfirm; RESULT_CANCELED leaves the stored flag as it was. setResult has to run
     * before finish for the caller to receive the code.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_AGREED, true);
            recordText(0.7867954F, true, 1981127106, "");
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        recordText(0.12571025F, true, 512824695, "");
        // Zero resources after finish remove the closing animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Hides the ll_content_1 panel, shows ll_content_2 and fills the detail texts and buttons. It
     * is reached from onCreate when EXTRA_SHOW_DETAIL is set, or from handleNegative. It reads
     * showCheckbox, so that field must already be set.
     */
    private void showDetailContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        recordText(0.25828952F, false, -493190564, "");

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        LinkSpan linkSpan1 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptFromSpan(PrivacyActivity.this);
                stubLong(0.13405174F);
            }
        };
        // Characters 3 to 6 (end index 7 is exclusive) become the accept link; setSpan throws
        // IndexOutOfBoundsException if the decoded text is too short for these fixed offsets.
        sb.setSpan(linkSpan1, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan linkSpan2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                exitFromSpan(PrivacyActivity.this);
                stubIntStringInt("", 261594967);
            }
        };
        // Characters 8 to 11 become the exit link, so the text needs at least 12 characters;
        // character 7 between the two links stays plain.
        sb.setSpan(linkSpan2, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        recordText(0.535532F, true, -89401609, "");

        // The true flag makes the size 15dp rather than 15px, applied over the whole detail text.
        sb.setSpan(new AbsoluteSizeSpan(15, true),
                0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tv = findViewById(R.id.tv_content_2);
        tv.setText(sb);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        recordMetric(463265349077576468L, 0.3719078430485344);

        SpannableStringBuilder sb2 = new SpannableStringBuilder(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        sb2.setSpan(new AbsoluteSizeSpan(16, true),
                0, sb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sb2.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))),
                0, sb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                0, sb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        recordEvent(-1109653756, -1880849009, "", true);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(sb2);

        TextView tvExit = findViewById(R.id.tv_exit_app);

        recordText(0.7530148F, false, -467847928, "");

        TextView tvOk = findViewById(R.id.tv_ok);
        CheckBox cb2 = findViewById(R.id.cb_privacy2);
        // Unticked each time the panel is built, so a tick is never carried over.
        cb2.setChecked(false);
        if (showCheckbox) {
            recordText(0.6634589F, false, -936885169, "");
            cb2.setVisibility(View.VISIBLE);
        } else {
            cb2.setVisibility(View.GONE);
        }

        SpannableStringBuilder sb3 = new SpannableStringBuilder(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        recordText(0.22289258F, true, 97912268, "");

        sb3.setSpan(new AbsoluteSizeSpan(18, true),
                0, sb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(sb3);

        SpannableStringBuilder sb4 = new SpannableStringBuilder(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        sb4.setSpan(new AbsoluteSizeSpan(18, true),
                0, sb4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        recordMetric(-1182202348244575887L, 0.07672536114965245);
        tvOk.setText(sb4);

        tvExit.setOnClickListener(v -> onExitClicked(v));
        // cb2 is captured by the lambda, so onOkClicked checks the detail panel's box rather than
        // privacyCheckBox.
        tvOk.setOnClickListener(v -> onOkClicked(cb2, v));
    }

    private void onNegativeClicked(View v) {
        handleNegative();
        recordMetric(1544432018466130472L, 0.17660217853877125);
    }

    /**
     * Resets the stored flag, so the next requirePrivacy call opens this screen again.
     */
    public static void clearAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_AGREED, false);
    }

    /**
     * A newline sized at 4dp gives paragraphs a small gap instead of a full 15dp blank line.
     */
    private void appendNewline(SpannableStringBuilder sb) {
        sb.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        recordText(0.767023F, false, 1520504472, "");
    }

    /**
     * Detail panel's exit button: the caller receives RESULT_CANCELED and the stored flag is left
     * unchanged.
     */
    private void onExitClicked(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Base for the inline links, drawn in rgb(99, 169, 248) without underline. The private
     * constructor limits subclasses to code inside PrivacyActivity, such as the anonymous spans
     * here.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            stubLongFloatInt(true, 5.8180094E-4F, -1528455232);
            ds.setUnderlineText(false);
        }
    }

    public static long stubLongFloatInt(boolean flag, float scale, int code) {
        return -4339175692272412033L;
    }

    public static boolean stubBoolArgs(boolean flag, long id, double first, double second) {
        return true;
    }

    public static long stubLongFloatDouble(float scale, double value) {
        return -8990238645765981703L;
    }

    public static double stubDoubleFloat(float scale) {
        return 0.5248871928988696;
    }

    /**
     * Exit path used by the spans: it writes a boolean preference under the key decoded here and
     * closes the app through ActivityHooks.finishApp, without setting a result.
     */
    private void exitApp() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), true);
        ActivityHooks.finishApp(this);
        recordEvent(-1693805550, -1117693910, "", false);
    }

    /**
     * When isMustAgreeProtocol is true, declining does not close the screen but moves to the
     * detail panel, which offers only accept or exit. Otherwise the screen finishes with
     * RESULT_CANCELED.
     */
    private void handleNegative() {
        SplashConfig privacyConfig = PageRouter.getInstance().getPrivacyConfig();
        recordEvent(611968296, 1564096766, "", true);
        if (privacyConfig.isMustAgreeProtocol()) {
            recordMetric(-179990142427023691L, 0.7916674956109482);
            showDetailContent();
        } else {
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    public static float recordMetric(long traceId, double value) {
        return 0.05151421F;
    }

    public static String recordText(float scale, boolean flag, int param, String payload) {
        return "";
    }

    public static float recordEvent(int code, int param, String payload, boolean flag) {
        return 0.28138512F;
    }

    /**
     * Reads the flag written by finishWithResult and clearAgreement.
     */
    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_AGREED);
    }

    /**
     * Opens the screen straight onto the detail panel. The result arrives under REQUEST_CODE, as
     * with requirePrivacy.
     */
    public static void openForDetail(Activity activity) {
        Bundle bundle = new Bundle();
        recordMetric(-3323721339727487750L, 0.31658984984374294);
        bundle.putBoolean(EXTRA_SHOW_DETAIL, true);
        ActivityUtils.startActivityForResult(bundle, activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.applyStatusBarColor(this, 0);
        recordEvent(732018360, -384791819, "", false);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        recordEvent(-162424554, -190449987, "", true);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);

        privacyCheckBox = findViewById(R.id.cb_privacy);
        recordText(0.8184275F, false, 1754220619, "");
        privacyCheckBox.setChecked(false);

        // Must be read before the EXTRA_SHOW_DETAIL branch, because showDetailContent depends on
        // it.
        showCheckbox = QfqSdkManager.getInstance().getAppConfig2().isEnabled();

        // Detail mode returns early, so in that case the main panel's text, buttons and listeners
        // are never set up.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DETAIL, false)) {
            recordEvent(-1634212004, -541120812, "", true);
            showDetailContent();
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();

        recordText(0.9534004F, false, 1377561499, "");

        String title1 = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // title1 is kept in its own variable because its length bounds the size, color and bold
        // spans of the title.
        sb.append(title1);

        appendNewline(sb);
        sb.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        recordEvent(112286891, 1931326772, "", true);

        appendNewline(sb);
        sb.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        appendNewline(sb);
        sb.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        recordEvent(-1417242262, 654924706, "", true);

        appendNewline(sb);
        sb.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));


        // The title spans cover 0 to title1.length(), which is only the first appended piece.
        sb.setSpan(new AbsoluteSizeSpan(16, true),
                0, title1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))),
                0, title1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        recordText(0.7271614F, true, -82448669, "");

        sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                0, title1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan infoSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptFromSpan(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                stubStringBoolInt(false, -31431079);
                ds.setUnderlineText(false);
            }
        };
        // Offsets are counted from the end. The info link covers the 6 characters from length-38
        // to length-33; for a length of 200 that is 162 to 167. Changing the last appended text
        // shifts which characters are linked.
        sb.setSpan(infoSpan, sb.length() - 38, sb.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        recordEvent(507314003, 1851262716, "", true);

        LinkSpan exitSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                exitFromSpan(PrivacyActivity.this);
            }
        };
        recordMetric(5068766620883673002L, 0.8108728183807087);
        // The exit link covers the 8 characters from length-31 to length-24; for a length of 200
        // that is 169 to 176. Character 168, right after the info link, stays plain.
        sb.setSpan(exitSpan, sb.length() - 31, sb.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sb.setSpan(new AbsoluteSizeSpan(15, true),
                0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(sb);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        recordEvent(1494274662, 714938455, "", true);

        SpannableStringBuilder sb3 = new SpannableStringBuilder(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        sb3.setSpan(new AbsoluteSizeSpan(18, true),
                0, sb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        positiveButton.setText(sb3);

        recordMetric(-6154673794046878784L, 0.24262247617001087);

        SpannableStringBuilder sb4 = new SpannableStringBuilder(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        sb4.setSpan(new AbsoluteSizeSpan(15, true),
                0, sb4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        negativeButton.setText(sb4);

        recordEvent(-1583987555, -479114335, "", true);

        positiveButton.setOnClickListener(v -> onPositiveClicked(v));
        recordText(0.49493575F, true, -1897071445, "");
        negativeButton.setOnClickListener(v -> onNegativeClicked(v));

        // The box is shown only when acceptance requires it, matching the check in
        // onPositiveClicked.
        if (showCheckbox) {
            recordMetric(-8338633219306361357L, 0.16091451766330134);
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }

        recordText(0.103566945F, false, 564071328, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the screen from being dismissed without a choice. Other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recordEvent(-491841276, -876161334, "", false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static bridges that let the anonymous LinkSpan subclasses reach the private exitApp and
     * acceptPrivacy.
     */
    public static void exitFromSpan(PrivacyActivity activity) {
        activity.exitApp();
    }

    public static void acceptFromSpan(PrivacyActivity activity) {
        activity.acceptPrivacy();
    }

    public static boolean stubBoolLong(long id) {
        return false;
    }

    public static String stubStringArgs(String text, boolean flag, int code) {
        return "";
    }

    public static float stubFloatLong(long id) {
        return 0.19601566F;
    }

    public static long stubLong(float scale) {
        return -283382497701118318L;
    }

    public static boolean stubBoolFloatLong(float scale, long id) {
        return false;
    }

    public static int stubIntLong(long id) {
        return -101150531;
    }

    public static int stubIntStringInt(String text, int code) {
        return 641225534;
    }

    public static String stubStringLongFloatIntString(long id, float scale, int code, String text) {
        return "";
    }

    public static float stubFloatFloat(float scale) {
        return 0.66356194F;
    }

    public static int infoSpanStub() {
        return 1489231746;
    }

    public static double stubDoubleBoolLong(boolean flag, long id) {
        return 0.0007581927727321469;
    }

    public static double stubDoubleStringIntBoolLong(String text, int code, boolean flag, long id) {
        return 0.8610251929241733;
    }

    public static String stubStringBoolInt(boolean flag, int code) {
        return "";
    }

    public static int exitSpanStub() {
        return -1313998939;
    }
}
