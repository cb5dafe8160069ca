/*
 * Builds WeChat share messages (plain text, web page or image), attaches a 150x150 PNG thumbnail,
 * and sends them through the client cached by WeChatApi. shareContent picks the media type by
 * whether url is set. It then either fetches the thumbnail from thumbUrl on a new thread or uses a
 * bundled drawable or mipmap, and both paths end in sendMessage. sendMessage fills a still-missing
 * thumbnail, builds a transaction id from the share text plus the current time, and maps the
 * scene. When AppInfoUtils2.isPreReleaseAndroid() is true, a text form is also copied to the
 * clipboard before the share.
 */
package app.share.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.account.QfqSdkManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import ads.shared.StringDecoder;

import app.core3.ResourceLookup;
import app.core3.AppInfoUtils2;
import app.core3.ToastUtils2;

/**
 * 微信分享辅助类
 */
public abstract class WeChatShareHelper {

    /**
     * Thumbnails are scaled to exactly this width and height, ignoring aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享到会话
     */
    public static final int SCENE_SESSION = 0;
    /**
     * 分享到朋友圈
     */
    public static final int SCENE_TIMELINE = 1;
    /**
     * 传入此值时分享到会话，其余值分享到朋友圈
     */
    public static final int SCENE_FAVORITE = 100;


    public static final int MAX_TITLE_LENGTH = 200;

    public WeChatShareHelper() {
        traceMarker(-705296428, -736340606);
    }

    /**
     * A non-empty url wins, and the title and description are dropped. Otherwise a non-empty title
     * is joined with the description between decoded strings. With both empty, the description
     * comes back as is, possibly null or empty, which makes shareContent's clipboard branch return
     * early.
     */
    public static String buildShareText(String title, String description, String url) {
        String shareText = description;
        if (!TextUtils.isEmpty(url))
            shareText = StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (!TextUtils.isEmpty(title)) {
            shareText = StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + description;
        }
        return shareText;
    }


    private byte[] loadDefaultThumb(Context context) {
        // Tries a drawable first and falls back to a mipmap only when the drawable id is 0.
        int resId = ResourceLookup.findDrawableId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceMarker(-1742577732, -1521850326);
        if (resId == 0)
            resId = ResourceLookup.findMipmapId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            // With no decodable resource the message gets no thumbnail from here.
            return null;
        }
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        traceMarker(-664116738, -306415205);
        // createScaledBitmap may return the source itself when it is already the target size, so
        // recycling it then would destroy the bitmap about to be compressed.
        if (newBitmap != bitmap)
            bitmap.recycle();
        return compressBitmap(newBitmap, true);
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. With needRecycle true the input is
     * recycled, and the caller must not use bmp afterwards. The bytes are taken before close, so a
     * close failure is only logged.
     */
    public byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        traceMarker(-2121453797, 1813262645);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        traceMarker(-2102868276, 1723222362);

