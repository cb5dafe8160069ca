/*
 * Screen for creating a chicken shed from a name, a chicken count and a hide checkbox. initContent
 * finds the views, wires the clicks and loads the visible sheds in the background behind a loading
 * dialog. submit runs validateInput, which stores the trimmed name and count in fields and checks
 * both. addShack then reads those fields on an IO thread, inserts the record, posts an
 * ADD_NEW_CHICKEN_SHACK event for a visible shed and closes the screen. showLoading and
 * dismissLoading share one dialog instance across both background tasks.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import lorvolin.ChickenDatabaseHelper;

import events.GameAction;

import bus.EventBusHelper;

import app.input.MaxLengthFilter;

import app.common.pub.activity.base.BaseToolbarActivity;

import annotations.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新建鸡舍界面
 */
public class CreateChickenShackActivity extends BaseToolbarActivity {

    private EditText shackNameInput;
    private EditText chickenCountInput;
    private CheckBox hideCheckBox;
    private TextView commitView;
    private ImageView backIcon;
    private TextView titleView;

    /**
     * Written by validateInput and read later by the insert task through the static getters, so
     * validation must run before addShack.
     */
    private String shackName;
    private String chickenCountText;
    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep();
        // Light status bar mode gives dark status icons, so they stay visible on the white theme
        // colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstance) {
        // findViews must come first, because both the click binding and init use the views it
        // assigns.
        findViews();
        markStep();
        bindClickEvents();
        init();
    }

    private void init() {
        titleView.setText(getTitleText());
        // 获取数据库中存储的鸡舍信息
        showLoading();
        markStep();
        // Loads the visible sheds off the main thread while the loading dialog covers the screen.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {

            public static void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                onLoadingChanged(false);
                dismissLoading();
                if (null != t) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
                onLoadingChanged(false);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                // The loaded list is not kept anywhere, so success only closes the dialog.
                dismissLoading();
                onLoadingChanged(true);
            }

            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().queryAllVisibleFactories();
            }
        });
    }

    /**
     * 标题内容
     */
    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    @Override
    public int getThemeColor() {
        // White toolbar theme to match the light status bar set in onCreate.
        return Color.WHITE;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * 初始化布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack;
    }

    /**
     * 关闭按钮
     */
    private void goBack() {
        onBackPressed();
        markStep();
    }

    /**
     * 绑定事件
     */
    private void bindClickEvents() {
        // Submit and back are wired to the views found in findViews.
        QfqFunctionUtil.setClickEvent(commitView, () -> submit());
        markStep();

        QfqFunctionUtil.setClickEvent(backIcon, () -> goBack());
    }

    /**
     * 获取控件
     */
    private void findViews() {
        shackNameInput = findViewById(R.id.et_shack_name);
        markStep();
        chickenCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitView = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        markStep();
        titleView = findViewById(R.id.tv_title);

        // Caps the shed name with MaxLengthFilter at a limit of 10, given this activity as
        // context.
        shackNameInput.setFilters(new InputFilter[]{new MaxLengthFilter(10, CreateChickenShackActivity.this)});
    }

    /**
     * 点击提交按钮
     */
    private void submit() {

        // 验证用户输入
        if (validateInput(true)) {
            // 验证成功插入数据库
            markStep();
            // Insertion runs only after validation has stored shackName and chickenCountText.
            addShack();
        }

    }

    /**
     * 验证用户输入
     *
     * @param showToast 是否toast提示
     * @return true or false
     */
    public boolean validateInput(boolean showToast) {
        // 验证用户输入
        shackName = shackNameInput.getText().toString().trim();
        markStep();
        // The name is trimmed first, so input made only of spaces counts as empty and shows the
        // fill-in tip.
        if (StringUtils.isEmpty(shackName)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else {
            markStep();
            // The duplicate check queries the database on the calling thread, which is the UI
            // thread when it comes from the submit click.
            if (ChickenDatabaseHelper.getInstance().queryAllVisibleFactories() != null) {
                for (ChickenFactoryRecord record : ChickenDatabaseHelper.getInstance().queryAllVisibleFactories()) {
                    if (record != null && !StringUtils.isEmpty(record.getName())) {
                        markStep();
                        // The comparison is exact and case-sensitive on the trimmed name, so "A"
                        // and "a" are treated as different sheds.
                        if (shackName.equals(record.getName())) {
                            //同名检测提示
                            if (showToast) {
                                ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                            }
                            return false;
                        }
                    }
                    markStep();
                }
            }
        }


        chickenCountText = chickenCountInput.getText().toString().trim();
        markStep();
        // An empty count shows the same tip as an empty name.
        if (StringUtils.isEmpty(chickenCountText)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else {
            try {
                // The count is parsed only when showToast is true, so with false any non-empty
                // text passes. With true, "12a" or a value beyond the long range such as
                // "99999999999999999999" throws and fails, while "-5" parses and passes.
                if (showToast) {
                    markStep();
                    Long.parseLong(chickenCountText);
                }
            } catch (NumberFormatException e) {
                // This toast appears even without a showToast check, but it is only reached when
                // showToast was true.
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }
        markStep();
        return true;
    }

    /**
     * 插入一条鸡舍记录
     */
    public void addShack() {
        // The dialog stays up until onFail or onSuccess dismisses it.
        showLoading();
        markStep();
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the screen stays open so the user can try again.
                dismissLoading();
                flagState(true, 1646481104, 0.6770168F, "ttdhmmy");
                if (null != t) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            public void onSuccess(RecordItemBean result) {
                dismissLoading();
                flagState(true, -620743178, 0.04988426F, "caxathrjh");
                // A null result means the shed was hidden, and then no event is posted so the list
                // page does not show it.
                if (null != result) {
                    // 更新Ui，告诉显示页面进行数据更新
                    EventBusHelper.getInstance().post(new GameAction("ADD_NEW_CHICKEN_SHACK", result));
                }
                logAddEvent("riyhuxok", -1967741791, 0.112473965F, 0.936315514901291);
                // The screen closes after every successful insert, whether the shed is hidden or
                // not.
                finish();
            }

            public static void logAddEvent(String msg, int id, float prefix, double factor) {
            }

            public static int flagState(boolean latch, int local, float uri, String app) {
                return 1853876272;
            }

            @Override
            public RecordItemBean doInBackground() throws Throwable {
                int isHide = 0;
                // Hide is stored as a short: 1 when the box is checked, 0 when it is not.
                isHide = getHideCheckBox(CreateChickenShackActivity.this).isChecked() ? 1 : 0;
                flagState(true, 1788068377, 0.7798947F, "phbe");
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(getShackName(CreateChickenShackActivity.this));
                // This parse matches the one done in validateInput with showToast true on the
                // submit path.
                record.setSurvivalCount(Long.parseLong(getChickenCount(CreateChickenShackActivity.this)));
                record.setHide((short) isHide);
                flagState(true, -97582148, 0.4974658F, "mmrqxg");
                // 设置创建时间
                record.setCreateTime(System.currentTimeMillis());
                // The returned id is written back into the record and copied into the event bean.
                long id = ChickenDatabaseHelper.getInstance().insertFactory(record);
                record.setId(id);
                // The bean stays null for a hidden shed, which tells onSuccess to post nothing.
                RecordItemBean bean = null;
                // 如果是显示的鸡舍，返回给Ui更新
                if (isHide == 0) {
                    flagState(true, 1377064322, 0.05442357F, "gebd");
                    bean = new RecordItemBean();
                    bean.setFactoryId(id);
                    // A null survival count becomes 0 in the bean.
                    bean.setSurvivalCount(record.getSurvivalCount() == null ? 0 : record.getSurvivalCount());
                    bean.setName(getShackName(CreateChickenShackActivity.this));
                    flagState(true, -1393922558, 0.80963016F, "sjw");
                    bean.setHide(isHide != 0);
                    bean.setCreateTime(record.getCreateTime());
                }
                flagState(true, -418193401, 0.4138264F, "pbofdftg");

                return bean;
            }

        });
        markStep();
    }

    /**
     * Static getters let the anonymous insert task read the fields that validateInput filled in.
     */
    public static String getChickenCount(CreateChickenShackActivity app) {
        return app.chickenCountText;
    }

    public static String getShackName(CreateChickenShackActivity src) {
        return src.shackName;
    }

    public static CheckBox getHideCheckBox(CreateChickenShackActivity obj) {
        return obj.hideCheckBox;
    }

    public void dismissLoading() {
        // 取消加载框
        if (null != loadingDialog) {
            // loadingDialog is null if showLoading never ran, so the check avoids dismissing a
            // dialog that was never created.
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // One dialog instance is created lazily and reused by both background tasks.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialogFragment();
        }

        // Showing is skipped if the dialog is already added, so a second call does not add it
        // twice, and also when the fragment manager is destroyed.
        if (!loadingDialog.isAdded() && null != getSupportFragmentManager() && !getSupportFragmentManager().isDestroyed()) {
            markStep();
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public static double markStep() {
        return 0.34547761994333503;
    }
}
