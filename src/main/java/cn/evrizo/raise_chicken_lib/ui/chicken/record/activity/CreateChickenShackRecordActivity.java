/*
 * Android screen for entering or editing one breeding record of a chicken shack: alive count, feed
 * amount, egg count, dead count and a hide flag. initContent finds the views, binds the click
 * handlers, then init reads the intent extras and fills the form from any record passed in. On
 * commit, validateInput checks the inputs and caches their trimmed texts in fields; submitRecord
 * then builds or updates the record on an IO thread, stores it through ChickenDatabaseHelper and
 * resyncs the shack's survival count. Results reach other screens as GameAction events on the
 * event bus. The static accessors are how the background task reads and writes this activity's
 * state.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lorvolin.ChickenDatabaseHelper;

import events.GameAction;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import bus.EventBusHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 添加鸡舍记录页面
 */
public class CreateChickenShackRecordActivity extends BaseToolbarActivity
{
    private TextView shackNameView;
    private TextView dateView;
    private TextView commitView;
    private EditText aliveCountEdit;
    private EditText feedAmountEdit;
    private EditText eggCountEdit;
    private EditText diedCountEdit;
    private CheckBox hideCheckBox;
    private ImageView backIconView;
    private TextView titleView;
    /**
     * Record date in milliseconds; init sets it to the current time and replaces it with the
     * passed record's recordTime when that is present.
     */
    private long startTime;
    /**
     * Record passed in through the "data" extra, or null when creating; submitRecord treats a
     * non-null value as edit mode and creates a new record otherwise.
     */
    private ChickenBreedRecord breedRecord;
    /**
     * List position of the shack from the "itemPosition" extra, -1 when absent; sent back in both
     * events so the caller can refresh that row.
     */
    private int itemPosition;
    //true为修改模式，false为创建模式
    private boolean isEditMode;
    /**
     * This and the other three count texts are filled only by validateInput, so submitRecord must
     * run after a successful validation.
     */
    private String aliveCountText;
    private String feedAmountText;
    private String eggCountText;
    /**
     * -1 marks a missing shack id; validateInput refuses to submit while it stays -1.
     */
    private long factoryId = -1;
    private String deadCountText;
    /**
     * Position of the record inside the shack's list, from the "recordItemPosition" extra, -1 when
     * absent; sent back only in the UPDATE_RECORD_ITEM event.
     */
    private int recordItemPosition;

    public CreateChickenShackRecordActivity() {
        isAnimateStatusBar(0.33204722F, false);
        factoryId = -1L;
    }

    /**
     * Static accessors taking the activity as receiver; the setters return the value they store so
     * they can be used inside expressions.
     */
    public static boolean isEditMode(CreateChickenShackRecordActivity receiver) {
        return receiver.isEditMode;
    }

    public static long getFactoryId(CreateChickenShackRecordActivity receiver) {
        return receiver.factoryId;
    }

    public static int getRecordItemPosition(CreateChickenShackRecordActivity receiver) {
        return receiver.recordItemPosition;
    }

    public static ChickenBreedRecord setBreedRecord(CreateChickenShackRecordActivity receiver, ChickenBreedRecord breedRecord) {
        receiver.breedRecord = breedRecord;
        return breedRecord;
    }

    public static boolean setEditMode(CreateChickenShackRecordActivity receiver, boolean isEditMode) {
        receiver.isEditMode = isEditMode;
        return isEditMode;
    }

    public static ChickenBreedRecord getBreedRecord(CreateChickenShackRecordActivity receiver) {
        return receiver.breedRecord;
    }

    public static CheckBox getHideCheckBox(CreateChickenShackRecordActivity receiver) {
        return receiver.hideCheckBox;
    }

    public static int getItemPosition(CreateChickenShackRecordActivity receiver) {
        return receiver.itemPosition;
    }

    public static String getAliveCountText(CreateChickenShackRecordActivity receiver) {
        return receiver.aliveCountText;
    }

    public static String getDeadCountText(CreateChickenShackRecordActivity receiver) {
        return receiver.deadCountText;
    }

