/*
 * Inflates the network error layout into itself and exposes its image, title and reload button as
 * public fields. Callers such as CustomWebView.showError fill these in.
 */
package app.ui.views;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


/**
 * 网络错误布局封装
 */
public class NetworkErrorView extends RelativeLayout {
    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as root, the layout is attached as children and this view is returned, so the
        // lookups below search the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = view.findViewById(R.id.reloadPageBtn);
        errorImage = view.findViewById(R.id.qfq_net_error_img);
        errorTitle = view.findViewById(R.id.qfq_net_error_title);
    }
}
