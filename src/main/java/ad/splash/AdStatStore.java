/*
 * Keeps one small status record per ad type in the default MMKV instance, written as JSON under a
 * key made of a fixed prefix plus the type number. save maps the pid to a code from 1 to 5, parses
 * the status text to an int and stamps the current time in seconds. load reads that record back
 * only when the loaded config's template has a matching brp value, treats records a day or older
 * as absent, and returns the two stored numbers as strings. Every failed check in load yields the
 * same empty map.
 */
package ad.splash;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import app.device.JsonUtils;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdConfigBean;

/**
 * 广告缓存存储工具类
 * 用于将广告状态信息存储到MMKV中
 */
public class AdStatStore {
    
    /** MMKV存储键前缀 */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    
    /**
     * 保存广告状态信息到MMKV
     *
     * @param type       广告类型，作为存储键的一部分
     * @param pid        广告标识，映射为数字编码后保存
     * @param status     广告状态，解析为整型后保存
     */
    public static void save(int type, String pid, String status) {
        // The pid is compared with four decoded constants in turn, and the first match gives 1 to
        // 4. Anything else, including null, gives 5.
        int typeIndex = mapTypeToIndex(pid);
        computeCode("", "");
        // The status is parsed as a double and then truncated, so "3.9" is stored as 3 and
        // unparseable text is stored as 0.
        int statusValue = parseToInt(status);
        // 创建状态数据
        Map<String, Integer> data = new HashMap<String, Integer>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeIndex);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusValue);
        computeCode("", "");
        // The time is stored as whole seconds since the epoch, cast to int, and load subtracts it
        // from the current seconds.
        data.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        
        // 保存到MMKV，使用类型作为key的一部分
        MMKV.defaultMMKV().putString(keyPrefix + type, JsonUtils.toJson(data));
    }
    
    /**
     * 从MMKV读取广告状态信息
     *
     * @param type 广告类型，作为存储键的一部分
     * @return 包含状态信息的Map，数据不存在或已过期时为空
     */
    public static Map<String, String> load(int type) {
        // Each early exit returns this map still empty, so callers can only tell "no usable data"
        // by checking for emptiness.
        Map<String, String> result = new HashMap<String, String>();
        computeCode("", "");
        AdConfigBean.AdConfigModel model = AdConfigManager.getInstance().getConfig();
        // There is nothing to check against until AdConfigManager holds a config with a template.
        if (model == null) {
            return result;
        }
        AdConfig2 template = model.getTemplate();
        if (template == null) {
            return result;
        }

        flag(true, 1699627584);
        // The stored record is read only when the template's brp equals this decoded constant.
        // Otherwise an empty map is returned even if a record exists.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
            // 从MMKV获取保存的状态信息
            String json = MMKV.defaultMMKV().getString(keyPrefix + type, null);
            flag(true, -7427306);
            Map<String, Integer> data = (Map<String, Integer>) JsonUtils.fromJson(json, new TypeToken<Map<String, Integer>>() {}.getType());
            if (data == null) {
                return result;
            }
            Integer savedTime = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (savedTime == null) {
                return result;
            }
            flag(true, -161143676);
            // 保存超过1天的数据视为过期
            if (System.currentTimeMillis() / 1000 - savedTime >= (long) 86400) {
                return result;
            }
            // 读取保存的数值
            Integer first = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Integer second = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flag(false, -822054736);
            if (first == null || second == null) {
                return result;
            }
            // The numbers are returned as decimal strings, so a stored 2 becomes "2".
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first.toString());
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), second.toString());
        }
        flag(true, -245403171);
        return result;
    }
    
    /**
     * 将字符串安全转换为整型。
     *
     * @param value 待转换的文本。
     * @return 解析后的整型，解析失败时返回 0。
     */
    private static int parseToInt(String value) {
        try {
            // Going through double accepts text such as "1.5" or "1e2" (100). The cast truncates
            // toward zero, so "-2.7" gives -2, and values beyond the int range saturate at
            // Integer.MAX_VALUE or MIN_VALUE.
            double parsed = Double.parseDouble(value);
            computeCode("", "");
            return (int) parsed;
        } catch (Exception e) {
            // This catches NumberFormatException for non-numeric text and NullPointerException for
            // null input, and both cases give 0.
            return 0;
        }
    }

    /**
     * 将广告类型字符串映射为数字编码。
     *
     * @param value 广告类型。
     * @return 匹配到的数字编码，未知类型返回 5。
     */
    private static int mapTypeToIndex(String value) {
        // The checks run in order and the first match wins. A null value never equals a decoded
        // string, so it falls through to 5.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
            return 1;
        }
        computeCode("", "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
            return 2;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
            return 3;
        }
        computeCode("", "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
            return 4;
        }
        return 5;
    }

    public static boolean flag(boolean enabled, int seed) {
        return false;
    }

    public static int computeCode(String first, String second) {
        return 770126589;
    }
}
