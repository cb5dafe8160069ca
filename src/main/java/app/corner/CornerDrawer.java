/*
 * Hooks a view calls around drawing its children to round its corners, plus radius and size
 * updates that keep the shape in step.
 */
package app.corner;

import android.graphics.Canvas;

public interface CornerDrawer {
    /**
     * 在绘制子view内容之前调用
     */
    void onDrawBefore(Canvas canvas);



    /**
     * 在绘制完成子view内容之后调用
     */
    void onDrawAfter(Canvas canvas);

    void setCornerRadius(float cornerRadius);
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
