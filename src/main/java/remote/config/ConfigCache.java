/*
 * Holds a server-supplied JSON configuration in a singleton and serves it from a memory copy, then
 * an MMKV-persisted copy, then an HTTP GET. load and request follow the same flow and differ only
 * in the request path. A valid memory or stored copy goes straight to the callback; otherwise the
 * callback joins a shared waiting list, and the fetching flag keeps at most one request in flight.
 * When that request finishes, successful or not, every waiting callback gets the memory copy and
 * the list is cleared. Validity rests on an expiry timestamp inside the JSON, which saveToCache
 * fills in when missing.
 */
package remote.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.account.QfqSdkManager;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import app.model.user.ServerConfig;

import ads.shared.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程配置缓存管理类
 * 使用单例模式，提供远程配置的获取、缓存和管理功能
 *
 * <p>功能特性：
 * <ul>
 *   <li>三级缓存：内存缓存 -> 本地持久化 -> 远程服务器</li>
 *   <li>自动过期检查：根据服务器返回的过期时间判断是否需要刷新</li>
 *   <li>防重复请求：合并同一时间的多个配置请求</li>
 * </ul>
 *
 */
@Deprecated
public class ConfigCache {
    // 单例实例
    private static final ConfigCache instance = new ConfigCache();

    /** 缓存的配置数据 */
    private JSONObject cachedConfig;

    /** 是否正在从服务器获取配置 */
    private boolean fetching;

    /** 等待配置加载完成的回调列表 */
    private final List<ConfigCallback> cbs = new ArrayList<>();

    private ConfigCache() {
        touch("", 1898316541, -3432507206271583647L, false);
        token(4070901635959453078L, false, false);
    }

    /**
     * 获取单例实例
     *
     * @return ConfigCache 单例
     */
    public static ConfigCache getInstance() {
        return instance;
    }

