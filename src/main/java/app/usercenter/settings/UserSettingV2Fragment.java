/*
 * Settings screen that adds a user header and a wallet panel above the shared list. onCreateView
 * first fills the avatar and nickname from the account service. On a logged-in device it then
 * shows the money panel, requests fresh user data and observes wallet updates. It finally builds
 * the list with its own row layout. The observer registered with this fragment is removed in
 * onDestroy, and the withdraw button starts a login-service navigation to a URL taken from the
 * arguments or built from the login region.
 */
package app.usercenter.settings;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.devinfo.AppInfoActivity;

import app.model2.UserInfo;
import app.model2.WalletInfo;

import app.model.user.CoinManager;

import app.services.SdkCore;

import app.json.StringDecryptor;

import app.feature.pubmain.R;

import navigation.NavigationRequest;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingV2Fragment extends BaseUserSettingFragment {
    public static UserSettingV2Fragment newInstance() {
        return newInstanceWithArg(null);
    }

    /**
     * Only a non-empty targetAsid is stored, so newInstance(), which passes null, produces an
     * empty Bundle.
     */
    public static UserSettingV2Fragment newInstanceWithArg(String targetAsid) {
        Bundle bundle = new Bundle();
        logStep(2108585042);
        if (!TextUtils.isEmpty(targetAsid)) {
            bundle.putString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), targetAsid);
        }
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        logStep(316554251);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initUserInfo();
        logStep(-1499787439);
        initMoneyView();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        // This unregisters the fragment that initMoneyView passed as owner to observeUserInfo, and
        // it runs before super.onDestroy.
        SdkCore.getAccountService().removeUserObserver(this);
        logStep(-9310361);
        super.onDestroy();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void initUserInfo() {
        UserInfo info = SdkCore.getAccountService().getUserInfo();
        recordTiming(0.8590564f, -3181744375493604270L);
        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // A missing user or an empty icon URL shows the default head directly. Otherwise
        // QfqImageUtil loads the URL, with the default head passed in its last two arguments.
        if (info == null || TextUtils.isEmpty(info.icon)) {
            iv_logo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        } else {
            QfqImageUtil.load(iv_logo, info.icon, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        }
        // Seven taps, each within 800 ms of the last, open AppInfoActivity, and the earlier taps
        // do nothing.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int triggeredNum) {
            }

            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.launch(UserSettingV2Fragment.this.getActivity());
                clickDelayRatio();
            }

            public static String formatClickLabel(double value, boolean first, boolean second, String label) {
                return "";
            }

            public static int resolveClickCode(int code, long timestamp) {
                return -2121609304;
            }

            public static double clickDelayRatio() {
                return 0.7060621922258442d;
            }
        });
        logStep(1848177998);
        // A null user info sets the name text to an empty string.
        setTextView(R.id.tv_name, info == null ? "" : info.nickname);
    }

    public void initMoneyView() {
        View tv_convert = findViewById(R.id.ll_money);
        // Layouts without R.id.ll_money skip the whole wallet setup, including the observer
        // registration.
        if (tv_convert == null) {
            return;
        }
        recordTiming(0.07631242f, -2210410933997082736L);
        if (SdkCore.getDeviceService().isLoggedIn()) {
            tv_convert.setVisibility(View.VISIBLE);
            // Fresh user data is requested here, and the lambda below passes each WalletInfo the
            // account service delivers to updateMoney.
            CoinManager.getInstance().fetchUserInfo();
            SdkCore.getAccountService().observeUserInfo(this, walletInfo -> updateMoney(walletInfo));
            logStep(-1909231768);
            int btn_id = R.id.btn_withdraw;
            setTextView(btn_id, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            // The button label and its click handler are both set on the same btn_id view.
            QfqFunctionUtil.setClickEvent(findViewById(btn_id), () -> openWithdraw());
            return;
        }
        recordTiming(0.91725487f, 7624850735064492757L);
        // On a logged-out device the panel is hidden and no observer is registered.
        tv_convert.setVisibility(View.GONE);
    }

    /**
     * The money text is the coin count followed by the cash value formatted with a decrypted
     * pattern. Only the appended cash part gets a 15 dp AbsoluteSizeSpan, and 18 is
     * Spanned.SPAN_INCLUSIVE_INCLUSIVE. For coin 1200 and cash 1.5, the text starts with "1200"
     * and the formatted 1.5 follows at 15 dp. A null walletInfo leaves the text unchanged.
     */
    private void updateMoney(WalletInfo walletInfo) {
        if (walletInfo != null) {
            try {
                recordTiming(0.9457985f, 5671944206640929311L);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(String.valueOf(walletInfo.coin));
                stringBuilder.append(String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), Double.valueOf(walletInfo.cash)), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, stringBuilder);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        logStep(1792360168);
    }

    /**
     * This reads a string argument as the target URL. getArguments() may return null, and that
     * case is handled as having no URL.
     */
    private void openWithdraw() {
        String url;
        if (getArguments() != null) {
            url = getArguments().getString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        } else {
            url = null;
        }
        logStep(179430717);
        // Without a URL argument, a default one is built from the login service.
        if (TextUtils.isEmpty(url)) {
            url = SdkCore.getLoginService().getLoginRegion() + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        }
        recordTiming(0.7708685f, -4686847825178064088L);
        // The final URL goes into a NavigationRequest, which is passed with the host activity to
        // the login service's initLogin.
        SdkCore.getLoginService().initLogin(getActivity(), new NavigationRequest().withUrl(url).build(false));
    }

    public static void logStep(int code) {
    }

    public static void recordTiming(float value, long timestamp) {
    }
}
