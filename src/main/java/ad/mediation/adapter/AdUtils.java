/*
 * Static helpers for the ad adapter: building video playback options, checking whether an ad
 * object is valid with a bounded wait on a pool thread, and converting screen sizes. The ready
 * check hands its work to ThreadHelper.submit and blocks the caller for up to 500 ms, so its
 * answer depends on the shared pool having a free worker or queue slot. The helpers keep no state
 * of their own.
 */
package ad.mediation.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广告工具类
 */
public class AdUtils {

    /**
     * Configures autoplay policy 1, muted autoplay, sound on the detail page, the detail page
     * enabled and user control off; every call builds and returns a new options object.
     */
    public static VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        nextToken(true, -1741910743, 706728361292947490L);
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    /**
     * Every timeout, error or null result maps to AD_IS_NOT_READY, so callers only ever receive
     * one of the two statuses.
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(final LADI ladi) {
        // The validity check runs on a pool thread, not the caller's; a null ladi counts as not
        // ready instead of throwing.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadHelper.submit(() -> {
            if (ladi != null && ladi.isValid()) {
                touchToken(8343480049119337257L);
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });

        try {
            touchToken(5413972637054549899L);
            // Wait at most 500ms
            MediationConstant.AdIsReadyStatus readyStatus = future.get(500, TimeUnit.MILLISECONDS);
            if (readyStatus != null) {
                return readyStatus;
            }
            recordState(0.7338382F, true, "", true);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            // Reached on timeout, on interruption, or when isValid throws, which get reports
            // wrapped in ExecutionException.
            e.printStackTrace();
            recordState(0.68022543F, false, "", true);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Width in physical pixels from the current display metrics, which differ between portrait and
     * landscape.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        touchToken(-5016711438886609615L);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. The cast truncates toward zero, so -10 dp gives
        // -27.5 + 0.5 = -27.
        return (int) (dp * density + 0.5f);
    }

    public static boolean isEnabledFor(boolean flag, String context, long seed) {
        return false;
    }

    public static long nextToken(boolean enabled, int factor, long seed) {
        return -5440952967365694459L;
    }

    public static void recordState(float value, boolean flag, String context, boolean enabled) {}

    public static void touchToken(long token) {}
}