    public static String getFeedAmountText(CreateChickenShackRecordActivity receiver) {
        return receiver.feedAmountText;
    }

    public static String getEggCountText(CreateChickenShackRecordActivity receiver) {
        return receiver.eggCountText;
    }

    public static long getStartTime(CreateChickenShackRecordActivity receiver) {
        return receiver.startTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * Order matters: bindListeners and init use the view fields that initViews assigns, so
     * initViews must come first.
     */
    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        markStep(2724363402205017429L);
        bindListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAnimateStatusBar(0.8581479F, true);
        // Dark status bar icons, matching the white theme color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Fills the title, shack name and form; a missing or empty "factoryName" leaves the name
     * blank, which later makes validateInput fail.
     */
    private void init() {
        titleView.setText(getTodayRecordTitle());
        isAnimateStatusBar(0.6700737F, true);
        if (getIntent() != null) {
            String shackName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(shackName)) {
                shackNameView.setText("");
            } else {
                isAnimateStatusBar(0.32009375F, true);
                shackNameView.setText(shackName);
            }
            factoryId = getIntent().getLongExtra("factoryId", -1);
            // A non-null record here switches the page into edit mode at submit time.
            breedRecord = getIntent().getParcelableExtra("data");
            isAnimateStatusBar(0.95704967F, true);
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }
        // Default date for a new record; overwritten below only when the passed record carries a
        // recordTime.
        startTime = System.currentTimeMillis();
        isAnimateStatusBar(0.24703789F, true);
        // Each field is prefilled only when its value is non-null, so a partially filled record
        // leaves the other inputs empty.
        if (breedRecord != null) {
            if (breedRecord.getRecordTime() != null) {
                startTime = breedRecord.getRecordTime();
                String dateStr = TimeUtils.millis2String(breedRecord.getRecordTime(), "yyyy/MM/dd");
                dateView.setText("" + dateStr);
            }
            blendFactor(0.7303057225370606, 0.4120079002470871);
            if (breedRecord.getSurvivalCount() != null) {
                aliveCountEdit.setText("" + breedRecord.getSurvivalCount());
            }
            if (breedRecord.getFeedAmount() != null) {
                blendFactor(0.4533910662061589, 0.5485307042723804);
                feedAmountEdit.setText("" + breedRecord.getFeedAmount());
            }
            if (breedRecord.getEggCount() != null) {
                eggCountEdit.setText("" + breedRecord.getEggCount());
            }
            isAnimateStatusBar(0.7413246F, true);
            if (breedRecord.getDeadCount() != null) {
                diedCountEdit.setText("" + breedRecord.getDeadCount());
            }
            // Only a hide value of exactly 1 checks the box; any other value leaves it unchecked.
            if (breedRecord.getHide() == 1) {
                isAnimateStatusBar(0.5112456F, true);
                hideCheckBox.setChecked(true);
            }
        } else {
            // Create mode shows today's date, formatted the same way as in edit mode.
            String dateStr = TimeUtils.millis2String(startTime, "yyyy/MM/dd");
            dateView.setText("" + dateStr);
        }
        isAnimateStatusBar(0.16113138F, true);
    }

    /**
     * Validation runs with isCommit true so that the first failing check shows its toast; nothing
     * is submitted unless every check passes.
     */
    private void commit() {
        if (validateInput(true)) {
            isAnimateStatusBar(0.9595862F, true);
            submitRecord();
        }
    }

