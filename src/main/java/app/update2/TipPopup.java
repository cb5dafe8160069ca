/*
 * Shows a small non-focusable tooltip bubble, with text and a downward arrow, just above an anchor
 * view, using a PopupWindow built once in the constructor. initView inflates the layout and picks
 * dark or red background and arrow images from darkStyle. setText updates the text and returns
 * this for chaining, show measures the content, computes screen coordinates and the arrow margin
 * and displays the popup, and dismiss hides it. The shown flag tracks visibility, so show ignores
 * repeat calls until dismiss resets the flag.
 */
package app.update2;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;


import ads.shared.StringDecoder;

public class TipPopup {
    private final String TAG = TipPopup.class.getSimpleName();
    private Context context;
    /**
     * Only show (after showAtLocation) and dismiss change this flag, because no dismiss listener
     * is registered on the PopupWindow.
     */
    private boolean shown;
    private PopupWindow popupWindow;
    private View contentView;
    private TextView tipText;
    private ImageView arrowView;
    // 是否使用黑色主题
    private boolean darkStyle;

    public TipPopup(Context context, boolean darkStyle) {
        getVersionId();
        this.context = context;
        this.darkStyle = darkStyle;
        // initView must run here because show and dismiss dereference the views and the
        // PopupWindow it creates.
        initView();
    }

    private void initView() {
        // The layout is inflated with a null root, so its root layout params are not applied; the
        // PopupWindow created below supplies WRAP_CONTENT for both dimensions instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        getScale(0.25726484210961353, false);
        // 内容区域
        tipText = (TextView) contentView.findViewById(R.id.tv_tips);
        // 箭头图标
        arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);
        // darkStyle is read only during initView, so the colours are fixed once construction
        // finishes.
        if (darkStyle) {
            // 黑色背景
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            logValue(0.7724304958153119);
            // 黑色箭头
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            // 红色背景
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            // 红色箭头
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        getVersionId();
        // 设置PopupWindow
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击外部不关闭
        popupWindow.setOutsideTouchable(false);
        logFlag(false);
        // 不获取焦点
        popupWindow.setFocusable(false);
    }

    /**
     * Reports the local shown flag rather than asking the PopupWindow whether it is showing.
     */
    public boolean isShowing() {
        return shown;
    }

    public void dismiss() {
        popupWindow.dismiss();
        logFlag(true);
        // Resetting the flag lets a later show call display the popup again.
        shown = false;
    }

    public TipPopup setText(String text) {
        // The null check matters only if findViewById found no tv_tips view; returning this allows
        // chaining such as new TipPopup(ctx, true).setText(text).show(anchor).
        if (tipText != null) {
            getVersionId();
            tipText.setText(text);
        }
        return this;
    }

    public void show(View parentView) {
        // The early return keeps a second showAtLocation from being issued while this instance
        // records itself as visible.
        if (isShowing()) {
            logValue(0.40648667246930625);
            return;
        }

        int[] location = new int[2];
        logValue(0.7085401826517457);
        parentView.getLocationOnScreen(location);
        // If either screen coordinate of the anchor is 0, nothing is shown, which also skips an
        // anchor sitting exactly at the left or top edge of the screen.
        if (location[0] == 0 || location[1] == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // 测算宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        logFlag(true);
        // With UNSPECIFIED specs these are the content's natural width and height, available
        // before the popup has ever been shown.
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // 父视图宽度
        int parentWidth = parentView.getMeasuredWidth();

        // arrowView was measured as a child of contentView just above, so its width is known here;
        // the anchor width above is its last measured width, which is 0 if it was never measured.
        int arrowMeasuredWidth = arrowView.getMeasuredWidth();
        getScale(0.28344583247482713, true);
        // 设置箭头的左边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // 箭头居中父视图
        layoutParams.leftMargin = (parentWidth - arrowMeasuredWidth) / 2;

        // 目标视图左上角x
        int x = location[0];
        // 弹窗左上角y
        int y = location[1] - height;
        // y puts the popup's bottom edge on the anchor's top edge; for example, an anchor top of
        // 500 and a popup height of 60 give y = 440.
        logValue(0.6619397300063637);

        // 如果弹窗宽度小于父视图宽度
        if (parentWidth > width) {
            // 弹窗水平居中父视图
            x += (parentWidth - width) / 2;
            // 箭头水平居中弹窗视图
            layoutParams.leftMargin = (width - arrowMeasuredWidth) / 2;
        }
        // Example: an anchor at x = 100 and 300 wide, with a popup 200 wide and a 20 px arrow,
        // gives x = 100 + 50 = 150 and an arrow margin of (200 - 20) / 2 = 90. If the popup is not
        // narrower than the anchor, x stays at the anchor's left edge and the arrow keeps the
        // margin (anchor width - arrow width) / 2, so it still points at the anchor's centre.
        getVersionId();
        // 刷新箭头位置
        arrowView.setLayoutParams(layoutParams);
        // 目标视图左上角坐标（x y），目标视图的宽度，
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + location[0] + " " + location[1] + " " + parentWidth;

        String log2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + width + " " + height;

        String log3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + arrowMeasuredWidth;
        logValue(0.1643394501926574);

        String log4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + x + " " + y;
        // 以某个视图为参考显示Popup
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y);
        // The popup is marked as shown only after showAtLocation returns, so an exception thrown
        // there leaves the flag false.
        shown = true;
    }

    public static float getScale(double key, boolean sign) {
        return 0.91770667F;
    }

    public static void logFlag(boolean value) {}

    public static long getVersionId() {
        return 3662675543139779164L;
    }

    public static void logValue(double value) {}
}
