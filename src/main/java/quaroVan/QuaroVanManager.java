/*
 * Singleton that fetches the user's sign-in day list from the login service's base URL, checks the
 * current day's entry and, if the check passes, opens the DayWithdrawDialog activity with the
 * fetched SignInInfo as an extra. withdrawWithToast shows failures as a toast. withdraw registers
 * a caller callback and sends failures to the registered callbacks through dispatchResult. The
 * fetched model sits in a field between fetchListModel's success and openDialog, so openDialog
 * should run only after a successful fetch. A LiveData flag lets lifecycle owners watch a loading
 * state that may be set from any thread.
 */
package quaroVan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ad2.AdController;
import app.model3.SignInInfo;
import app.services.RequestService;
import app.services.SdkCore;
import app.util5.FileUtils2;
import app.util5.LazyValue;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.config3.StringDecryptor;

import app.settings.WithdrawConfig;

import app.result.ResultCodes;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {

    /**
     * The single instance is built on the first getInstance call.
     */
    private static final LazyValue<QuaroVanManager> instance = new LazyValue<QuaroVanManager>() {
        @Override
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }
    };

    public static QuaroVanManager getInstance() {
        return instance.get();
    }

    private MutableLiveData<Boolean> liveData = new MutableLiveData<>();
    private WithdrawConfig config;
    /**
     * Last fetched SignInInfo. It is cleared on failed or invalid responses and is put into the
     * dialog intent.
     */
    private SignInInfo listModel;

    /**
     * Callbacks waiting for the next dispatchResult; each is called once and then removed.
     */
    private final List<ResultCodes> callbacks = new ArrayList<>();


    public void observeLoading(LifecycleOwner owner, Observer<Boolean> observer) {
        liveData.observe(owner, observer);
    }

    public void removeLoadingObserver(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }

    public WithdrawConfig getConfig() {
        // The config is parsed from an asset file once and cached. If parsing gives null, a
        // default WithdrawConfig is cached instead, so the asset is not read again.
        if (config == null) {
            final String json = FileUtils2.readAssetText(Utils.getApp(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            config = QfqStringUtil.fromJson(json, WithdrawConfig.class);
            if (config == null) {
                config = new WithdrawConfig();
            }
        }
        return config;
    }

    public void setLoading(boolean isLoading) {
        // LiveData only allows setValue on the main thread, so other threads post the value, and
        // it is applied later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(isLoading);
        } else {
            liveData.postValue(isLoading);
        }
    }


    public void withdrawWithToast(Context context) {
        fetchListModel(true, (success, code, message) -> {
            showResultToast(context, success, code, message);
        });
    }

    public void withdraw(Context context, ResultCodes callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // Only failures reach the registered callbacks. On success the dialog opens and the
        // callbacks stay registered until a later dispatch.
        fetchListModel(false, (success, code, message) -> {
            notifyResult(context, success, code, message);
        });
    }

    private void notifyResult(Context context, boolean success, int code, String message) {
        if (success) {
            openDialog(context);
        } else {
            dispatchResult(code, message);
        }
    }

    private void showResultToast(Context context, boolean success, int code, String message) {
        if (success) {
            openDialog(context);
        } else {
            ToastHelper.showToast(message);
        }
    }

    private void openDialog(Context context) {
        // With an Activity context a feed ad is also loaded and shown first, unless the config's
        // ignoreQuaroVanNewFeed flag is set.
        final boolean isActivityContext = context instanceof Activity;
        if (isActivityContext) {
            if (!getInstance().getConfig().ignoreQuaroVanNewFeed) {
                String feedCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AdController.getInstance().loadAndShow((Activity) context, feedCode, feedCode);
            }
        }
        final Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listModel);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context.
        if (!isActivityContext) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void fetchListModel(boolean isCheckDailyEnum, final ResultCodes callback) {
        // Without a callback there is no one to report to, so no request is sent.
        if (callback == null) {
            return;
        }
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        RequestBuilder.createGetWithUrl(SdkCore.getLoginService().getBaseUrl(), url).execute(new RequestService.ResponseCallback<SignInInfo>() {
            @Override
            public Class<SignInInfo> getClazz() {
                return SignInInfo.class;
            }

            @Override
            public void onSuccess(SignInInfo t) {
                listModel = t;

                // Rejects a missing or empty list, or a currentDay outside 1 to size. For example,
                // currentDay 0 or 8 with seven days gives code -4 and clears the model.
                if (t == null || t.dayList == null || t.dayList.isEmpty()
                        || t.currentDay < 1 || t.currentDay > t.dayList.size()) {
                    listModel = null;
                    callback.onResult(false, -4, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }


                // currentDay counts from 1, so day 3 reads dayList index 2.
                int alipayEveryQuaroVanEnum = t.dayList.get(t.currentDay - 1).everyQuaroVanEnum;
                // isCheckDailyEnum 为 true 时跳过当日状态校验，否则要求状态为 3
                if (isCheckDailyEnum || alipayEveryQuaroVanEnum == 3) {
                    callback.onResult(true, 0, null);
                } else {
                    // Code -5 adds the day's status value to the end of the message.
                    callback.onResult(false, -5, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + alipayEveryQuaroVanEnum);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject obj) {
                // Any request failure is reported as -3, whatever code the server returned.
                listModel = null;
                callback.onResult(false, -3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    public void addCallback(ResultCodes callback) {
        if (callback == null) {
            return;
        }
        // A callback that equals one already registered is ignored, so it is not called twice.
        if (callbacks.contains(callback)) {
            return;
        }
        getClass().getSimpleName();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        callbacks.add(callback);
    }

    /**
     * Each callback gets success true only when errCode is 1, then it is removed. withdraw's
     * failure path passes -3, -4 or -5, so those callbacks see false.
     */
    public void dispatchResult(int errCode, String errMsg) {
        Iterator<ResultCodes> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            ResultCodes c = iterator.next();
            c.onResult(errCode == 1, errCode, errMsg);
            iterator.remove();
        }
    }

}
