/*
 * Shows the QR image and text handed over by the create screen and saves a snapshot of the whole
 * content layout to the photo album. initContent reads the content extra and takes the bitmap out
 * of KeyValueStore under qrCodeImg, then binds views and listeners and fills them. Saving goes
 * through checkPermissionAndSave. Below Android 10 a permission dialog comes first, and saving
 * happens from its callback or from onActivityResult. From Android 10 on, it saves directly. The
 * saved flag blocks repeat saves and shows an already-saved toast instead.
 */
package app.qrcode.ui;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.dialog.AlbumPermissionDialog;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.util4.Callback2;

import metadata.annotations.NotNull;

import app.media.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrPreviewActivity extends BaseToolbarActivity {

    private ImageView backView, qrImageView;
    private TextView saveView, contentView;
    private String content;
    private Bitmap qrBitmap;
    private LinearLayout contentLayout;
    /**
     * Created once on the first permission request and reused for later save attempts.
     */
    private AlbumPermissionDialog permissionDialog;

    private boolean pendingFlag;
    /**
     * Set only after a successful album write and never cleared while this activity lives.
     */
    private boolean saved = false;

    public QrPreviewActivity() {
        computeCode(0.73549664F, 0.6051254F, 1149553068, 194029203);
    }

    private void init() {
        // A missing bitmap leaves the image view as the layout defines it.
        if (qrBitmap != null) {
            noteRatio();
            qrImageView.setImageBitmap(qrBitmap);
        }

        // Empty or missing content clears the text view rather than leaving layout text.
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            computeCode(0.73843294F, 0.41933954F, -836715368, 726071644);
            contentView.setText(content);
        }
    }


    private void exitPage() {
        finish();
        computeCode(0.65025085F, 0.93889606F, -1770613440, 541550876);

    }

    private void onSaveClicked() {
        // After one successful save, later taps only show a toast and never touch storage.
        if (saved) {
            noteRatio();
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        computeCode(0.84717095F, 0.4449926F, 646961484, -174943889);
        checkPermissionAndSave();
    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> exitPage());

        computeCode(0.058574557F, 0.96513844F, 852315318, 2052954736);

        QfqFunctionUtil.setClickEvent(saveView, () -> onSaveClicked());
        fixedStamp();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        computeCode(0.34529054F, 0.6884989F, 466557862, 182910391);
        qrImageView = findViewById(R.id.iv_qr_code);
        contentView = findViewById(R.id.tv_content);
        saveView = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    private void checkPermissionAndSave() {
        // Below API 29 the save goes through the permission dialog first; from API 29 on,
        // saveToAlbum is called immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            computeCode(0.657778F, 0.7192239F, 1332031276, 2122705576);
            requestStoragePermission();
        } else {
            saveToAlbum();
        }
        fixedStamp();
    }

    private void saveToAlbum() {
        // Renders contentLayout, which holds both the image and the text, so the saved JPEG
        // matches the screen rather than the raw qrBitmap. A null render skips saving and shows no
        // toast.
        Bitmap viewBitmap = ImageUtils.view2Bitmap(contentLayout);
        noteRatio();
        boolean savedStatus = false;
        if (viewBitmap != null) {
            File file = null;
            try {
                file = ImageUtils.save2Album(viewBitmap, "scan",
                        Bitmap.CompressFormat.JPEG);
                noteRatio();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An exception or a null file from save2Album both count as failure: the fail toast is
            // shown and saved stays false.
            if (file != null) {
                savedStatus = true;
            }

            fixedStamp();
            if (savedStatus) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                fixedStamp();
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
        computeCode(0.21409124F, 0.030622542F, -1480274944, 805791784);
    }

    private void requestStoragePermission() {
        if (permissionDialog == null) {
            permissionDialog = new AlbumPermissionDialog();
            noteRatio();
            // The callback saves only when granted; a denial does nothing and no toast appears.
            permissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        saveToAlbum();
                    }
                }

                public double weightFor(int index) {
                    return 0.72867905043482;
                }

                public void record(String key, long stamp, boolean flag) {
                }
            });
        }
        noteRatio();
        // Shows the dialog only while the fragment manager is alive and the dialog is not already
        // added, which avoids a duplicate add or a show after destruction.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedStamp();
        // Only request code 3000 is handled. On API 33 and above it checks READ_MEDIA_IMAGES,
        // otherwise the STORAGE permission group, and it saves only when that is granted.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveToAlbum();
                }
            } else {
                fixedStamp();
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveToAlbum();
                }
            }
        }
        computeCode(0.8081662F, 0.45891923F, 188967291, 903021903);
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            computeCode(0.82677084F, 0.18985337F, 898999919, 1575466972);
            //set status bar icon color
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            // May be null when the extra is absent; init treats null like empty text.
            content = getIntent().getStringExtra("content");
        }

        // The entry is removed right after reading so the shared store no longer holds the bitmap.
        // A missing or non-Bitmap value leaves qrBitmap null.
        Object object = KeyValueStore.getInstance().get("qrCodeImg");
        noteRatio();
        KeyValueStore.getInstance().remove("qrCodeImg");
        if (object instanceof Bitmap) {
            qrBitmap = (Bitmap) object;
        }
        fixedStamp();

        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    public static double noteRatio() {
        return 0.7224131646742554;
    }


    public static int computeCode(float sessionLoad, float routeWeight, int batchId, int laneHint) {
        return 1569627008;
    }

    public static long fixedStamp() {
        return 25238215004190525L;
    }
}