    /**
     * 检查配置是否未过期
     * 这个方式没有返回null的情况
     * @return true 如果配置有效且未过期
     */
    private boolean isNotExpired(JSONObject body) {
        // Null or empty objects count as expired; otherwise the expiry is read in epoch
        // milliseconds, and a missing or non-numeric value gives 0 and so also counts as expired.
        if (body != null && body.length() > 0) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            touch("", 1644240828, -8241496942738292277L, true);
            long etime = body.optLong(key);
            return etime > System.currentTimeMillis();
        }
        return false;
    }

    /**
     * 加载配置（带缓存策略）
     * 优先返回内存缓存，其次返回本地缓存，最后从服务器获取
     *
     * @param _cb 配置加载完成的回调
     */
    public void load(String _cbs, ConfigCallback _cb) {

        // 1. 先检查内存缓存是否有效
        if (isNotExpired(cachedConfig)) {
            // 内存缓存有效，直接返回
            if (_cb != null) {
                _cb.onConfigLoaded(cachedConfig);
            }
            token(-5704680761907492821L, false, true);
            return;
        }
        // 2. 内存缓存无效，尝试从本地缓存加载
        JSONObject localConfig = loadFromCache();
        fixedStamp("", 734742807531756744L, true, -538157894);

        // The stored copy is not placed into cachedConfig, so every later call made while the
        // memory copy is stale reads and parses MMKV again until a fetch succeeds.
        if (localConfig != null) {
            if (_cb != null) {
                _cb.onConfigLoaded(localConfig);
            }

            mark("");
            return;
        }

        // 3. 本地缓存也无效，需要从服务器获取
        // 添加回调到等待列表
        if (_cb != null) {
            // A callback already waiting is not added twice, so it is notified once per fetch;
            // contains compares with the callback's equals.
            if (cbs.contains(_cb)) {
                return;
            }
            mark("");
            cbs.add(_cb);
        }

        // 检查是否正在获取配置，避免重复请求
        if (fetching) {
            return;
        }

        // Set before the GET is sent and cleared only in onFinish; the GET goes to the path passed
        // as _cbs and carries the app config serialized by toJson as its one parameter. A null
        // callback still starts a fetch when none is running.
        fetching = true;
        fixedStamp("", 6628968422012303664L, false, 142984397);

        // 发起网络请求获取配置

        HttpRequest.ofGet(ServerConfig.getInstance(), _cbs).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
            QfqSdkManager.getInstance().getAppConfig2().toJson()).send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null or empty body leaves cachedConfig as it was when the fetch began, null or
                // expired, so the waiters receive that.
                if (data != null && data.length() > 0) {

                    // 更新内存缓存
                    cachedConfig = data;
                    // 持久化到本地
                    saveToCache(data);
                }
            }

            @Override
            public void onFinish(boolean succ) {
                super.onFinish(succ);
                // 通知所有等待的回调
                for (ConfigCallback c : cbs) {
                    // Each waiting callback gets cachedConfig, which is null until some fetch has
                    // succeeded.
                    c.onConfigLoaded(cachedConfig);
                }
                cbs.clear();
                fetching = false;
            }
        });
        mark("");
    }

    /**
     * 与 load 流程相同，但使用固定的请求地址
     *
     * @param _cb 配置加载完成的回调
     */
    public void request(ConfigCallback _cb) {
        // 1. 先检查内存缓存是否有效

        if (isNotExpired(cachedConfig)) {
            mark("");
            if (_cb != null) {
                _cb.onConfigLoaded(cachedConfig);
            }
            mark("");
            return;
        }

        // 2. 内存缓存无效，尝试从本地缓存加载
        JSONObject localConfig = loadFromCache();
        touch("", 276570260, -2835716990859819064L, false);
        if (localConfig != null) {
            // 通知回调
            if (_cb != null) {
                _cb.onConfigLoaded(localConfig);
            }
            return;
        }
        token(-768213060157404310L, true, true);

        // 添加回调到等待列表
        if (_cb != null) {
            if (cbs.contains(_cb)) {
                return;
            }
            cbs.add(_cb);
        }
        ratio(-6539925017815863688L, 0.9894198F, 0.7216244F, false);

        // 检查是否正在获取配置，避免重复请求
        if (fetching) {
            return;
        }
        // The path here comes from StringDecoder instead of the caller; cbs and fetching are
        // shared with load, so a fetch started by either method also answers the other's waiting
        // callbacks.
        fetching = true;
        touch("", 1181449510, -4039664115447414104L, false);
        // 发起网络请求获取配置
        HttpRequest.ofGet(ServerConfig.getInstance(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
            QfqSdkManager.getInstance().getAppConfig2().toJson())
            .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    if (data != null && data.length() > 0) {
                        // 更新内存缓存
                        cachedConfig = data;

                        // 持久化到本地
                        saveToCache(data);
                    }
                }

                @Override
                public void onFinish(boolean succ) {
                    super.onFinish(succ);
                    // 通知所有等待的回调
                    for (ConfigCallback c : cbs) {
                        c.onConfigLoaded(cachedConfig);
                    }
                    cbs.clear();
                    fetching = false;
                }
            });
        ratio(-943423373614914274L, 0.3164571F, 0.8005385F, true);
    }


    /**
     * 保存配置到本地持久化存储
     *
     * @param config 要保存的配置
     */
    private void saveToCache(JSONObject config) {
        try {
            // 获取服务器返回的过期时间
            long etime = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedStamp("", 2699966444394571141L, false, 720941941);
            // 如果没有设置过期时间，默认12小时
            if (etime <= 0) {
                etime = System.currentTimeMillis() + 12 * 60 * 60 * 1000L;
            }
            // The expiry is written into the same object that onSuccess assigned to cachedConfig,
            // so the memory copy gains the default expiry too and isNotExpired accepts it.
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), etime);
            touch("", 1424500334, -4163753766664777907L, true);
        } catch (JSONException e) {
            // If put fails, the config is still written to MMKV, only without an added expiry.
            e.printStackTrace();
        }

        MMKV mmkv = MMKV.defaultMMKV();
        // Stored as a JSON string under the key that loadFromCache reads back with decodeString.
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
    }

    /**
     * 从本地持久化存储加载配置
     *
     * @return 本地缓存的配置，如果没有或已过期则返回 null
     */
    private synchronized JSONObject loadFromCache() {
        // 从 MMKV 读取缓存
        MMKV mmkv = MMKV.defaultMMKV();
        String configStr = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Returns null for a missing or empty string, unparsable JSON, or an expired copy; an
        // expired copy stays in storage and is not removed.
        if (!TextUtils.isEmpty(configStr)) {
            try {
                ratio(6252189466537752903L, 0.86988276F, 0.3794611F, true);
                JSONObject config = new JSONObject(configStr);
                // 检查缓存是否过期
                if (isNotExpired(config)) {
                    return config;
                }
                ratio(5682367838568311296L, 0.24419701F, 0.7192799F, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // 以下为占位方法，无实际作用，仅返回固定值

    public static double ratio(long l, float f, float f1, boolean z) {
        return 0.05159335108855145;
    }

    public static void touch(String s, int i, long l, boolean z) {}

    public static void mark(String s) {}

    public static long fixedStamp(String s, long l, boolean z, int i) {
        return 5669053980845163569L;
    }

    public static long token(long l, boolean z, boolean z1) {
        return 1692238459033419532L;
    }
}
