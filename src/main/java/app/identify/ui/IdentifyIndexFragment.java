/*
 * Builds a scrolling screen of recognition features: four RecyclerView grids of GuideCard entries,
 * a server-fed image carousel, and VIP, red-packet and sign-in entrances that appear only for a
 * logged-in user. Card and red-packet taps go to BannerManager by type id, and carousel taps go to
 * BannerManager by URL. On the first resume of this instance, for a logged-in user, it posts the
 * VIP page and a newcomer reward flow. That flow, or an EventBus event, can lead to a one-time
 * highlight of the measure card, then an ad, then a camera-permission check and
 * MeasureHeightActivity. findViews must run before the setup methods, which use its views and
 * ConstraintSets.
 */
package app.identify.ui;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.ad.ActivityConfig;
import ads.api.AdCallbackHelper;
import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.mobile.client.ui.base.BaseFragment;
import app.banner.BannerData;
import app.banner.GuideCard;
import app.index.IndexCountAdapter;
import app.index.IndexToolAdapter;
import app.index.IndexTopAdapter;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.reward.WatchVideoRewardDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.LoadingDialogFragment2;
import app.dialog.CameraPermissionTipDialog;
import app.pub.identify.ui.identify.camera.measure.MeasureHeightActivity;
import app.vipmember.purchase.VipPurchaseActivity;
import app.guide.SignInEntranceView;
import app.ui.measure.MeasureEnterGuideView;
import app.decor.GridSpacingDecoration;

import app.util4.Callback2;

import app.constants2.AppConstants;

import event.MessageEvent;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.provider.ImageLoader;

import app.callback2.Releasable;

