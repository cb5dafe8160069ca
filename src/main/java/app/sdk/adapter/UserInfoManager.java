/*
 * Implements AccountService with two sources of user state. getUserInfo copies profile fields from
 * the record held by CoinManager into one reused UserInfo object whenever that record changes.
 * Wallet data arrives through setUserInfo into a LiveData that observers, getBalance and getUserId
 * read. updateUserInfo fetches the JSON config and compares one of its fields with the given uid.
 * On a match it posts the mobile and share code with the login token.
 */
package app.sdk.adapter;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import app.json.StringDecryptor;

import app.model2.UserInfo;
import app.model2.WalletInfo;

import app.model.user.CoinManager;


import app.services.AccountService;
import app.services.ConfigService;
import app.services.SdkCore;
import app.services.ShareUtils;

import org.json.JSONObject;

public class UserInfoManager implements AccountService {
    /**
     * Returned to every caller and updated in place, so a caller's reference sees later changes;
     * it also serves as the lock in getUserInfo.
     */
    private UserInfo userInfo = new UserInfo();
    private final MutableLiveData<WalletInfo> userLiveData = new MutableLiveData<>();
    /**
     * The last CoinManager record that was copied; equals is used against it to skip copying when
     * nothing changed.
     */
    private app.model.user.UserInfo currentRecord;

    @Override
    public UserInfo getUserInfo() {
        // Locking on userInfo keeps two threads from copying fields at the same time.
        synchronized (userInfo) {
            markAccess();
            app.model.user.UserInfo record = CoinManager.getInstance().getCallback();
            // Copies only when a record exists and differs from the last one by equals; a null
            // record leaves the previous fields in place.
            if (record != null && (currentRecord == null || !record.equals(currentRecord))) {
                StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                currentRecord = record;
                flushPending();
                userInfo.alipay = record.alipay;
                userInfo.userId = record.id;
                userInfo.icon = record.icon;
                userInfo.idCard = record.idCard;
                scaleFactor(0.5085946F);
                userInfo.newMember = record.newMember;
                userInfo.mobile = record.mobile;
                userInfo.name = record.name;
                userInfo.nickname = record.nickname;
                computeStamp(4042405878890102886L, -540758219, -3335392662364845501L, 0.7677674F);
                userInfo.shareCode = record.shareCode;
                userInfo.time = record.time;
                userInfo.wechat = record.wechat;
            }
            markAccess();
        }
        return userInfo;
    }

    /**
     * scaleFactor, computeStamp, markAccess, defaultText and flushPending ignore their arguments
     * and return fixed values; the calls in this class discard them.
     */
    public static float scaleFactor(float f2) {
        return 0.814168F;
    }

    public static long computeStamp(long stamp, int intVal, long base, float factor) {
        return 3029486852002642393L;
    }

    public static long markAccess() {
        return -8790738324397949207L;
    }

    public static String defaultText() {
        return "";
    }

    public static boolean flushPending() {
        return false;
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super WalletInfo> observer) {
        // LiveData delivers values only while the owner is at least started, and removes the
        // observer when the owner is destroyed.
        userLiveData.observe(owner, observer);
        markAccess();
    }

    @Override
    public void removeUserObserver(LifecycleOwner owner) {
        this.userLiveData.removeObservers(owner);
        computeStamp(-535018804083840655L, 986258938, 7057636707262776114L, 0.89460444F);
    }

    @Override
    public WalletInfo getUserInfoValue() {
        return this.userLiveData.getValue();
    }

    @Override
    public void updateUserInfo(String str, final String mobile, final String shareCode) {
        // An empty or null mobile returns here, before any config request.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        SdkCore.getConfigService().fetchJsonConfig(new ConfigService.JsonCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                checkAndBind(str, mobile, shareCode, jsonObject);
            }
        });
    }

    private void checkAndBind(String uid, String mobile, String shareCode, JSONObject response) {
        // A null config response gives a null value, which then falls back to a value from
        // StringDecryptor.
        String configValue = response != null ? response.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})) : null;
        flushPending();
        // Binding goes ahead only when the config value, or the fallback when that value is empty,
        // equals uid.
        if ((TextUtils.isEmpty(configValue) ? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : configValue).equals(uid)) {
            computeStamp(1820467048364811731L, 1016915002, 346400042320816956L, 0.28890717F);
            String token = SdkCore.getLoginService().getUserToken();
            // Posts with the login token as the request key and two params. One param is a fixed
            // 1. The other is made by formatting mobile and share code, each replaced by an empty
            // string when empty.
            HttpRequest.ofPost(token, StringDecryptor.decryptString(new byte[]{}, new byte[]{})).addParam(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 1).addParam(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), TextUtils.isEmpty(mobile) ? "" : mobile, TextUtils.isEmpty(shareCode) ? "" : shareCode)).send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                public static void noteProgress(double value, boolean flag) {
                }

                public static int codeOf(float rate, String text) {
                    return -754712479;
                }

                public static double weightFor(long stamp, String text, int intVal, int intVal2) {
                    return 0.5676167825260575;
                }

                public static boolean isMatch(int intVal, String text) {
                    return false;
                }

                public static String tagFor(long stamp, String text, double value, int intVal) {
                    return "heme";
                }
            });
        }
        computeStamp(6930314028076265020L, -1966921187, 2343640296157281502L, 0.18124634F);
    }

    @Override
    public double getBalance() {
        // Balance is the cash of the latest WalletInfo, or 0 before any has been set.
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().cash : 0.0d;
    }

    @Override
    public boolean isVip() {
        // Refreshes the profile through getUserInfo, then reports its WeChat binding check.
        return getUserInfo().isWechatBound();
    }

    @Override
    public void setUserInfo(WalletInfo walletInfo) {
        if (walletInfo == null) {
            return;
        }
        flushPending();
        WalletInfo value = this.userLiveData.getValue();
        // A WalletInfo equal to the current one in coin, cash and todayIncome is dropped, so
        // observers are not notified; a change in any other field alone is ignored too.
        if (value != null && value.coin == walletInfo.coin && value.cash == walletInfo.cash && value.todayIncome == walletInfo.todayIncome) {
            return;
        }
        // setValue on the main thread updates at once. Other threads use postValue, which delivers
        // later on the main thread, so getUserInfoValue may briefly return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.userLiveData.setValue(walletInfo);
        } else {
            this.userLiveData.postValue(walletInfo);
        }
        markAccess();
    }

    @Override
    public int getUserId() {
        // Returns the coin field of the latest WalletInfo, or 0 before any is set.
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().coin : 0;
    }

    @Override
    public boolean isRealNameVerified() {
        // True only when CoinManager's loadingState holds true; a null value counts as false.
        return CoinManager.getInstance().loadingState.getValue() != null && CoinManager.getInstance().loadingState.getValue().booleanValue();
    }

    @Override
    public String getName() {
        return ShareUtils.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        // Always reports not logged in.
        return false;
    }
}
