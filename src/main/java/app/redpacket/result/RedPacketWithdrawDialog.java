/*
 * Presents a full-screen dialog where the user picks a withdrawal amount and submits it.
 * onInitialize wires the views, then the click handlers, then loads data: the balance comes from
 * CoinManager and is kept current by an observer, while the option list is fetched from the
 * server, filtered and handed to the adapter. items and selectedIndex hold the selection state
 * shared with the adapter callback, which moves the visible flag between entries. Withdrawing
 * reads the selected entry, checks the balance and the binding for the configured payout channel,
 * runs an auth login if unbound, then posts the request and reloads the list.
 */
package app.redpacket.result;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.tabs.model.ApiResponse;
import app.tabs.model.RewardConfig;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.decor.GridSpacingDecoration;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.module.identify.base.BaseDialogFragment2;
import app.sdk.core.R;

import org.json.JSONObject;

import app.history.IdentifyFunctionConfig;

import response.model.WithdrawInfo;
import response.model.WithdrawResponse;

import app.services.RequestService;
import app.services.SdkCore;

import app.callback2.IntCallback;

import app.model.user.UserInfo;
import app.model.user.CoinManager;

import app.util5.ToastHelper;
import app.util5.RequestBuilder;

import app.media.DisplayUtil;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketWithdrawDialog extends BaseDialogFragment2 {

    // 紅包提現彈框
    private ImageView closeButton; // 关闭按钮
    private TextView moneyText; // 金额显示
    private RecyclerView recyclerView; // 金额选择列表
    private RedPacketWithDrawAdapter adapter; // 金额选择适配器
    private List<WithdrawInfo> items; // 金额选择列表数据
    /**
     * Starts at -1; loadWithdrawList sets it to 0 when at least one option survives filtering, and
     * the adapter callback moves it on each tap.
     */
    private int selectedIndex = -1; // 当前选中的提现金额索引
    private TextView withdrawButton; // 提现按钮

    private void loadBalance() {

        // Get from CoinManager
        double coinAmount = CoinManager.getInstance().getCoin();
        // Coins are shown divided by 10,000 with two decimals rounded down, so 123,456 coins
        // passes 12.3456 to the formatter, giving 12.34.
        String formatted = DisplayUtil.formatRounded(coinAmount / 10_000.0, 2, RoundingMode.FLOOR);
        moneyText.setText(formatted);

        // Subscribe to changes
        CoinManager.getInstance().observeUser(this, new Observer<ApiResponse<RewardConfig>>() {
            @Override
            public void onChanged(ApiResponse<RewardConfig> response) {
                // Each update repeats the same scaling; the isAdded check skips writing to the
                // view once the dialog is detached.
                if (response == null || response.ext == null) return;

                String result = DisplayUtil.formatRounded(response.ext.getCoin() / 10_000.0, 2, RoundingMode.FLOOR);
                if (moneyText != null && isAdded()) {
                    moneyText.setText(result);
                }
            }
        });

        // Load withdraw options
        loadWithdrawList();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        moneyText = rootView.findViewById(R.id.tv_money);
        recyclerView = rootView.findViewById(R.id.rv_content);
        withdrawButton = rootView.findViewById(R.id.tv_withdraw);
        // 设置 GridLayoutManager 和 GridSpacingDecoration
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8), 3, false));

        // 初始化适配器
        adapter = new RedPacketWithDrawAdapter(getContext(), new IntCallback() {
            @Override
            public void onValue(int index) {
                // Clears the flag on the previous entry, sets it on the tapped one, and refreshes
                // both rows with the payload the adapter matches. For example, with entry 0
                // selected, tapping entry 2 leaves only entry 2 flagged and selectedIndex at 2.
                if (items != null && items.size() > 0) {
                    // 取消上一个选中
                    items.get(selectedIndex).setVisible(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    }
                    // 更新当前选中
                    items.get(index).setVisible(true);
                    selectedIndex = index;
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> close());
        QfqFunctionUtil.setClickEvent(withdrawButton, () -> onWithdrawClicked());
    }

    // 根据配置的小程序ID返回提现类型
    public int getDrawType(String miniProgramId) {
        // A null id also falls through to type 1.
        if ("alipay".equals(miniProgramId)) {
            return 2;  // 支付宝提现类型
        } else {
            return 1;  // 其他提现类型（默认）
        }
    }

    private void onWithdrawClicked() {
        WithdrawInfo list = null;
        if (items != null && !items.isEmpty()) {
            list = items.get(selectedIndex);
        }

        if (list == null) return;

        // 检查余额是否足够
        double coinAmount = CoinManager.getInstance().getCoin();

        // Both sides are raw coin counts, not the divided display value: with 15,000 coins and an
        // option costing 20,000, the failure toast is shown and nothing is sent.
        if (coinAmount < list.coinCount) {
            ToastHelper.showDecodedToast(getContext().getString(R.string.pub_identify_withdraw_fail));
            return;
        }

        UserInfo userInfo = CoinManager.getInstance().getCallback();
        if (userInfo == null) return;

        // 根据配置的小程序ID确定提现类型
        String miniProgramId = IdentifyFunctionConfig.getInstance().getMiniProgramId();
        final int drawType = getDrawType(miniProgramId);

        // 检查绑定状态
        boolean bound;
        // The same id that chose drawType decides which binding counts: "alipay" checks the Alipay
        // binding, and every other id checks the WeChat one.
        if ("alipay".equals(miniProgramId)) {
            bound = userInfo.isAlipayBound();
        } else {
            bound = userInfo.isWechatBound();
        }

        if (bound) {
            submitWithdraw(drawType);
        } else {
            // 发起授权登录
            SdkCore.getPayService().loginWithAuth(getActivity(), miniProgramId, (success, message) -> {
                if (success) {
                    submitWithdraw(drawType);
                } else {
                    ToastHelper.showToast(message+"");
                }
            });
        }
    }


    private void submitWithdraw(int drawType) {
        // The range is checked again because this also runs from the asynchronous login callback.
        if (selectedIndex < 0 || selectedIndex >= items.size()) return;
        WithdrawInfo list = items.get(selectedIndex);
        if (list == null) return;
        WithdrawInfo.ExtraInfo bean = list.additionalInfo;
        if (bean == null) return;
        int coin = list.coinCount;
        // The spinner is hidden again in onFinish.
        showLoading();
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "Withdraw/Withdraw2")
                .addParam("coin", coin)
                .addParam("additional", String.valueOf(bean.flag))
                .addParam("drawtype", drawType)
                .execute(new RequestService.ResponseCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Reloading refetches the options, which also resets the selection to the
                        // first remaining one; the toast is skipped if the dialog has no context.
                        loadWithdrawList();
                        if (getContext() != null) {
                            ToastHelper.showToast( Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_withdraw_success)));
                        }
                    }

                    @Override
                    public void onCustomError(int code, String error, JSONObject data) {
                        // Errors with an empty message show nothing.
                        if (!StringUtils.isEmpty(error)) {
                            ToastHelper.showToast(error);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        hideLoading();
                    }
                });

    }

    private void loadWithdrawList() {
        // 使用工具类执行请求
        RequestBuilder.createGetWithUrl(SdkCore.getLoginService().getBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new RequestService.ResponseCallback<WithdrawResponse>() {
                    @Override
                    public Class<WithdrawResponse> getClazz() {
                        return WithdrawResponse.class;
                    }

                    @Override
                    public void onSuccess(WithdrawResponse response) {
                        // A null or empty response leaves the current options and selection
                        // unchanged.
                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            // 过滤出 remainAmount > 0 的条目
                            CollectionUtils.filter(response.list, item -> item.remainAmount > 0);

                            if (response.list.size() > 0) {
                                selectedIndex = 0;
                                response.list.get(selectedIndex).setVisible(true);
                            }

                            // items is cleared and refilled rather than replaced, so the list the
                            // adapter already holds stays the same object; setItems then triggers
                            // a full rebind.
                            if (items == null) {
                                items = new ArrayList();
                            }

                            items.clear();
                            items.addAll(response.list);

                            if (adapter != null) {
                                adapter.setItems(items);
                            }
                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_with_draw;
    }

    @Override
    public void onInitialize() {
        // Order matters: loadBalance writes to moneyText, and the list it loads feeds the adapter,
        // both of which initViews creates.
        initViews();
        bindClicks();
        loadBalance();
    }

    private void close() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to fill the screen with a transparent background, so the layout
        // itself draws the visible dialog.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /** The host screen's spinner while the withdrawal is sent. */
    private void showLoading() {
        // Hosts that are not a BaseToolbarActivity show no spinner; hideLoading applies the same
        // check.
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).showLoading();
        }
    }

    private void hideLoading() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).hideLoading();
        }
    }
}
