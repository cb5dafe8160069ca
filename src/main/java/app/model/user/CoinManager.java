/*
 * Holds the user's reward data and the profile menu list in two LiveData holders that screens
 * observe, and forwards activity registration and navigation to a Navigator. Network calls feed
 * the user holder: fetchUserInfo passes account data to updateUserExt, which also copies coin and
 * cash into AdFacade, and fetchUserModel stores the reward config beside it. Both writes read the
 * current ApiResponse through getUserData, change one field and set the same object again, so the
 * account part and the config part survive each other's updates. Menu edits work the same way on
 * the stored list, and every insert skips keys already present.
 */
package app.model.user;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import app.tabs.model.ApiResponse;
import app.tabs.model.CheckinSettings;
import app.tabs.model.RewardConfig;
import app.tabs.model.UserAccount;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import app.ads.AdHelper;
import app.ads3.ResultCallback;
import ads2.AdFacade;
import app.core3.AppInfoUtils2;
import app.core3.SystemInfo;
import ads.shared.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * CoinManager - 金币管理器（单例）
 * 
 * 职责：
 * 1. 管理用户金币数据
 * 2. 管理菜单项数据
 * 3. 通过 LiveData 通知数据变化
 * 4. 保存 Activity 回调
 */
public class CoinManager {

    // ========== 单例实现 ==========
    private static final CoinManager sInstance = new CoinManager();

    /**
     * The instance is built once when the class initialises, so every caller shares the same
     * LiveData holders and Navigator.
     */
    public static CoinManager getInstance() {
        return sInstance;
    }

    /**
     * All three holders start with no value, so getUserData, getItemsState and isLoading must each
     * handle null until the first write.
     */
    private CoinManager() {
        // 初始化 LiveData
        userState = new MutableLiveData<>();
        itemsState = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
        // 初始化导航助手
        navigator = new Navigator();
    }

    // ========== LiveData ==========
    
    // 用户数据 LiveData
    private final MutableLiveData<ApiResponse<RewardConfig>> userState;

    // 菜单项 LiveData
    private final MutableLiveData<List<MenuItem>> itemsState;
    
    // 加载状态
    public MutableLiveData<Boolean> loadingState;
    
    // ========== Activity 回调 ==========
    private final Navigator navigator;
    private ItemActionListener listener;
    private UserInfo callback;

    /**
     * 供内部回调访问用户数据 LiveData
     */
    public static MutableLiveData getUserState(CoinManager manager) {
        // Hands out the writable user holder with a raw type. fetchUserModel uses it to set a
        // value directly.
        return manager.userState;
    }

    /**
     * 注册 Activity
     */
    public void registerActivity(Activity activity) {
        navigator.register(activity);
    }
    
    /**
     * 注销 Activity
     */
    public void unregisterActivity(Activity activity) {
        navigator.unregister(activity);
    }

    // ========== 金币操作 ==========

    /**
     * 更新用户扩展信息（更新金币）
     * 
     * @param ext 扩展信息
     */
    public void updateUserExt(final UserAccount ext) {
        // A null account is ignored, so the stored coin and cash and the AdFacade copies keep
        // their old values.
        if (ext == null) return;

        // 使用 LiveData
        ApiResponse<RewardConfig> model = getUserData();
        // Changes the stored response object in place when one exists, so a reward config already
        // in it is kept.
        model.ext = ext;

        // 更新 LiveData
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue notifies observers at once but only works on the main thread. postValue
            // hands the value to the main thread, and if several posts come before it runs,
            // observers see only the last.
            userState.setValue(model);
        } else {
            userState.postValue(model);
        }
        
        // Mirrors the new balances into AdFacade after the LiveData write. Code that reads
        // AdFacade sees them even when no screen is observing.
        AdFacade.getInstance().setCoin(ext.getCoin());
        
