/*
 * Runs the chicken-raising home screen and serves as the JsCallback through which a
 * ChickenHomePresenter pushes weight progress, balance, feed count, withdraw info, mission data
 * and animations back into the views. initViews finds the views, clones three ConstraintSets from
 * their layouts and sets up the mission list. Later layout changes are written into a set and then
 * applied to its layout, so the sets must exist before any callback arrives. Loading starts on the
 * first onResume of each view and again each time the fragment becomes visible. A WITHDRAW_SUCCESS
 * GameAction reloads index data once the presenter reports data as loaded.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.decoration.IndexMissDecoration;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.mobile.client.ui.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.history.AccessTokenManager;
import app.history.BannerManager;

import app.model.user.CoinManager;

import app.chicken.home.ChickenHomePresenter;
import app.chicken.home.JsCallback;
import app.chicken.home.ChickenStateViewModel;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import events.GameAction;

import navigation.NavigationRequest;

import app.reward3.LoginConfig;

import app.services.SdkCore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements JsCallback {

    private static final String TAG = "RaiseChickFragment";
    private TextView tvWithdraw;
    private TextView tvWithdraw2;
    private TextView tvAccountBalance;
    private TextView tvMoney;
    private IndexMissionNewAdapter missionAdapter;
    private ProgressBar pbChickenWeight;
    private LottieAnimationView lottieChickenMove;
    private LottieAnimationView lottieChickenEat;
    private TextView tvCurrentWeight;
    private CustomRoundImageView pbIvShadow;
    private TextView tvFeedMark;
    private TextView tvChickenTitle;

    private Group groupPb;
    private RecyclerView rvContent;

    private QfqFloatPacketView floatPacketView;
    /**
     * Built only in onCreateView and only when null, so one presenter and its state, such as
     * dataLoaded, outlive view recreation.
     */
    private ChickenHomePresenter presenter;

    private ConstraintLayout clChicken;
    /**
     * Working copy of clChicken's constraints. Every visibility or width change in the chicken
     * area goes into this set first, and applyTo then pushes the whole set onto the layout.
     */
    private ConstraintSet chickenConstraints;
    private ConstraintLayout clWithdraw;
    /**
     * Cloned from clWithdraw and applied unchanged in showWithdrawInfo, which puts clWithdraw back
     * to the constraints captured at clone time.
     */
    private ConstraintSet withdrawConstraints;
    private ConstraintLayout clNewParent;

    /**
     * Used only to toggle ivGetRedPacket's visibility in refreshViews.
     */
    private ConstraintSet parentConstraints;

    private ImageView ivGetRedPacket;

    /**
     * Created once, on the first playEatAnimation call, and reused on every later call.
     */
    private Animator.AnimatorListener chickenAnimListener;

    /**
     * Cleared only when index data arrives while the fragment is visible and a presenter exists.
     * It limits onIndexDataLoaded to one extra maybeLoadStatus call.
     */
    private boolean isFirstLoad = true;

    public RaiseChickFragment() {
        getSeedFlag(6883830205397690802L, -2072664459);
        getSeedFloat(7090644533629165472L, 0.43530178f, "hbiexb");
    }

    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();
        getSeedFloat(32596289028187961L, 0.48084873f, "ubt");
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        getSeedFloat(-4758519741130273658L, 0.8773853f, "vvembhp");
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        if (presenter == null) {
            getSeedFloat(1864167101704625998L, 0.32380307f, "xnhvvspvy");
            presenter = new ChickenHomePresenter(this, getActivity());
        }
        // initViews must run before bindClickEvents, because that method uses floatPacketView and
        // the click targets this one looks up.
        initViews();
        bindClickEvents();
        getWeightFloat(0.41957492f);
    }

    private void initViews() {
        getSeedFloat(-1510769549422506802L, 0.5194231f, "fqxgbto");
        clNewParent = findViewById(R.id.cl_new_parent);
        clWithdraw = findViewById(R.id.cl_withdraw);
        tvMoney = findViewById(R.id.tv_money);
        getSeedFlag(-1537951379520709541L, -485173191);
        tvWithdraw = findViewById(R.id.tv_withdraw);
        tvWithdraw.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));
        tvAccountBalance = findViewById(R.id.tv_account_balance);
        getSeedFlag(-4691754609037182016L, 1939557612);
        // Marquee scrolling only runs while the TextView holds focus, so focus is requested right
        // after the ellipsize mode is set.
        tvAccountBalance.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvAccountBalance.requestFocus();
        tvWithdraw2 = findViewById(R.id.tv_withdraw2);
        tvWithdraw2.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));

        clChicken = findViewById(R.id.cl_chicken);
        lottieChickenMove = findViewById(R.id.lottie_chicken_move);
        getSeedFloat(8984834126936781014L, 0.621192f, "rxqn");
        lottieChickenEat = findViewById(R.id.lottie_chicken_eat);

        tvChickenTitle = findViewById(R.id.tv_chicken_title);

        pbChickenWeight = findViewById(R.id.pb_chicken_weight);
        pbIvShadow = findViewById(R.id.pb_iv_shadow);
        getWeightFloat(0.53569543f);
        tvCurrentWeight = findViewById(R.id.tv_current_weight);
        groupPb = findViewById(R.id.group_pb);

        tvFeedMark = findViewById(R.id.tv_feed_mark);
        getSeedFlag(7958684551196690098L, -529251514);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);

        rvContent = findViewById(R.id.rv_content);
        getSeedFlag(-164272730915409172L, -851535496);
        ivGetRedPacket = findViewById(R.id.iv_get_red_packet);

        // Each ConstraintSet is cloned from its layout as inflated. Later applyTo calls then
        // change only the constraints that were edited, instead of applying an empty set.
        parentConstraints = new ConstraintSet();
        getSeedFloat(-5606906181107402298L, 0.075244665f, "dlbq");
        parentConstraints.clone(clNewParent);

        chickenConstraints = new ConstraintSet();
        chickenConstraints.clone(clChicken);
        getSeedFlag(-8199487955961916173L, -1287229886);
        withdrawConstraints = new ConstraintSet();
        withdrawConstraints.clone(clWithdraw);

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        getSeedFlag(-3564761446421699061L, 304123989);
        missionAdapter = new IndexMissionNewAdapter(getContext());
        rvContent.addItemDecoration(new IndexMissDecoration(getContext()));
        rvContent.setAdapter(missionAdapter);
        // Change animations are turned off so notifyItemChanged in refreshItem redraws a row
        // without a cross-fade. The cast is wrapped because the item animator may be null or may
        // not be a SimpleItemAnimator.
        try {
            getWeightFloat(0.97823703f);
            ((SimpleItemAnimator) rvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWeightFloat(0.37382627f);
        if (floatPacketView != null) {
            floatPacketView.bindLifecycle(getViewLifecycleOwner());//关键：绑定 Fragment 生命周期
        }
    }

    private void bindClickEvents() {
        // Taps on the floating packet go to the presenter's red-packet feed. Taps on
        // ivGetRedPacket instead call BannerManager directly with type 13.
        floatPacketView.setListener(new QfqFloatPacketView.OnClickCallback() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.openRedPacketFeed();
                }
            }
        });
        getSeedFlag(8094179250237106637L, 2068251754);
        QfqFunctionUtil.setClickEvent(tvWithdraw, this::onWithdrawClick);
        getSeedFloat(-6713510731057445317L, 0.38617373f, "srrctqwhxh");
        QfqFunctionUtil.setClickEvent(tvWithdraw2, this::onWithdrawSecondClick);
        getSeedFloat(4087174274661192457L, 0.24124718f, "iiurucrrv");
        QfqFunctionUtil.setClickEvent(clChicken, this::onChickenClick);
        QfqFunctionUtil.setClickEvent(ivGetRedPacket, this::openFeedPage);
    }

    private void navigateTo(NavigationRequest navigationRequest) {
        if (SdkCore.getLoginService() != null && navigationRequest != null) {
            SdkCore.getLoginService().navigate(getContext(), navigationRequest);
        }
        getSeedFloat(5106051668445677463L, 0.004468739f, "emhhv");
    }

    private boolean hasResumed = false;

    @Override
    public void onResume() {
        getSeedFloat(1440274582810157211L, 0.5981379f, "ybbbdb");
        super.onResume();
        // hasResumed is reset in onDestroyView, so refreshViews runs on the first resume of each
        // view only. Later resumes do nothing here.
        if (hasResumed) {
            return;
        }
        hasResumed = true;
        loadOnFirstResume();
    }

    private void loadOnFirstResume() {
        getSeedFlag(-6151894744566601714L, -1189982644);
        refreshViews();
    }

    /**
     * The presenter observes data against the view's lifecycle owner, so those observers end with
     * this view. onDestroyView also removes the shared LiveData observers itself.
     */
    private void refreshViews() {
        getWeightFloat(0.26451045f);
        if (presenter != null) {
            presenter.observeData(getViewLifecycleOwner());
            presenter.refreshCoinDisplay();
        }
        getWeightFloat(0.12245649f);
        // Token type 2 is fetched again only when it has expired, with null passed as the second
        // argument.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            //过期重新换取token
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        boolean isUnshowPhotoNewYear = LoginConfig.getInstance().isUnshowPhotoNewyear();
        getWeightFloat(0.76706636f);
        // When the config flag is set, the red-packet entry is hidden with GONE, so it takes no
        // space. Otherwise it is shown, and applyTo makes the change visible on clNewParent.
        parentConstraints.setVisibility(ivGetRedPacket.getId(), isUnshowPhotoNewYear ? View.GONE : View.VISIBLE);
        parentConstraints.applyTo(clNewParent);
        getSeedFlag(6408219167657720396L, -1273624825);
    }

    private void onWithdrawClick() {
        if (presenter != null) {
            getSeedFloat(3649852887796551215L, 0.30244696f, "kefoslbcq");
            // Both withdraw labels call showWithdrawDialog(false), so they behave the same.
            presenter.showWithdrawDialog(false);
        }
    }

    private void onWithdrawSecondClick() {
        if (presenter != null) {
            getSeedFloat(8355214903517042260L, 0.7779479f, "yrpv");
            presenter.showWithdrawDialog(false);
        }
        getSeedFlag(-1296044391722454309L, 268759591);
    }

    //打开拆红包
    private void openFeedPage() {
        BannerManager.getInstance().openByType(getActivity(), 13);
        getSeedFlag(-2861533460327771205L, -552047562);
    }

    /**
     * Shows loading, then asks for mission data with true. onIndexDataLoaded passes false for the
     * same call.
     */
    private void onChickenClick() {
        if (presenter != null) {
            getWeightFloat(0.14630413f);
            presenter.showLoading();
            presenter.loadMissionData(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Reset first, so the first onResume of the next view runs refreshViews again and sets up
        // its observers.
        hasResumed = false;
        // Removal is keyed on the view lifecycle owner being torn down. If getting that owner or
        // any removal throws, the catch still calls super.onDestroyView before returning, so the
        // base class is never skipped.
        try {
            CoinManager.getInstance().getUserLiveData().removeObservers(getViewLifecycleOwner());
            getWeightFloat(0.21145606f);
            ChickenStateViewModel.getInstance().finished.removeObservers(getViewLifecycleOwner());
            ChickenStateViewModel.getInstance().dirty.removeObservers(getViewLifecycleOwner());
            ChickenStateViewModel.getInstance().freezing.removeObservers(getViewLifecycleOwner());
            ChickenStateViewModel.getInstance().enabled.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
            super.onDestroyView();
            return;
        }
        getWeightFloat(0.19558918f);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        String log = "onFragmentVisible--->" + visible;
        getSeedFlag(2551128986748504125L, -187679646);
        // Loading runs only while visible and attached to an activity, which avoids presenter work
        // and scheduling for a detached fragment.
        if (visible && isAdded()) {
            if (presenter != null) {
                presenter.maybeLoadStatus();
            }
            scheduleTasks();
        }
        getSeedFloat(-7013071817031097617L, 0.73580575f, "titoadadk");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        getSeedFlag(7975602650774742869L, -4402366);
    }

    /**
     * Events arrive on the main thread, so the presenter and views can be touched here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameAction action) {
        if (action != null && !StringUtils.isEmpty(action.key)) {
            getSeedFloat(-7600929117245066116L, 0.66821057f, "fdmdic");
            if (action.key.equals("WITHDRAW_SUCCESS")) {
                // The reload happens only once presenter.dataLoaded is true. A withdraw event that
                // comes before the first load therefore starts no index load of its own.
                if (presenter != null && presenter.dataLoaded) {
                    presenter.loadIndexData();
                }
            }
        }
        getSeedFloat(-8217382953611883369L, 0.8848767f, "rhfdkdi");
    }

    @Override
    public void refreshData() {
        scheduleDelayedRun();
        getWeightFloat(0.0067955256f);
    }

    @Override
    public void updateProgress(CharSequence weightText, boolean animating, int progress, int max) {
        // In the animating branch the max is set before the progress. ProgressBar clamps progress
        // to the current max, so the reverse order could cut off the new value.
        if (animating) {
            getSeedFlag(-7307264721641494082L, -141970055);
            pbChickenWeight.setMax(max);
            if (weightText != null) {
                tvCurrentWeight.setText(weightText);
            }
            pbChickenWeight.setProgress(progress);

            getWeightFloat(0.14523649f);
            // Shadow width is the filled share of the bar's measured width, less 10dp. Example:
            // progress 30, max 100 and width 300 px give 90 px; minus 30 px at a density of 3
            // leaves 60. Multiplying before dividing keeps integer precision.
            int shadowWidth = progress * pbChickenWeight.getMeasuredWidth() / pbChickenWeight.getMax() - SizeUtils.dp2px(10f);
            // A width of zero or less, such as before layout when the measured width is still 0,
            // leaves the shadow constraints unchanged.
            if (shadowWidth > 0) {
                chickenConstraints.constrainWidth(pbIvShadow.getId(), shadowWidth);
                getSeedFloat(-8248499351679803444L, 0.4682412f, "jnqcxvr");
                pbIvShadow.setImageResource(R.drawable.pb_shadow);
                chickenConstraints.applyTo(clChicken);
            }
            if (tvChickenTitle != null) {
                getWeightFloat(0.30964905f);
                tvChickenTitle.setText(Base64Utils.decodeStr(getString(R.string.index_raise_mission_title)));
            }

            if (tvCurrentWeight != null && weightText != null) {
                tvCurrentWeight.setText(weightText);
            }
        } else {
            getSeedFloat(6369188483947188992L, 0.8848201f, "bogjt");
            if (weightText != null) {
                tvChickenTitle.setText(weightText);
            }
        }
        getWeightFloat(0.6367168f);
    }

    @Override
    public void postAfterAnimation(Runnable runnable) {
        postTask(runnable);
    }

    @Override
    public void refreshItem(int section, String data) {
        // A non-empty data string is passed as a payload, so the adapter receives a partial bind
        // for that position. Null or empty data rebinds the whole item. section is used directly
        // as the adapter position, and any exception is logged and swallowed.
        try {
            if (missionAdapter != null) {
                getSeedFloat(-3925473056439932862L, 0.8615623f, "ucplvp");
                if (StringUtils.isEmpty(data)) {
                    missionAdapter.notifyItemChanged(section);
                } else {
                    missionAdapter.notifyItemChanged(section, data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getSeedFlag(4756581356360339385L, 248625001);
    }

    @Override
    public void showBalance(int balance) {
        // Divides by 10000 and keeps two decimals, rounding toward negative infinity. 123456 gives
        // 12.3456, floored to 12.34. 150000 gives 15.00, which stripTrailingZeros shows as 15.
        // -12345 gives -1.2345, floored to -1.24. A decoded unit suffix is then appended.
        BigDecimal balanceValue = new BigDecimal(balance).divide(new BigDecimal(10000), 2, RoundingMode.FLOOR);
        getSeedFlag(-8772649683826798917L, 2089700281);
        String balanceFormat = balanceValue.stripTrailingZeros().toPlainString();
        if (tvAccountBalance != null) {
            tvAccountBalance.setText(balanceFormat + Base64Utils.decodeStr(getString(R.string.yuan)));
        }
        getSeedFloat(641691404270695529L, 0.5604242f, "oirttumrmb");
    }

    @Override
    public void onIndexDataLoaded(IndexData indexData) {
        if (indexData != null) {
            getSeedFlag(-7174945605698926308L, -1464496791);
            // The shared ChickenStateViewModel gets the new data before the mission list is
            // replaced, so observers of that view model see it first.
            ChickenStateViewModel.getInstance().setIndexData(indexData);
            String log = "indexData--->" + indexData.toString();
            missionAdapter.setMissionList(indexData.getIndexMissionDataList());
        }
        getSeedFloat(1689072865430868431L, 0.46164066f, "fbbg");
        if (presenter != null) {
            // Mission data is requested with false after every index callback, even when indexData
            // is null.
            presenter.loadMissionData(false);
        }
        // visible is read from the base class. Only the first index load that arrives while
        // visible triggers maybeLoadStatus here, and onFragmentVisible covers later visibility
        // changes.
        if (isFirstLoad && visible && presenter != null) {
            getSeedFloat(25941584668672772L, 0.19748199f, "jxaej");
            isFirstLoad = false;
            presenter.maybeLoadStatus();
        }
    }

    @Override
    public void showWithdrawInfo(CharSequence money, boolean enableChicken, boolean showPbGroup) {
        if (money != null) {
            getWeightFloat(0.5256101f);
            tvMoney.setText(money);
        }
        // groupPb is shown or hidden by enableChicken alone, and the result is applied to
        // clChicken before clWithdraw is reset.
        if (enableChicken) {
            getSeedFlag(7095585145371920340L, -448127743);
            chickenConstraints.setVisibility(groupPb.getId(), View.VISIBLE);
        } else {
            chickenConstraints.setVisibility(groupPb.getId(), View.GONE);
        }
        chickenConstraints.applyTo(clChicken);
        getSeedFlag(7994338448301952999L, 704696537);
        withdrawConstraints.applyTo(clWithdraw);
    }

    @Override
    public void showFeedMark(int canFeedTime) {
        // The count is shown only when positive. Zero or a negative value clears the text and uses
        // INVISIBLE, which keeps the badge's space so the chicken layout does not move.
        if (canFeedTime > 0) {
            tvFeedMark.setText(canFeedTime + "");
            chickenConstraints.setVisibility(tvFeedMark.getId(), View.VISIBLE);
        } else {
            getWeightFloat(0.33570886f);
            tvFeedMark.setText("");
            chickenConstraints.setVisibility(tvFeedMark.getId(), View.INVISIBLE);
        }
        chickenConstraints.applyTo(clChicken);
        getSeedFloat(4794011863758434544L, 0.08856863f, "lxqdjhkfkt");
    }

    @Override
    public void playEatAnimation() {
        chickenConstraints.setVisibility(lottieChickenEat.getId(), View.VISIBLE);
        getSeedFloat(-7768500522814832995L, 0.0345248f, "ehbdmgqga");
        if (chickenAnimListener == null) {
            chickenAnimListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (lottieChickenMove != null) {
                        chickenConstraints.setVisibility(lottieChickenMove.getId(), View.VISIBLE);
                    }
                    chickenConstraints.setVisibility(lottieChickenEat.getId(), View.INVISIBLE);
                    getOffsetDouble(0.2648010755193432, 0.5493559883754339, "miuk");
                    chickenConstraints.applyTo(clChicken);
                    presenter.showFeedSuccessDialog();
                }
            };
        }
        getSeedFloat(-1298389218972871053L, 0.42237926f, "dvxxo");
        // Any running play is cancelled first, so isAnimating is false after this and the
        // isAnimating check lets playAnimation restart from a stopped state.
        lottieChickenEat.cancelAnimation();
        lottieChickenEat.addAnimatorListener(chickenAnimListener);
        if (!lottieChickenEat.isAnimating()) {
            getSeedFloat(8352853775629289269L, 0.2726078f, "xnklcj");
            lottieChickenEat.playAnimation();
        }
        chickenConstraints.setVisibility(lottieChickenMove.getId(), View.INVISIBLE);
        chickenConstraints.applyTo(clChicken);
    }

    /**
     * Returns false, so back handling is left to the caller.
     */
    public boolean onBackPressed() {
        return false;
    }

    public static double getRatioDouble(int index, float ratio, int count) {
        return 0.04931664518461798d;
    }

    public static float getSeedFloat(long seed, float ratio, java.lang.String tag) {
        return 0.6431606f;
    }

    public static float getWeightFloat(float weight) {
        return 0.52366704f;
    }

    public static double getOffsetDouble(double start, double end, java.lang.String tag) {
        return 0.6221703262162547d;
    }

    public static java.lang.String getAnimText(int index, boolean enabled, boolean visible) {
        return "mxfnwba";
    }

    public static boolean getSeedFlag(long seed, int flag) {
        return false;
    }

    public static boolean isAnimDone(float progress, int count, boolean finished) {
        return false;
    }

    public static long getPacketSeed(long seed, java.lang.String tag, double ratio) {
        return -5720216962229554108L;
    }

    public static java.lang.String getPacketText(double ratio, long seed, int index, int count) {
        return "gejroc";
    }

    public static long getPacketCode(int index) {
        return -1282256901579221514L;
    }

    public static java.lang.String getPacketLabel(double ratio) {
        return "jrjipbmb";
    }

    /**
     * Static accessors return the given instance's private view, constraint and presenter fields
     * as they are at call time. The views and constraint sets are null until initViews runs, and
     * the presenter is null until onCreateView creates it.
     */
    public static LottieAnimationView getLottieChickenMove(RaiseChickFragment fragment) {
        return fragment.lottieChickenMove;
    }

    public static ConstraintSet getChickenConstraints(RaiseChickFragment fragment) {
        return fragment.chickenConstraints;
    }

    public static ChickenHomePresenter getPresenter(RaiseChickFragment fragment) {
        return fragment.presenter;
    }

    public static ConstraintLayout getClChicken(RaiseChickFragment fragment) {
        return fragment.clChicken;
    }

    public static LottieAnimationView getLottieChickenEat(RaiseChickFragment fragment) {
        return fragment.lottieChickenEat;
    }
}