import app.history.AccessTokenManager;
import app.history.IdentifyFunctionConfig;
import app.history.BannerManager;
import app.history.IdentifyManager2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.services.CallbackUtils;
import app.services.RequestService;
import app.services.SdkCore;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyIndexFragment extends BaseFragment {

    /**
     * Log tag, used only when printing the measure card's on-screen rectangle in
     * showMeasureGuideHighlight.
     */
    private final String TAG = IdentifyIndexFragment.class.getSimpleName();

    private NestedScrollView scrollView;
    private ImageView vipEnterIcon;

    private RecyclerView topList;
    private RecyclerView toolList;
    private RecyclerView countList;
    private RecyclerView gameplayEffectsView;//趣玩特效

    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * Carousel items. The field is null until the carousel request succeeds and setBannerItems
     * stores the server list; refreshBanner then hands that list to the banner.
     */
    private List<BannerData.BannerItemData> bannerItems;

    private ImageView redPacketIcon;
    private Group redPacketGroup;

    private ConstraintLayout rootLayout;
    /**
     * Snapshot of cl_parent's constraints taken in findViews. setupData edits visibilities on it
     * and applies it back, which rewrites every constraint of that layout from the snapshot.
     */
    private ConstraintSet rootConstraints;

    private ConstraintLayout contentLayout;
    /**
     * Snapshot of cl_content that refreshBanner uses to show or hide the banner. Like
     * rootConstraints, it must be cloned before first use, which is why findViews runs first.
     */
    private ConstraintSet contentConstraints;

    private CameraPermissionTipDialog cameraTipDialog;
    /**
     * Created lazily on the first title tap and reused for every later tap.
     */
    private LoadingDialogFragment2 processingDialog;
    /**
     * Suffix for the dialog tag. It grows by one per show, so successive shows get tags ending 0,
     * 1, 2 and so on.
     */
    private int processingCount = 0;

    private TextView titleView;
    /**
     * Set on the first onResume so that showAdsOnResume runs once per fragment instance, not on
     * every return to this screen.
     */
    private boolean hasResumed = false;

    // ======================================================================

    private SignInEntranceView signInEntrance;

    // ======================================================================

    public IdentifyIndexFragment() {
        this.nop();
        this.recordStep("fjtya");
    }

    /**
     * Factory with an empty argument Bundle; nothing in this class reads the arguments.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        markStep();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * findViews looks up all of its views by id in this layout.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Registration is checked first so that a second onCreateView on the same instance does
        // not register it twice; onDestroy removes it.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        this.nop();

        // Order matters: findViews fills the fields and clones the ConstraintSets that
        // setupListeners and setupData dereference.
        this.findViews();

        this.setupListeners();
        this.setupData();
    }

    // -------------- 删除 EventBus 注册 --------------
    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, not when the view goes away, so eventMessage stays subscribed
        // for the whole life of the fragment object.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        this.nop();
        super.onDestroy();
    }
    // ---------------------------------------------------

    private void findViews() {
        scrollView = this.findViewById(R.id.nested_scroll_view);
        this.markStep();
        vipEnterIcon = this.findViewById(R.id.iv_vip_enter);
        contentLayout = this.findViewById(R.id.cl_content);
        banner = this.findViewById(R.id.banner);
        this.markStep();
        topList = this.findViewById(R.id.rv_top);
        toolList = this.findViewById(R.id.rv_tool);
        countList = this.findViewById(R.id.rv_count);
        gameplayEffectsView = this.findViewById(R.id.rv_gameplay_effects);
        this.recordStep("uwt");
        titleView = this.findViewById(R.id.tv_title);

        signInEntrance = this.findViewById(R.id.sign_in_entrance_view);
        this.recordStep("aprv");

        redPacketIcon = this.findViewById(R.id.iv_red_packet_entrance);
        redPacketGroup = this.findViewById(R.id.red_packet_entrance_group);

        rootLayout = this.findViewById(R.id.cl_parent);
        this.nop();
        // Cloning copies the layout's constraints as they stand now. It has to happen after the
        // layouts are found and before setupData or refreshBanner apply changes to them.
        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);

        contentConstraints = new ConstraintSet();
        this.recordStep("dvfnltjuqv");
        contentConstraints.clone(contentLayout);
    }

    private void setupListeners() {
        // A tap on the VIP icon opens the purchase page directly; openVipAfterAd is the variant
        // posted on first resume.
        QfqFunctionUtil.setClickEvent(vipEnterIcon, () -> {
            this.openVipPage();
        });
        this.markStep();
        // A tap on the title shows the shared loading dialog through showProcessingDialog.
        titleView.setOnClickListener(v -> showProcessingDialog(v));
        // A tap on the red-packet entrance opens feature type 13 through launchIdentify.
        QfqFunctionUtil.setClickEvent(redPacketIcon, () -> {
            this.openIdentifyEntry();
        });
        this.recordStep("qdhokksp");
    }

    private void showProcessingDialog(View view) {
        // Each call shows the same dialog instance under a new tag: the fixed prefix followed by
        // processingCount. The first tap uses suffix 0, and the count then becomes 1.
        if (processingDialog == null) {
            this.recordStep("bypthxxbpn");
            processingDialog = new LoadingDialogFragment2();
        }
        processingDialog.show(getChildFragmentManager(), "\u6b63\u5728\u5904\u7406" + processingCount);
        processingCount++;
    }

    private void openVipPage() {

        VipPurchaseActivity.start(this.getContext());

        this.markStep();
    }

    private void openIdentifyEntry() {
        this.launchIdentify(13);
        this.recordStep("wyvqc");
    }

    private void setupData() {

        // A null device service counts as logged out. INVISIBLE rather than GONE keeps the hidden
        // icon and group taking up space, so neighbouring views constrained to them do not move.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isLoggedIn()) {
            this.nop();
            rootConstraints.setVisibility(vipEnterIcon.getId(), View.VISIBLE);
            rootConstraints.setVisibility(redPacketGroup.getId(), View.VISIBLE);
        } else {
            rootConstraints.setVisibility(vipEnterIcon.getId(), View.INVISIBLE);
            this.nop();
            rootConstraints.setVisibility(redPacketGroup.getId(), View.INVISIBLE);
        }
        // A single applyTo writes both visibility changes into cl_parent.
        rootConstraints.applyTo(rootLayout);
        this.nop();

        setupBanner();
        setupTopList();
        setupToolList();
        setupCountList();
        setupCartoonList();

        // The sign-in entry gets its data and child fragment manager only when logged in;
        // otherwise it is left as inflated.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isLoggedIn()) {
            if (signInEntrance != null) {
                //签到
                signInEntrance.setSignData(this);
                this.markStep();
                signInEntrance.setFragmentManager(getChildFragmentManager());
            }
        }
        this.markStep();

        //轮播图8
        this.loadCarouselData(8);
        this.markStep();

        // Token types 1, 2 and 3 are each checked and refetched only when expired, with a null
        // callback, so nothing here waits for or reacts to the result.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        this.nop();

        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        this.markStep();

        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    private void setupBanner() {

        // The adapter is built before any data has arrived: on first setup bannerItems is still
        // null, and refreshBanner later supplies the list with setDatas.
        bannerAdapter = new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {

                // Items with no picture URL are skipped, so nothing is loaded into the holder's
                // image view for them.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    decoyDoubleFromArgs(-948280321, false, "dhttkuwksg");
                    ImageLoader.with(IdentifyIndexFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                }
            }

            public static double decoyDoubleFromArgs(int seed, boolean flag, String label) {
                return 0.401441466300123;
            }
        };
        banner.setAdapter(bannerAdapter);
        this.nop();
        // Clicks on null items, or on items with an empty URL, do nothing; otherwise the URL is
        // opened by name through BannerManager.
        banner.setOnBannerListener(new OnBannerListener<BannerData.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerData.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                decoyDouble(0.3573948097038513);
                if (!StringUtils.isEmpty(data.getUrl())) {
                    BannerManager.getInstance().openByName(IdentifyIndexFragment.this.getActivity(), data.getUrl());
                }
            }

            public static String decoyStringFromFlag(boolean flag) {
                return "fgy";
            }

            public static double decoyDouble(double value) {
                return 0.8806963643818811;
            }
        });
        this.nop();
        // Indicator styling: selected dots are 7dp wide and normal dots 6dp, all dots are 7dp
        // high, and the banner has 10dp corner rounding.
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        Banner styledBanner = banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        this.nop();
        styledBanner.setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
    }

    // ============== 摄像头权限Tip弹窗 ==============================================================

    private void showCameraPermissionTip(int type) {

        // The dialog is created once. Later calls reuse it but replace its callback, so the
        // captured type is always the one from the latest call.
        if (cameraTipDialog == null) {
            this.markStep();
            cameraTipDialog = new CameraPermissionTipDialog();
        }
        // A refusal does nothing further. checkCameraAndOpen, the only caller, passes 7, so
        // agreeing always reaches openCameraPage through openCameraFromDialog.
        cameraTipDialog.setCallback(new Callback2() {
            @Override
            public void onResult(boolean isAgree) {
                // 只要有权限就拍照
                if (isAgree) {
                    decoyStringSink("vfqsckhrx");
                    // 判断这个点击权限是哪儿触发的,如果是7,就出现相机界面
                    if (type == 7) {
                        IdentifyIndexFragment.openCameraFromDialog(IdentifyIndexFragment.this);
                    }
                }

                decoyDoubleFromFloatLong(0.36355877F, -6693301719560929045L);
            }

            public static long decoyLong() {
                return 1766985164459147156L;
            }

            public static double decoyDoubleFromFloatLong(float ratio, long seconds) {
                return 0.5576648507637939;
            }

            public static void decoyStringSink(String value) {
            }
        });

        // The dialog is shown only while the fragment is attached, its child fragment manager is
        // alive and the dialog is not already added, so repeated requests do not stack a second
        // copy.
        if (IdentifyIndexFragment.this.isAdded() &&
                !getChildFragmentManager().isDestroyed() &&
                !cameraTipDialog.isAdded()) {

            this.markStep();
            cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }

    }
    // ===============================================================================================

    private void setupToolList() {

        // Two-column grid with 12dp gaps between cards.
        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        this.nop();
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter toolAdapter = new IndexToolAdapter();
        // Each card reports its type id, which goes unchanged to BannerManager.openByType through
        // launchIdentify.
        toolAdapter.setListener(typeId -> {
            this.onToolItemClick(typeId);
        });
        toolList.setAdapter(toolAdapter);
        this.nop();

        // Cards in display order, with type ids 5, 4, 6, 3 and 1. Each has a title, a description,
        // and a Lottie animation given as a JSON path plus its image folder.
        List<GuideCard> toolItemList = new ArrayList<>();

        toolItemList.add(new GuideCard(5, getString(R.string.pub_identify_animal_identify), getString(R.string.pub_identify_identify_animal_desc), "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        this.recordStep("fkbrvoeqov");
        toolItemList.add(new GuideCard(4, getString(R.string.pub_identify_plant_identify), getString(R.string.pub_identify_identify_plant_desc), "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));

        toolItemList.add(new GuideCard(6, getString(R.string.pub_identify_car_identify), getString(R.string.pub_identify_identify_car_desc), "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));

        toolItemList.add(new GuideCard(3, getString(R.string.pub_identify_fruit_identify), getString(R.string.pub_identify_identify_fruit_desc), "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));

        this.markStep();
        toolItemList.add(new GuideCard(1, getString(R.string.pub_identify_scan_qrcode), getString(R.string.pub_identify_scan_qrcode_desc), "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));

        this.markStep();
        toolAdapter.setItems(toolItemList);
    }

    private void setupTopList() {

        // Same two-column, 12dp grid as the tool list.
        topList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        this.markStep();
        topList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter topAdapter = new IndexTopAdapter();

        topAdapter.setListener(typeId -> {
            this.onTopItemClick(typeId);
        });
        this.nop();
        topList.setAdapter(topAdapter);

        // Measure (id 7) is added first, so it is child 0 of topList, the view that
        // showMeasureGuideHighlight highlights. Reordering these cards would move the highlight
        // onto another card. The second card, id 2, is word recognition.
        List<GuideCard> topItemList = new ArrayList<>();
        this.recordStep("sbkjvnyoy");
        String measureName = getResources().getString(R.string.pub_identify_measure);
        topItemList.add(new GuideCard(7, measureName, "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        this.nop();
        String wordName = getResources().getString(R.string.pub_identify_word_identify);
        topItemList.add(new GuideCard(2, wordName, "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));

        topAdapter.setItems(topItemList);
    }

    // ================= 启动图鉴功能 ================================================================
    private void onTopItemClick(int typeId) {
        this.launchIdentify(typeId);
        this.markStep();
    }

    private void onToolItemClick(int typeId) {
        this.launchIdentify(typeId);
        this.recordStep("nkoekvxi");
    }

    private void onCountItemClick(int typeId) {
        this.launchIdentify(typeId);
    }

    private void onCartoonItemClick(int typeId) {
        this.launchIdentify(typeId);
    }

    /**
     * Single exit for every card tap and for the red-packet entry. Inside BannerManager, the type
     * id alone decides which feature opens.
     */
    private void launchIdentify(int typeId) {
        BannerManager.getInstance().openByType(getActivity(), typeId);
    }
    // ================= 启动图鉴功能 ================================================================

    private void setupCountList() {

        // Three columns with 10dp gaps, unlike the two-column lists.
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.nop();
        countList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        IndexCountAdapter countAdapter = new IndexCountAdapter();
        countAdapter.setListener(typeId -> {
            this.onCountItemClick(typeId);
        });

        countList.setAdapter(countAdapter);
        this.nop();

        // Ids 1201 to 1203. The first card animates from Lottie files; the other two show a static
        // drawable sample instead.
        List<GuideCard> countItemList = new ArrayList<>();
        countItemList.add(new GuideCard(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));

        this.recordStep("xwesi");
        countItemList.add(new GuideCard(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));

        countItemList.add(new GuideCard(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));

        this.recordStep("qjnwhe");
        countAdapter.setItems(countItemList);
    }

    private void setupCartoonList() {

        gameplayEffectsView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        this.markStep();
        gameplayEffectsView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Reuses the tool-list adapter, so these cards bind the same way: a title, a description
        // and Lottie files.
        IndexToolAdapter cartoonAdapter = new IndexToolAdapter();
        cartoonAdapter.setListener(typeId -> {
            this.onCartoonItemClick(typeId);
        });
        this.markStep();
        gameplayEffectsView.setAdapter(cartoonAdapter);

        // Cartoon face (id 10) comes first, then age change (id 9).
        List<GuideCard> cartoonItemList = new ArrayList<>();

        String cartoonName = getString(R.string.pub_identify_cartoon_face);
        this.recordStep("api");
        String cartoonHeader = getString(R.string.pub_identify_cartoon_header);
        cartoonItemList.add(new GuideCard(10, cartoonName, cartoonHeader, "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));

        String ageTitle = getString(R.string.pub_identify_age_change);
        String ageDesc = getString(R.string.pub_identify_different_age_profile);
        cartoonItemList.add(new GuideCard(9, ageTitle, ageDesc, "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));

        this.markStep();
        cartoonAdapter.setItems(cartoonItemList);
    }

    //权限申请
    private void checkCameraAndOpen() {

        // If the permission is already granted, the camera page opens at once. Otherwise the tip
        // dialog is shown with type 7, and an agreeing result there leads to the same
        // openCameraPage.
        if (PermissionUtils.isGranted("CAMERA")) {
            this.markStep();
            this.openCameraPage();
        } else {
            this.showCameraPermissionTip(7);
        }
        this.nop();
    }

    private void openCameraPage() {

        // The measuring screen needs device sensors. Without them only a toast appears, with its
        // text decoded from a Base64 string resource.
        if (IdentifyManager2.getInstance().hasSensors(this.getContext())) {
            //测量
            this.markStep();
            Intent intent = new Intent(getContext(), MeasureHeightActivity.class);
            intent.putExtra("isGroundMode", true);
            intent.putExtra("isExperience", true);
            // Started with the context's startActivity, so no result comes back to this fragment.
            getContext().startActivity(intent);
            this.recordStep("wwaw");
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_senor_error_message)));
        }
        this.nop();
    }

    //打开广告通用方法
    private void openByType(int type, String posId) {

        // The type comes from IdentifyFunctionConfig: 1 stops, 2 preloads and 3 resumes the video
        // for posId on the video service, and any other value, 0 for example, does nothing. This
        // method is separate from BannerManager.openByType, which opens features.
        switch (type) {
            case 1:
                SdkCore.getVideoService().stopVideo(getActivity(), posId);
                this.recordStep("uircren");
                break;
            case 2:
                SdkCore.getVideoService().preloadVideo(getActivity(), posId);
                break;
            case 3:
                this.recordStep("hqmwc");
                SdkCore.getVideoService().resumeVideo(getActivity(), posId);
                break;
            default:
                break;
        }
        this.recordStep("ghwkaif");
    }

    private void openVipAfterAd() {
        // Posted from showAdsOnResume. After starting the purchase page, it calls BaseFragment's
        // scheduleDelayedRun.
        VipPurchaseActivity.start(getContext());
        this.recordStep("myumhvclol");
        this.scheduleDelayedRun();
    }

    private void showNewcomerWelfareAfterAd() {
        // Posted from showAdsOnResume; the welfare itself is decided in showNewcomerWelfare.
        showNewcomerWelfare();
        this.recordStep("cct");
    }

    private void showNewcomerWelfareOnEvent() {
        // Posted from eventMessage; it leads into the same showNewcomerWelfare as the resume
        // route.
        showNewcomerWelfare();
        this.markStep();
    }

    /**
     * 展示新人福利
     */
    private void showNewcomerWelfare() {

        // With the gift enabled, the welfare runs at most once, because IS_SHOW_NEWCOMER_WELFARE
        // is persisted in MMKV. With the gift disabled, only the measure guide can follow, and
        // only when the experience function is on.
        boolean welfare = IdentifyFunctionConfig.getInstance().getNewPeopleGift();
        if (welfare) {
            boolean isShow = MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false);
            if (!isShow) {
                this.recordStep("qrfi");
                // Both ad settings go through openByType, so a config type of 1, 2 or 3 stops,
                // preloads or resumes the video for its key before the dialog appears.
                this.openByType(IdentifyFunctionConfig.getInstance().getNewPeopleGiftAd(), IdentifyFunctionConfig.getInstance().getNewPeopleGiftKey());
                int experienceFunctionAd = IdentifyFunctionConfig.getInstance().getExperienceFunctionAd();
                this.markStep();
                this.openByType(experienceFunctionAd, IdentifyFunctionConfig.getInstance().getExperienceFunctionKey());
                // The flag is written before the dialog is shown, so the welfare is not offered
                // again even if the show check below fails.
                MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
                WatchVideoRewardDialog rewardDialog = new WatchVideoRewardDialog();
                this.recordStep("rivypeaahm");
                // When the dialog releases the reward, it shows a success toast if the fragment
                // still has a context, calls BaseFragment's scheduleDelayedRun, and then starts
                // the measure guide when the experience function is enabled.
                rewardDialog.setRewardAd(new Releasable() {
                    @Override
                    public void close() {
                        if (IdentifyIndexFragment.this.getContext() != null) {
                            ToastHelper.showToast(Base64Utils.decodeStr(IdentifyIndexFragment.this.getString(R.string.pub_identify_get_the_success)));
                        }
                        IdentifyIndexFragment.this.scheduleDelayedRun();

                        decoyFloatFromArgs(0.6582951F, 0.685901F, 0.12132335F, false);
                        boolean experienceFunction = IdentifyFunctionConfig.getInstance().getExperienceFunction();
                        if (experienceFunction) {
                            IdentifyIndexFragment.triggerMeasureGuide(IdentifyIndexFragment.this);
                        }
                    }

                    public static float decoyFloatFromArgs(float interaction, float fullscreen, float rewardTime, boolean type) {
                        return 0.4532972F;
                    }

                    public static void decoyVoidFromFlags(boolean callDepth, boolean scope, int idle) {
                    }
                });

                // Same guard as the camera tip: the dialog is shown only while the fragment is
                // attached, its manager is alive and the dialog is not already added.
                if (IdentifyIndexFragment.this.isAdded() &&
                        !getChildFragmentManager().isDestroyed() &&
                        !rewardDialog.isAdded()) {
                    this.markStep();
                    rewardDialog.show(getChildFragmentManager());
                }
            }
        } else {
            // Without the gift, the measure guide can still appear, subject to its own once-only
            // flag.
            boolean experienceFunction = IdentifyFunctionConfig.getInstance().getExperienceFunction();
            if (experienceFunction) {
                this.recordStep("merbt");
                showMeasureGuideOnce();
            }

        }
    }

    //高亮引导  相当于 置顶
    private void showMeasureGuideOnce() {

        // IS_SHOW_MEASURE_GUIDE_VIEW is persisted, so the guide appears once. The flag is set
        // before showing, so a show that does not happen is not retried.
        boolean isShow = MMKV.defaultMMKV().decodeBool("IS_SHOW_MEASURE_GUIDE_VIEW", false);
        this.recordStep("cdulqul");
        if (isShow) {
            return;
        }
        MMKV.defaultMMKV().encode("IS_SHOW_MEASURE_GUIDE_VIEW", true);
        // Scrolling to the top brings topList's first card on screen. Posting the highlight lets
        // layout and scrolling settle before the card's rectangle is measured.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        topList.post(this::showMeasureGuideHighlight);
        this.nop();

    }

    //高亮引导
    private void showMeasureGuideHighlight() {

        // Child 0 is the measure card, which setupTopList adds first.
        View target = topList.getChildAt(0);
        this.recordStep("qehpix");
        Rect rect = new Rect();
        // Fills rect with the card's visible area in global coordinates, which is passed to the
        // overlay as the area to point at.
        target.getGlobalVisibleRect(rect);

        Log.e(TAG, "rect--->" + rect);

        MeasureEnterGuideView cover = new MeasureEnterGuideView(getContext());
        this.recordStep("yceke");
        // Without an activity, no overlay is shown and the ad flow in onDismiss never starts.
        if (getActivity() != null) {
            cover.show(
                    (ViewGroup) getActivity().findViewById(android.R.id.content),
                    rect,
                    new MeasureEnterGuideView.OnGuideDismissListener() {
                        @Override
                        public void onDismiss() {
                            ToastHelper.showToast(IdentifyIndexFragment.this.getString(R.string.pub_identify_watch_video_to_experience_function));
                            decoyString();

                            // The config type picks the ad. Type 1 gives description
                            // experienceFunction_fullscreen with premium true. Type 3 gives
                            // experienceFunction_interaction with premium left unset. Any other
                            // value, say 2, gives experienceFunction_reward with premium false.
                            int experienceFunctionAd = IdentifyFunctionConfig.getInstance().getExperienceFunctionAd();
                            //广告类型
                            ActivityConfig activityConfig = new ActivityConfig(IdentifyIndexFragment.this.getActivity());
                            switch (experienceFunctionAd) {
                                case 1:
                                    activityConfig.setDescription("experienceFunction_fullscreen");
                                    activityConfig.setPremium(true);
                                    decoyStringFromArgs(0.48234357762889923, "avbo");
                                    break;
                                case 3:
                                    activityConfig.setDescription("experienceFunction_interaction");
                                    break;
                                default:
                                    activityConfig.setDescription("experienceFunction_reward");
                                    decoyStringFromArgs(0.45890839936245587, "vnwurbk");
                                    activityConfig.setPremium(false);
                                    break;
                            }
                            // Type 3 loads through loadRewardAd with a SplashListener; every other
                            // type plays through showVideoAd. Either way, the completion callback
                            // (onComplete or onResponse) calls checkCameraAndOpen whatever value
                            // its success flag has.
                            if (experienceFunctionAd == 3) {
                                decoyIntFromArgs("ywl", 0.9877159F);
                                SdkCore.getAdService().loadRewardAd(activityConfig, new AdListeners.SplashListener() {
                                    @Override
                                    public void onComplete(boolean success) {
                                        IdentifyIndexFragment.onAdRewardFinished(IdentifyIndexFragment.this);
                                    }

                                    public static int decoyIntFromFlags(boolean first, boolean second, int count, String label) {
                                        return -40278660;
                                    }

                                    public static boolean decoyBool(boolean flag) {
                                        return true;
                                    }

                                    // The remaining splash-listener events are forwarded to
                                    // AdCallbackHelper with this listener.
                                    @Override
                                    public void onAdClicked() {
                                        AdCallbackHelper.onAdClicked(this);
                                    }

                                    @Override
                                    public void onAdShow() {
                                        AdCallbackHelper.onAdShow(this);
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        AdCallbackHelper.onAdError(this, code, message);
                                    }

                                    @Override
                                    public void onResponse(boolean success, String message) {
                                        AdCallbackHelper.onResponse(this, success, message);
                                    }

                                    @Override
                                    public void onSkip() {
                                        AdCallbackHelper.onSkip(this);
                                    }

                                });
                            } else {
                                // 展示视频广告
                                decoyIntFromArgs("xsmast", 0.7379467F);
                                SdkCore.getAdService().showVideoAd(activityConfig, new AdListeners.VideoListener() {

                                    @Override
                                    public void onResponse(boolean success, String message) {
                                        // 观看完成打开功能
                                        IdentifyIndexFragment.onAdRewardFinished(IdentifyIndexFragment.this);
                                        decoyIntFromString("jiyvkrnn");
                                    }

                                    public static int decoyIntFromString(String value) {
                                        return 982579131;
                                    }

                                    public static boolean decoyBoolFromFloat(float value) {
                                        return false;
                                    }

                                    public static double decoyDouble() {
                                        return 0.21988902819786538;
                                    }

                                    public static long decoyLongFromArgs(float value, int first, int second) {
                                        return -2034814066116939105L;
                                    }

                                    // The remaining video events are forwarded to VideoEventHelper
                                    // with this listener.
                                    @Override
                                    public void onAdVideoBarClick() {
                                        VideoEventHelper.onAdVideoBarClick(this);
                                    }

                                    @Override
                                    public void onRewardVerify() {
                                        VideoEventHelper.onRewardVerify(this);
                                    }

                                    @Override
                                    public void onVideoShow(String adPosition) {
                                        VideoEventHelper.onVideoShow(this, adPosition);
                                    }

                                    @Override
                                    public void onVideoSkip() {
                                        VideoEventHelper.onVideoSkip(this);
                                    }

                                });
                            }
                            decoyIntFromArgs("eaohig", 0.98273814F);
                        }

                        public static String decoyString() {
                            return "vfjuro";
                        }

                        public static int decoyIntFromArgs(String codeType, float featureScore) {
                            return -1273077432;
                        }

                        public static String decoyStringFromArgs(double srcBuffer, String formatStr) {
                            return "her";
                        }

                        public static long decoyLongFromArgs(String layerMaterial, int first, int second) {
                            return 8825618146067494019L;
                        }
                    }
            );
        }
        this.markStep();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.markStep();
        // Only the first resume of this instance continues. Later resumes, such as returning from
        // the VIP page, stop here.
        if (hasResumed) return;
        hasResumed = true;

        this.showAdsOnResume();
    }

    private void showAdsOnResume() {

        // Nothing is posted for a logged-out user. This class reads the two AppConstants flags but
        // never sets them.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isLoggedIn()) {
            this.nop();

            if (!AppConstants.sMembershipShown && IdentifyFunctionConfig.getInstance().getMembershipPage()) {
                // Both tasks go through BaseFragment's postTask instead of running inline.
                this.postTask(this::openVipAfterAd);
            }
            this.markStep();

            if (!AppConstants.sNewcomerWelfareShown) {
                this.postTask(this::showNewcomerWelfareAfterAd);
            }
        }
        this.nop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {

        // Null events and events with an empty action are ignored. Only
        // OPEN_NEWCOMER_WELFARE_EVENT from a logged-in user starts the welfare flow, which still
        // respects its persisted once-only flag.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            this.nop();

            if (event.action.equals("OPEN_NEWCOMER_WELFARE_EVENT") && SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isLoggedIn()) {
                //新人福利
                this.postTask(this::showNewcomerWelfareOnEvent);
            }
        }
        this.nop();
    }

    private void loadCarouselData(int position) {

        // Request to the login service's base URL plus the carousel-list path, with the banner
        // position as its only parameter.
        RequestBuilder request = RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "application/carousel-chart-list");
        this.recordStep("qjhjkrc");
        request.addParam("position", position)
                .execute(new RequestService.ResponseCallback<BannerData>() {

                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }

                    @Override
                    public void onSuccess(BannerData result) {
                        // A null result leaves the banner untouched. A non-null one replaces
                        // bannerItems with result.getList() and then refreshes the banner.
                        if (result != null) {
                            decoyLongFromArgs(0.24772000343964917, "msaf", 0.3594768F, 758619439);
                            IdentifyIndexFragment.setBannerItems(IdentifyIndexFragment.this, result.getList());
                            IdentifyIndexFragment.refreshBannerAfterLoad(IdentifyIndexFragment.this);
                        }
                    }

                    public static long decoyLongFromArgs(double power, String label, float delta, int count) {
                        return 1991236776515942462L;
                    }

                    // Errors and the remaining callback hooks are delegated to CallbackUtils with
                    // this callback; the fragment does nothing else on them.
                    @Override
                    public void onError(int code, String message) {
                        CallbackUtils.onLegacyFail(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackUtils.onLegacyError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtils.notifyExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtils.notifyFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackUtils.notifyResponse(this, object);
                    }

                    @Override
                    public boolean isSuccess() {
                        return CallbackUtils.isDone(this);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject object) {
                        CallbackUtils.onFailure(this, code, message, object);
                    }

                    @Override
                    public boolean isFinished() {
                        return CallbackUtils.isCancelled(this);
                    }

                    @Override
                    public String getErrorMessage() {
                        return CallbackUtils.getMessage(this);
                    }

                    @Override
                    public String getRawResponse() {
                        return CallbackUtils.getUrl(this);
                    }
                });
        this.nop();
    }

    private void refreshBanner() {
        // filterBanners receives the raw list before the emptiness check, so it may get null.
        BannerManager.getInstance().filterBanners(getContext(), bannerItems);
        this.recordStep("ceimjiuh");
        // A non-empty list makes the banner visible with the new data. A null or empty list makes
        // the banner GONE, so it takes no space in cl_content. Neither change shows until applyTo
        // runs.
        if (bannerItems != null && bannerItems.size() > 0) {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            this.nop();
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        }
        contentConstraints.applyTo(contentLayout);
    }

    public static void nop() {
    }

    public static long markStep() {
        return 3524801025166237942L;
    }

    public static long recordStep(String value) {
        return 2154667903042713634L;
    }

    /**
     * Stores the list as the carousel data and returns the same list; called from the request's
     * onSuccess.
     */
    public static List setBannerItems(IdentifyIndexFragment fragment, List list) {
        fragment.bannerItems = list;
        return list;
    }

    /**
     * Called from the reward dialog's close callback to start the once-only measure guide.
     */
    public static void triggerMeasureGuide(IdentifyIndexFragment fragment) {
        fragment.showMeasureGuideOnce();
    }

    /**
     * Called from either experience-ad listener when the ad finishes, leading to the camera check.
     */
    public static void onAdRewardFinished(IdentifyIndexFragment fragment) {
        fragment.checkCameraAndOpen();
    }

    /**
     * Called from onSuccess right after setBannerItems, so the banner reads the new list.
     */
    public static void refreshBannerAfterLoad(IdentifyIndexFragment fragment) {
        fragment.refreshBanner();
    }

    /**
     * Called from the camera tip dialog when the user agrees and the captured type is 7.
     */
    public static void openCameraFromDialog(IdentifyIndexFragment fragment) {
        fragment.openCameraPage();
    }
}
