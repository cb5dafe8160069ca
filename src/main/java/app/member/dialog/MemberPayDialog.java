/*
 * A full-screen dialog that sells one membership PriceOption: it fills in the period, price,
 * discount and countdown texts, lists the allowed payment channels in a two-column grid, and
 * starts a payment when the open button is tapped with the privacy box checked. The flow is show,
 * then setupView, which finds the views, registers the listeners and calls initOrDismiss; that
 * either dismisses the dialog or fills the content. A payment runs onOpenButtonClick, then
 * payWithOrder, postPayRecord and authorize. After a successful authorization and a two-second
 * delay, the user detail is fetched again, dismissCallback is closed and the dialog is dismissed.
 */
package app.member.dialog;

import com.chicken.laifulucky.R;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.comment.MemberPayAdapter;
import app.decor.GridSpacingDecoration;
import app.model.price.PayChannel;
import app.model.price.PriceOption;
import app.identify.module.base.BaseDialogFragment2;
import com.chicken.laifulucky.R.string;

import org.json.JSONObject;

import app.history.VipManager;

import app.services.LoginService;
import app.services.PayService;
import app.services.RequestService;
import app.services.SdkCore;

import coupon.CouponListener;
import coupon.CouponTimer;

import app.callback2.Releasable;

import metadata.annotations.NonNullMarker;

