/*
 * Shows the outcome of a text recognition: the captured picture sits in a collapsible header, and
 * the recognized lines are joined into one string for a fragment below. The result bean is read
 * from KeyValueStore in initContent, then views are bound, listeners wired, and init fills them.
 * The copy-and-save button copies the text to the clipboard and starts the save chain: storage or
 * media permission, then two IO-thread tasks that copy the picture into the app's files directory
 * and insert a history Record. The saved and isSaving flags keep that chain from running twice.
 * Back and continue both relaunch the identify flow and close this page.
 */
package app.identify.camera;

import com.chicken.laifulucky.R;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import app.dialog.AlbumPermissionDialog;
import app.identify.tip.SaveOrCopyDialogActivity;
import app.identify.tip.SaveSuccessActivity;
import app.identify.ui.WordResultFragment;
import app.guide.AppBarStateChangeListener;
import app.model.ocr.GeneralResultBean;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.HistoryDbManager;
import app.history.IdentifyManager2;

import app.dao.Record;

import app.util4.Callback2;

import annotation.RewardRequest;

import app.media.FileHelper;
import app.media.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果文字页面
 */
public class WordResultActivity extends BaseToolbarActivity {
    private WordResultFragment wordFragment;
    private ImageView backButton;
    private GeneralResultBean wordResult;
    private TextView copySaveText;
    /**
     * Joined text of all recognized lines; stays null when the result has no lines, which later
     * reaches the fragment, the clipboard check and the record's extra field.
     */
    private String recognizedText;
    /**
     * Set only after a history record was written; any later save request only shows the
     * already-saved toast.
     */
    private boolean saved;
    /**
     * Destination of the picture copy, written on the IO thread in copyImage and read by
     * saveRecord once that task reports success.
     */
    private String savedImagePath;
    private TextView continuePhotoText;
    private AlbumPermissionDialog permissionDialog;
    private ImageView contentImage;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Starts as EXPANDED until the offset listener reports a settled state; toggleAppBar decides
     * its direction from this value.
     */
    private AppBarStateChangeListener.State appBarState;
    private FrameLayout container;
    private TimerTask timerTask;
    private Timer timer;
    private boolean fromWidget;
    /**
     * True from the moment a save starts until it fails or the record insert finishes, so repeated
     * taps during permission or IO work are ignored.
     */
    private boolean isSaving = false;

    public WordResultActivity() {
        saved = false;
        appBarState = AppBarStateChangeListener.State.EXPANDED;
    }