        byte[] result = output.toByteArray();
        try {
            output.close();
            traceMarker(-538014601, 1808300482);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Runs on the background thread started by shareContent. Any network or decode error is logged
     * and falls back to the default thumbnail. The send then happens from this same thread.
     */
    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage msg, Context context, String appId, int scene, String shareText) {
        Bitmap httpBitmap = null;
        try {
            traceMarker(-260390543, 1379725535);
            URL thumbImgUrl = new URL(thumbUrl);
            InputStream in = thumbImgUrl.openStream();
            httpBitmap = BitmapFactory.decodeStream(in);
            in.close();
            traceMarker(1226006123, -792812203);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (httpBitmap == null) {
            msg.thumbData = loadDefaultThumb(context);
        } else {
            traceStamp(0.016680598F, false, true, 0.4619052016937668);
            Bitmap newBitmap = Bitmap.createScaledBitmap(httpBitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (newBitmap != httpBitmap)
                httpBitmap.recycle();
            msg.thumbData = compressBitmap(newBitmap, true);
        }
        traceStamp(0.800308F, true, true, 0.9294263618560117);
        sendMessage(context, appId, msg, scene, shareText);
    }

    /**
     * A null key yields just the millisecond timestamp. Otherwise the timestamp is appended: key
     * "abc" at time 123 gives "abc123".
     */
    private String createTransactionId(String key) {
        if (key == null)
            key = String.valueOf(System.currentTimeMillis());
        else
            key += System.currentTimeMillis();
        return key;
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String shareText) {
        // Repeats the default lookup when an earlier thumbnail step produced null.
        if (msg.thumbData == null) {
            msg.thumbData = loadDefaultThumb(context);
        }
        traceMarker(-515137952, 1616501124);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId(shareText);
        req.message = msg;
        // SCENE_FAVORITE 分享到会话，其余值一律分享到朋友圈
        req.scene = (scene == WeChatShareHelper.SCENE_FAVORITE) ? SCENE_SESSION : SCENE_TIMELINE;
        traceMarker(867647253, -234120978);
        // When WeChat is not installed, getApi shows a toast and returns null, and the request is
        // dropped.
        IWXAPI api = WeChatApi.getApi(context, appId);
        if (api != null)
            api.sendReq(req);
        traceStamp(0.70503426F, true, true, 0.33594217210174004);
    }

    /**
     * Consumes the caller's bitmap: a scaled copy becomes the thumbnail, and the original is then
     * recycled, so callers must not draw it again. The app id comes from QfqSdkManager rather than
     * a parameter.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 创建WXMediaMessage对象并以WXImageObject作为媒体对象
        WXMediaMessage msg = new WXMediaMessage();
        traceMarker(1197393190, 76815285);
        msg.mediaObject = imgObj;
        // 设置缩略图
        msg.thumbData = compressBitmap(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);

        // When the bitmap is already 150x150 the scaled copy may be this same object, which
        // compressBitmap has already recycled; the check avoids recycling it twice.
        if (!bitmap.isRecycled())
            bitmap.recycle();


        String appId = QfqSdkManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, msg, scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void shareContent(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {
        //兼容微信分享
        if (AppInfoUtils2.isPreReleaseAndroid()) {
            traceMarker(1318391978, 2068732207);
            String shareText = buildShareText(title, description, url);

            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            traceStamp(0.2988903F, false, false, 0.8865527992094125);

            // HONEYCOMB is API level 11. Newer systems set a ClipData clip, while older ones use
            // the plain setText call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ClipData clip = ClipData.newPlainText(null, shareText);
                clipboard.setPrimaryClip(clip);
                traceStamp(0.9353712F, false, false, 0.895619107567311);
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cmb.setText(shareText);
            }
            traceMarker(68980214, 436773096);
            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        WXMediaMessage msg = null;
        String shareText;
        // A non-empty url produces a web page message; otherwise the description is sent as a
        // plain text object.
        if (!TextUtils.isEmpty(url)) {
            traceMarker(-982364409, -496496951);
            WXWebpageObject webPage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webPage);
            shareText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            WXTextObject textObj = new WXTextObject(description);
            msg = new WXMediaMessage();
            traceMarker(1603030923, 436888164);
            msg.mediaObject = textObj;
            shareText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        traceStamp(0.45658022F, true, true, 0.6908991642326083);
        msg.title = title;
        msg.description = description;

        // Network access must stay off the main thread, so the download and the final send happen
        // on a new thread, and this method returns before the share is sent.
        if (!TextUtils.isEmpty(thumbUrl)) {
            final WXMediaMessage finalMsg = msg;
            final String finalShareText = shareText;
            final String finalAppId = appId;

            // 在后台线程下载缩略图后再发送
            Thread thread = new Thread(() -> {
                downloadThumbAndSend(thumbUrl, finalMsg, context, finalAppId, scene, finalShareText);
            });
            traceStamp(0.34959465F, true, false, 0.6263782603095183);
            thread.start();
        } else {
            // Sets the default thumbnail here so that sendMessage's own null check is left to
            // retry only when this returns null.
            msg.thumbData = loadDefaultThumb(context);
            sendMessage(context, appId, msg, scene, shareText);
        }
        traceStamp(0.54914325F, false, false, 0.2312400788299549);
    }

    /**
     * 返回固定值，无其他作用
     */
    public static long traceStamp(float f, boolean z, boolean z1, double d) {
        return -8752033236290957584L;
    }

    /**
     * 返回空字符串，无其他作用
     */
    public static String traceMarker(int i, int i1) {
        return "";
    }
}