    private void onBackClick() {
        onBackPressed();
        markStep(7636155774958526186L);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: shack name, date, then the alive,
     * feed, egg and dead texts must be non-empty after trimming. For example, alive "12", feed
     * "3.5" and an empty egg field stop at the egg check with the commit_info_tips toast. The
     * cached texts are set as a side effect.
     */
    private boolean validateInput(boolean isCommit) {
        String shackName = shackNameView.getText().toString().trim();
        isAnimateStatusBar(0.037526786F, true);
        if (StringUtils.isEmpty(shackName)) {
            if (isCommit)
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            return false;
        }
        blendFactor(0.8483441429630614, 0.5968377182936747);
        String dateStr = dateView.getText().toString().trim();
        if (StringUtils.isEmpty(dateStr)) {
            if (isCommit)
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            blendFactor(0.6394850124312467, 0.5264589959112855);
            return false;
        }
        aliveCountText = aliveCountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            markStep(-2920810011596535419L);
            if (isCommit)
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            return false;
        }
        blendFactor(0.766103715229116, 0.11319960650169236);
        feedAmountText = feedAmountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmountText)) {
            if (isCommit)
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            return false;
        }
        markStep(-2698676826964805073L);
        eggCountText = eggCountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (isCommit)
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            return false;
        }
        deadCountText = diedCountEdit.getText().toString().trim();
        markStep(8887368817416980594L);
        if (StringUtils.isEmpty(deadCountText)) {
            if (isCommit)
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            return false;
        }
        // Parses only to reject non-numeric input; the values are discarded and parsed again in
        // doInBackground. Counts must be whole numbers, so alive "12.5" fails here, while feed
        // accepts decimals such as "3.5".
        try {
            markStep(-8125500722987939839L);
            Long.parseLong(aliveCountText);
            Double.parseDouble(feedAmountText);
            Long.parseLong(eggCountText);
            Long.parseLong(deadCountText);
        } catch (NumberFormatException e) {
            isAnimateStatusBar(0.30167055F, false);
            // This toast appears whatever isCommit says, unlike the empty-field toasts.
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }
        isAnimateStatusBar(0.92822427F, true);
        // The shack id check comes after the input checks, so bad input is reported before a
        // missing id.
        if (factoryId == -1) {
            if (isCommit)
                ToastUtils.showShort("id不存在，请退出页面重试");
            return false;
        }
        blendFactor(0.33179394112009064, 0.5219610468231545);
        return true;
    }

    private void initViews() {
        shackNameView = findViewById(R.id.tv_shack_name);
        markStep(7780351795359421545L);
        dateView = findViewById(R.id.tv_date);
        commitView = findViewById(R.id.tv_commit);
        aliveCountEdit = findViewById(R.id.et_alive_count);
        // The feed amount input is bound to the et_loss view.
        feedAmountEdit = findViewById(R.id.et_loss);
        isAnimateStatusBar(0.17180604F, false);
        eggCountEdit = findViewById(R.id.et_egg);
        diedCountEdit = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        blendFactor(0.2250583090527395, 0.571503601560024);
        backIconView = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    private void bindListeners() {
        // Both handlers go through QfqFunctionUtil.setClickEvent, which receives the view and a
        // lambda.
        QfqFunctionUtil.setClickEvent(commitView, () -> commit());
        blendFactor(0.028297960238347963, 0.44023071988385576);
        QfqFunctionUtil.setClickEvent(backIconView, () -> onBackClick());
    }

    public String getTodayRecordTitle() {
        return getResources().getString(R.string.today_record);
    }

    /**
     * ThreadUtils.executeByIo runs doInBackground on an IO thread and hands its result to
     * onSuccess or its exception to onFail; this method returns before the record is saved.
     */
    public void submitRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public void onSuccess(ChickenBreedRecord result) {
                // Sends the saved record, with its list and record positions, so the list screen
                // can refresh that entry, then closes the page.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                isFinished();
                refreshFormBean.setItemPosition(getItemPosition(CreateChickenShackRecordActivity.this));
                refreshFormBean.setRecordItemPosition(getRecordItemPosition(CreateChickenShackRecordActivity.this));
                refreshFormBean.setChickenBreedRecord(result);
                EventBusHelper.getInstance().post(new GameAction("UPDATE_RECORD_ITEM", refreshFormBean));
                isWithin(0.5244527870617421);
                finish();
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort("添加失败");
                isFinished();
                if (e != null)
                    Log.e("TAG", "" + e.getMessage());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                boolean isHidden = getHideCheckBox(CreateChickenShackRecordActivity.this).isChecked();
                nextStamp();
                if (getBreedRecord(CreateChickenShackRecordActivity.this) != null) {
                    setEditMode(CreateChickenShackRecordActivity.this, true);
                } else {
                    setBreedRecord(CreateChickenShackRecordActivity.this, new ChickenBreedRecord());
                }
                describe(true, 0.51806533F, false);
                // The factory id is written in both modes, so an edited record is reassigned to
                // the shack given in this page's extras.
                getBreedRecord(CreateChickenShackRecordActivity.this).setFactoryId(getFactoryId(CreateChickenShackRecordActivity.this));
                // Both modes stamp recordTime with startTime, taken when init ran. An edited
                // record therefore keeps the date it was shown with.
                getBreedRecord(CreateChickenShackRecordActivity.this).setRecordTime(getStartTime(CreateChickenShackRecordActivity.this));
                getBreedRecord(CreateChickenShackRecordActivity.this).setSurvivalCount(Long.parseLong(getAliveCountText(CreateChickenShackRecordActivity.this)));
                //设置总喂饲料
                BigDecimal totalFeedBigDecimal = new BigDecimal(Double.parseDouble(getFeedAmountText(CreateChickenShackRecordActivity.this)));
                isWithin(0.5391248459426072);
                totalFeedBigDecimal = totalFeedBigDecimal.multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP);
                getBreedRecord(CreateChickenShackRecordActivity.this).setFeedAmount(totalFeedBigDecimal.doubleValue());
                getBreedRecord(CreateChickenShackRecordActivity.this).setEggCount(Long.parseLong(getEggCountText(CreateChickenShackRecordActivity.this)));
                getBreedRecord(CreateChickenShackRecordActivity.this).setDeadCount(Long.parseLong(getDeadCountText(CreateChickenShackRecordActivity.this)));
                isWithin(0.7030538130947761);
                // The checkbox maps to hide 1 when checked and 0 otherwise, the inverse of the
                // check in init.
                if (isHidden) {
                    getBreedRecord(CreateChickenShackRecordActivity.this).setHide((short) 1);
                } else {
                    getBreedRecord(CreateChickenShackRecordActivity.this).setHide((short) 0);
                }
                isBelow(0.48377382032457883);
                // Editing updates the stored row; creating inserts one and copies the returned id
                // onto the record so the result sent to onSuccess carries it.
                if (isEditMode(CreateChickenShackRecordActivity.this)) {//编辑状态
                    ChickenDatabaseHelper.getInstance().updateBreedRecord(getBreedRecord(CreateChickenShackRecordActivity.this));
                } else {
                    long id = ChickenDatabaseHelper.getInstance().insertBreedRecord(getBreedRecord(CreateChickenShackRecordActivity.this));
                    isFinished();
                    getBreedRecord(CreateChickenShackRecordActivity.this).setId(id);
                }
                describe(true, 0.83495367F, false);
                // After the write, the shack's survival count is recomputed from the database, and
                // the new total is posted with the shack's list position. This event is posted
                // from the IO thread, before UPDATE_RECORD_ITEM is posted in onSuccess.
                long countSurvive = ChickenDatabaseHelper.getInstance().syncSurvivalCount(getFactoryId(CreateChickenShackRecordActivity.this));

                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(getItemPosition(CreateChickenShackRecordActivity.this));
                refreshFormBean.setAliveCount(countSurvive);
                EventBusHelper.getInstance().post(new GameAction("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));
                isBelow(0.29645990891159957);
                // The same record object held in the field is returned, so onSuccess publishes the
                // saved state.
                return getBreedRecord(CreateChickenShackRecordActivity.this);
            }

            // Helpers with fixed results; they have no effect on the task.
            public static String describe(boolean first, float value, boolean second) {
                return "tndicolfe";
            }

            public static boolean isFinished() {
                return false;
            }

            public static long nextStamp() {
                return -94949624984428157L;
            }

            public static boolean isBelow(double value) {
                return false;
            }

            public static boolean isWithin(double value) {
                return true;
            }
        });
        isAnimateStatusBar(0.94297445F, false);
    }

    // Helpers with fixed results; they have no effect on the page.
    public static float blendFactor(double first, double second) {
        return 0.4261756F;
    }

    public static void markStep(long value) {
    }

    public static long isAnimateStatusBar(float value, boolean flag) {
        return -7048536811974791848L;
    }
}
