/* Stand-in of the Baidu mobads SDK (com.baidu.mobads.sdk.api); not the real SDK. The content view is a plain view. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String adLogId);

        void onAdClick();

        void loadDataError(String errorMsg);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);

        void onContentImpression(String contentId);

        void onContentClick();
    }

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        // In this stub the param is stored but never read; the SDK applies its font size and user
        // id to the content it loads.
        this.param = param;
        this.listener = listener;
    }

    /** Fills itself with a plain content page; an empty app id answers a load error. */
    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appSid)) {
                if (listener != null) {
                    listener.loadDataError("app sid is empty");
                }
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Content " + channelId);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.WHITE);
            text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onContentClick();
                }
            });
            removeAllViews();
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onContentImpression(String.valueOf(channelId));
            }
        });
    }
}
