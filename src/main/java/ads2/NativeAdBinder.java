/*
 * Contract for attaching a native ad to an app's views and reporting its show, click and error
 * events back through NativeAdListener.
 */
package ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder {

    /**
     * Takes separate lists of click, creative and other views inside the container, together with
     * the SDK's own interaction listener and a mediation view binder.
     */
    void registerViewForInteraction(final Activity activity,
                                    final ViewGroup container,
                                    List<View> clickViews,
                                    List<View> creativeViews,
                                    List<View> otherViews,
                                    TTNativeAd.AdInteractionListener listener,
                                    IMediationViewBinder binder);

    void release();

    void setInteractionListener(NativeAdListener listener);

    interface NativeAdListener {

        @MainThread
         <T> void onAdShow(T view);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
