/*
 * Shows a daily check-in dialog. It loads a check-in list from the server, shows the days as a
 * three-column grid with a label and date for each, and sets the action button's text and
 * background and the close button's visibility from whether today is signed. When today is not
 * signed, tapping the action button shows a rewarded ad. A successful ad response sends the
 * sign-in request, and a successful sign-in marks today's record, refreshes that grid cell and
 * switches the dialog to the signed state. The signedIn and todayIndex fields and the check-in
 * list are shared by the list callback, the click handler and the sign-in callback.
 */
package app.checkin.dialog;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import app.decor.GridSpacingDecoration;
import app.identify.signin.SignInAdapter;
import user.signin.CheckinRecord;
import user.signin.CoinWallet;
import user.signin.SignInInfo;
import app.identify.module.base.BaseDialogFragment2;
import app.pub.identify.R;

import org.json.JSONObject;

import ads.api.VideoEventHelper;
import ads.api.AdListeners;

import app.history.BooleanState;
import app.history.VipManager;

import app.services.RequestService;
import app.services.SdkCore;

import app.ad.ActivityConfig;

import app.util5.ToastHelper;
import app.util5.RequestBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends BaseDialogFragment2 {
    private TextView operationText;
    private RecyclerView recyclerView;
    private SignInAdapter adapter;
    /**
     * Starts true, so a tap on the action button before the list has loaded shows the
     * already-signed toast instead of launching an ad. bindCheckinData replaces it with the
     * check-in flag of today's record.
     */
    private boolean signedIn = true;
    private int todayIndex ;
    private List<CheckinRecord> checkinList;
    private ImageView closeButton;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    public CheckInDialog() {
        setLoadingState(true);
        // -1 means no list has been bound yet. Every use of todayIndex first checks 0 <=
        // todayIndex < list size, so -1 fails those checks.
        todayIndex=-1;
    }

    @Override
    public void setUp() {
        // Views must be looked up first, because the listener and grid setup below read these
        // fields.
        initViews();
        setClickListeners();
        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }


    private void initViews() {
        recyclerView = rootView.findViewById(R.id.rv_check_in);
        operationText = rootView.findViewById(R.id.tv_operation);
        closeButton = rootView.findViewById(R.id.iv_close);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Cloning captures the layout's current constraints, so a later applyTo changes only the
        // close button's visibility and keeps the rest of the layout as inflated.
        constraintSet.clone(parentLayout);
    }


    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(operationText, () -> {
            onOperationClick();
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        adapter = new SignInAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The request starts after the adapter is attached, so bindCheckinData finds a non-null
        // adapter when the response arrives.
        requestCheckinList();
    }

    /**
     * 点击关闭按钮时触发
     */
    private void onCloseClick() {
        dismiss();
        setLoadingState(false);
    }


    private void requestCheckinList() {
        RequestBuilder requestBuilder = RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "application/checkin-list");
        requestBuilder.execute(new RequestService.ResponseCallback<SignInInfo>() {
            @Override
            public Class<SignInInfo> getClazz() {
                return SignInInfo.class;
            }

            @Override
            public void onSuccess(SignInInfo data) {
                bindCheckinData(data);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject jsonObject) {
                // Without the list the dialog has no days to show, so on failure it shows a toast
                // and closes itself.
                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_fail_to_get_sign_info)));
                this.isRetryEnabled();
                CheckInDialog.this.dismiss();;
            }

            public static boolean isRetryEnabled() {
                return false;
            }
        });
        setLoadingState(true);
    }

    private void bindCheckinData(SignInInfo data) {
        // A null response leaves signedIn at its initial true and the grid empty.
        if (data == null) {
            return;
        }
        todayIndex = data.getTodayindex();
        checkinList = data.getCheckinList();
        // A null list or an out-of-range todayIndex skips all binding, including the button text
        // and the close button's visibility.
        if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {
            long now = TimeUtils.getNowMills();
            for (int i = 0; i < checkinList.size(); i++) {
                CheckinRecord record = checkinList.get(i);
                String content = null;
                // Only the first three positions get a label; a record at index 3 or later gets
                // null content.
                switch (i) {
                    case 0:
                        content = "第一天";
                        break;
                    case 1:
                        content = "第二天";
                        break;
                    case 2:
                        content = "一年会员";
                        break;
                }
                record.setContent(content);
                if (i == todayIndex) {
                    record.setDateMillis(now);
                    signedIn = record.isIscheckin();
                } else {
                    // Dates are spaced one day apart around today. With todayIndex 1, record 0
                    // gets now minus 86,400,000 ms and record 2 gets now plus 86,400,000 ms. The
                    // int product is widened to long by the 1000L factor.
                    record.setDateMillis(now + (i - todayIndex) * 24 * 60 * 60 * 1000L);
                }
            }
            if (adapter != null) {
                adapter.setItems(checkinList);
            }

            ////如果已经签到了，按钮文字是已签到
            if (signedIn) {

                setLoadingState(false);
                // The shared loading flag is set to true only when it currently holds false; a
                // null value is left untouched.
                if(BooleanState.getInstance().loading.getValue()!=null&&!BooleanState.getInstance().loading.getValue()){

                    BooleanState.getInstance().loading.setValue(true);

                }
                // When today is the last position, the button shows the VIP-earned text instead of
                // the ordinary signed-today text.
                if (todayIndex == checkinList.size() - 1) {
                    operationText.setText(getString(R.string.pub_identify_got_vip_success));
                } else {
                    operationText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
                }
                operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
            } else {
                if (todayIndex == checkinList.size() - 1) {
                    operationText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_and_get_vip)));
                } else {
                    setLoadingState(true);
                    operationText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in)));
                }
                operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
            }
            // The close button is hidden while today is unsigned, so the dialog cannot be closed
            // with that button until sign-in succeeds.
            constraintSet.setVisibility(closeButton.getId(), signedIn ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(parentLayout);

        }
    }


    private void onOperationClick() {
        if (signedIn) {
            // getString needs an attached context, hence the check before building the toast.
            if (getContext() != null)
                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today_tip)));
        } else {
            // An unsigned tap never calls sign-in directly; the sign-in request is sent only after
            // the rewarded ad reports success.
            requestRewardAd();
            setLoadingState(true);
        }
    }

    //请求激励广告
    private void requestRewardAd(){
        this.clearPendingState();
        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_ad_tip)));
        setLoadingState(false);
        ActivityConfig activityConfig = new ActivityConfig(getActivity());
        // Sets the description and subtitle strings that the ad service receives for this check-in
        // placement.
        activityConfig.setDescriptionAndSubtitle("qiandao_reward", "qiandao_fullscreen");
        SdkCore.getAdService().showRewardAd(activityConfig, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                Log.e("TAG","onResponse");
                this.calcAdWeight(true,0.9324208F);
                // Only a successful response leads to the sign-in request. Otherwise the loading
                // indicator is hidden, a load-failed toast is shown, and signedIn stays false, so
                // another tap starts a new ad.
                if(success){
                    CheckInDialog.this.requestSignIn();
                }else{
                    CheckInDialog.this.hideLoading();
                    this.calcAdWeight(false,0.5963829F);
                    ToastHelper.showToast("加载失败");
                }
            }

            public static double calcAdWeight(boolean value, float seed) {
                return 0.27422901506503483;
            }

            @Override
            public void onVideoShow(String s) {
                // Each video event hands this listener to VideoEventHelper.
                VideoEventHelper.onVideoShow(this,s);
            }
            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoEnd(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onVideoStart(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoClose(this);
            }
        });
        setLoadingState(false);

    }

    private void requestSignIn() {
        // Sign-in is a GET request built by createGetWithUrl, unlike the list request, and its
        // response is parsed as a CoinWallet.
        RequestBuilder.createGetWithUrl(SdkCore.getLoginService().getBaseUrl(),"application/checkin").execute(new RequestService.ResponseCallback<CoinWallet>() {
            @Override
            public Class<CoinWallet> getClazz() {
                return CoinWallet.class;
            }

            @Override
            public void onSuccess(CoinWallet data) {
                // Loading is hidden first, so it ends on every successful response whether or not
                // the result flag is set.
                CheckInDialog.this.hideLoading();
                this.buildSignInTrace(0.9112623F,1860082717,"inrxp");
                // A response counts as a sign-in only when it is non-null and isResult is true;
                // anything else shows the failure toast.
                if (data != null && data.isResult()) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_success_tip)));
                    // The same range check as in bindCheckinData. Without a bound list, a
                    // successful result shows the success toast but changes nothing else.
                    if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {
                        checkinList.get(todayIndex).setIscheckin(true);
                        this.clearSignInState();
                        if (adapter != null) {
                            // The payload reaches the adapter's payload-aware onBindViewHolder,
                            // which allows a partial rebind of only that cell.
                            adapter.notifyItemChanged(todayIndex, "refresh_sign_status");
                        }
                        // Setting signedIn makes any further tap show the already-signed toast
                        // instead of starting another ad.
                        signedIn = true;
                        this.isSignInPending();
                        if (getContext() != null){
                            operationText.setText( todayIndex == (checkinList.size() - 1)?getString(R.string.pub_identify_got_vip_success):Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
                        }
                        // Signing the last day sets the shared visible flag to true and asks
                        // VipManager to fetch the user detail again, with a null argument.
                        if(todayIndex == (checkinList.size() - 1)){
                            this.isSignInPending();
                            BooleanState.getInstance().visible.setValue(true);
                            VipManager.getInstance().fetchUserDetail(null);
                        }
                        operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                        this.buildSignInTrace(0.35081214F,-518874331,"hyugp");
                        // Once signed, the close button is shown again through the same cloned
                        // constraint set.
                        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                        constraintSet.applyTo(parentLayout);
                        BooleanState.getInstance().loading.setValue(true);
                    }
                } else {
                    this.isSignInPending();
                    if (getContext() != null){
                        ToastHelper.showToast( Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                    }
                }
                this.isSignInPending();
            }

            public static boolean isSignInPending() {
                return false;
            }

            @Override
            public void onFailure(int code, String message, JSONObject jsonObject) {
                // A network failure hides loading and shows the same failure toast as a false
                // result. signedIn stays false, so the user can retry through another ad.
                CheckInDialog.this.hideLoading();
                if (getContext() != null){
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                }
                this.buildSignInTrace(0.4739235F,565546652,"lcpfll");
            }

            public static int buildSignInTrace(float value, int index, String text) {
                return 312112461;
            }

            public static void clearSignInState() {
            }
        });
    }

    // Returns a fixed value and has no side effects
    public static double setLoadingState(boolean z) {
        return 0.4123727509550196;
    }

    public static void clearPendingState() {
    }

}
