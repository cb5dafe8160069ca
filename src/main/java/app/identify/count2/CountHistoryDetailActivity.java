/*
 * Shows a saved counting record: its photo with the found boxes drawn on it, the total and a unit,
 * and lets the user mark the record deleted. The record arrives as a PhotoBean placed in the
 * shared store under a fixed key, and the screen closes when it is absent. The record's photoWidth
 * field is used as the count type id, and photoType 1 is used as the sample flag. Delete writes
 * photoHeight 1 back through the DAO on an IO thread, then posts a PhotoDeleteEvent and closes.
 */
package app.identify.count2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.identify.R;
import app.ui.countsample.LocationNumberView;
import app.model.LocationBean;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.HistoryDbManager;

import event.PhotoDeleteEvent;

import app.dao.PhotoBean;

import app.nullness.MaybeNull;

import bus.EventBusHelper;

import app.media.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseToolbarActivity {
    private LocationNumberView resultImageView;
    /**
     * Record from the shared store; init finishes the activity when it is null.
     */
    private PhotoBean countRecord;
    /**
     * Model copies of the record's dao locations; stays null when the record has none.
     */
    private List<LocationBean> locationList;
    private ImageView backButton;
    private LinearLayout deleteLayout;
    private TextView totalCountText;
    private TextView unitText;

    @Override
    public void initContent(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClicks();
        init();
    }

    private void init() {
        Object object = KeyValueStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        // instanceof also rejects a missing entry, so a null or wrongly typed value closes the
        // screen.
        if (object instanceof PhotoBean) {
            countRecord = (PhotoBean) object;
        }
        if (countRecord == null) {
            finish();
            return;
        }
        if (resultImageView != null) {
            // Count type id comes from photoWidth, and the sample flag is true only when photoType
            // is 1.
            resultImageView.setCountTypeAndSample(countRecord.getPhotoWidth(), countRecord.getPhotoType() == 1);
        }
        if (!StringUtils.isEmpty(countRecord.getPhotoName())) {
            // Bitmap is read from the path in photoName; if it fails to load, no image or boxes
            // are set, but the count and unit still show.
            Bitmap bitmap = ImageUtils.getBitmap(countRecord.getPhotoName());
            if (bitmap != null && resultImageView != null) {
                resultImageView.setImageBitmap(bitmap);
                if (countRecord != null && countRecord.getLocations() != null) {
                    locationList = new ArrayList<>();
                    // Converts each dao LocationBean into the model type the view takes, copying
                    // left, top, height and width.
                    for (app.dao.LocationBean locationBean : countRecord.getLocations()) {
                        LocationBean bean = new LocationBean();
                        bean.setLeft(locationBean.getLeft());
                        bean.setTop(locationBean.getTop());
                        bean.setHeight(locationBean.getHeight());
                        bean.setWidth(locationBean.getWidth());
                        locationList.add(bean);
                    }
                }
                resultImageView.setLocationBeanList(locationList);
            }
        }
        if (countRecord != null) {
            // Total is the number of stored boxes, or 0 when the list is null; for example, 12
            // locations show 12.
            int totalCount = 0;
            if (countRecord.getLocations() != null) {
                totalCount = countRecord.getLocations().size();
            }
            String unitStr = null;
            // Same type-id grouping as the count request: 1201/1202 use one unit string and
            // 1203/1204 the other.
            switch (countRecord.getPhotoWidth()) {
                case 1201:
                case 1202:
                    unitStr = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unitStr = getString(R.string.pub_identify_a_unit);
                    break;
            }
            // For any other type id, the layout's own unit text is left in place.
            if (!StringUtils.isEmpty(unitStr)) {
                unitText.setText(unitStr);
            }
            totalCountText.setText(totalCount + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        resultImageView = (LocationNumberView) findViewById(R.id.iv_result);
        totalCountText = (TextView) findViewById(R.id.tv_total_count);
        unitText = (TextView) findViewById(R.id.tv_unit);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(deleteLayout, () -> {
            onDeleteClick();
        });
    }

    private void onBackClick() {
        finish();
    }

    private void onDeleteClick() {
        //删除该条数据
        if (countRecord != null) {
            // photoHeight 1 is the delete marker: the row is updated, not removed, and the flag is
            // set on the in-memory record before the IO task starts.
            countRecord.setPhotoHeight(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns true only when the DAO exists and update does not throw.
                    if (HistoryDbManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryDbManager.getInstance().getCountObjectDao().update(getCountRecord(CountHistoryDetailActivity.this));
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // Event carries the record's path and id with type 2, so listeners can drop
                    // the entry.
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        //发送通知
                        PhotoDeleteEvent event = new PhotoDeleteEvent();
                        event.setPhotoPath(getCountRecord(CountHistoryDetailActivity.this).getPhotoPath());
                        event.setPhotoId(getCountRecord(CountHistoryDetailActivity.this).getPhotoId());
                        event.setType(2);
                        EventBusHelper.getInstance().post(event);
                    }
                    // Closes in both cases, so a failed update shows no message.
                    finish();
                }
            });
        }
    }

    /**
     * Static accessor used by the IO task to read the current record.
     */
    public static PhotoBean getCountRecord(CountHistoryDetailActivity countHistoryDetailActivity) {
        return countHistoryDetailActivity.countRecord;
    }
}
