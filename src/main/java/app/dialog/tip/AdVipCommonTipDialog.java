/*
 * Shows a tip dialog that offers two ways to use an identify function: an experience path reported
 * through AdVipCommonTipListener, and a VIP purchase path. Callers set the listener and then call
 * showWithType, which stores the function type before the base class shows the dialog. initialize
 * then finds the views, wires the clicks, highlights a phrase in the tip text, picks the icon from
 * the stored type, and starts observing the shared VIP flag from VipManager. Whenever that flag
 * turns true while it is observed, the listener gets onVipResult(true) and the dialog dismisses
 * itself without a further click.
 */
package app.dialog.tip;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment2;
import app.vipmember.purchase.VipPurchaseActivity;
import app.history.IdentifyFunctionConfig;
import app.history.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdVipCommonTipDialog extends BaseDialogFragment2 {
    private ImageView closeButton;
    private ImageView iconImage;
    private TextView tipText;
    private TextView experienceText;
    private LinearLayout experienceLayout;
    private LinearLayout vipLayout;
    private ConstraintLayout contentLayout;

    /**
     * May be null. Every callback is guarded, so without a listener the buttons still dismiss but
     * report nothing.
     */
    private AdVipCommonTipListener listener;
    /**
     * Holds a copy of contentLayout's constraints, made in bindViews. setupContent later changes
     * only the VIP row's visibility on it and applies it back.
     */
    private ConstraintSet constraintSet;
    /**
     * Set by showWithType before the dialog is shown, because setupIcon reads it during
     * initialize. If it is left at 0, setupIcon takes the default branch and shows no icon.
     */
    private int type;

    @Override
    public void initialize() {
        // bindViews must run first: the click wiring and setupContent use the views and the
        // ConstraintSet that it assigns.
        bindViews();
        bindClickListeners();
        recordCode(984864823);
        setupContent();
    }

    private void bindViews() {
        closeButton = mRootView.findViewById(R.id.iv_close);
        iconImage = mRootView.findViewById(R.id.iv_icon);
        buildTag(true, false);
        tipText = mRootView.findViewById(R.id.tv_tip);
        experienceText = mRootView.findViewById(R.id.tv_experience);
        vipLayout = mRootView.findViewById(R.id.ll_vip);
        experienceLayout = mRootView.findViewById(R.id.ll_experience);
        contentLayout = mRootView.findViewById(R.id.cl_content);
        recordCode(1217461157);
        // Cloning copies the layout's current constraints, so the later applyTo in setupContent
        // keeps every constraint except the one visibility change.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(experienceLayout, () -> {
            onExperienceClicked();
        });
        checkFlag(0.5839724170992537, true, "gcy");
        QfqFunctionUtil.setClickEvent(vipLayout, () -> {
            onVipClicked();
        });
    }

    /**
     * Tells the listener before dismissing, so its close callback runs while the dialog is still
     * attached.
     */
    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        computeCode(-794079634, 0.013277625636231583, -933400726);
        dismiss();
    }


    /**
     * Reports the experience choice to the listener and then closes the dialog.
     */
    private void onExperienceClicked() {
        if (listener != null) {
            listener.onExperience();
        }
        checkFlag(0.3778866334432113, true, "ivtuddbm");
        dismiss();
    }

    /**
     * Only opens the purchase screen and leaves the dialog open. Closing it after a purchase is
     * left to the VIP observer set up in observeResult.
     */
    private void onVipClicked() {
        VipPurchaseActivity.start(getContext());
        buildTag(true, false);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static String buildTag(boolean first, boolean second) {
        return "ykihyxd";
    }

    /**
     * The observer is bound to this fragment as lifecycle owner, so it stops receiving VIP changes
     * once the fragment's lifecycle ends.
     */
    private void observeResult() {
        VipManager.getInstance().isVip.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null or false value is ignored. Only true notifies the listener and dismisses.
                if (aBoolean != null && aBoolean) {
                    // Inside the anonymous observer, this call and computeRatio resolve to the
                    // observer's own static methods below, not to members of the dialog.
                    computeHash(0.7998917895412236, 0.039094925F, "ixdfhiwmao", 7930769724659457288L);
                    if (listener != null) {
                        listener.onVipResult(true);
                    }
                    dismiss();
                }
                computeRatio(284982839, false, "qbdgyh", true);
            }

            // Returns a fixed constant.
            public static float getFlagValue() {
                return 0.20032614f;
            }

            public static int computeHash(double value, float factor, String tag, long seed) {
                return 1946916233;
            }

            public static double computeRatio(int value, boolean flag, String tag, boolean secondFlag) {
                return 0.7098543507046662;
            }
        });
        buildTag(false, true);
    }

    /**
     * Builds the highlighted tip text, sets the icon, starts VIP observation and then decides
     * whether the VIP row is shown.
     */
    private void setupContent() {
        String fullText = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String highlightText = getString(R.string.pub_identify_use_function_for_free);
        computeCode(-1985237135, 0.07734223340765767, -824426857);
        // If the highlight phrase is not found (-1), no spans are built and the tip text keeps
        // whatever the layout set.
        int startIndex = fullText.indexOf(highlightText);
        if (startIndex != -1) {
            SpannableString spannable = new SpannableString(fullText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources()
                    .getColor(R.color.pub_identify_ff26dd63));
            computeCode(829841020, 0.04005593290055309, 738953079);
            // Both spans cover [startIndex, startIndex + length), with the end exclusive. For
            // example, a phrase found at 5 with length 4 colours and bolds characters 5 to 8.
            spannable.setSpan(colorSpan, startIndex, highlightText.length() + startIndex, 0);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, highlightText.length() + startIndex, 0);
            tipText.setText(spannable);
        }
        buildTag(true, false);
        setupIcon();
        observeResult();
        // Both are assigned in bindViews. The guard skips the visibility change if either is
        // missing.
        if (constraintSet != null && contentLayout != null) {
            buildTag(true, true);
            // When the config's member-button switch is off, the VIP row is GONE, so only the
            // experience and close controls remain.
            constraintSet.setVisibility(vipLayout.getId(),
                    !IdentifyFunctionConfig.getInstance().getOpenMemberBtn() ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * Maps the function type to its icon. Types 10 and 15 share the AI painter icon. Any unlisted
     * type, including 0, 8, 11, 13 and 14, keeps iconRes at 0, which leaves the icon with no
     * image.
     */
    private void setupIcon() {
        recordCode(1957184039);
        int iconRes = 0;
        switch (type) {
            case 1:
                iconRes = R.drawable.pub_identify_4_qr_code_icon_v1;
                recordCode(-738969169);
                break;
            case 2:
                iconRes = R.drawable.pub_identify_4_word_icon_v1;
                checkFlag(0.24529061621631199, true, "kjscbnk");
                break;
            case 3:
                computeCode(1760929513, 0.977974171618371, 1948246204);
                iconRes = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                iconRes = R.drawable.pub_identify_4_plant_icon_v1;
                checkFlag(0.271730516560581, false, "pfxfaqvoee");
                break;
            case 5:
                iconRes = R.drawable.pub_identify_4_animal_icon_v1;
                buildTag(true, false);
                break;
            case 6:
                iconRes = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                iconRes = R.drawable.pub_identify_4_measure_icon_v1;
                buildTag(false, true);
                break;
            case 9:
                recordCode(172556789);
                iconRes = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            case 15:
                recordCode(-259126459);
                iconRes = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                iconRes = R.drawable.pub_identify_4_count_icon_v1;
                checkFlag(0.7262682234891107, true, "nys");
                break;
            default:
                break;
        }
        iconImage.setImageResource(iconRes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag(0.4139264733716854, false, "jbthwwen");
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    /**
     * The type is stored before showDialog so that it is already set when initialize runs and
     * setupIcon reads it.
     */
    public void showWithType(FragmentManager manager, int type) {
        this.type = type;
        recordCode(396810020);
        super.showDialog(manager);
    }

    /**
     * Handlers read this field at click time, so a listener set or replaced while the dialog is
     * showing is the one that gets called.
     */
    public void setListener(AdVipCommonTipListener listener) {
        this.listener = listener;
        buildTag(true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    /**
     * Returns the same constant whatever code is passed.
     */
    public static int recordCode(int code) {
        return 1763021367;
    }

    /**
     * Always returns true and ignores its arguments.
     */
    public static boolean checkFlag(double value, boolean flag, String tag) {
        return true;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static int computeCode(int first, double factor, int second) {
        return -1557883950;
    }

    /**
     * close comes from the close button and onExperience from the experience row. onVipResult is
     * called only with true, from the VIP observer.
     */
    public interface AdVipCommonTipListener {
        void close();

        void onVipResult(boolean isVip);

        void onExperience();
    }
}