        // 同步现金
        AdFacade.getInstance().setCash(ext.getCash());
    }

    // ========== 菜单项操作 ==========


    /**
     * 添加菜单项（自动检重）
     */
    public void addItem(MenuItem item) {
        // A null target matches no existing key, so the item goes to the end of the list.
        insertItemAfter(null, item);
    }

    /**
     * 在指定 key 之后插入菜单项，找不到时追加到末尾
     */
    public void insertItemAfter(String targetKey, MenuItem newItem) {
        // Returns early when the key is already listed, or when it is null or empty, because
        // containsItem reports an empty key as present.
        if (containsItem(newItem.key)) {
            return;
        }
        // Edits the list object the holder already stores, then sets it again so observers are
        // told about the change.
        List<MenuItem> currentList = itemsState.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // Defaults to the end of the list, so a target key that is not found still places the item
        // last.
        int insertIndex = currentList.size();
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(targetKey)) {
                insertIndex = i + 1;
                break;
            }
        }
        // With [a, b, c] and target "b", the loop stops at i = 1 and insertIndex becomes 2, giving
        // [a, b, new, c].
        currentList.add(insertIndex, newItem);
        setItems(currentList);
    }
    
    /**
     * 在指定 key 之前插入菜单项
     */
    public void insertItemBefore(String targetKey, MenuItem newItem) {
        if (containsItem(newItem.key)) {
            return;
        }
        List<MenuItem> currentList = itemsState.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        int insertIndex = currentList.size();
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(targetKey)) {
                // With [a, b, c] and target "b", insertIndex becomes 1, giving [a, new, b, c].
                // With no match, the item is added at the end.
                insertIndex = i;
                break;
            }
        }
        currentList.add(insertIndex, newItem);
        setItems(currentList);
    }

    // ========== 工具方法 ==========
    
    /**
     * 检查菜单项 key 是否已存在（空 key 视为已存在）
     */
    private boolean containsItem(String key) {
        // Treating an empty or null key as present means the insert methods never add an item
        // without a usable key.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> currentList = itemsState.getValue();
        // A holder with no list yet, or an empty one, holds no keys, so insertion goes ahead.
        if (currentList == null || currentList.isEmpty()) {
            return false;
        }
        for (MenuItem existingItem : currentList) {
            if (key.equals(existingItem.key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将菜单项插入到列表最前面
     */
    public void prependItem(MenuItem newItem) {
        if (containsItem(newItem.key)) {
            return;
        }
        List<MenuItem> currentList = itemsState.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // Index 0 moves every existing item down by one place.
        currentList.add(0, newItem);
        setItems(currentList);
    }

    /**
     * 设置菜单项列表
     */
    public void setItems(List<MenuItem> items) {
        // A null or empty list is dropped without a write, so the menu cannot be cleared through
        // this method.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsState.setValue(items);
        } else {
            itemsState.postValue(items);
        }
    }

    /**
     * 加载菜单项
     * 
     * @param context 上下文
     */
    public void loadMenuItems(Context context) {
        // Builds a new list and replaces the stored one. Items added earlier through the insert
        // methods are not carried over.
        List<MenuItem> items = new ArrayList<>();
        
        // The five-argument constructor sets extra, which is filled only while SystemInfo reports
        // a connection. Otherwise it is left as "".
        MenuItem feedback = new MenuItem(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            R.drawable.user_coin_feedback,
            "",
            SystemInfo.isConnected() ? 
                StringDecoder.decode(new byte[]{}, new byte[]{}) : ""
        );
        items.add(feedback);
        
        // The two account entries exist only when connected, so the offline list has two items
        // fewer and later positions shift up.
        if (SystemInfo.isConnected()) {
            MenuItem person = new MenuItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_person,
                "");
            items.add(person);
            
            MenuItem withdraw = new MenuItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_withdraw,
                "");
            items.add(withdraw);
        }
        
        MenuItem permission = new MenuItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_permission,
                "");
        items.add(permission);

        MenuItem privacy = new MenuItem(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            R.drawable.user_coin_privacy,
            "");
        items.add(privacy);
        
        MenuItem agreement = new MenuItem(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            R.drawable.user_coin_agreement,
            "");
        items.add(agreement);

        MenuItem personInfo = new MenuItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_person_info,
                "");
        items.add(personInfo);

        MenuItem sdk = new MenuItem(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            R.drawable.user_coin_sdk,
            "");
        items.add(sdk);
        
        // 版本信息
        MenuItem version = new MenuItem(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            R.drawable.user_coin_version,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoUtils2.getVersionName(context.getApplicationContext()));
        // The subtitle joins a decoded label with the app's version name, read from the
        // application context.
        items.add(version);
        
        // 更新 LiveData
        setItems(items);
    }
    
    // ========== Activity 管理（委托给Navigator） ==========
    
    /**
     * 清除所有 Activity 引用
     */
    public void clearActivities() {
        // Delegates to the Navigator to drop every activity it holds.
        navigator.clear();
    }
    
    /**
     * 启动 Activity 并等待结果
     * 
     * @param activity 当前 Activity
     * @param requestCode 请求码
     */
    @SuppressWarnings("unchecked")
    public void startForResult(final Activity activity, final int requestCode) {
        // Delegates to the Navigator, which handles the request code.
        navigator.startForResult(activity, requestCode);
    }
    
    /**
     * 跳转到指定 Activity
     */
    public void navigateTo(final Class<? extends Activity> cls) {
        navigator.navigateTo(cls);
    }
    
    /**
     * 以替换方式跳转到指定 Activity
     */
    public void navigateReplace(final Class<? extends Activity> cls) {
        navigator.navigateReplace(cls);
    }

    /** 菜单项操作回调 */
    public static interface ItemActionListener { 
        boolean onItemAction(int id, MenuItem item);
    }


    /**
     * Prefix for the MMKV flag that fetchOnce reads for each source.
     */
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Posts page and source to the primary host once per source and reports the outcome through
     * callback, which may be null.
     */
    public void fetchOnce(final int page, final String source, final ResultCallback callback) {
        
        // When the stored flag is already true, the callback gets true at once and no request is
        // sent.
        boolean loaded = MMKV.defaultMMKV().decodeBool(KEY_PREFIX + source, false);
        if (loaded) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        
        HttpRequest request = HttpRequest.ofPost(ServerConfig.primaryHost(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), page)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        
        request.send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                // Runs the base class's finish handling before the flag is written and the
                // callback is called.
                super.onFinish(success);
                // 成功后记录，下次不再请求
                if (success) {
                    // A true flag is stored only after success, so a failed request can be retried
                    // on the next call.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + source, true);
                }
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }

    /**
     * 请求用户扩展信息并更新金币
     */
    public void fetchUserInfo() {
        // The host argument is null, so the host HttpRequest picks by default applies.
        HttpRequest request = HttpRequest.ofGet(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        request.send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(UserAccount ext) {
                // Only the account part of the response is used here. updateUserExt ignores null
                // and picks setValue or postValue by thread.
                updateUserExt(ext);
            }
        });
    }
    
    /**
     * Fetches the reward config from the secondary host and stores it beside any account data
     * already held.
     */
    public void fetchUserModel() {
        // 获取用户模型信息
        HttpRequest request = HttpRequest.ofGet(ServerConfig.secondaryHost(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        request.send(new HttpRequest.JsonCallback<RewardConfig>(RewardConfig.class) {
            @Override
            public void onSuccess(RewardConfig model) {
                super.onSuccess(model);
                
                if (model != null) {
                    // 更新用户模型到 LiveData
                    ApiResponse<RewardConfig> apiModel = getUserData();
                    // Sets only the model field on the current or a new response object, so
                    // account data already stored stays.
                    apiModel.model = model;
                    // This always calls setValue, which LiveData allows only on the main thread.
                    getUserState(CoinManager.this).setValue(apiModel);
                }
            }
        });
    }
    
    /** 从本地获取用户当前金币余额 */
    public int getCoin() {
        // Returns 0 until an account has been stored through updateUserExt.
        ApiResponse<RewardConfig> model = getUserData();
        if (model.ext != null) return model.ext.getCoin();
        return 0;
    }

    /** 从本地获取用户当前现金余额 */
    public double getCash() {
        ApiResponse<RewardConfig> model = getUserData();
        if (model.ext != null) return model.ext.getCash();
        return 0;
    }
    
    // ========== Getter/Setter ==========

    @Nullable
    public ItemActionListener getListener() {
        return listener;
    }
    
    public void setListener(@Nullable ItemActionListener listener) {
        this.listener = listener;
    }

    public void setCallback(@Nullable UserInfo callback) {
        this.callback = callback;
    }
    
    @Nullable
    public UserInfo getCallback() {
        return callback;
    }
    
    /**
     * 检查是否正在加载中
     */
    public boolean isLoading() {
        // Returns false when no value has been set, so a null value needs no check from callers.
        return loadingState.getValue() != null && loadingState.getValue();
    }

    // ========== LiveData 观察者（内部使用）==========
    
    /**
     * 注册用户数据观察者
     */
    public void observeUser(@NonNull LifecycleOwner owner, @NonNull Observer<? super ApiResponse<RewardConfig>> observer) {
        // Observers receive values only while the owner's lifecycle is at least started, and are
        // removed when it is destroyed.
        userState.observe(owner, observer);
    }
    
    /**
     * 获取用户状态 LiveData
     */
    public LiveData<ApiResponse<RewardConfig>> getUserLiveData() {
        return userState;
    }
    
    /**
     * 获取菜单项 LiveData
     */
    public LiveData<List<MenuItem>> getItemsState() {
        return itemsState;
    }
    
    /**
     * 获取用户数据
     */
    public ApiResponse<RewardConfig> getUserData() {
        ApiResponse<RewardConfig> value = userState.getValue();
        // When nothing is stored yet, the new empty response is not saved, so changes to it take
        // effect only once it is passed to a set or post call.
        return value != null ? value : new ApiResponse<RewardConfig>();
    }

    public String getAppInfo() {
        return AdHelper.getAppName();
    }
    
    // ========== 页面跳转通知 ==========
    
    /**
     * 获取导航状态 LiveData
     */
    public LiveData<CheckinSettings> getNavigationState() {
        // Exposes the Navigator's navigation holder, so screens observe it through this manager.
        return navigator.navigationState;
    }

    /**
     * Returns a fixed value and does not read its arguments. The three methods below work the same
     * way.
     */
    public static double ratio(boolean flag, String tag) {
        return 0.06364366642123065;
    }

    public static long stamp(int seed, double weight, float factor, long base) {
        return 7017708047577069251L;
    }

    public static float scale(float value) {
        return 0.5298642F;
    }

    public static long mix(float first, double second, double third, float fourth) {
        return 2649454915192658053L;
    }
}
