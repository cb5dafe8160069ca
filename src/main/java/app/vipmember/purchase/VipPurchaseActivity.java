/*
 * Runs a membership purchase screen: it fetches price options from the server, keeps only those
 * with a known type and at least one usable payment channel, shows the selected price, and pays
 * through the chosen channel. Data flows from loadPayOptions into priceOptions, then through
 * showPrice and updateChannels into payChannels; a tap on either pay button goes through
 * tryPurchase, startPay and startOrder, ending in refreshMemberAndFinish. Views and the shared
 * ConstraintSet must exist before anything else runs, so onInit calls bindViews first. A coupon
 * countdown, a banner, static comments and a privilege list fill the rest of the page. Leaving via
 * back can show a coupon dialog once.
 */
package app.vipmember.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.MessageLoadingDialog;
import app.member.dialog.MemberPayDialog;
import app.comment.MemberPayAdapter;
import app.comment.FunctionPrivilegeAdapter;
import app.comment.MemberPriceAdapter;
import app.comment.CommentAdapter;
import app.decor.LinearSpacingDecoration;
import app.model.price.PayChannel;
import app.model.price.FunctionItem;
import app.model.price.CommentItem;
import app.model.price.PriceOption;
import app.model.price.PriceOptions;
import app.banner.BannerData;
import app.scanner.identify.base.BaseActivity;
import com.chicken.laifulucky.R;

import org.json.JSONObject;

import app.account.QfqSdkManager;
import app.history.VipManager;
import app.history.IdentifyFunctionConfig;
import app.history.BannerManager;

import app.services.RequestService;
import app.services.SdkCore;
import app.services.PayService;

import coupon.CouponListener;
import coupon.CouponTimer;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.provider.ImageLoader;

import pay.PayManager;
import pay.PayHandler.PayKeys;

import app.media.FileHelper;
import app.media.JsonUtil;

import ui.span.GradientSpan;

import navigation.NavigationRequest;

import app.callback2.BooleanCallback;

import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * showLoading, hideLoading, handler and activityRef are used below but not declared here, so they
 * come from BaseActivity.
 */
public class VipPurchaseActivity extends BaseActivity {

    private static final String TAG = VipPurchaseActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;

    private NestedScrollView scrollView;

    private ImageView backImage;

    private TextView titleText;

    private TextView couponMoneyText;

    private TextView mmText;

    private TextView ssText;

    private TextView millisText;

    private RecyclerView priceRecycler;

    /**
     * Shown only while the in-page open button is mostly scrolled out of view; its visibility
     * decides which of the two pay buttons pulses.
     */
    private LinearLayout bottomPriceLayout; //底部支付订单布局

    private MemberPriceAdapter priceAdapter;

    private TextView priceText;

    private TextView priceDescText;

    private TextView buyButton;

    private RecyclerView commentRecycler;

    private RecyclerView payRecycler;

    private MemberPayAdapter payAdapter;

    private CheckBox privacyCheckBox;

    private TextView subtractPriceText;

    private TextView openText;

    private Banner banner;

    private RecyclerView vipFunctionRecycler;

    private FunctionPrivilegeAdapter vipFunctionAdapter;

    /**
     * Kept in a field because CouponTimer is a singleton that outlives this screen, and onDestroy
     * needs this exact instance to remove it.
     */
    private CouponListener dataListener;

    /**
     * Each id becomes one FunctionItem row in initVipFunctionList, in this order.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_scan_count,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_export_dpf,
            R.string.pub_identify_export_word,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_cartoon_pic,
            R.string.pub_identify_change_face
    };

    /**
     * Null until loadBannerData succeeds, so the banner adapter is first built with no data.
     */
    private List<BannerData.BannerItemData> bannerItems;
    private TextView contactText;

    /**
     * Index into priceOptions and into the price adapter's list; it also picks which option is
     * flagged selected, which prices the purchase and which option the back-press coupon checks.
     */
    private int selectedPriceIndex = 0;
    private List<PriceOption> priceOptions;// 定价
    private TextView couponContentText;
    private TextView subscribeContentText;

    private ConstraintLayout couponLayout;
    private MemberPayDialog couponDialog;
    /**
     * Cloned from rootLayout in bindViews; visibility changes made on it take effect only at
     * applyTo(rootLayout), and because it holds the whole layout each applyTo also reapplies every
     * earlier change.
     */
    private ConstraintSet constraintSet;

