/*
 * Shows a dialog-styled screen with a horizontal daily check-in strip and a vertical list of
 * feed-earning missions, which are fetched from RaiseChickApi once the views are built. After each
 * load, check-in, data update or unfreeze, updateCheckinFocus picks one target: today's unchecked
 * check-in button first, otherwise a ready mission chosen by type priority. An animated finger
 * overlay is then moved onto that target's on-screen rectangle. A one-second CountDownTimer counts
 * frozen missions down in place and refreshes their rows and the focus as each one thaws. An
 * EventBus message can also open a GuideView over the ad-claim mission's button, and the bus
 * registration, timer and layout listener are released in onDestroy.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import metadata.annotations.NotNull;
import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.callback2.ResultListener;
import app.chick.RaiseChickApi;
import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.model.user.ServerConfig;

import events.GameAction;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.activity.base.BaseToolbarActivity;

import navigation.NavigationRequest;

import org.greenrobot.eventbus.ThreadMode;

import app.services.SdkCore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Acts as the global-layout listener of the finger overlay, because bounds set directly with
 * setTop/setLeft are replaced when the parent lays out again; each layout pass re-applies them
 * through positionFingerOverlay.
 */
public class GetFeedActivityDialog extends BaseToolbarActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView close;
    private RecyclerView recyclerSign, recyclerTask;
    private RelativeLayout rl_parent;
    private ConstraintLayout cl_parent;
    private SignAdapter signAdapter;
    private MissionAdapter missionAdapter;
    private MissionBean missionBean;
    /**
     * Missions of types 3 to 6 in display order, with unfinished ones (status other than 3) ahead
     * of finished ones; the timer, focus search and guide indexes all refer to positions in this
     * list.
     */
    private List<MissionBean.DaymissionlistBean> pendingMissions;
    /**
     * Scratch list reused on each load, in which type-4 missions are moved to the front before
     * filtering into pendingMissions.
     */
    private List<MissionBean.DaymissionlistBean> sortedMissions;
    /**
     * Keeps startCountdown to a single timer; a second timer would subtract two freeze seconds per
     * real second.
     */
    private boolean timerRunning = false;
    /**
     * Set when any loaded mission still has freeze seconds left, which is what makes a load start
     * the timer.
     */
    private boolean hasFreezing = false;

    private LinearLayoutManager layoutManager;
    /**
     * Compared with a guide index to choose the free-claim message; -1 matches no valid row.
     */
    private int freeButtonIndex = -1;
    private int adButtonIndex = -1;
    private CountDownTimer countDownTimer;

    /**
     * focusType is 0 for today's check-in button, 3 to 6 for a mission type and -1 for nothing;
     * focusIndex is the matching position in pendingMissions, and updateCheckinFocus resets both
     * before each new pick.
     */
    public int focusType = -1;
    public int focusIndex = -1;
    private LottieAnimationView sign_finger;
    /**
     * Window-coordinate rectangle of the current focus target as filled by getGlobalVisibleRect;
     * null hides the finger.
     */
    private Rect targetRect;

    /**
     * 聚焦目标
     */
    public void updateFocusTarget() {
        // Before the first successful load there is no list, so the focus and finger stay as they
        // are.
        if (pendingMissions == null) return;

        // 遍历任务列表确定焦点目标
        for (int i = 0; i < pendingMissions.size(); i++) {
            MissionBean.DaymissionlistBean task = pendingMissions.get(i);

            // Ranking: a ready type-4 task (status not 3, no freeze left) takes the focus whenever
            // it is met; a ready type 6 only when neither 4 nor check-in (0) holds it, then type 5
            // with status 2, then a ready type 3. Example: [type 3 ready, type 6 ready] first sets
            // focusType 3 at index 0, then 6 replaces it, ending with focusType 6 and focusIndex
            // 1.
            if (task.getType() == 4 && task.getStatus() != 3 && task.getFreezeseconds() <= 0) {
                focusType = 4;
                focusIndex = i;
            }

            if (task.getType() == 6 && task.getStatus() != 3 && task.getFreezeseconds() <= 0) {
                if (focusType != 4 && focusType != 0) {
                    focusType = 6;
                    focusIndex = i;
                }
            } else if (task.getType() == 5 && task.getStatus() == 2) {
                if (focusType != 4 && focusType != 0 && focusType != 6) {
                    focusType = 5;
                    focusIndex = i;
                }
            } else if (task.getType() == 3 && task.getStatus() != 3 && task.getFreezeseconds() <= 0) {
                if (focusType != 4 && focusType != 0 && focusType != 6 && focusType != 5) {
                    focusType = 3;
                    focusIndex = i;
                }
            }
        }

        // Check-in focus (0) already carries targetRect from showSignGuide, so the finger is
        // placed at once; a mission focus must first be scrolled into view so its button can be
        // measured. With no candidate the rectangle is cleared, which hides the finger.
        if (focusType != -1) {
            if (focusType == 0) {
                positionFingerOverlay();
            } else if (focusIndex != -1) {
                scrollToFocus(focusIndex);
            }
        } else {
            targetRect = null;
            positionFingerOverlay();
        }

    }

    /**
     * 调整手指位置
     */
    public void positionFingerOverlay() {
        if (targetRect != null) {
            int fingerWidth = sign_finger.getMeasuredWidth();
            int fingerHeight = sign_finger.getMeasuredHeight();

            // Centres the finger on the target's centre, then 20 px further left. Example: target
            // left 100, right 300, top 500, bottom 560 with an 80×80 finger gives top 560−30−40 =
            // 490, left 300−100−40−20 = 140, right 220 and bottom 570.
            sign_finger.setTop(targetRect.bottom - targetRect.height() / 2 - fingerHeight / 2);
            sign_finger.setLeft(targetRect.right - targetRect.width() / 2 - fingerWidth / 2 - 20);
            sign_finger.setRight(sign_finger.getLeft() + fingerWidth);
            sign_finger.setBottom(sign_finger.getTop() + fingerHeight);
            sign_finger.setVisibility(View.VISIBLE);
            // The animation is only started when not already running, so repeated layout callbacks
            // do not restart it from the first frame.
            if (!sign_finger.isAnimating()) {
                sign_finger.playAnimation();
            }
        } else {
            // With no target the finger is hidden and any running animation is cancelled.
            sign_finger.setVisibility(View.INVISIBLE);
            if (sign_finger.isAnimating()) {
                sign_finger.cancelAnimation();
            }
        }
    }


    public void scrollToFocus(int position) {
        // Does nothing until initViews has created the list and its layout manager; posting defers
        // the visibility check until pending layout has run, so the visible range reflects the
        // newly set data.
        if (recyclerTask == null || layoutManager == null) return;
        // 使用post确保在布局完成后执行
        recyclerTask.post(
                () -> scrollToGuide(position)
        );


    }


    public void startCountdown() {
        // A second call while the timer runs is ignored, so callers such as onFrozen may call this
        // freely.
        if (timerRunning) {
            return; // 已经在运行中，不需要重新启动
        }

        timerRunning = true;

        // 创建一个永不结束的计时器
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long tick) {

                // 遍历所有项目更新剩余时间
                if (pendingMissions != null && !pendingMissions.isEmpty()) {
                    for (int i = 0; i < pendingMissions.size(); i++) {
                        MissionBean.DaymissionlistBean model = pendingMissions.get(i);

                        // Only frozen missions are changed and redrawn. Example: freezeseconds 2
                        // becomes 1 on the first tick and 0 on the second, at which point the
                        // mission thaws.
                        if (model.getFreezeseconds() > 0) {
                            // 更新秒数
                            model.setFreezeseconds(model.getFreezeseconds() - 1);
                            // 如果刚好过了冻结时间点，重置状态
                            if (model.getFreezeseconds() <= 0) {
                                // Status 2 with no freeze left makes the mission a focus candidate
                                // again in updateFocusTarget, and the focus is recomputed right
                                // after its button label is reset.
                                model.setStatus(2);

                                if (model.getType() == 3) {
                                    model.setButton("领1份");
                                } else if (model.getType() == 4) {
                                    model.setButton("领1份");
                                } else if (model.getType() == 6) {

                                    if (model.getData() != null) {
                                        // Type 6 gets its label from the getNumberPart format with
                                        // the award count; without data its label is left
                                        // unchanged.
                                        model.setButton(String.format(getResources().getString(R.string.getNumberPart), model.getData().getAwardcount()));
                                    }

                                } else {
                                    model.setButton("");
                                }

                                //解除冻结的时候更新签到
                                updateCheckinFocus();

                            }

                            // 通过adapter更新UI
                            missionAdapter.notifyItemChanged(i, "更新按钮背景");
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // 永远不会执行到这里
                timerRunning = false;
            }
        };

        try {
            // A failure to start the timer is only logged, leaving timerRunning set.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void initViews() {
        close = findViewById(R.id.iv_close);
        recyclerSign = findViewById(R.id.rv_sign);
        recyclerTask = findViewById(R.id.rv_task);
        cl_parent = findViewById(R.id.cl_parent);
        rl_parent = findViewById(R.id.rl_parent);
        sign_finger = findViewById(R.id.sign_finger);
        QfqFunctionUtil.setClickEvent(close, this::closeDialog);

        // 配置签到 RecyclerView
        recyclerSign.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerSign.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());

        //注册签到成功监听
        signAdapter.setCallback(new SignAdapter.SignCallback() {
            @Override
            public void onSignFinished() {
                //签到成功后
                updateCheckinFocus();
            }

            @Override
            public void onRectChanged(Rect rect, boolean isScrollEnabled) {

            }
        });

        recyclerSign.setAdapter(signAdapter);

        //监听 sign_finger 布局的变化
        ViewTreeObserver observer = sign_finger.getViewTreeObserver();
        // Added here and removed in onDestroy, so each layout pass re-applies the finger's
        // position while the screen lives.
        observer.addOnGlobalLayoutListener(this);

        // 配置任务 RecyclerView
        layoutManager = new LinearLayoutManager(this);
        recyclerTask.setLayoutManager(layoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        // A freeze starts the timer (a no-op if it runs), a ready task opens the group chat list
        // and closes this screen, and a data update recomputes the focus.
        missionAdapter.setListener(new MissionAdapter.MissionActionListener() {
            @Override
            public void onFrozen() {
                //开启计时
                startCountdown();
            }

            @Override
            public void onTaskReady() {
                //跳转到群聊列表并关闭当前页面
                NavigationRequest request = new NavigationRequest();
                // The link is the server base URL plus the chat-list path with type 4 and a title
                // decoded from a Base64 constant.
                request.setUrl(ServerConfig.getBaseUrl() + "luckygroup/chat/list?type=4&title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                SdkCore.getLoginService().navigate(GetFeedActivityDialog.this, request);
                finish();
            }

            @Override
            public void onDataUpdated() {
                //数据更新后
                updateCheckinFocus();
            }
        });
        recyclerTask.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));
        recyclerTask.setAdapter(missionAdapter);

        // Loading comes last so both adapters and the layout manager exist when the callback fills
        // them.
        loadMissionData();

    }

    private void closeDialog() {
        finish();
    }

    /**
     * 加载数据
     */
    public void loadMissionData() {
        RaiseChickApi.getInstance().fetchMission(new ResultListener<MissionBean>() {
            @Override
            public void onSuccess(MissionBean missionBean) {

                if (missionBean != null) {
                    // The bean is kept because updateCheckinFocus reads the check-in day and list
                    // from it after every later event.
                    GetFeedActivityDialog.this.missionBean = missionBean;

                    if (missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
                        if (signAdapter != null) {
                            signAdapter.setCheckinData(missionBean.getCheckin().getDay(), missionBean.getCheckin().getList());
                        }
                    }


                    if (missionBean.getDaymissionlist() != null) {
                        // Both lists are created once and cleared on each load, so a reload
                        // replaces the missions instead of appending to them.
                        if (pendingMissions == null) {
                            pendingMissions = new ArrayList<>();
                        }

                        pendingMissions.clear();

                        if (sortedMissions == null) {
                            sortedMissions = new ArrayList<>();
                        }
                        sortedMissions.clear();

                        for (int i = 0; i < missionBean.getDaymissionlist().size(); i++) {
                            MissionBean.DaymissionlistBean model = missionBean.getDaymissionlist().get(i);
                            // Type-4 missions are inserted at the front; several of them end up in
                            // reverse order of arrival, while other types keep their order.
                            if (model.getType() == 4) {
                                sortedMissions.add(0, model);
                            } else {
                                sortedMissions.add(model);
                            }
                        }
                        // Walking backwards and inserting unfinished missions at index 0 keeps
                        // their order, while finished ones are appended and so reversed. Example:
                        // sorted [A st1, B st3, C st2, D st3] gives [D], [C, D], [C, D, B], then
                        // [A, C, D, B]. Types outside 3 to 6 are dropped.
                        for (int i = sortedMissions.size() - 1; i >= 0; i--) {
                            MissionBean.DaymissionlistBean model = sortedMissions.get(i);
                            if (model.getType() == 3 || model.getType() == 4 || model.getType() == 5 || model.getType() == 6) {
                                if (model != null) {
                                    //根据type 设置资源id
                                    switch (model.getType()) {
                                        case 3:
                                            model.setResIcon(R.drawable.mission_type_3);
                                            break;
                                        case 4:
                                            model.setResIcon(R.drawable.mission_type_4);
                                            break;
                                        case 5:
                                            model.setResIcon(R.drawable.mission_type_5);
                                            break;
                                        case 6:
                                            model.setResIcon(R.drawable.mission_type_6);
                                            break;
                                    }


                                    if (model.getStatus() == 3) {
                                        pendingMissions.add(model);
                                    } else {
                                        pendingMissions.add(0, model);
                                    }

                                    if (model.getFreezeseconds() > 0) {
                                        hasFreezing = true;
                                    }

                                }
                            }
                        }

                        // A load containing frozen missions starts the countdown, which is a no-op
                        // if a timer already runs.
                        if (hasFreezing) {
                            startCountdown();
                        }

                        // The video-button guide points at the first type-3 mission, whose claim
                        // plays an ad.
                        adButtonIndex = -1;
                        for (int i = 0; i < pendingMissions.size() && adButtonIndex == -1; i++) {
                            if (pendingMissions.get(i).getType() == 3) {
                                adButtonIndex = i;
                            }
                        }

                        // The list is handed to the adapter before the focus is computed, so the
                        // rows the guides scroll to exist.
                        missionAdapter.setMissionList(pendingMissions);
                        updateCheckinFocus();
                    }
                }


            }

            @Override
            public void error(int code, String msg) {
                // Failures only show a toast, and only when the server sends a non-empty message.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg + "");
                }
            }
        });
    }

    /**
     * 聚焦签到
     */
    private void updateCheckinFocus() {
        // Cleared first because updateFocusTarget never resets these itself and ranks against the
        // current value.
        focusType = -1;
        focusIndex = -1;

        if (missionBean != null && missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
            MissionBean.CheckinBean body = missionBean.getCheckin();

            // The check-in day is 1-based, so day 3 maps to list index 2; a day outside the list
            // leaves the focus at -1 and the finger unchanged.
            int finalToday = body.getDay() - 1;

            if (finalToday >= 0 && finalToday < missionBean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean item = missionBean.getCheckin().getList().get(finalToday);

                // An unchecked today gets the finger after the sign list's next layout; a
                // checked-in today hands the focus to the missions.
                if (item != null && !item.isIscheckin()) {
                    if (recyclerSign != null) {
                        recyclerSign.post(() -> showSignGuide(finalToday));
                    }
                } else {
                    updateFocusTarget();
                }
            }
        }

    }


    /**
     * 在当天的签到按钮上显示引导手指
     */
    private void showSignGuide(int index) {
        // Takes the attached child at that index and reads its claim button's rectangle after a
        // post, so the button has been laid out first.
        View view = recyclerSign.getChildAt(index);
        if (view != null) {
            SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) recyclerSign.getChildViewHolder(view);
            View signView = holder.itemView; // 获取 item_sign 的根 View
            TextView tv_get_feed = signView.findViewById(R.id.tv_get_feed);
            if (tv_get_feed != null) {
                tv_get_feed.post(() -> {
                    targetRect = new Rect();
                    tv_get_feed.getGlobalVisibleRect(targetRect);
                    // Setting focusType 0 before updateFocusTarget keeps types 6, 5 and 3 from
                    // replacing it, so that call places the finger on the check-in rectangle.
                    focusType = 0;
                    updateFocusTarget();
                });
            }
        }

    }


    @Override
    public void onDestroy() {
        // Teardown cancels the timer, leaves the event bus and removes the layout listener before
        // the base class destroys the activity.
        timerRunning = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }

        if (sign_finger != null) {
            sign_finger.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids registering twice if onCreate runs again for this
        // instance.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    /**
     * Delivered on the main thread because the handlers touch views and post to the task list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameAction gameAction) {
        if (gameAction == null || StringUtils.isEmpty(gameAction.key)) {
            return;
        }

        if (gameAction.key.equals("NEXT_GUIDE_STEP")) {
            // Only guide step 7 opens the task guide, aimed at the first type-3 mission found
            // during loading.
            if (gameAction.value instanceof Integer && (int) gameAction.value == 7) {
                postTaskGuide(adButtonIndex);
            }
        } else if (gameAction.key.equals("LAST_GUIDE_END")) {
            onGuideEnd();
        }
    }

    /**
     * Empty hook, reached when LAST_GUIDE_END arrives or when showGuideView finds no row to
     * highlight.
     */
    public void onGuideEnd() {
    }


    @Override
    public void onGlobalLayout() {
        // Re-applies the manual finger bounds after every layout pass of the window.
        positionFingerOverlay();
    }

    private void scrollToGuide(int position) {
        // 检查目标是否在可见范围内
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        if (position >= firstVisible && position <= lastVisible) {
            // 目标已在屏幕内，可以直接引导
            highlightMissionButton(position);

        } else {
            // 目标不在屏幕内，需要先滚动

            int targetPosition = position;

            // Positions past the adapter's end are ignored; otherwise the list scrolls and the
            // check runs again after the next layout.
            if (targetPosition < recyclerTask.getAdapter().getItemCount()) {
                recyclerTask.scrollToPosition(targetPosition);

                // 滚动后再显示引导
                recyclerTask.post(() -> {
                    locateMissionItem(targetPosition);
                });

            }
        }
    }

    private void locateMissionItem(int position) {
        // Single retry after scrolling: if the row is still out of range, the finger is left where
        // it was.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        // 再次检查可见性
        if (position >= firstVisible && position <= lastVisible) {
            highlightMissionButton(position);
        }
    }

    /**
     * @description 高亮显示任务项中的按钮
     */
    public void highlightMissionButton(int position) {
        // The button's rectangle is read after a post so it reflects the row's latest layout, then
        // the finger is placed on it.
        View targetView = recyclerTask.getChildAt(position);

        if (targetView != null) {
            MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) recyclerTask.getChildViewHolder(targetView);
            if (holder != null) {
                LinearLayout ll_btn = holder.itemView.findViewById(R.id.ll_btn);
                if (ll_btn != null) {

                    ll_btn.post(() -> {
                        targetRect = new Rect();
                        ll_btn.getGlobalVisibleRect(targetRect);
                        positionFingerOverlay();
                    });

                }
            }
        }
    }

    /**
     * 处理引导步骤
     */
    public void postTaskGuide(int position) {
        // Posted so the guide runs after any pending layout of the task list.
        recyclerTask.post(() -> showTaskGuide(position));
    }

    private void showTaskGuide(int index) {


        // 检查目标位置是否在可见范围内
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        // A visible row is guided at once, with the message chosen by whether its index is the
        // free or the ad button index.
        if (index >= firstVisible && index <= lastVisible) {

            String message = null;

            if (index == freeButtonIndex) {
                // 点击免费领1份
                message = "点击免费领1份";
            } else if (index == adButtonIndex) {
                // 点击看视频领1份
                message = "点击看视频领1份";
            }

            showGuideView(index, message);

        } else {
            //如果目标项不可见，先滚动再显示
            int targetPosition = index;
            int adapterCount = recyclerTask.getAdapter() != null ? recyclerTask.getAdapter().getItemCount() : 0;

            // Out-of-view rows are scrolled to when the index is below the item count, then
            // checked again after layout.
            if (targetPosition < recyclerTask.getAdapter().getItemCount()) {
                recyclerTask.scrollToPosition(targetPosition);

                // 滚动后再显示引导
                recyclerTask.post(() -> {
                    showGuideForPosition(targetPosition);
                });

            }
        }


    }

    private void showGuideForPosition(int position) {
        // 检查目标是否在可见范围内
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        // Same visibility test as showTaskGuide, without a further retry if the row is still not
        // in view.
        if (position >= firstVisible && position <= lastVisible) {
            //生成引导提示
            String message = null;

            if (position == freeButtonIndex) {
                // 点击免费领1份
                message = "点击免费领1份";
            } else if (position == adButtonIndex) {
                // 点击看视频领1份
                message = "点击看视频领1份";
            }

            showGuideView(position, message);

        }
    }


    private void showGuideView(int index, String message) {

        View targetView = recyclerTask.getChildAt(index);


        // Without an attached child or holder no guide can be drawn, so the guide is ended through
        // onGuideEnd.
        if (targetView == null) {
            onGuideEnd();
            return;
        }

        MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) recyclerTask.getChildViewHolder(targetView);


        if (holder == null) {
            onGuideEnd();
            return;
        }

        GuideView guideView = new GuideView(this);
        // The guide cannot be dismissed by tapping outside; its text sits to the right of the
        // button, shifted 34 dp left and 6 dp up, with its arrow moved 10 dp.
        guideView
                .setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setContentText(message + "")
                .setHighlightView(holder.itemView.findViewById(R.id.ll_btn)) // 只高亮ll_btn
                .setDismissible(false)
                .setOffsetX(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setOffsetY(-SizeUtils.dp2px(6))
                .setArrowOffset(-SizeUtils.dp2px(10));

        // Two highlight entries: the whole row with a 10 dp value and the button with 0; the guide
        // is added to android.R.id.content so it covers the activity's content.
        List<GuideViewBean> highlights = new ArrayList<>();
        // 高亮整个item view
        highlights.add(new GuideViewBean(targetView, false, SizeUtils.dp2px(10), new Rect()));
        // 高亮按钮
        highlights.add(new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));
        guideView.show((ViewGroup) findViewById(android.R.id.content), highlights);


    }

}
