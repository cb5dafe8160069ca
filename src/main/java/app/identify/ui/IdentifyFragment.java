/*
 * Hosts the scan-and-identify home screen. It reads its style, type ids and AI-module flag from
 * the arguments, binds the views, styles the history-record button and page, and places a function
 * fragment in the frame container. It loads a feed ad slot whose code depends on the AI-module
 * flag, and reloads it each time the matching IdentifyManager2 LiveData turns true. On the first
 * resume it may show a delayed prompt to add the home-screen widget.
 */
package app.identify.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.dialog.tip.AppWidgetTipDialog;
import app.identify.camera.HistoryActivity;
import app.history.IdentifyFunctionConfig;
import app.history.IdentifyManager2;
import app.services.SdkCore;
import app.widget.ScanWidgetProvider;
import ads.feed.view.FeedAdView;

import app.scanner.identify.R;
import app.mobile.client.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {
    private static final String TAG = IdentifyFragment.class.getSimpleName();
    private ImageView historyIcon;
    private TextView historyContent;
    /**
     * Read from the "indexStyleType" argument; it selects a branch in applyStyle, and any value
     * other than 3, 4, 5 or 6 (such as the default 2) takes the default look.
     */
    private int indexStyleType = 2;//扫描识别页面样式切换，默认为2
    private String typeIds;
    /**
     * Fixed from the arguments before the views are built; it picks the ad slot, whether the
     * history button shows, which LiveData is observed, and whether the widget prompt is checked.
     */
    private boolean isAIModule = false;
    private FeedAdView feedAdView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private FrameLayout frameContainer;
    /**
     * Overwritten in initViews to "top_feed" or "top_home_feed" before the first loadFeedAd, so
     * this initial value only matters if an ad loads before initViews runs.
     */
    private String adPosition = "top_home_feed";
    private LinearLayout historyLayout;
    /**
     * Created once and kept across view recreations; onDestroyView must remove it from the same
     * LiveData it was added to, which is chosen by isAIModule.
     */
    private Observer<Boolean> observer;
    /**
     * Stays true for the life of this fragment instance, so the widget prompt check runs on the
     * first onResume only, not after later resumes or view rebuilds.
     */
    private boolean resumeHandled = false;
    private AppWidgetTipDialog appWidgetTip;

    /**
     * These argument keys must match the ones read in onCreateView; a missing style falls back to
     * 2 there.
     */
    public static IdentifyFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        Bundle bundle = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载feed流广告
     */
    private void loadFeedAd() {
        /**
         * 单独控制feed广告开关
         */
        if (IdentifyFunctionConfig.getInstance().getHomepageAd()){
            try {
                // Does nothing when the global homepage-ad switch is off; when it is on, it hands
                // the current slot code to the ad view, and any exception is printed instead of
                // breaking view setup.
                if (feedAdView != null) feedAdView.setAdCode(adPosition);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * 加载功能性tab的fragment
     */
    private void addFunctionFragment() {
        // Guards against committing a child transaction when the fragment is not attached to its
        // host.
        if (!isAdded()) {
            return;
        }
        // The third argument is always false here, whatever this fragment's own isAIModule value
        // is.
        IdentifyFunctionFragment identifyFunctionFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
        FragmentUtils.add(this.getChildFragmentManager(), identifyFunctionFragment, frameContainer.getId());
    }

    private void applyStyle() {
        //根据样式设置历史记录按钮和页面背景
        int color;
        Drawable drawable;
        int historyIconDrawable;
        // For example, style 5 or 6 gives the ff222222 text color, the ffffff_bg drawable, the v4
        // icon and the f2f7ff page background, while style 2 falls to the default branch with the
        // v2 icon.
        switch (indexStyleType) {
            case 4:
                color = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                historyIconDrawable = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                color = getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                historyIconDrawable = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            case 3:
                color = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                historyIconDrawable = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            default:
                color = getResources().getColor(R.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyIconDrawable = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // Only the page background is set inside the switch, so a failure on these three view
        // calls leaves the background applied and prints the error.
        try {
            historyLayout.setBackground(drawable);
            historyContent.setTextColor(color);
            historyIcon.setImageResource(historyIconDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听识别状态，状态为true时重置状态并重新加载feed流广告
     */
    private void observeAdState() {
        // Loads the ad once right away, then again each time the observed flag becomes true.
        loadFeedAd();
        try {
            if (isAIModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                // Resets the shared flag before reloading. A LiveData re-delivers
                                // its latest value to an observer registered later, so leaving it
                                // true would reload the ad again when the view is rebuilt; the
                                // nested false callback is ignored by the check above.
                                IdentifyManager2.getInstance().ready.setValue(false);

                                loadFeedAd();
                            }
                        }
                    };
                }
                // Tied to the view lifecycle owner, so updates stop once the view is destroyed
                // even before removeObserver runs.
                IdentifyManager2.getInstance().ready.observe(getViewLifecycleOwner(), observer);
            } else {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                IdentifyManager2.getInstance().loading.setValue(false);
                                loadFeedAd();
                            }
                        }
                    };
                }
                IdentifyManager2.getInstance().loading.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 有关添加小组件引导提醒对话框的
     *
     * @param context 上下文
     */
    private void showAppWidgetTip(Context context) {
        // Nothing is scheduled if a widget is already on the home screen.
        if (!ScanWidgetProvider.isWidgetAdded(context)) {
            if (handler == null) {
                handler = new Handler();
            }
            // The 3000 ms delay lets the screen settle; by then the fragment may be gone, so the
            // child manager's destroyed state and the dialog's added state are checked before
            // showing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (appWidgetTip == null) {
                        appWidgetTip = new AppWidgetTipDialog();
                    }
                    // The dialog instance is reused, and the isAdded check keeps a second show
                    // from stacking a duplicate.
                    if (!getChildFragmentManager().isDestroyed() && !appWidgetTip.isAdded()) {
                        appWidgetTip.show(getChildFragmentManager(),"appWidgetTip");
                    }
                }
            }, 3000);
        }

    }

    private void openHistory() {
        startActivity(new Intent(getContext(), HistoryActivity.class));
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistory);
    }

    private void checkAppWidgetTip() {
        // The prompt is skipped in the AI module, when the device service is missing or not ready,
        // and on Vivo or Xiaomi ROMs.
        if (isAIModule) return;
        if (SdkCore.getDeviceService() == null || !SdkCore.getDeviceService().isReady()) return;
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) return;
        showAppWidgetTip(getContext());
    }

    private void initViews() {
        Button selectImg = findViewById(R.id.btn);
        selectImg.setVisibility(View.GONE);
        selectImg.setOnClickListener(view -> {
        });
        feedAdView = findViewById(R.id.pub_feed_ad_view);

        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);

        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // The constraint set is cloned from the current layout and applied back after the history
        // visibility change.
        constraintSet.clone(parentLayout);
        frameContainer = findViewById(R.id.frame_container);
        historyLayout = findViewById(R.id.ll_history_record);

        //动态设置广告位id，ai和首页公用一个fragment
        if (isAIModule) {
            // The AI and home entries share this fragment, so the ad slot code and the history
            // button are switched here by isAIModule.
            adPosition = "top_feed";
            historyLayout.setVisibility(View.GONE);
        } else {
            adPosition = "top_home_feed";
            historyLayout.setVisibility(View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Arguments must be read before initViews, because initViews uses isAIModule to pick the
        // ad slot and the history button's visibility.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        initViews();
        bindListeners();
        // Must run after initViews, since loadFeedAd needs the ad view and the slot code;
        // applyStyle and addFunctionFragment likewise depend on the views found there.
        observeAdState();
        applyStyle();
        addFunctionFragment();
    }

    @Override
    public void onDestroyView() {
        // The observer is removed from whichever LiveData isAIModule selected; the finally block
        // makes sure super.onDestroyView runs even if removal throws.
        try {
            if (observer != null) {
                if (isAIModule) {
                    IdentifyManager2.getInstance().ready.removeObserver(observer);
                } else {
                    IdentifyManager2.getInstance().loading.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumeHandled) {
            resumeHandled = true;
            checkAppWidgetTip();
        }
    }
}