    /**
     * Reset to 0 each time updateChannels rebuilds payChannels for a newly shown price.
     */
    private int selectedChannelIndex = 0;
    private List<PayChannel> payChannels;

    /**
     * Set once the coupon path on back has run, so the next back press leaves the screen instead
     * of showing the dialog again.
     */
    private boolean couponShown = false;

    /**
     * A null context is ignored rather than failing.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, VipPurchaseActivity.class));
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    /**
     * The light status bar flag needs API 23. bindViews runs before the other steps because they
     * use the bound views and the cloned ConstraintSet.
     */
    @Override
    public void onInit(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        bindViews();
        initClickListeners();
        init();
    }

    private MessageLoadingDialog loadingDialog;

    /**
     * The dialog appears only when the SDK state value is non-null and false; null or true shows
     * nothing. One instance is reused, and it is not shown if the fragment manager is destroyed or
     * the dialog is already added, so repeated calls don't add it twice.
     */
    private void showLoadingDialog() {

        if (QfqSdkManager.getStateObservable().getValue() != null) {
            if (!QfqSdkManager.getStateObservable().getValue()) {
                if (loadingDialog == null) {
                    loadingDialog = new MessageLoadingDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
                    loadingDialog.show(getSupportFragmentManager());
                }
            }
        }

    }

    /**
     * Order matters: initPriceRecycler creates priceAdapter before loadPayOptions can answer, and
     * the success path reaches updateChannels, which uses payAdapter without a null check, so
     * initPayRecycler must have run by the time the response arrives.
     */
    private void init() {
        initBanner();

        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();
        // 默认标题
        titleText.setText(getResources().getString(R.string.pub_identify_member_center));
        initCouponText();

        // 倒计时
        initDataListener();
        // 加载定价
        initPriceRecycler();
        loadPayOptions();
        // 加载支付渠道
        initPayRecycler();
        // 设置隐私协议
        initPrivacyText(false);
        initVipFunctionList();
        // 滚动监听器
        initScrollListener();
        // 评论
        initCommentList();
        //加载框
        showLoadingDialog();
    }

    private void initPrivacyText(boolean isSubscribe) {
        setPrivacyFlag(isSubscribe);
    }