import navigation.NavigationRequest;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import pay.PayHandler;
import pay.PayManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MemberPayDialog extends BaseDialogFragment2 {
    private static final String TAG = MemberPayDialog.class.getSimpleName();
    private PriceOption productInfo;
    /**
     * Minutes, seconds and millis are written only by the countdown listener; the other texts are
     * filled once in bindProductInfo.
     */
    private TextView tvMinutes, tvSeconds, tvMillis, tvPrice, tvOriginalPrice,tvOriginalPrice2, tvTitle,tvAveragePrice,tvDiscount,tvSubtractPrice,tvMemberTypeDesc;;
    private TextView tvOpen;
    private ImageView ivClose;
    private RecyclerView rvPay;
    private CheckBox cbPrivacy;

    private MemberPayAdapter payAdapter;
    private List<PayChannel> payChannels;

    /**
     * Closed just before the dialog dismisses itself after a purchase refresh; it may be null if
     * setDismissCallback was never called.
     */
    private Releasable dismissCallback;
    /**
     * Kept in a field so that onDismiss can remove this same instance from the shared CouponTimer.
     */
    private CouponListener timeListener;
    /**
     * Index into payChannels of the selected channel. show resets it to 0 and refreshPayChannels
     * marks that entry as selected at first.
     */
    private int selectedIndex = 0;
    /**
     * Static and created on the main looper in initOrDismiss, so getMainHandler returns the
     * handler from the most recent dialog that had a product, or null before that.
     */
    private static Handler mainHandler;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    @Override
    public void setupView() {
        // The statistics event is sent on every setupView, even when initOrDismiss then dismisses
        // the dialog at once.
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        initViews();
        bindListeners();
        // Order matters: bindListeners and initOrDismiss read the view fields that initViews
        // assigns.
        initOrDismiss();
    }

    private void initViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvMemberTypeDesc = rootView.findViewById(R.id.tv_member_type_desc);
        tvMinutes = rootView.findViewById(R.id.tv_mm);
        tvSeconds = rootView.findViewById(R.id.tv_ss);
        tvMillis = rootView.findViewById(R.id.tv_millis);

        rvPay = rootView.findViewById(R.id.rv_pay);
        tvOpen = rootView.findViewById(R.id.tv_open);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvAveragePrice = rootView.findViewById(R.id.tv_average_price);
        tvDiscount = rootView.findViewById(R.id.tv_discount);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
        tvOriginalPrice2 = rootView.findViewById(R.id.tv_original_price2);
        tvSubtractPrice = rootView.findViewById(R.id.tv_subtract_price);
        cbPrivacy = rootView.findViewById(R.id.cb_privacy2);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        // The timer hands over a string that is split with the divider resource, which
        // String.split treats as a regular expression; the first three pieces fill minutes,
        // seconds and millis in that order.
        timeListener = (timeStr) -> {
            try {
                if (!StringUtils.isEmpty(timeStr)){
                    String[] split = timeStr.split(getString(string.pub_identify_time_divider_symbol));
                    // The view updates go through runOnUiThread so they happen on the main thread
                    // whatever thread the timer calls from.
                    ThreadUtils.runOnUiThread(() -> {
                        tvMinutes.setText(split[0]);
                        tvSeconds.setText(split[1]);
                        tvMillis.setText(split[2]);
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Registered on every setupView; onDismiss unregisters it so the timer no longer updates
        // these views.
        CouponTimer.getInstance().addListener(timeListener);
        QfqFunctionUtil.setClickEvent(tvOpen, this::onOpenButtonClick);
    }

    private void initOrDismiss() {
        // Without a product or an attached context there is nothing to bind, so the dialog closes
        // before any view is filled.
        if (productInfo == null || getContext() == null) {
            dismiss();
            return;
        }
        // A new Handler replaces the static one on each initialization.
        mainHandler = new Handler(Looper.getMainLooper());
        bindProductInfo();
        initPayList();
        setupPrivacyText();
    }

    private void observeLoginState() {
        // Fetches the user detail again; the callback closes dismissCallback and dismisses
        // whatever the result is.
        VipManager.getInstance().fetchUserDetail(this::onLoginStateChanged);
    }

    /**
     * The success flag is ignored; the dialog closes either way.
     */
    private void onLoginStateChanged(boolean success) {
        if (dismissCallback != null) dismissCallback.close();
        dismiss();
    }

    private void bindProductInfo() {
        String tipDes=null;
        String originalPriceDes=null;
        String averagePrice =null;
        String price=null;
        SpannableString spannableStringPrice=null;
        // The type chooses the period resources: 1 one day, 2 month, 3 annual, 4 week, 5 three
        // days. Any other type leaves tipDes, originalPriceDes, price and the span null, so
        // tvPrice keeps its layout text and the two description texts are set to null.
        switch (productInfo.getType()) {
            case 1:
                // Each format pattern is a string resource passed through Base64Utils.decodeStr
                // before String.format fills in the period or the amount.
                tipDes = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_member_type_desc)),getContext().getString(string.pub_identify_one_day));
                originalPriceDes=String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_daily_price)),productInfo.getOriginalAmountToString(),getContext().getString(string.pub_identify_one_day_unit));
                price = productInfo.getAmountToString();
                String priceText = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_vip_price)),price,getContext().getString(string.pub_identify_one_day_unit));
                spannableStringPrice = new SpannableString(priceText);
                break;
            case 2:
                tipDes = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_member_type_desc)),getContext().getString(string.pub_identify_month));
                originalPriceDes=String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_daily_price)),productInfo.getOriginalAmountToString(),getContext().getString(string.pub_identify_month_unit));
                price = productInfo.getAmountToString();
                String priceText2 = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_vip_price)),price,getContext().getString(string.pub_identify_month_unit));
                spannableStringPrice = new SpannableString(priceText2);
                break;
            case 3:
                tipDes = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_member_type_desc)),getContext().getString(string.pub_identify_annual));
                originalPriceDes=String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_daily_price)),productInfo.getOriginalAmountToString(),getContext().getString(string.pub_identify_year_unit));
                price = productInfo.getAmountToString();
                String priceText3 = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_vip_price)),price,getContext().getString(string.pub_identify_year_unit));
                spannableStringPrice = new SpannableString(priceText3);
                break;
            case 4:
                tipDes = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_member_type_desc)),getContext().getString(string.pub_identify_week));
                originalPriceDes=String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_daily_price)),productInfo.getOriginalAmountToString(),getContext().getString(string.pub_identify_week_unit));
                price = productInfo.getAmountToString();
                String priceText4 = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_vip_price)),price,getContext().getString(string.pub_identify_week_unit));
                spannableStringPrice = new SpannableString(priceText4);
                break;
            case 5:
                tipDes = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_member_type_desc)),getContext().getString(string.pub_identify_three_day));
                originalPriceDes=String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_daily_price)),productInfo.getOriginalAmountToString(),getContext().getString(string.pub_identify_three_day_unit));
                price = productInfo.getAmountToString();
                String priceText5 = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_vip_price)),price,getContext().getString(string.pub_identify_three_day_unit));
                spannableStringPrice = new SpannableString(priceText5);
                break;
        }
        tvMemberTypeDesc.setText(tipDes);
        averagePrice = productInfo.getAveragePrice();
        tvAveragePrice.setText(String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_average_rice_of_day)), averagePrice));
        String title =  String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_average_rice_of_day_title)), averagePrice);
        SpannableString spannableStringTitle = new SpannableString(title);
        ForegroundColorSpan redColor = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
        // The red span assumes the formatted title puts the average price at index 4. For example,
        // an averagePrice of "0.99" colors characters 4 to 8.
        spannableStringTitle.setSpan(redColor, 4, 4 + averagePrice.length(), 0);
        tvTitle.setText(spannableStringTitle);
        // Styling runs only when one of the five cases produced both a price and its span.
        if(spannableStringPrice!=null&&!StringUtils.isEmpty(price)){
            ForegroundColorSpan spanPrice = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324));
            // The price is expected at index 3. For example, a price of "9.9" makes characters 3
            // to 6 red and 24sp.
            spannableStringPrice.setSpan(spanPrice,3,3+price.length(), 0);
            AbsoluteSizeSpan widthSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            spannableStringPrice.setSpan(widthSpan,3,3+price.length(), 0);
            tvPrice.setText(spannableStringPrice);

        }
        tvOriginalPrice.setText(originalPriceDes);
        tvOriginalPrice2.setText(originalPriceDes);
        // The first argument is the renewal text when checkVipValid is true and the open text
        // otherwise; the second is the average price followed by the day unit.
        String openTip = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_pay_content)), VipManager.getInstance().checkVipValid()?Base64Utils.decodeStr(getContext().getString(string.pub_identify_renewal_immediately)):Base64Utils.decodeStr(getContext().getString(string.pub_identify_open_immediately)),productInfo.getAveragePrice()+getString(string.pub_identify_day_unit));

        tvOpen.setText(openTip);
        // A zero original amount would make the division fail, so in that case the discount badge
        // is hidden and keeps its space because it is INVISIBLE.
        if(productInfo.getOriginalAmount()!=0){
            // The ratio is cut to two decimals, multiplied by 10 and rounded half-up to a whole
            // number. For example, 30/100 gives 0.30, then 3.00, then "3", and 68/100 gives 0.68,
            // then 6.80, then "7".
            BigDecimal divide = new BigDecimal(productInfo.getAmount()).divide(new BigDecimal(productInfo.getOriginalAmount()), 2, RoundingMode.DOWN);
            BigDecimal multiply = divide.multiply(new BigDecimal(10));
            String discount=multiply.setScale(0,RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String discountText = String.format(Base64Utils.decodeStr(getContext().getString(string.pub_identify_discount)),discount);
            SpannableString spannableStringDiscount = new SpannableString(discountText);
            // The enlarged size covers the discount digits starting at index 1; "3" covers
            // characters 1 to 2.
            spannableStringDiscount.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)),1,discount.length()+1, 0);
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(spannableStringDiscount);
        }else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }
       // Unlike the other patterns, this one is used without decodeStr. From index 2 to the end
       // the text is 22sp.
       String spString = String.format(getContext().getString(string.pub_identify_straight_drop_content),productInfo.getPriceDifference());
        SpannableString spannableSubtractPrice = new SpannableString(spString);
        spannableSubtractPrice.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(22)),2,spString.length(), 0);
        tvSubtractPrice.setText(spannableSubtractPrice);
    }

    private void initPayList() {
        // Two columns with 5dp spacing between items.
        rvPay.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvPay.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        payAdapter = new MemberPayAdapter(true);
        // A tap reports the adapter position, which selectChannel checks against payChannels.
        payAdapter.setItemSelectListener((pos) -> {
            selectChannel(pos);
        });
        rvPay.setAdapter(payAdapter);
        refreshPayChannels();
    }

    /**
     * Any existing list is emptied and refilled from the product. Only non-empty entries equal to
     * PAY_KEY_0 or PAY_KEY_1 are kept, in the product's order. If none pass, the adapter gets null
     * or an empty list.
     */
    private void refreshPayChannels() {
        if(payChannels!=null){
            payChannels.clear();
        }
        if (productInfo == null) {
            return;
        }
        if (productInfo.getChannels() != null) {
            for (String channel : productInfo.getChannels()) {
                if (!StringUtils.isEmpty(channel) && (channel.equals(PayHandler.PayKeys.PAY_KEY_0) || channel.equals(PayHandler.PayKeys.PAY_KEY_1))) {
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannel(channel));
                }
            }
        }
        if(payChannels!=null&&payChannels.size()>0){
            // Marks the entry at selectedIndex, which is 0 after show.
            payChannels.get(selectedIndex).setSelect(true);
        }

        payAdapter.setPayItems(payChannels);
    }

    private void selectChannel(int pos) {
        // Tapping the channel that is already selected changes nothing, and positions outside the
        // list are ignored.
        if (pos == selectedIndex) return;
        if (payChannels == null || pos < 0 || pos >= payChannels.size()) {
            return;
        }

        // The old item is cleared and refreshed before selectedIndex moves; the payload asks the
        // adapter for a partial rebind of just those two rows.
        payChannels.get(selectedIndex).setSelect(false);
        payAdapter.notifyItemChanged(selectedIndex,"更新选中");
        selectedIndex = pos;
        payChannels.get(selectedIndex).setSelect(true);
        payAdapter.notifyItemChanged(selectedIndex,"更新选中");

    }

    private void onOpenButtonClick() {
        // No purchase starts until the privacy box is checked. The tip names the privacy document
        // through String.format.
        if (!cbPrivacy.isChecked()) {
            ToastHelper.showToast(String.format(getString(string.pub_identify_check_privacy_tip), getString(string.pub_identify_vip_privacy)));
            return;
        }
        // The purchase click is counted only after the privacy check passes.
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (productInfo == null) return;
        if (payChannels == null || payChannels.isEmpty() || selectedIndex < 0 || selectedIndex >= payChannels.size()) {
            return;
        }

        PayChannel product = payChannels.get(selectedIndex);
        if (product == null) {
            return;
        }

        String channel = product.getPayChannel();
        // The return value is not used here; postPayRecord calls findChannel again to get the
        // value it sends.
        PayManager.getInstance().findChannel(channel);
        // Only the two filtered keys reach the payment service; any other value shows a fixed
        // decoded message.
        if (TextUtils.equals(channel, PayHandler.PayKeys.PAY_KEY_0) || TextUtils.equals(channel, PayHandler.PayKeys.PAY_KEY_1)) {
            String id = SdkCore.getInstance().getConfig().getUrl();
            // PAY_KEY_0 maps to one payWay string and PAY_KEY_1 to the other.
            String payWay = TextUtils.equals(channel, PayHandler.PayKeys.PAY_KEY_0) ? "wechat" : "alipay";
            // The config URL is passed as the order id.
            SdkCore.getPayService().payWithOrder(getActivity(), id, payWay, new PayService.LoginCallback() {
                @Override
                public void onLoginResult(boolean ok, String openId) {
                    // On success the returned string is sent on as the account id in the pay
                    // record; on failure the same parameter is shown as the error text.
                    if (ok) {
                        postPayRecord(productInfo.getAmount(), channel, openId);
                    } else {
                        ToastHelper.showToast(openId);
                    }
                }
            });
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    /**
     * Sends a GET to pay/pay-record signed with the login secret and carrying the amount and the
     * mapped channel. The returned record data then goes to the payment service's authorize step.
     */
    private void postPayRecord(double amount, String channel, String wxOpenId) {
        // Loading shows before the record request is sent.
        showLoading();
        RequestBuilder builder = RequestBuilder.createGetWithUrl(SdkCore.getLoginService().getLoginSecret(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().findChannel(channel));

        // Key 0 sends the id as openId and key 1 sends it as thirdAppId; an empty id adds neither.
        if (!TextUtils.isEmpty(wxOpenId) && TextUtils.equals(channel, PayHandler.PayKeys.PAY_KEY_0)) {
            builder.addParam("openId", wxOpenId);
        }

        if (!TextUtils.isEmpty(wxOpenId) && TextUtils.equals(channel, PayHandler.PayKeys.PAY_KEY_1)) {
            builder.addParam("thirdAppId", wxOpenId);
        }

        builder.execute(new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // The nested addPayRecordResult.data object is passed to authorize even when it is
                // missing, in which case it is null.
                if (json != null) {
                    JSONObject subJson = json.optJSONObject("addPayRecordResult");
                    JSONObject data = null;
                    if (subJson != null) {
                        data = subJson.optJSONObject("data");
                    }
                    SdkCore.getPayService().authorize(getActivity(), channel, data, null, new PayService.AuthCallback() {
                        @Override
                        public void onAuthResult(boolean ok, String payRecordId, String message) {
                            // On success a confirmation toast appears, and two seconds later the
                            // user detail is fetched again, which then closes the dialog.
                            if (ok) {
                                ToastHelper.showToast(Base64Utils.decodeStr(getString((string.pub_identify_successfully_opened))));
                                // The refresh is skipped if no dialog has created the handler yet.
                                if (getMainHandler() != null) {
                                    getMainHandler().postDelayed(() -> {
                                        observeLoginState();
                                    }, 2 * 1000);

                                }
                            } else {
                                // A failed authorization hides the loading and shows the message
                                // only when it is non-empty.
                                hideLoading();
                                if (!StringUtils.isEmpty(message)) {
                                    ToastHelper.showToast(message);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String errorMessage, JSONObject json) {
                // The server message is shown when present; otherwise a fixed failure text is
                // shown.
                hideLoading();
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastHelper.showToast(errorMessage);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }
        });

    }


    /**
     * Repeats a scale animation on the open button every 500ms, reversing each time. It starts in
     * onResume and is cancelled in onPause.
     */
    private void startPulseAnimation() {
        if (tvOpen == null) return;
        //脉冲动画
        Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        tvOpen.startAnimation(scaleAnimation);
    }


    private void stopPulseAnimation() {
        // Only an animation that is actually attached gets cancelled.
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // Removing the listener before super lets the timer stop updating this dialog's views once
        // it is dismissed.
        if (timeListener != null) {
            CouponTimer.getInstance().removeListener(timeListener);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        stopPulseAnimation();
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        startPulseAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window full screen, centered and with a transparent background, so the layout
        // draws the whole visible area itself.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }


    /**
     * Turns the privacy document name inside the checkbox text into a link. If the name is not
     * found in the formatted text, the text is shown with no link.
     */
    private void setupPrivacyText() {
        String protocol = getString(string.pub_identify_vip_privacy);
        String totalTips = String.format(getString(string.pub_identify_vip_privacy_content), getString(string.pub_identify_vip_privacy));
        SpannableString spTips = new SpannableString(totalTips);

        int index = totalTips.indexOf(protocol);
        if (index != -1) {
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link is drawn in a fixed color without an underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Cancels the view's pending input events so that tapping the link does not
                    // also toggle the checkbox.
                    widget.cancelPendingInputEvents();
                    // The throttle is keyed on the checkbox id with a 500ms window, so repeated
                    // taps open the protocol page only once.
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> {
                        LoginService loginService = SdkCore.getLoginService();
                        loginService.initLogin(getContext(), new NavigationRequest().setUrl(loginService.buildLoginUrl(loginService.getAppKey() + "page/help/protocol_vip-scan")));
                    }, 500);

                }
            };
            spTips.setSpan(cs, index, index + protocol.length(), 0);
        }

        // LinkMovementMethod is what lets the ClickableSpan get taps; the transparent highlight
        // hides the pressed-link background.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        cbPrivacy.setText(spTips);
    }

    /**
     * productInfo must be set before showDialog, because setupView reads it.
     */
    public void show(FragmentManager fragmentManager, PriceOption productInfo) {
        this.productInfo = productInfo;
        // Starts from the first channel each time the dialog is shown.
        selectedIndex=0;
        showDialog(fragmentManager);
        // The box is checked here only when the views already exist from an earlier setupView.
        if (cbPrivacy != null)
            cbPrivacy.setChecked(true);
    }

    /**
     * Lets the payment callback delay the refresh on the main thread.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Stores the callback that is closed before the dialog dismisses itself after a purchase.
     */
    public void setDismissCallback(Releasable callback) {
        this.dismissCallback = callback;
    }
}
