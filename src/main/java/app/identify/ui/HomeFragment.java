/*
 * Builds a home screen that shows a banner carousel, a four-column grid of locally stored history
 * records and a child function fragment, with the background tinted by a style number from the
 * arguments. Setup runs in a fixed order: read arguments, register on the event bus, bind views,
 * attach click handlers, then load data and refresh any of the three access tokens that have
 * expired. Banner and record visibility are both set through one shared ConstraintSet cloned from
 * the root layout. A bus event with action REFRESH_RECORD_DATA re-queries the history, and the bus
 * registration is released in onDestroy.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.identify.module.R;
import app.identify.adapter.AIRecordAdapter;
import app.identify.camera.HistoryActivity;
import app.identify.camera.HistoryDetailActivity;
import app.decor.GridSpacingDecoration;
import app.banner.BannerData;
import app.mobile.client.ui.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.history.AccessTokenManager;
import app.history.HistoryDbManager;
import app.history.BannerManager;

import app.dao.Record;

import app.services.RequestService;
import app.services.SdkCore;

import event.MessageEvent;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.util5.RequestBuilder;

import app.provider.ImageLoader;

import app.media.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HomeFragment extends BaseFragment {
    /**
     * Defaults to 2 when there are no arguments or the key is missing; only the values 5 and 6
     * select the tinted background.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private FrameLayout frameContainer;
    private Banner banner;
    private LinearLayout recordLayout;
    private RecyclerView recyclerView;
    private Group recordGroup;
    private ConstraintLayout rootLayout;
    /**
     * Cloned once in initViews; refreshRecords and refreshBanners both edit it and call applyTo,
     * so every apply also re-applies the other section's last visibility setting.
     */
    private ConstraintSet constraintSet;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments come from newInstance; without them typeIds stays null and is passed on as
        // null to the function fragment.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }
        // The check keeps the fragment from being registered twice when this method runs again on
        // the same instance.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        // initViews must run first, because the following calls use the views it finds and the
        // ConstraintSet it clones.
        initViews();
        bindEvents();
        loadData();
    }

    private void initViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        recyclerView = findViewById(R.id.rv_history);
        recordGroup=findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);
        rootLayout=findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * Null until the banner request succeeds, so the adapter is created with a null list and gets
     * real data later through setDatas.
     */
    private List<BannerData.BannerItemData> bannerItems;
    private BannerAdapter bannerAdapter;

    private void loadData() {
        applyBackgroundColor();
        setupBanner();
        setupRecyclerView();
        addFunctionFragment();
        // Token types 1, 2 and 3 are each fetched only when expired; the null callback means this
        // screen does not wait for or use the result.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    private void applyBackgroundColor() {
        // For example, 5 or 6 gives fff2f7ff, while 2 or any other value gives ffffffff.
        if (indexStyleType != 5 && indexStyleType != 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        }
    }

    private void setupRecyclerView() {
        // 使用Grid布局，每行4个
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // 添加间距装饰器
        recyclerView.addItemDecoration(new GridSpacingDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(8), 4, false));
        // The Intent carries no extras; the clicked record is handed over only through the store
        // entry under HISTORY_DETAIL_DATA, and a null record opens nothing.
        recordAdapter = new AIRecordAdapter(new AIRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(Record record) {
                if (record == null) return;
                KeyValueStore.getInstance().put("HISTORY_DETAIL_DATA", record);
                startActivity(new Intent(getContext(), HistoryDetailActivity.class));
            }
        });
        recyclerView.setAdapter(recordAdapter);
        // Called after recordAdapter is assigned, so the null check inside refreshRecords lets the
        // first query reach the adapter.
        refreshRecords();
    }

    private void addFunctionFragment() {
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        // Adds the child only if none is already in the container, so recreating the view does not
        // stack a second function fragment.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    private void setupBanner() {
        // bannerItems is usually still null at this point, because the request that fills it is
        // only started at the end of setupBanner.
        bannerAdapter = new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                // Items with no picture URL are skipped, and the image view is not touched.
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                ImageLoader.with(HomeFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
            }
        };
        banner.setAdapter(bannerAdapter);
        // 设置点击事件
        banner.setOnBannerListener(new OnBannerListener<BannerData.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerData.BannerItemData data, int position) {
                if (data == null) return;
                // Banners without a URL do nothing on click; otherwise the URL is handed to
                // BannerManager.openByName with the host activity.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    BannerManager.getInstance().openByName(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(com.blankj.utilcode.util.SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(com.blankj.utilcode.util.SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(com.blankj.utilcode.util.SizeUtils.dp2px(6))
                .setIndicatorHeight(com.blankj.utilcode.util.SizeUtils.dp2px(7));
        // Asks for the carousel list with position 8, which is sent as the position parameter of
        // the request.
        loadBannerData(8);
    }

    private void loadBannerData(int position) {
        // Only onSuccess is handled, so a failed request leaves the banner items and the banner's
        // visibility as they were.
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", position).execute(new RequestService.ResponseCallback<BannerData>() {
                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }

                    @Override
                    public void onSuccess(BannerData data) {
                        // A null response is ignored; a non-null one replaces bannerItems even
                        // when its list is null, and refreshBanners then hides the banner.
                        if (data != null) {
                            bannerItems = data.getList();
                            refreshBanners();
                        }
                    }
                });
    }

    private AIRecordAdapter recordAdapter;

    private void refreshRecords() {
        List<Record> recordList = HistoryDbManager.getInstance().queryHistoryList();
        // A null or empty query result hides the whole record group, for example on first launch
        // before anything has been identified.
        if (recordList == null || recordList.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(),View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(),View.VISIBLE);
        }
        // Edits to the ConstraintSet have no effect on the views until it is applied to the root
        // layout.
        constraintSet.applyTo(rootLayout);
        // 更新适配器数据
        if (recordAdapter != null) {
            recordAdapter.setItems(recordList);
        }
    }

    private void bindEvents() {
        // 记录区点击事件，跳转到识别记录全部页面
        QfqFunctionUtil.setClickEvent(recordLayout, () -> {
            startActivity(new Intent(getContext(), HistoryActivity.class));
        });
    }

    @Override
    public void onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with a null or empty action are dropped; delivery on the main thread matters
        // because refreshRecords changes views.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("REFRESH_RECORD_DATA")) {
                refreshRecords();
            }
        }
    }

    private void refreshBanners() {
        // Runs before the emptiness check, so the check and setDatas act on bannerItems after
        // BannerManager has filtered it, and it may receive a null list.
        BannerManager.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId() , View.VISIBLE);
            // 设置Banner数据
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        }else{
            constraintSet.setVisibility(banner.getId() , View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * The argument keys must match the ones read in onCreateView, or the fragment falls back to
     * style 2 and null type ids.
     */
    public static HomeFragment newInstance(int indexStyleType, String typeIds) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        fragment.setArguments(args);
        return fragment;
    }
}