    /**
     * The listener splits the timer's text on the divider string and expects minutes, seconds and
     * milliseconds as the first three parts, which it writes to three views on the UI thread.
     */
    private void initDataListener() {
        CouponTimer.getInstance().addListener(dataListener = new CouponListener() {
            @Override
            public void onChanged(String timeStr) {
                if (!StringUtils.isEmpty(timeStr)) {
                    try {
                        String[] times = timeStr.split(getString(R.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> setTimeTexts(times));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void setTimeTexts(String[] times) {
                mmText.setText(times[0]);
                ssText.setText(times[1]);
                millisText.setText(times[2]);
            }
        });

        // 上次倒计时剩余时间
        final int remain = MMKV.defaultMMKV().decodeInt("couponRemainTime", 1800000);

        // A missing key decodes as 0, so runTimePassed becomes the full epoch time and a fresh
        // round starts.
        final long oldStartTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");

        // 启动已经走过的时间
        final long runTimePassed = Math.abs(System.currentTimeMillis() - oldStartTime);

        // Example: remain 600000 ms and 200000 ms passed give a new remaining 400000 ms; if 700000
        // ms had passed, a fresh 1800000 ms (30 min) round starts instead.
        int newRemainTime;
        if (runTimePassed > remain) { // 表示新开启一轮倒计时
            newRemainTime = 1800000;
        } else {
            newRemainTime = (int) (remain - runTimePassed);
        }
        CouponTimer.getInstance().startAnimation(newRemainTime);

        // The coupon block is shown only when both the coupon amount and its conditional amount
        // are nonzero.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() != 0 && IdentifyFunctionConfig.getInstance().getCouponConditionalAmount() != 0) {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void initPriceRecycler() {
        final RecyclerView.LayoutManager priceRecyclerLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        priceRecycler.setLayoutManager(priceRecyclerLayoutManager);
        priceRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(14), 0, false));
        // Fits three cards per screen: 30dp of margins plus two 14dp gaps from the decoration.
        // Example: a 1080px screen at density 3 gives (1080 - 90 - 84) / 3 = 302px per card.
        final int priceWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(this, priceWidth);
        priceAdapter.setListener(this::onPriceSelected);
        priceRecycler.setAdapter(priceAdapter);
    }

    /**
     * Success rebuilds priceOptions in place, pushes it to the adapter and shows the selected
     * price; an error only hides the loading state and toasts a non-empty message.
     */
    private void loadPayOptions() {
        showLoading();
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "pay/pay-options").execute(new RequestService.ResponseCallback<PriceOptions>() {

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastHelper.showToast(errorMsg);
                }
            }

            @Override
            public Class<PriceOptions> getClazz() {
                return PriceOptions.class;
            }

            @Override
            public void onSuccess(PriceOptions vip) {
                hideLoading();
                if (vip != null) {
                    if (vip.getOptions() != null && vip.getOptions().size() > 0) {
                        if (priceOptions == null) {
                            priceOptions = new ArrayList<>();
                        }
                        priceOptions.clear();
                        // The select flag is set on the raw response list at selectedPriceIndex (0
                        // on first load), before the filter below runs.
                        vip.getOptions().get(selectedPriceIndex).setSelect(true);
                        priceOptions.addAll(vip.getOptions());
                        // An option survives only if its type passes isValidPayType and it still
                        // has channels after cleanup: configured channels that PayManager cannot
                        // find are removed, and an option with none configured is filled with
                        // every distinct non-empty platform PayManager knows.
                        CollectionUtils.filter(priceOptions, option -> {
                            boolean isValid = isValidPayType(option.getType());
                            if (isValid) {
                                if (!CollectionUtils.isEmpty(option.getChannels())) {
                                    // 过滤无效的支付渠道
                                    CollectionUtils.filter(option.getChannels(), channel -> PayManager.getInstance().findChannel(channel) != null);
                                } else {
                                    // 如果后台没有配置渠道，h5 自动收集
                                    option.setChannels(new ArrayList<>());
                                    CollectionUtils.forAllDo(PayManager.getInstance().getChannels(), (index, channel) -> {
                                        String platform = null;
                                        if (channel != null) {
                                            platform = channel.getPlatform();
                                        }
                                        if (!TextUtils.isEmpty(platform)) {
                                            if (!option.getChannels().contains(platform)) {
                                                option.getChannels().add(platform);
                                            }
                                        }
                                    });
                                }
                                // An option whose configured channels were all unknown ends up
                                // empty here and is dropped; it is not refilled from PayManager.
                                return option.getChannels().size() > 0;
                            }
                            return false;
                        });
                        if (priceAdapter != null) {
                            priceAdapter.setPrices(priceOptions);
                        }
                        // The filter can shrink the list, so the index is checked against the
                        // filtered size before showing a price.
                        if (priceOptions != null && priceOptions.size() > 0 && selectedPriceIndex >= 0 && selectedPriceIndex < priceOptions.size()) {
                            showPrice(priceOptions.get(selectedPriceIndex));
                        }
                    }
                }
            }
        });
    }

    /**
     * Accepts exactly types 1 to 5, the same values showPrice maps to duration labels.
     */
    public boolean isValidPayType(int memberType) {
        return memberType == 1
                | memberType == 5
                | memberType == 4
                | memberType == 2
                | memberType == 3;
    }

    /**
     * Tapping the current card does nothing. Otherwise the old flag is cleared and the new one
     * set, each card refreshed with a payload so the adapter can rebind just that item, and the
     * page re-rendered through showPrice.
     */
    private void onPriceSelected(int position) {

        if (position == selectedPriceIndex) {
            return;
        }
        if (priceAdapter.getPrices() != null && position >= 0 && position < priceAdapter.getPrices().size()) {
            List<PriceOption> priceList = priceAdapter.getPrices();
            priceList.get(selectedPriceIndex).setSelect(false);

            priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");

            selectedPriceIndex = position;

            PriceOption priceOption = priceList.get(position);
            priceOption.setSelect(true);

            priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");

            showPrice(priceOption);
        }
    }

    /**
     * Renders one of two layouts: a one-off purchase shows the per-day average and a duration
     * line, a subscription shows its amount and renewal terms. Both paths then update the savings
     * label and rebuild the channel list.
     */
    private void showPrice(final PriceOption selectedPrice) {
        if (selectedPrice == null) {
            return;
        }

        String priceDescTxt = "";

        // 当前订阅
        setPrivacyFlag(selectedPrice.getSubscribe() != null);

        final String amount;
        PriceOption.SubscribeBean subscribeBean = selectedPrice.getSubscribe();
        // One-off path. Example: aveAmount "1.5" gets the gradient over characters 0 to 3 and the
        // 15sp size from 3 to the end of the formatted text.
        if (subscribeBean == null) {

            // 均价
            String aveAmount = selectedPrice.getAveragePrice();
            amount = selectedPrice.getOriginalAmountToString();

            // 打开立即支付
            openText.setText(String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)),
                    VipManager.getInstance().checkVipValid() ? Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately))
                            : Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)), aveAmount + getString(R.string.pub_identify_day_unit)));

            String priceTxt = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), aveAmount, getString(R.string.pub_identify_day_unit));
            SpannableString spannableString = new SpannableString(priceTxt);
            spannableString.setSpan(new GradientSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, aveAmount.length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), aveAmount.length(), priceTxt.length(), 0);
            priceText.setText(spannableString);

            String typeStr = "";

            // Any type outside 1 to 5 leaves typeStr empty, though the load filter already removed
            // such options.
            switch (selectedPrice.getType()) {
                case 1:
                    typeStr = getString(R.string.pub_identify_one_day);
                    break;
                case 5:
                    typeStr = getString(R.string.pub_identify_three_day);
                    break;
                case 4:
                    typeStr = getString(R.string.pub_identify_week);
                    break;
                case 2:
                    typeStr = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    typeStr = getString(R.string.pub_identify_annual);
                    break;
            }

            priceDescTxt = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_current_memberType_desc)), typeStr, amount);
            priceDescText.setText(priceDescTxt);

            // This hide, and the show in the other branch, only take effect at the applyTo after
            // the branches.
            constraintSet.setVisibility(subscribeContentText.getId(), View.GONE);

        } else { // 订阅立即开通
            // Subscription path: the second format argument is empty, so no per-day unit follows
            // the amount.
            amount = selectedPrice.getAmountToString();
            openText.setText(String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)), VipManager.getInstance().checkVipValid()
                    ? Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)), amount));
            priceDescText.setText("");

            final String priceTxt = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), amount, "");
            final SpannableString spannableString = new SpannableString(priceTxt);
            GradientSpan linearGradientSpan = new GradientSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a));
            spannableString.setSpan(linearGradientSpan, 0, amount.length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), amount.length(), priceTxt.length(), 0);
            priceText.setText(spannableString);

            constraintSet.setVisibility(subscribeContentText.getId(), View.VISIBLE);
            int subscribeInterval = subscribeBean.getSubscribeInterval();
            // 订阅内容
            String optionContent = "";
            // 订阅梯度
            if (subscribeBean.getOption() != null) {
                // [（type: 1 按天，2 按月，3 按年）]
                PriceOption.SubscribeBean.OptionBean optionBean = subscribeBean.getOption();
                // Values 4 and 5 are handled as well as the three listed above; any other value
                // leaves the unit empty.
                int optionType = optionBean.getTypeX();
                String optionTypeStr = "";
                switch (optionType) {
                    case 1:
                        optionTypeStr = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 5:
                        optionTypeStr = getString(R.string.pub_identify_three_day_unit);
                        break;
                    case 4:
                        optionTypeStr = getString(R.string.pub_identify_week_unit);
                        break;
                    case 2:
                        optionTypeStr = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        optionTypeStr = getString(R.string.pub_identify_year_unit);
                        break;
                }
                // xx 元 / 天
                String priceStr = Base64Utils.decodeStr(getString(R.string.pub_identify_price));
                // Example: amount 9.90 per month is shown as "9.9" with the month unit.
                optionContent = String.format(priceStr, formatAmount(optionBean.getAmountX()), optionTypeStr);
            }

            String subscribeTxt = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_subscribe_content)), subscribeInterval, optionContent);
            subscribeContentText.setText(subscribeTxt);
        }

        // Applies the subscribe-text visibility chosen in either branch to the layout.
        constraintSet.applyTo(rootLayout);

        // INVISIBLE rather than GONE keeps the label's space, so the layout doesn't shift between
        // options with and without a difference.
        String priceDifference = selectedPrice.getPriceDifference();
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceText.setVisibility(View.VISIBLE);
            subtractPriceText.setText(String.format(getString(R.string.pub_identify_subtract_price), priceDifference));
        } else {
            // 预留位置
            subtractPriceText.setVisibility(View.INVISIBLE);
        }

        // 更新渠道
        updateChannels(selectedPrice);
    }

    /**
     * "0.##" drops trailing zeros and keeps at most two decimals: 12.0 gives "12", 9.90 gives
     * "9.9", 3.456 gives "3.46".
     */
    private String formatAmount(double amount) {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(amount);
    }


    /**
     * Comments come from a bundled asset file, read and parsed synchronously when the page opens.
     */
    private void initCommentList() {
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecycler.setAdapter(commentAdapter);
        String json = FileHelper.readAssetText("data/memberCommentData.json");
        List<CommentItem> data = JsonUtil.fromJsonType(json, new TypeToken<List<CommentItem>>() {
        }.getType());
        commentAdapter.setComments(data);
    }

    /**
     * getLocalVisibleRect is true while any part of openText is on screen, and rect.top is how
     * much of its top is hidden. Example: at 100px height, rect.top 20 is under 30 so the bottom
     * bar hides, and rect.top 50 shows it.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e(TAG, "onScrollChange");
                Rect rect = new Rect();
                int height = openText.getHeight();
                if ((openText.getLocalVisibleRect(rect))) {//部分在
                    if (rect.top == 0 || (rect.top > 0 && rect.top < height * 0.3f)) {// 开通按钮基本可见时隐藏底部栏
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {// 开通按钮不可见
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }
                // Run on every scroll so the pulsing follows whichever pay button is currently
                // reachable.
                updateBuyAnimation();
            }
        });
    }

    /**
     * Channels are listed vertically with 5dp spacing; each tap goes to onChannelSelected.
     */
    private void initPayRecycler() {
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(5), 1, false));
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setItemSelectListener(this::onChannelSelected);
        payRecycler.setAdapter(payAdapter);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        QfqFunctionUtil.setClickEvent(openText, this::onOpenClick);
        QfqFunctionUtil.setClickEvent(buyButton, this::onBuyClick);
        // The contact text opens a page through the login service.
        QfqFunctionUtil.setClickEvent(contactText, this::unregisterLoginListener);
    }

    /**
     * The ConstraintSet is cloned last, after all views are found, so it captures rootLayout's
     * constraints as inflated.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        couponMoneyText = findViewById(R.id.tv_coupon_money);
        mmText = findViewById(R.id.tv_mm);
        ssText = findViewById(R.id.tv_ss);
        millisText = findViewById(R.id.tv_millis);
        priceRecycler = findViewById(R.id.rv_price);
        payRecycler = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceText = findViewById(R.id.tv_subtract_price);
        openText = findViewById(R.id.tv_open);
        vipFunctionRecycler = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceText = findViewById(R.id.tv_price);
        priceDescText = findViewById(R.id.tv_price_desc);
        buyButton = findViewById(R.id.tv_buy);
        contactText = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        commentRecycler = findViewById(R.id.rv_comment);
        couponLayout = findViewById(R.id.cl_coupon);
        couponContentText = findViewById(R.id.tv_coupon_content);
        subscribeContentText = findViewById(R.id.tv_subscribe_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * Both the in-page button and the bottom-bar button run the same purchase path.
     */
    private void onOpenClick() {
        tryPurchase();
    }

    private void onBuyClick() {
        tryPurchase();
    }

    /**
     * Returns silently when no valid price or channel is selected. An unchecked agreement box gets
     * a toast naming one agreement, or two for a subscription.
     */
    private void tryPurchase() {
        if (priceOptions == null || priceOptions.isEmpty() || selectedPriceIndex < 0 || selectedPriceIndex >= priceOptions.size()) {
            return;
        }
        PriceOption priceOption = priceOptions.get(selectedPriceIndex);
        if (priceOption == null) {
            return;
        }
        if (payChannels != null && !payChannels.isEmpty() && selectedChannelIndex >= 0 && selectedChannelIndex < payChannels.size()) {
            PayChannel thirdPayChannel = payChannels.get(selectedChannelIndex);
            if (thirdPayChannel == null) {
                return;
            }
            // 判断隐私协议
            if (!privacyCheckBox.isChecked()) {
                if (priceOption.getSubscribe() == null) {
                    ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
                } else {
                    ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2), getString(R.string.pub_identify_vip_privacy), Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement))));
                }
                return;
            }

            QfqStatistics.create("applymember_page")
                    .params("applymember_page", "purchaseBtn")
                    .send();
            // Both buttons share the "openMember" key, so taps on either within 500 ms start only
            // one payment.
            QfqFunctionUtil.throttle("openMember", () -> {
                startPay(thirdPayChannel, priceOption);
            }, 500L);
        }
    }

    /**
     * Only PAY_KEY_0 and PAY_KEY_1 channels are kept. The list is cleared and refilled rather than
     * replaced once it exists; if it was never created and nothing matches, the adapter receives
     * null.
     */
    private void updateChannels(final PriceOption selectedPrice) {
        selectedChannelIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }
        if (selectedPrice.getChannels() != null) {
            for (String channel : selectedPrice.getChannels()) {
                if (!StringUtils.isEmpty(channel)) {
                    // 目前只处理了微信和支付宝
                    if (channel.equals(PayKeys.PAY_KEY_0) || channel.equals(PayKeys.PAY_KEY_1)) {
                        if (payChannels == null) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannel(channel));
                    }
                }
            }
        }
        if (payChannels != null && payChannels.size() > 0) {
            // The first kept channel starts selected, matching selectedChannelIndex reset to 0
            // above.
            payChannels.get(selectedChannelIndex).setSelect(true);
        }
        payAdapter.setPayItems(payChannels);
    }

    /**
     * Formats the agreement sentence and turns each agreement name inside it into a link to a page
     * under the H5 base URL.
     */
    private void setPrivacyFlag(boolean isSubscribe) {
        final String privacyTxt = getString(R.string.pub_identify_vip_privacy);
        final String automaticRenewTxt = Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement));
        String content;
        if (isSubscribe) { //订阅会员
            content = String.format(getString(R.string.pub_identify_vip_privacy_content2), privacyTxt, automaticRenewTxt);
        } else {
            content = String.format(getString(R.string.pub_identify_vip_privacy_content), privacyTxt);
        }
        SpannableString spannableString = new SpannableString(content);
        setClickableLink(spannableString, content, privacyTxt, SdkCore.getLoginService().getH5BaseUrl() + "page/help/protocol_vip-scan");
        if (isSubscribe) {
            setClickableLink(spannableString, content, automaticRenewTxt, SdkCore.getLoginService().getH5BaseUrl() + "page/help/protocol_renew-scan");
        }
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannableString);
    }


    /**
     * No error override is given, so a failed request leaves the banner as it was.
     */
    private void loadBannerData(int position) {
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", position)
                .execute(new RequestService.ResponseCallback<BannerData>() {
                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }

                    @Override
                    public void onSuccess(BannerData bannerData) {
                        if (bannerData != null) {
                            bannerItems = bannerData.getList();
                            refreshBannerView();
                        }
                    }
                });
    }


    private void closeActivity() {
        finish();
    }

    /**
     * Same rule as onBackPressed, for the on-screen back arrow.
     */
    private void onBackClick() {
        if (shouldShowCoupon()) {
            showCouponDialog();
        } else {
            finish();
        }
    }

    /**
     * bannerItems goes through BannerManager's filter before visibility is decided; an empty or
     * null result hides the banner through the ConstraintSet.
     */
    private void refreshBannerView() {
        BannerManager.Holder.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * The adapter starts with the still-null list; data arrives via loadBannerData(5) and
     * refreshBannerView.
     */
    private void initBanner() {
        banner.setAdapter(new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        ImageLoader.with(VipPurchaseActivity.this).load(data.getPic()).into(holder.imageView);
                    }
                }

            }
        });
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff).setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8).setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6)).setIndicatorHeight(SizeUtils.dp2px(7));
        //图片轮播加载
        loadBannerData(5);
    }

    /**
     * Builds one privilege row per string in titleResIds.
     */
    private void initVipFunctionList() {
        vipFunctionRecycler.setLayoutManager(new LinearLayoutManager(this));
        vipFunctionAdapter = new FunctionPrivilegeAdapter(this);
        vipFunctionRecycler.setAdapter(vipFunctionAdapter);
        List<FunctionItem> datas = new ArrayList<>();
        for (int titleResId : titleResIds) {
            datas.add(new FunctionItem(getString(titleResId)));
        }
        vipFunctionAdapter.setFunctions(datas);
    }

    /**
     * Only the first occurrence of linkText is linked; if it is missing, nothing happens.
     */
    private void setClickableLink(SpannableString spannableString, String content, String linkText, final String url) {
        int startIndex = content.indexOf(linkText);
        if (startIndex != -1) {
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Keyed on the checkbox id with a 500 ms window, so quick repeated taps on
                    // links open one page.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                        privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                        SdkCore.getLoginService().navigate((Context) activityRef.get(), new NavigationRequest().setUrl(url));
                    }, 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, startIndex, startIndex + linkText.length(), 0);
        }
    }

    /**
     * Channels other than PAY_KEY_0 and PAY_KEY_1 get a toast and no payment. Otherwise
     * payWithOrder is called with a lowercase channel name derived from the key; on success its
     * appId goes to startOrder, on failure that same string is toasted.
     */
    private void startPay(final PayChannel payChannel, final PriceOption selectedPrice) {
        final String channel = payChannel.getPayChannel();
        if (!TextUtils.equals(channel, PayKeys.PAY_KEY_0) && !TextUtils.equals(channel, PayKeys.PAY_KEY_1)) {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        } else {
            String userId = SdkCore.getInstance().getConfig().getUrl();
            String payChannelName;
            if (TextUtils.equals(channel, PayKeys.PAY_KEY_0)) {
                payChannelName = "wechat";
            } else {
                payChannelName = "alipay";
            }
            SdkCore.getPayService().payWithOrder(this, userId, payChannelName, new PayService.LoginCallback() {
                @Override
                public void onLoginResult(boolean isSuccess, String appId) {
                    if (isSuccess) {
                        // A subscription price is recorded with paysource "app-subscribe", a
                        // one-off price with "app".
                        startOrder(selectedPrice.getAmount(), channel, appId, (selectedPrice.getSubscribe() != null ? "app-subscribe" : "app"));
                    } else {
                        ToastHelper.showToast(appId);
                    }
                }
            });
        }
    }

    /**
     * Creates the pay record on the server, then hands its "addPayRecordResult.data" object to the
     * pay service; that object is null if either key is missing.
     */
    private void startOrder(double amount, final String channel, String thirdId, String paySource) {
        showLoading();
        // The channel parameter is PayManager's lookup result for the key, not the key itself.
        RequestBuilder request = RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "pay/pay-record")
                .addParam("paysource", paySource)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().findChannel(channel));
        // 微信传 openId，支付宝传 thirdAppId
        if (!TextUtils.isEmpty(thirdId) && TextUtils.equals(channel, PayKeys.PAY_KEY_0)) {
            request.addParam("openId", thirdId);
        }
        if (!TextUtils.isEmpty(thirdId) && TextUtils.equals(channel, PayKeys.PAY_KEY_1)) {
            request.addParam("thirdAppId", thirdId);
        }
        request.execute(new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // A failed request hides loading and toasts the server message, or a generic failure
            // text when it is empty.
            @Override
            public void onError(String errorMsg) {
                VipPurchaseActivity.this.hideLoading();
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastHelper.showToast(errorMsg);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    JSONObject recordResult = response.optJSONObject("addPayRecordResult");
                    JSONObject orderData = recordResult != null ? recordResult.optJSONObject("data") : null;
                    SdkCore.getPayService().authorize(VipPurchaseActivity.this, channel, orderData, null, new PayService.AuthCallback() {
                        @Override
                        public void onAuthResult(boolean isSuccess, String code, String message) {
                            if (isSuccess) {
                                ToastHelper.showToast(Base64Utils.decodeStr(VipPurchaseActivity.this.getString(R.string.pub_identify_successfully_opened)));
                                // 刷新会员信息后关闭页面
                                VipPurchaseActivity.this.handler.postDelayed(() -> refreshMemberAndFinish(), 2000L);
                                return;
                            }
                            VipPurchaseActivity.this.hideLoading();
                            if (!StringUtils.isEmpty(message)) {
                                ToastHelper.showToast(message);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The screen finishes whether or not the member refresh succeeds.
     */
    private void refreshMemberAndFinish() {
        VipManager.getInstance().fetchUserDetail(new BooleanCallback() {
            @Override
            public void onChanged(boolean success) {
                VipPurchaseActivity.this.hideLoading();
                VipPurchaseActivity.this.finish();
            }
        });
    }

    /**
     * The larger 43sp size starts one character after the currency symbol, so a one-character
     * symbol at index 0 in a three-character text sizes indices 1 to 3. If the symbol is absent,
     * the amount view is left unchanged.
     */
    private void initCouponText() {
        String rmbSymbol = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_rmb_symbol));
        String couponText = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_money));
        couponText = String.format(couponText, IdentifyFunctionConfig.getInstance().getFormattedCouponAmount());
        String couponContent = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_content));
        couponContent = String.format(couponContent, IdentifyFunctionConfig.getInstance().getFormattedCouponConditionalAmount(), IdentifyFunctionConfig.getInstance().getFormattedCouponAmount());
        int rmbSymbolIndex = couponText.indexOf(rmbSymbol);
        if (rmbSymbolIndex != -1) {
            SpannableString spannableString = new SpannableString(couponText);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), rmbSymbolIndex + 1, couponText.length(), 0);
            couponMoneyText.setText(spannableString);
        }
        couponContentText.setText(couponContent);
    }

    /**
     * Null-safe form of priceOptions.get(selectedPriceIndex).
     */
    private PriceOption getSelectedPriceOption() {
        return priceOptions != null && selectedPriceIndex >= 0 && selectedPriceIndex < priceOptions.size() && priceOptions.get(selectedPriceIndex) != null ? priceOptions.get(selectedPriceIndex) : null;
    }

    /**
     * Dismissing the dialog closes the screen. It opens only for a non-subscription selection, but
     * couponShown is set either way, so the next back press always exits.
     */
    private void showCouponDialog() {
        if (couponDialog == null) {
            couponDialog = new MemberPayDialog();
            couponDialog.setDismissCallback(() -> {
                closeActivity();
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !couponDialog.isAdded()) {
            PriceOption selectedPriceOption = getSelectedPriceOption();
            if (selectedPriceOption != null) {
                // 非订阅价格才弹出
                if (selectedPriceOption.getSubscribe() == null) {
                    couponDialog.show(getSupportFragmentManager(), selectedPriceOption);
                }
            }
            couponShown = true;
        }
    }

    /**
     * True only when prices are loaded, the coupon path hasn't run yet and the selected option is
     * not a subscription.
     */
    private boolean shouldShowCoupon() {
        if (priceOptions != null && !priceOptions.isEmpty() && !couponShown) {
            if (priceOptions.get(selectedPriceIndex) != null && priceOptions.get(selectedPriceIndex).getSubscribe() == null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if (shouldShowCoupon()) {
            showCouponDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The listener is removed before the shared timer stops, so no tick reaches this closed
     * screen's views.
     */
    @Override
    public void onDestroy() {
        CouponTimer.getInstance().removeListener(dataListener);
        CouponTimer.getInstance().stopAnimation();
        super.onDestroy();
    }

    /**
     * Pulsing animations stop while paused; onResume restarts the right one through
     * updateBuyAnimation.
     */
    @Override
    public void onPause() {
        clearOpenAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复按钮动画
        updateBuyAnimation();
    }

    /**
     * Animates the bottom-bar button while the bar is visible and the in-page button otherwise,
     * each scaling 500 ms with infinite reverse repeats. The null check keeps frequent scroll
     * calls from restarting a running pulse.
     */
    private void updateBuyAnimation() {
        //是否出现底部支付
        if (buyButton != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            if (buyButton.getAnimation() == null) {
                Animation translationAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                translationAnimation.setDuration(500);
                translationAnimation.setRepeatCount(Animation.INFINITE);
                translationAnimation.setRepeatMode(Animation.REVERSE);
                buyButton.startAnimation(translationAnimation);
            }

            if (openText != null && openText.getAnimation() != null) {
                openText.getAnimation().cancel();
                openText.setAnimation(null);
            }
        } else {
            if (openText != null) {
                if (openText.getAnimation() == null) {
                    Animation translationAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                    translationAnimation.setDuration(500);
                    translationAnimation.setRepeatCount(Animation.INFINITE);
                    translationAnimation.setRepeatMode(Animation.REVERSE);
                    openText.startAnimation(translationAnimation);
                }

            }
        }
    }

    /**
     * Same pattern as onPriceSelected: same position is ignored, old and new flags are swapped,
     * and each row is refreshed with a payload.
     */
    private void onChannelSelected(int position) {
        if (position == selectedChannelIndex) {
            return;
        }
        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            payChannels.get(selectedChannelIndex).setSelect(false);

            payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");

            selectedChannelIndex = position;
            payChannels.get(selectedChannelIndex).setSelect(true);

            payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        }
    }

    private void unregisterLoginListener() {
        SdkCore.getLoginService().openPage(this);
    }

    /**
     * Clearing the animation reference as well as cancelling lets updateBuyAnimation's null check
     * start a fresh pulse after resume.
     */
    private void clearOpenAnimations() {
        if (openText != null && openText.getAnimation() != null) {
            openText.getAnimation().cancel();
            openText.setAnimation(null);
        }
        if (buyButton != null && buyButton.getAnimation() != null) {
            buyButton.getAnimation().cancel();
            buyButton.setAnimation(null);
        }
    }

}
