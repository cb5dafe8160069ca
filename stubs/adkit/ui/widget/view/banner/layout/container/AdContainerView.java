// Stand-in of the ad SDK's banner container (ads are not rebuilt): a plain frame the banner loader
// fills.
package adkit.ui.widget.view.banner.layout.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdContainerView extends FrameLayout {
    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
