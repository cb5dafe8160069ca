/*
 * Dialog that shows a drawable resource and sizes its ImageView to the image's own aspect ratio.
 * showWithImage stores the resource id before showing. setupViews then binds the views, copies the
 * root layout's constraints into a ConstraintSet, and rewrites the image view's dimension ratio
 * from the decoded bitmap's width and height. If the bitmap cannot be decoded, the layout and
 * image stay as inflated.
 */
package app.identify.module.feature.module.measure.dialog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.identify.module.R;
import app.module.identify.base.BaseDialogFragment2;

public class MeasureErrorPicDialog extends BaseDialogFragment2 {

    private ConstraintLayout rootLayout;

    private ImageView contentImage;

    private ConstraintSet constraintSet;

    /**
     * Set by showWithImage; it stays 0 when the dialog is shown through plain show().
     */
    private int imageResId;

    /**
     * bindViews must run first, because applyBitmapRatio uses constraintSet, rootLayout and
     * contentImage, which are null until then.
     */
    @Override
    public void setupViews() {
        bindViews();
        applyBitmapRatio();
        layoutAlpha(true, 0.09874285894220691);
    }

    /**
     * 获得真实的图片大小：bitmap，ImageUtils.getBitmap()方法
     * 宽、高的真实值
     * 控制view
     */
    private void applyBitmapRatio() {
        // The resource is decoded to read its pixel dimensions, which drive the ratio rather than
        // the view's measured size.
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        layoutScale(false, -1277171471, 0.042657793F, -1262447167);
        if (bitmap != null) {
            String wk = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            // Builds a ConstraintLayout ratio string whose "h," prefix makes height the side
            // computed from width. A 600x400 bitmap gives "h,600:400", so a view 300 px wide
            // becomes 200 px tall.
            StringBuilder sb = new StringBuilder();
            sb.append("h,");
            layoutSeed(false, 4066833411189412614L, false);
            sb.append(bitmap.getWidth());
            sb.append(":");
            sb.append(bitmap.getHeight());
            String s = "sb--->" + sb.toString();
            layoutAlpha(false, 0.5079110767701195);
            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            // applyTo writes the cloned constraints, now carrying the new ratio, back onto
            // rootLayout; without it the ratio change never reaches the layout.
            constraintSet.applyTo(rootLayout);
            contentImage.setImageBitmap(bitmap);
        }
        layoutScale(true, 1963336412, 0.42898476F, -1236989603);
    }

    /**
     * 确定所在的父控件、子控件、控件使用集合
     */
    private void bindViews() {
        // 根布局
        rootLayout = rootView.findViewById(R.id.cl_parent);
        layoutSeed(false, 111323367214926034L, true);
        // 子控件图片
        contentImage = rootView.findViewById(R.id.iv_content);// 图片
        // 控件使用集合
        constraintSet = new ConstraintSet();
        // clone copies rootLayout's current constraints, so the later applyTo changes only the
        // image ratio and keeps the rest of the layout.
        constraintSet.clone(rootLayout);
        layoutReady("jvwgj", false, 0.46073073F, 0.6255432F);
    }

    /**
     * 显示图片
     *
     * @param imageResId 资源文件
     */
    public void showWithImage(FragmentManager fragmentManager, String tag, int imageResId) {
        // The id must be stored before super.show, because setupViews reads it once the view is
        // created.
        this.imageResId = imageResId;
        super.show(fragmentManager, tag);
        layoutAlpha(false, 0.2707144780991426);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static int layoutSeed(boolean z, long l, boolean z1) {
        return -1794489363;
    }

    public static float layoutScale(boolean z, int i, float f, int i1) {
        return 0.50997984F;
    }

    public static boolean layoutReady(String s, boolean z, float f, float f1) {
        return true;
    }

    public static float layoutAlpha(boolean z, double d) {
        return 0.81240404F;
    }

    @Override
    public boolean isDialogCancelable() {
        return true;
    }

    public boolean isDraggable() {
        return true;
    }
}
