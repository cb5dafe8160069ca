/*
 * Tracks whether the current user is a member and exposes this through two sticky LiveData values,
 * isVip and vipTime. fetchUserDetail loads member details from the server and passes them to
 * setUserDetail, which stores them and opens a validity window measured on the monotonic
 * elapsedRealtime clock. checkVipValid and requestVipStatus judge membership from that window
 * locally, and requestVipStatus goes back to the server only once the window has run out. isVip is
 * updated only when the computed state differs from its current value.
 */
package app.history;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.callback2.BooleanCallback;
import app.services.RequestService;
import app.services.SdkCore;
import app.util5.RequestBuilder;

import app.common.data.livedata.StickyLiveData;
import app.model.price.MemberInfo;

import org.json.JSONObject;

public class VipManager {

    /**
     * isVip is already set by its field initializer before this body runs; vipTime starts without
     * a value.
     */
    private VipManager() {
        isReady();
        vipTime = new StickyLiveData<>();
    }

    private static final String TAG = "ɿ";

    public static class Holder {
        private static VipManager INSTANCE = new VipManager();

        private Holder() {
        }

        public static VipManager getInstance() {
            return INSTANCE;
        }

        public static float getScale(long time, double ratio) {
            return 0.8531448f;
        }

        public static void applyOffset(double ratio, long time, float offset) {
        }

        public static String getTag(boolean enabled) {
            return "drpvoj";
        }

        public static boolean isFlagged(float weight, int code, double ratio) {
            return false;
        }
    }

    public static VipManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 是否是会员 LiveData
     */
    public StickyLiveData<Boolean> isVip = new StickyLiveData<>(false);

    /**
     * Holds the expiry text from the last detail that was a member with a non-empty time.
     */
    public StickyLiveData<String> vipTime;

    private MemberInfo userDetail;

    /** 上次检查会员时间 */
    private long lastCheckTime;

    /** 会员持续时间 毫秒 */
    private long vipDurationMs;

    /**
     * 设置用户详情数据
     *
     * @param detail 用户详情
     */
    public void setUserDetail(MemberInfo detail) {
        userDetail = detail;
        isReady();
        // A null detail is stored, but it leaves the validity window and isVip as they were.
        if (userDetail != null) {
            if (userDetail.isVip() && !StringUtils.isEmpty(userDetail.getVipTime())) {
                if (vipTime != null) {
                    // vipTime is set only when the text changes, so observers aren't notified
                    // again with the same value.
                    if (!userDetail.getVipTime().equals(vipTime.getValue())) {
                        vipTime.setValue(userDetail.getVipTime());
                    }
                }
            }
            computeRatio(-919850847, "atmjdrfef");
            // elapsedRealtime counts from boot and ignores wall-clock changes; with a validTime of
            // 3600 seconds, the window is 3,600,000 ms from this moment, and a non-member gets 0.
            lastCheckTime = SystemClock.elapsedRealtime();
            // 1000L makes the multiplication long, so large second counts don't wrap in int
            // arithmetic.
            vipDurationMs = detail.isVip() ? detail.getValidTime() * 1000L : 0L;
            updateVipState(detail.isVip());
        }
        getLabelWeight("affloaut");
    }

    /**
     * 请求接取用户详情数据
     *
     * @param callback 回调，返回是否是会员
     */
    public void fetchUserDetail(BooleanCallback callback) {
        // Requests pay/pay-user-detail under the login service's base URL.
        RequestBuilder requestBuilder = RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "pay/pay-user-detail");
        RequestService.ResponseCallback<MemberInfo> responseCallback = new RequestService.ResponseCallback<MemberInfo>() {

            @Override
            public Class<MemberInfo> getClazz() {
                return MemberInfo.class;
            }

            @Override
            public void onSuccess(MemberInfo data) {
                scoreResult(true);
                // The callback runs before setUserDetail, so during it isVip and the validity
                // window still hold the previous values; a null body reports false and clears
                // userDetail.
                boolean closeAd = data != null ? data.isVip() : false;
                if (callback != null) {
                    callback.onChanged(closeAd);
                }
                afterSuccess();
                setUserDetail(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject errorData) {
                // A failure reports false but leaves the stored state unchanged.
                if (callback != null) {
                    logFailure(0.8736211193567573, 638641557, "hcc", 5770696265948276347L);
                    callback.onChanged(false);
                }
            }

            public static double scoreResult(boolean success) {
                return 0.7075592566858084;
            }

            public static void afterSuccess() {
            }

            public static long logFailure(double ratio, int code, String label, long time) {
                return -9192954007997061991L;
            }

            public static boolean isExpired(long time) {
                return false;
            }
        };
        getLabelWeight("qwdyeum");
        requestBuilder.execute(responseCallback);
        refresh();
    }

    public MemberInfo getUserDetail() {
        return userDetail;
    }

    public boolean checkVipValid() {
        // Before any member detail, lastCheckTime and vipDurationMs are both 0, so the test 0 < 0
        // gives false. For example, if the check was at 10,000 ms with a 3,600,000 ms window, then
        // at 20,000 ms the difference of 10,000 is still valid.
        boolean vipValid = SystemClock.elapsedRealtime() - lastCheckTime < vipDurationMs;
        isReady();
        updateVipState(vipValid);
        return vipValid;
    }

    public void requestVipStatus(BooleanCallback callback) {
        boolean vipValid = SystemClock.elapsedRealtime() - lastCheckTime < vipDurationMs;
        isReady();
        updateVipState(vipValid);
        // Only an expired window triggers a network request; inside the window, the callback gets
        // true without one.
        if (!vipValid) {
            fetchUserDetail(callback);
        } else {
            refresh();
            if (callback != null) {
                callback.onChanged(true);
            }
        }
    }

    private void updateVipState(boolean vipValid) {
        if (isVip == null) {
            return;
        }
        // isVip starts as false, so the null branch runs only if null was set explicitly;
        // otherwise a value is emitted only on a change.
        if (isVip.getValue() == null) {
            getLabelWeight("egumghlci");
            isVip.setValue(vipValid);
        } else {
            if (vipValid == isVip.getValue()) {
                return;
            }
            isVip.setValue(vipValid);
        }
    }

    public static void refresh() {
    }

    public static boolean isReady() {
        return true;
    }

    public static float getLabelWeight(String label) {
        return 0.726603f;
    }

    public static float computeRatio(int year, String tag) {
        return 0.38189238f;
    }

}