    /**
     * Must run after bindViews, since it writes into contentImage and container.
     */
    private void init() {
        File picFile = FileHelper.getPicFile(getApplicationContext());
        // A missing picture file leaves the header image empty; FileNotFoundException here only
        // arises if the file vanishes between the exists check and the open.
        if (picFile.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(picFile)));
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Each line gets a trailing newline, so words "Hello" and "World" become "Hello\nWorld\n".
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (GeneralResultBean.WordSimple result : wordResult.getWords_result()) {
                stringBuilder.append(result.getWords() + "\n");
            }
            recognizedText = stringBuilder.toString();
        }

        // An existing fragment is reused rather than rebuilt with new text.
        if (wordFragment == null) {
            wordFragment = WordResultFragment.newInstance(recognizedText);
        }
        FragmentUtils.add(getSupportFragmentManager(), wordFragment, container.getId());
    }

    private void toggleAppBar() {
        // Only the last settled state counts, so a tap mid-scroll uses whichever of EXPANDED or
        // COLLAPSED was seen last.
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onBackClick() {
        returnHome();
    }

    private void returnHome() {
        // Passes 2, the same value this page uses for IDENTIFY_TYPE and the record type, then
        // finishes so this page leaves the back stack.
        IdentifyManager2.getInstance().launchIdentify(this, 2);
        finish();
    }

    private void onCopySaveClick() {
        // The text is copied first, so the clipboard gets it even if the image save later fails or
        // waits on permission.
        copyText();
        saveImage();
    }

    private void onCloseClick() {
        returnHome();
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @RewardRequest Bundle bundle) {

        Object wordStr = KeyValueStore.getInstance().get("IDENTIFY_WORD_DATA");

        // The result is handed over through KeyValueStore, not the intent. Anything other than a
        // GeneralResultBean closes the page before any view is bound.
        if (!(wordStr instanceof GeneralResultBean)) {
            finish();
            return;
        }

        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // Content is drawn under the status bar with dark status icons; bindViews offsets the back
        // button to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Safe to cast because the instanceof check above already returned for anything else.
        wordResult = (GeneralResultBean) wordStr;

        bindViews();
        bindListeners();

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        contentImage = (ImageView) findViewById(R.id.iv_content);
        copySaveText = (TextView) findViewById(R.id.tv_copy_save);
        continuePhotoText = (TextView) findViewById(R.id.tv_continue_photo);
        screenStatusText = (TextView) findViewById(R.id.tv_screen_status);
        scanStatusIcon = (ImageView) findViewById(R.id.iv_scan_status);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        container = (FrameLayout) findViewById(R.id.fl_container);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The status bar height plus 4 dp keeps the back button below the status bar, which the
        // fullscreen layout flag lets content draw under.
        layoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backButton.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams image8LayoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The height follows a 132:376 ratio of the screen width; on a 1080 px wide screen 1080 *
        // 132 / 376 = 379.1, truncated to 379 px.
        image8LayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(image8LayoutParams);
        // Makes the collapsed header stop at the status bar height instead of disappearing
        // completely.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copySaveText, this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(continuePhotoText, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so the label and icon change only once the bar
                // settles fully open or fully closed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }

                }

            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {

            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, this::openImagePreview);
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * The dialog's reply returns through onActivityResult with request code 100.
     */
    private void openSaveOrCopyDialog(int saveOrCopy) {
        Intent intent = new Intent(this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopy);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    /**
     * 保存图片
     *
     */
    private void saveImage() {
        // The saved check comes before the busy check, so a finished save always answers with a
        // toast and never starts another copy.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return;
        }
        isSaving = true;
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        String[] permissions;
        // On Android 13 and later only READ_MEDIA_IMAGES is asked for; older versions use the
        // storage permission group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            // With permission already held the copy starts at once and no dialog is shown.
            if (PermissionUtils.isGranted(permissions)) {
                copyImage();
                return;
            }
            showPermissionDialog();
        }
    }

    /**
     * 显示权限dialog
     */
    private void showPermissionDialog() {
        // The dialog and its callback are built once and reused on later saves.
        if (permissionDialog == null) {
            permissionDialog = new AlbumPermissionDialog();
            permissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean success) {
                    // A refusal ends the save and clears isSaving so the user can try again.
                    if (success) {
                        copyImage();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        isSaving = false;
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Skipping an already added dialog avoids showing the same fragment twice.
        if (permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getSupportFragmentManager(), "albumPermission");
    }

    /**
     * 复制图片到应用目录
     */
    private void copyImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // Each copy gets a unique name from the current millisecond, so saves never
                    // overwrite each other; any exception, including a null external files
                    // directory, is caught and returns null.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(savedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // A null or empty path means the copy failed, which clears isSaving; on success
                // isSaving stays true until saveRecord finishes.
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

        });
    }

    private void saveRecord() {
        Record record = null;
        if (wordResult != null) {
            record = new Record();
            // The name uses a day-only pattern, so all records saved on one day share the same
            // name.
            record.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            record.setContent(savedImagePath);
            record.setType(2);
            // Appending an empty string turns a null text into the string "null" rather than a
            // null field.
            record.setExtra(recognizedText + "");
        }
        // A null record makes the background task report failure, so the fail toast shows and
        // isSaving is cleared.
        saveRecord(record);
    }

    private void copyText() {
        // With no recognized text nothing is copied and no toast shows.
        if (!StringUtils.isEmpty(recognizedText)) {
            ClipboardUtils.copyText(recognizedText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, @Nullable @RewardRequest Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Code 100 is the SaveOrCopyDialogActivity reply: 102 means copy the text, 101 means save
        // the image.
        if (requestCode == 100) {
            if (responseCode == 102) {
                copyText();
            } else if (responseCode == 101) {
                saveImage();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImage();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    copyImage();
                } else {
                    isSaving = false;
                }
            }
        }
    }


    /**
     * 保存识别后的record
     */
    private void saveRecord(final Record record) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing DAO is treated as a failure, not an error, and the catch below
                    // turns any insert exception into false too.
                    if (record == null || HistoryDbManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(record);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The success page opens before the toast; isSaving is cleared on both paths.
                if (result) {
                    saved = true;
                    openHistory();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                isSaving = false;
            }
        });
    }

    private void openHistory() {
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the shared loading value in IdentifyManager2 to true whenever this page is
        // destroyed, whichever way it was closed.
        IdentifyManager2.getInstance().loading.setValue(true);
        try {
            // Each timer object is cancelled and cleared only if it is set, and the catch keeps
            // any cancel exception from escaping onDestroy.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
