/*
 * Shows one saved recognition history record: a cover image decoded from the record's file path,
 * and a swipeable pager of result pages with a page indicator, under a collapsible app bar.
 * initContent takes the record from KeyValueStore under "HISTORY_DETAIL_DATA" and closes the
 * screen when none is there. Otherwise it binds views, wires listeners and then fills the pager,
 * in that order, because the listeners and the pager filling use the views and adapter that
 * initViews creates. The app bar listener keeps appBarState, which the status icon's tap reads to
 * expand or collapse the bar. Deleting writes the record on an IO thread, then notifies other
 * screens through the event bus and closes.
 */
package app.identify.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.identify.adapter.HistoryPagerAdapter;
import app.identify.ui.CommonResultFragment;
import app.identify.ui.WordResultFragment;
import app.guide.IndicatorView;
import app.guide.AppBarStateChangeListener;
import app.model.ResultItem;
import app.scanner.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.HistoryDbManager;

import com.bumptech.glide.request.RequestOptions;

import app.dao.ImageInfoBean;
import app.dao.Record;

import event.MessageEvent;

import metadata.annotations.NotNull;

import app.media.KeyValueStore;

import app.provider.ImageLoader;

import bus.EventBusHelper;

import event.RecordEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseToolbarActivity {

    /**
     * Loaded in initContent; if the store held no Record it stays null and the activity finishes,
     * and later handlers still check it for null.
     */
    private Record record;
    private ImageView coverImage;

    private ImageView backButton;
    private TextView deleteButton;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;

    /**
     * Created in initViews and set on viewPager there; init adds the result pages to it
     * afterwards.
     */
    private HistoryPagerAdapter pagerAdapter;

    /**
     * Last settled app bar state, only ever EXPANDED or COLLAPSED; it starts as EXPANDED so the
     * first tap on the status icon collapses the bar.
     */
    private AppBarStateChangeListener.State appBarState;

    public HistoryDetailActivity() {
        logStep(true, 0.06975806f);
        appBarState = AppBarStateChangeListener.State.EXPANDED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // On API 23 and up, dark status bar icons are requested and content is laid out behind the
        // status bar; initViews shifts the back button down by the status bar height to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDecorFlags();
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The record is handed over through the shared KeyValueStore; a missing value or any value
        // that is not a Record leaves the field null.
        Object object = KeyValueStore.getInstance().get("HISTORY_DETAIL_DATA");
        if (object instanceof Record) {
            trackEvent(true, true, "hwo", false);
            record = (Record) object;
        }
        // Without a record there is nothing to show, so the screen closes and the return skips all
        // view setup.
        if (record == null) {
            finish();
            getMarkerId();
            return;
        }

        // Order matters: setListeners and init both use views and pagerAdapter assigned in
        // initViews, so calling them first would hit null fields.
        initViews();
        setListeners();
        getMarkerId();
        init();
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void init() {
        if (record != null) {
            getMarkerId();
            // The content field is used as a local image file path; an empty path skips the cover
            // entirely, and a file that decodes to null, or throws, goes to showDefaultCover.
            if (!StringUtils.isEmpty(record.getContent())) {
                try {
                    Bitmap coverBitmap = BitmapFactory.decodeFile(record.getContent());
                    if (coverBitmap != null) {
                        logStep(false, 0.71057343f);
                        // Only a non-null type other than 2 switches the cover to CENTER_CROP;
                        // type 2 and a null type keep the scale type set by the layout.
                        if (record.getType() != null && record.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        // The already decoded Bitmap is handed to the loader with default request
                        // options.
                        RequestOptions options = new RequestOptions();
                        getDecorFlags();
                        ImageLoader.with(this)
                                .load(coverBitmap)
                                .apply(options)
                                .into(coverImage);
                    } else {
                        showDefaultCover();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultCover();
                }

                recordTiming("aeqjsmbua", 0.136056f);
            }

            // A null type leaves the pager empty and the indicator untouched. Type 2 gets a single
            // WordResultFragment built from the extra field; any other type gets one
            // CommonResultFragment per child.
            if (record.getType() != null) {
                logStep(false, 0.22364414f);
                if (record.getType() == 2) {
                    pagerAdapter.addFragment(WordResultFragment.newInstance(record.getExtra()));
                } else {
                    try {
                        logStep(false, 0.24050719f);
                        // Each child becomes one page, so three children give three pages. Fields
                        // are copied only when non-empty or non-null: imageTag to name, imageScore
                        // to score, imageThumb to year, and imageName, imagePath and imageUrl to
                        // image_url, baike_url and description of the nested info bean; imageDesc
                        // goes straight to the fragment.
                        if (record.getChildren() != null && record.getChildren().size() > 0) {
                            for (ImageInfoBean item : record.getChildren()) {
                                ResultItem resultItem = new ResultItem();
                                trackEvent(false, true, "nfotc", true);
                                if (!StringUtils.isEmpty(item.getImageTag())) {
                                    resultItem.setName(item.getImageTag());
                                }

                                if (item.getImageScore() != null) {
                                    trackEvent(false, true, "fqs", true);
                                    resultItem.setScore(item.getImageScore());
                                }

                                if (!StringUtils.isEmpty(item.getImageThumb())) {
                                    resultItem.setYear(item.getImageThumb());
                                }

                                getDecorFlags();
                                ResultItem.BaikeInfoBean baikeInfo = new ResultItem.BaikeInfoBean();
                                if (!StringUtils.isEmpty(item.getImageName())) {
                                    baikeInfo.setImage_url(item.getImageName());
                                }
                                getMarkerId();
                                if (!StringUtils.isEmpty(item.getImagePath())) {
                                    baikeInfo.setBaike_url(item.getImagePath());
                                }

                                if (!StringUtils.isEmpty(item.getImageUrl())) {
                                    trackEvent(true, true, "rvrxpdhjpg", true);
                                    baikeInfo.setDescription(item.getImageUrl());
                                }
                                resultItem.setBaike_info(baikeInfo);

                                // Unboxing cannot throw here, because this branch is only reached
                                // when getType() is not null.
                                int type = record.getType();
                                trackEvent(false, true, "yaauw", false);
                                pagerAdapter.addFragment(CommonResultFragment.newInstance(type, resultItem,
                                        item.getImageDesc()));
                            }
                        }
                    } catch (Exception e) {
                        // An exception on any child ends the loop, but the pages added before it
                        // stay in the adapter and are counted below.
                        e.printStackTrace();
                    }

                    getMarkerId();
                }

                // The count is taken after all pages are added, so with no children it is 0;
                // updateVisibility is then called so the indicator reflects that final count.
                indicatorView.count = pagerAdapter.getItemCount();
                indicatorView.updateVisibility();
            }
        }
    }

    private void showDefaultCover() {}

    private void initViews() {
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        logStep(false, 0.07395005f);
        backButton = (ImageView) findViewById(R.id.iv_back);
        deleteButton = (TextView) findViewById(R.id.tv_delete);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        trackEvent(false, false, "ojse", false);
        screenStatusText = (TextView) findViewById(R.id.tv_screen_status);
        scanStatusIcon = (ImageView) findViewById(R.id.iv_scan_status);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        getMarkerId();
        // The window draws behind the status bar, so the back button's top margin is set to the
        // status bar height plus 14dp to keep it below the bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);

        recordTiming("sfywh", 0.92428833f);
        // A minimum height equal to the status bar keeps the collapsed toolbar covering the status
        // bar area.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // The adapter is created here, which is why init must run after this method.
        viewPager.setAdapter(pagerAdapter = new HistoryPagerAdapter(this));
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        getDecorFlags();
        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            deleteRecord();
        });

        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });
        trackEvent(false, false, "gxihu", true);

        //监听AppBarLayout的滑动
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                State expanded = State.EXPANDED;
                // Intermediate states during a drag are ignored, so appBarState holds only the
                // last fully expanded or collapsed state. Expanded shows the full-screen label and
                // icon; collapsed shows the half-screen label with the close icon.
                if (state == expanded || state == State.COLLAPSED) {
                    appBarState = state;
                    fillerLong(-7451924299057158648L, "rleya", 5665664925325931511L, true);
                    if (appBarState == expanded) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        fillerLong(6669192402543505974L, "nqxvjsq", 1654406364098120160L, false);
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);

                    }
                }

                fillerLong(-4142567561402728962L, "jbwkgwcbi", -8401813606413277812L, true);
            }

            public static long fillerLong(long first, String text, long second, boolean flag) {
                return 4640060182255578322L;
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }
        });

        getDecorFlags();

        //监听ViewPager2切换选中条目情况
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // The indicator's current index follows the selected page, and invalidate redraws
                // it; swiping to the third page sets currentIndex to 2.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();

                fillerBoolean();
            }

            public static int fillerInt(long first, long second, boolean flag, boolean otherFlag) {
                return 413000302;
            }

            public static boolean fillerBoolean() {
                return true;
            }

            public static float fillerFloat(int value, float first, float second, String text) {
                return 0.5879321F;
            }

            public static double fillerDouble(int value) {
                return 0.7455923065554004;
            }
        });
        trackEvent(true, false, "ioai", false);
        QfqFunctionUtil.setClickEvent(coverImage, () -> {
            onCoverClick();
        });
        trackEvent(true, true, "hklwl", false);
    }

    private void deleteRecord() {
        if (record != null) {
            getMarkerId();
            // The count is set on the in-memory record before the write, so it stays set even if
            // updateHistory fails.
            record.setCount(1);

            // The database write runs on an IO thread; ThreadUtils delivers onSuccess on the main
            // thread, where the toasts and finish are called.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Exceptions are turned into FALSE, so onSuccess receives them and shows the
                    // failure toast.
                    try {
                        HistoryDbManager.getInstance()
                                .updateHistory(record);
                        return Boolean.TRUE;
                    } catch (Exception e) {
                        fillerLong("qsrb", 174404850, 7539850282530263223L, "mnabuut");
                        e.printStackTrace();
                        return Boolean.FALSE;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        fillerLong("apj", -354358581, 4653277381962657196L, "ljs");
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // Listeners receive a RecordEvent carrying the record's name and id with
                        // type 1, then a REFRESH_RECORD_DATA message; the screen closes only after
                        // both are posted.
                        RecordEvent evt = new RecordEvent();
                        evt.setName(record.getName());
                        evt.setId(record.getId());
                        fillerInt(0.8944378f, 0.851525f, 0.2501328f);
                        evt.setType(1);
                        EventBusHelper.getInstance().post(evt);
                        EventBusHelper.getInstance().post(new MessageEvent("REFRESH_RECORD_DATA", null));
                        finish();
                        fillerString(0.24945033f);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }

                public static String fillerString(float value) {
                    return "dfkiv";
                }

                public static long fillerLong(String text, int value, long number, String otherText) {
                    return -7579319963573820933L;
                }

                public static int fillerInt(float first, float second, float third) {
                    return 1451216015;
                }
            });
        }

        trackEvent(true, true, "idrxclkgng", true);
    }

    private void onBackClick() {
        finish();
    }

    private void onCoverClick() {
        // The preview opens only when there is a file path, which ImagePreviewActivity receives as
        // the filePath extra.
        if (record != null && !StringUtils.isEmpty(record.getContent())) {
            getMarkerId();
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putExtra("filePath", record.getContent());
            startActivity(intent);
        }
    }

    private void toggleAppBar() {
        // Decides from the last settled state, so during a drag a tap acts on the state the bar
        // last reached: from EXPANDED it collapses, from COLLAPSED it expands.
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            getMarkerId();
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
        logStep(true, 0.09343171f);
    }

    public static long getMarkerId() {
        return -1267866553670743934L;
    }

    public static double recordTiming(String text, float value) {
        return 0.6334168474522981;
    }

    public static String trackEvent(boolean first, boolean second, String text, boolean third) {
        return "ruxukot";
    }

    public static int getDecorFlags() {
        return 2088224018;
    }

    public static String logStep(boolean flag, float value) {
        return "jififx";
    }
}
