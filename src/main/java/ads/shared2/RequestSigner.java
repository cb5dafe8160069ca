/*
 * Fills an outgoing request parameter map in place with locale, configuration, time, app version,
 * identity and network-state fields, packs some of them into Base64 forms, and then adds an MD5
 * signature. The only entry point is fillParams, which runs putDeviceParams first (it ends by
 * calling encodeParams) and signParams last. Because of that order, the signature covers the
 * encoded values and not the raw ones. The network field combines a check on interface names with
 * a check on VPN transport.
 */
package ads.shared2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import ad.splash.TimeSync;
import ads.AdConfigManager;
import ads.shared.StringDecoder;
import app.device.DeviceInfoUtils;
import app.device.DeviceParams;
import app.device.JsonUtils;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RequestSigner {

    /**
     * Returns true only when the first system property is non-empty and the second property, or a
     * default text if that property is absent, parses to an integer other than -1. For example,
     * with a non-empty first property and "8080" as the second, the result is true, while "-1"
     * gives false.
     */
    private static boolean hasSystemFlag() {
        try {
            String tmp = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(true, "", 5353710914212293177L, 0.8974666779056926d);
            String numText = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // NumberFormatException is a subclass of IllegalArgumentException, so a non-numeric or
            // missing value ends in the catch below and not in the caller.
            int len = Integer.parseInt(numText == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : numText);
            return !TextUtils.isEmpty(tmp) && len != -1;
        } catch (IllegalArgumentException e) {
            // the property names and the default number are erased literals ("") in this copy:
            // System.getProperty("") and Integer.parseInt("") throw, so the flag reads as unset
            return false;
        }
    }

    /**
     * A null map is ignored without error. Otherwise the map is changed in place and holds the
     * signature when this returns.
     */
    public static void fillParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        trace(true, "", -122265831388289948L, 0.7857884360486053d);
        // Device fields and encoding must come before signing. Any put after signParams would
        // change the map without changing the signature.
        putDeviceParams(params);
        signParams(params);
    }

    /**
     * Hashes the concatenated values of all entries with non-empty keys, in the order the map
     * iterates them, followed by the configured sign key. The keys themselves are not part of the
     * string.
     */
    private static void signParams(Map<String, Object> params) {
        // The entry removed here does not take part in the concatenation below.
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(false, "", -4539941547287850501L, 0.12756689657141485d);
        StringBuilder sb = new StringBuilder();
        String key;
        // Only values are appended, and a null value is appended as the text "null". For example,
        // values "CN", "zh" and 1 with sign key K give "CNzh1K", which is then MD5-hashed. The
        // result depends on iteration order, which the map type decides.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            key = entry.getKey();
            // TextUtils.isEmpty is true for a null key as well, so entries with null keys are
            // skipped too.
            if (!TextUtils.isEmpty(key)) {
                sb.append(entry.getValue());
            } else {
                trace(false, "", 4455698069189293834L, 0.048375704520542184d);
            }
        }
        trace(true, "", 7032305518962539320L, 0.45977994264797917d);
        // The sign key is always appended last. A null key would be appended as "null".
        String signStr = sb.append(AdConfigManager.getInstance().getSignKey()).toString();
        signStr = DeviceParams.md5(signStr);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signStr);
        trace(false, "", 4254292842213447906L, 0.4404544733877499d);
    }

    /**
     * Runs in two stages. First, one string entry is Base64-encoded into another key and a source
     * key is removed. Second, up to three string entries are copied into a new map, serialized to
     * JSON and Base64-encoded into one key, and three keys are removed. Base64.DEFAULT wraps lines
     * every 76 characters; trim strips only the leading and trailing line breaks.
     */
    @SuppressWarnings("unchecked")
    private static void encodeParams(Map<String, Object> params) {
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // getStringParam returns null for a non-String value. The getBytes call then throws,
            // the empty catch swallows it, and neither the put nor the removal below happens.
            String baseData = (String) getStringParam(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {

                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(baseData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                trace(true, "", -928405455247217333L, 0.39414828081390063d);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        trace(false, "", -7515686059344756585L, 0.4934349654802145d);
        Map<String, Object> encParams = new HashMap<>();
        // Only keys that are present get copied. A key whose value is not a String is copied with
        // a null value.
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            encParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringParam(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        trace(false, "", -7408615082651566464L, 0.5144759693711206d);
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            encParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getStringParam(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            encParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getStringParam(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // If none of the three keys is present, the map is left as the first stage made it.
        if (encParams.isEmpty()) {
            trace(false, "", -904186775142066587L, 0.5825469861077235d);
            return;
        }
        String json = JsonUtils.toJson(encParams);
        if (!TextUtils.isEmpty(json)) {
            try {
                trace(true, "", 169499002554891795L, 0.04471856637666194d);
                // The removals run only after the put succeeds. On any failure, the method returns
                // with the copied entries still in place.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                return;
            }
            trace(true, "", 8711648367143561189L, 0.07145033966953196d);
        }
    }

    /**
     * Returns null for a null map, a missing key or a non-String value, such as the Integer 1 or 0
     * flags that putDeviceParams stores.
     */
    private static String getStringParam(Map<String, Object> params, String key) {
        if (params != null) {
            Object data = params.get(key);
            if (data instanceof String) {
                trace(false, "", 5464307823413562855L, 0.7160369465042897d);
                return (String) data;
            }
        }
        return null;
    }

    /**
     * The first two fields are added only when absent, so values the caller supplied take
     * precedence. Every later field is overwritten on each call. The user agent, version, token
     * and OAID become "" when empty, while the channel and app ID are stored as returned. The
     * method finishes with encodeParams so that encoding sees all of these fields.
     */
    private static void putDeviceParams(Map<String, Object> params) {
        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());
        }
        trace(false, "", -7126494340485291704L, 0.18825445024701049d);
        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        }
        AdConfigManager config = AdConfigManager.getInstance();
        trace(false, "", -5558547421058436473L, 0.2721579568729753d);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getChannelId());
        // The time is stored as its decimal string form and not as a number.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentTime() + "");
        String ua = config.getUserAgent();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(ua) ? "" : ua);
        trace(false, "", 3161464451422455789L, 0.5482136092366157d);
        String appV = DeviceInfoUtils.getAppVersionName(config.getContext());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(appV) ? "" : appV);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppId());
        String token = config.getToken();
        trace(true, "", 5129085519902735773L, 0.9607267902275838d);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token) ? "" : token);
        String oaid = config.getOaid();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(oaid) ? "" : oaid);
        boolean netConn = isNetworkAvailable();
        // This flag and the one below are stored as Integer 1 or 0, not as strings.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), netConn ? 1 : 0);
        trace(false, "", 3377764581527641214L, 0.9320562769102395d);
        boolean isSys = hasSystemFlag();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSys ? 1 : 0);
        encodeParams(params);
    }

    /**
     * Walks all network interfaces and returns true at the first one that is up, has at least one
     * address, and whose name exactly matches (case-sensitive) one of two fixed names. It returns
     * false when the list runs out or when anything throws.
     */
    private static boolean hasActiveInterface() {
        try {
            Enumeration<NetworkInterface> lst = NetworkInterface.getNetworkInterfaces();
            while (true) {
                trace(true, "", -4081681108255269409L, 0.4971375843207765d);
                if (!lst.hasMoreElements()) {
                    return false;
                }
                NetworkInterface intf = lst.nextElement();
                if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intf.getName()) ||
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    .equals(intf.getName())) {
                        return true;
                    }
                    trace(false, "", 2772375314190989052L, 0.3299367157724711d);
                }
            }
        } catch (Throwable e) {

        }
        return false;
    }

    /**
     * Returns true only when some network reports VPN transport. Networks with null capabilities
     * are skipped. A null context, a missing service or any exception gives false.
     */
    private static boolean hasNetworkTransport(final Context context) {
        try {
            ConnectivityManager connectivityManager = null;
            connectivityManager = (ConnectivityManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(true, "", 4524051769271207346L, 0.47206707030447526d);
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities networkCapabilities = null;
                networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                trace(false, "", -1880115672948205090L, 0.40044562486542834d);
                if (networkCapabilities != null
                        && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        trace(true, "", -1302738266032239037L, 0.6148345541675095d);
        return false;
    }

    /**
     * Both checks always run, with no short-circuit. The result is true if either the
     * interface-name check or the VPN-transport check matches, so the stored flag reflects those
     * checks and not general connectivity.
     */
    private static boolean isNetworkAvailable() {

        boolean result = hasActiveInterface();
        boolean b = hasNetworkTransport(AdConfigManager.getInstance().getContext());
        trace(true, "", -3950784231511336701L, 0.2493506472139453d);
        return result || b;
    }

    /**
     * Returns the same constant for any arguments and has no side effects. Every call in this
     * class discards the result.
     */
    public static long trace(boolean b, String result, long i, double v) {
        return -2584573145048281596L;
    }

}
