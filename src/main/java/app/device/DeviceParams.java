/*
 * Builds the request parameter string: a JSON object of locale, device and app identifiers, a
 * synced timestamp and network flags, signed with an MD5 digest. buildParams gathers values from
 * the AdConfigManager singleton, TimeSync and DeviceInfoUtils, adds the results of isOnline and
 * isProxySet, and lets encodeSensitiveFields fold some fields into Base64 values. It then
 * concatenates the values in key order from RecordManager.jsonToSortedMap, appends the salt,
 * hashes the result with md5 and stores the digest. The remaining private methods are helpers that
 * only buildParams calls.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import ads.AdConfigManager;
import ad.splash.TimeSync;
import ads.shared.StringDecoder;
import app.core3.RecordManager;

public class DeviceParams {

    /**
     * Returns the digest as lowercase hex from Integer.toHexString, with "" for null or empty
     * input and for any failure. For example, byte -1 becomes 255 and "ff", while byte 10 becomes
     * 10 and gets the decoded prefix before "a".
     */
    public static String md5(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mark();
                // getBytes() uses the platform default charset, so non-ASCII input hashes as that
                // encoding.
                messageDigest.update(content.getBytes());
                StringBuilder sb = new StringBuilder();
                byte[] digest = messageDigest.digest();
                mark();
                for (byte b : digest) {
                    int value = b;
                    // Java bytes are signed; adding 256 maps -128..-1 onto 128..255.
                    if (b < 0) {
                        value = b + 256;
                    }
                    if (value < 16) {
                        trace(0.9001593776161207d);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    sb.append(Integer.toHexString(value));
                }
                return sb.toString();
            } catch (Throwable t) {
                mark();
                t.printStackTrace();
                return "";
            }
        } else {
            mark();
            return "";
        }
    }

    /**
     * True only when the first property is non-empty and the second, falling back to a decoded
     * default when unset, is not -1. A non-numeric second value makes parseInt throw, and
     * buildParams' catch absorbs it.
     */
    private static boolean isProxySet() {
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.8185578566231897d);
        String secondProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (secondProperty == null) {
            secondProperty = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        int parsedValue = Integer.parseInt(secondProperty);
        return (TextUtils.isEmpty(property) || parsedValue == -1) ? false : true;
    }

    /**
     * True only on finding an interface that is up, has at least one address and whose name equals
     * one of two decoded names. Running out of interfaces, or any throwable, gives false.
     */
    private static boolean hasUpNetworkInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                traceValues(-563208069, 0.8126283735821686d, 0.7701749401049307d);
                if (!networkInterfaces.hasMoreElements()) {
                    traceValues(286953569, 0.5745431348605824d, 0.040836158705572556d);
                    return false;
                }
                NetworkInterface nextElement = networkInterfaces.nextElement();
                if (nextElement.isUp() && nextElement.getInterfaceAddresses().size() != 0) {
                    traceValues(-904398833, 0.5297209377300186d, 0.5905589681510511d);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nextElement.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nextElement.getName())) {
                        break;
                    }
                }
            }
            return true;
        } catch (Throwable t) {
            traceValues(286953569, 0.5745431348605824d, 0.040836158705572556d);
            return false;
        }
    }

    private static boolean isOnline() {
        // Both checks run before the OR, so the second is evaluated even when the first is true.
        boolean hasUpNetworkInterface = hasUpNetworkInterface();
        mark();
        boolean hasEthernetTransport = hasEthernetTransport(AdConfigManager.getInstance().getContext());
        return hasUpNetworkInterface || hasEthernetTransport;
    }

    /**
     * Returns true when any network reports transport 4. A failed lookup or a null capabilities
     * object lands in the catch and gives false.
     */
    private static boolean hasEthernetTransport(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(0.1163024603019388d);
            for (Network network : connectivityManager.getAllNetworks()) {
                // 4 is NetworkCapabilities.TRANSPORT_VPN
                if (connectivityManager.getNetworkCapabilities(network).hasTransport(4)) {
                    mark();
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        trace(0.530960006867739d);
        return false;
    }

    /**
     * Two passes. First, one field's string is Base64-encoded under a decoded key and a decoded
     * key is removed. Second, up to three present fields are gathered into a map, turned into
     * JSON, Base64-encoded under another key, and the three source fields are removed.
     */
    private static void encodeSensitiveFields(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(0.4895965811403279d);
            String optString = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline; trim drops
                // only the leading and trailing whitespace.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(optString.getBytes(StandardCharsets.UTF_8), 0).trim());
                trace(0.4691435722185122d);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        trace(0.5628724138483276d);
        HashMap hashMap = new HashMap();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        trace(0.2504511523784897d);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mark();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // With none of the three fields present, the object is left as it is.
        if (hashMap.isEmpty()) {
            return;
        }
        String json = JsonUtils.toJson(hashMap);
        trace(0.2686489324526211d);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0).trim());
            traceValues(1953831790, 0.2052321819503693d, 0.5709596560517416d);
            jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            // A failed put returns before the removals, so the source fields stay in the object.
            return;
        }
        trace(0.8029820897693881d);
    }

    /**
     * A JSONObject argument is modified in place, and a String is parsed; anything else, including
     * null, starts empty. An unparsable String throws, jsonObject stays null, and the result is
     * "".
     */
    public static String buildParams(Object obj) {
        JSONObject jsonObject = null;
        try {
            if (obj instanceof JSONObject) {
                traceValues(1500029389, 0.635397280153513d, 0.5270718987539048d);
                jsonObject = (JSONObject) obj;
            } else if (obj instanceof String) {
                jsonObject = new JSONObject((String) obj);
            } else {
                mark();
                jsonObject = new JSONObject();
            }
            // The two locale fields are filled only when absent, so caller values win; the fields
            // after them are always overwritten.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                traceValues(408795255, 0.09749618322099496d, 0.4760831537178113d);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            trace(0.2785821996472745d);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getDeviceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeSync.currentTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdConfigManager.getInstance().getOaid()) ? "" : AdConfigManager.getInstance().getOaid());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceInfoUtils.getAppVersionName(AdConfigManager.getInstance().getContext())) ? "" : DeviceInfoUtils.getAppVersionName(AdConfigManager.getInstance().getContext()));
            traceValues(624227414, 0.9859930615508543d, 0.495692425381559d);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdConfigManager.getInstance().getAaid()) ? "" : AdConfigManager.getInstance().getAaid());
            // optString yields "" for an absent key, and the SIM operator is added only when this
            // value differs from the decoded string.
            String optString = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(optString)) {
                traceValues(267088350, 0.37995783396812277d, 0.2434840297482629d);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdConfigManager.getInstance().getSimOperator()) ? "" : AdConfigManager.getInstance().getSimOperator());
            }
            // Both flags are stored as 1 or 0 ints.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOnline() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);
            trace(0.925878513284112d);
            // Encoding runs before signing, so the digest covers the encoded values rather than
            // the raw fields.
            encodeSensitiveFields(jsonObject);
            // This key is removed before sorting, so it is not part of the signed input.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace(0.371948088024465d);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Only values are joined, in key order and with no separator. For {a:"1", b:"2"} and
            // salt "s", the signature is md5("12s").
            Map<String, String> sortedStringMap = RecordManager.jsonToSortedMap(jsonObject);
            trace(0.022459965054590025d);
            StringBuilder sb = new StringBuilder();
            Iterator<Map.Entry<String, String>> it = sortedStringMap.entrySet().iterator();
            while (it.hasNext()) {
                sb.append(it.next().getValue());
            }
            trace(0.19891692313617204d);
            String md5 = md5(sb.append(AdConfigManager.getInstance().getSalt()).toString());
            traceValues(-1863454716, 0.9654460461750308d, 0.8134634966347103d);
            // The digest is added after hashing, so it is never part of its own input.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(0.83451273625704d);
        // Null only when parsing a String argument failed. Other exceptions still return the
        // object as built up to that point, without a signature.
        return jsonObject != null ? jsonObject.toString() : "";
    }

    // Returns a constant and has no side effects.
    public static double trace(double value) {
        return 0.586548280896156d;
    }

    // Returns a constant and has no side effects.
    public static double traceValues(int intValue, double firstValue, double secondValue) {
        return 0.33025360007908555d;
    }

    // Returns a constant and has no side effects.
    public static double mark() {
        return 0.02866525886037319d;
    }
}
