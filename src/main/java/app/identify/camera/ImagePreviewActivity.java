/*
 * Shows a local image file in a zoomable PhotoView on a black page. initContent reads the
 * "filePath" extra and finishes at once when it is absent or empty; otherwise it binds the views,
 * wires the back button to finish, and decodes the file into the view.
 */
package app.identify.camera;

import com.chicken.laifulucky.R;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片预览页面.
 */
public class ImagePreviewActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private PhotoView photoView;
    private String filePath;

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        findViews();

        bindClickEvents();

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return true;
    }

    private void findViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    }

    private void init() {
        try {
            // A file that cannot be decoded yields null and leaves the PhotoView empty; any
            // exception is printed rather than thrown, so a bad path does not crash the page.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick() {
        finish();
    }
}
