/*
 * Shows the day's feed-earning tasks as a list and lets the user claim each one by its type and
 * status. Binding sets the icon, count, progress bar, button background, countdown text and a
 * pulsing button animation from each bean. A click goes through onMissionClick in one of two ways.
 * It either submits at once through requestFeed and submitFeed, or shows a rewarded ad through
 * loadAd and submits only after the ad reports success. On success, submitFeed updates the bean in
 * the shared missions list, shows a tip dialog and adds feed to ChickenStateViewModel. It then
 * issues a partial notifyItemChanged with a payload string, which the three-argument
 * onBindViewHolder handles by refreshing only the button-related views.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import ads.api.AdListeners;

import app.core2.IdCardUtils;
import app.core2.TimeFormatUtils;

import app.device.AdDispatcher;

import app.services.SdkCore;

import app.ad.ActivityConfig;

import app.core3.AdLoader;

import app.chicken.home.ChickenStateViewModel;

import app.reward3.FeedRewardConfig;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;

import bus.EventBusHelper;

import events.GameAction;

import metadata.annotations.NonNullMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 任务 adapter
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {
    /**
     * Stored by reference in setMissionList, not copied. submitFeed and both bind methods write
     * status, freeze seconds, title and button text straight into these beans, so the caller's
     * list sees every change.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private FragmentManager fragmentManager;
    private MissionActionListener listener;
    private Activity activity;
    /**
     * Created lazily by showLoadingDialog and reused for every ad request. It is dismissed in the
     * ad callback whatever the result.
     */
    private FeedLoadingDialogFragment loadingDialog;
    /**
     * Created on the first successful claim that yields feed, then reused. Each later claim only
     * updates its last-step flag and shows it again if it is not already added.
     */
    private FeedTipDialogFragment tipDialog;
    /**
     * True from just before the ad is requested until onResponse runs. While it is true, loadAd
     * returns at once, so repeated taps cannot start a second ad.
     */
    private boolean requesting;
    /**
     * Set from outside through setGuideMode. When true, clicks on finished or cooling tasks post
     * LAST_GUIDE_END, and type 3 clicks set pendingAdReward.
     */
    private boolean guideMode;
    /**
     * Set by type 3 clicks in guide mode. Passed to the tip dialog as its last-step flag when a
     * claim succeeds.
     */
    private boolean pendingAdReward;


    /**
     * The activity is used for resources, animations and the ad configuration. The fragment
     * manager is used to show both dialogs.
     */
    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        requesting = false;
        guideMode = false;
        // The constructor asks AdLoader to preload the ad for the same descriptor that type 3
        // claims pass to claimReward, so the first tap has less to load.
        pendingAdReward = false;
        // 预加载广告
        AdLoader.loadIfAbsent(activity, "chicken_getfoddernow_reward");
    }

    /**
     * May stay null: every call site in this adapter checks for null before calling the listener.
     */
    public void setListener(MissionActionListener listener) {
        this.listener = listener;
    }


    /**
     * 请求激励视频广告，成功后提交领取
     */
    private void loadAd(int position, MissionBean.DaymissionlistBean data, MissionViewHolder holder, String description,
                        boolean isMemberAd, boolean isMember) {
        // An empty descriptor means there is no ad slot to show, so the call does nothing: no
        // dialog, no flag change and no toast.
        if (StringUtils.isEmpty(description)) {
            return;
        }
        // Drops the tap while an earlier ad is still in flight.
        if (requesting) {
            return;
        }
        // The flag is not yet set on this path, so the user can tap again once the service is
        // available.
        if (SdkCore.getAdService() == null) {
            ToastUtils.showShort("加载失败，请稍后重试");
            return;
        }
        // Must be set before the dialog and the ad call. It is cleared only in onResponse.
        requesting = true;
        showLoadingDialog();
        if (SdkCore.getAdService() != null) {
            // Carries the ad descriptor and the premium flag taken from isMember to the ad
            // service.
            ActivityConfig activityConfig = new ActivityConfig(activity);
            activityConfig.setDescription(description);
            activityConfig.setPremium(isMember);
            SdkCore.getAdService().showRewardAd(activityConfig, new AdListeners.VideoListener() {

                // Captured from onVideoShow for use in onResponse. It stays null if no show
                // callback arrives first, and then the token sent is null as well.
                String showInfo;

                @Override
                public void onVideoShow(String info) {
                    showInfo = info;
                }

                @Override
                public void onResponse(boolean result, String adUnkId) {
                    // The dialog is dismissed and the guard cleared before the result is checked,
                    // so both success and failure leave the adapter ready for another tap.
                    if(loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.dismiss();
                    }
                    requesting = false;
                    if (result) {
                        // The selector is 4 for non-members and 5 for members. The same value goes
                        // to submitFeed as orderId, so the saved count read here always matches
                        // the order id sent.
                        int currency = AdDispatcher.readSavedCount(!isMember ? 4 : 5);
                        String token = null;
                        if (showInfo != null) {
                            // The token is the show info encrypted with QfqAESUtil. It is null
                            // when no show info was captured.
                            token = QfqAESUtil.encrypt(showInfo);
                        }
                        if (!isMember) {
                            // Only the non-member path records the ad with IdCardUtils before
                            // submitting.
                            IdCardUtils.loadRecords(adUnkId, currency, 4, token);
                        }
                        // The claim is submitted first. Only an ad started from the configured
                        // first-time slot (isMemberAd true) then sets the member flag and clears
                        // the first-load key.
                        submitFeed(position, data, holder, adUnkId, currency, !isMember ? 4 : 5, token);
                        if (isMemberAd == true) {
                            RaiseChickApi.getInstance().setMemberFlag(adUnkId, showInfo);
                            // Once this key is false, onMissionClick skips the configured slot,
                            // and every later type 3 click goes through claimReward.
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        // No claim is submitted on failure. The guard is already cleared, so a
                        // retry is possible.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        }
    }

    /**
     * 开启按钮动画
     */
    public void startPulse(MissionViewHolder holder) {
        // Stops any running animation first so repeated calls never stack animations. The
        // reversed, infinitely repeating scale animation then runs until stopAnimation is called.
        if (holder.btnLayout == null) {
            return;
        }
        stopAnimation(holder.btnLayout);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.btnLayout.startAnimation(animation);
    }

    /**
     * 停止动画
     */
    public void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        // Cancelling ends the running animation, and clearing it with setAnimation(null) detaches
        // it, so the view returns to its untransformed state.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull @NonNullMarker MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // getAdapterPosition can be -1 for a holder without a position, and missions can be
            // null. The catch swallows the resulting exceptions, so the animation state simply
            // stays as it was.
            MissionBean.DaymissionlistBean daymissionlistBean = missions.get(holder.getAdapterPosition());
            if (daymissionlistBean != null) {
                // Pulse rule: types 1, 2 and 5 pulse only at status 2. Types 3, 4 and 6 pulse when
                // the status is not 3 and there is no cooldown. Every other type is stopped. The
                // payload bind repeats this rule.
                if (daymissionlistBean.getType() == 1 || daymissionlistBean.getType() == 2 || daymissionlistBean.getType() == 5) {
                    if (daymissionlistBean.getStatus() == 2) {
                        startPulse(holder);
                    } else {
                        stopAnimation(holder.btnLayout);
                    }
                } else if (daymissionlistBean.getType() != 3 && daymissionlistBean.getType() != 4 && daymissionlistBean.getType() != 6) {
                    stopAnimation(holder.btnLayout);
                } else {
                    if (daymissionlistBean.getStatus() != 3 && daymissionlistBean.getFreezeseconds() <= 0) {
                        startPulse(holder);
                    } else {
                        stopAnimation(holder.btnLayout);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NonNullMarker MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the pulse when a row scrolls off screen. onViewAttachedToWindow restarts it from
        // the bean's state on return.
        stopAnimation(holder.btnLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MissionViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list goes to super, which runs the two-argument full bind. A non-empty
        // list only refreshes views for payloads this method recognises.
        if (payloads != null && payloads.size() > 0) {
            MissionBean.DaymissionlistBean data = missions.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    // Only this payload string, which submitFeed sends, is handled. Any other
                    // payload leaves the row untouched.
                    if (payload.equals("更新按钮背景")) {
                        if (data == null) {
                            return;
                        }
                        // 广告图标
                        if (data.getType() == 3 || data.getType() == 6) {
                            if (data.getStatus() != 3 && data.getFreezeseconds() <= 0) {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            } else {
                                holder.adIconView.setVisibility(View.GONE);
                            }
                        } else if (data.getType() == 5) {
                            if (data.getStatus() != 2) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }
                        // Three drawables are used. For types 1, 2 and 5 the status picks one, and
                        // any status other than 1–3 keeps the old background. For types 3, 4 and
                        // 6, a cooldown or status 3 gives the same drawable as status 3, and
                        // otherwise the status-2 drawable is used.
                        if (data.getType() == 1 || data.getType() == 2 || data.getType() == 5) {
                            if (data.getStatus() == 1) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (data.getStatus() == 2) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (data.getStatus() == 3) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if (data.getType() == 3 || data.getType() == 4 || data.getType() == 6) {
                            if (data.getFreezeseconds() > 0) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else if (data.getStatus() == 3) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            }
                        }
                        if (data.getType() == 1 || data.getType() == 2 || data.getType() == 5) {
                            if (data.getStatus() == 2) {
                                startPulse(holder);
                            } else {
                                stopAnimation(holder.btnLayout);
                            }
                        } else if (data.getType() == 3 || data.getType() == 4 || data.getType() == 6) {
                            if (data.getStatus() != 3 && data.getFreezeseconds() <= 0) {
                                startPulse(holder);
                            } else {
                                stopAnimation(holder.btnLayout);
                            }
                        } else {
                            stopAnimation(holder.btnLayout);
                        }
                        // Title and tips are reset from the bean before the type 6 block, which
                        // may override them with countdown text.
                        if (!StringUtils.isEmpty(data.getTitle())) {
                            holder.titleView.setText(data.getTitle());
                        } else {
                            holder.titleView.setText("");
                        }
                        if (!StringUtils.isEmpty(data.getTips())) {
                            holder.tipsView.setText(data.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }

                        // The fixed prefix in the text is 8 characters long, so the span covers
                        // exactly the digits of the number. For example, an award count of 12
                        // colours indexes 8 to 10.
                        if (data.getType() == 6 && data.getData() != null) {
                            int number = data.getData().getAwardcount();
                            SpannableString spannableString = new SpannableString("倒计时结束可立领" + number + "份");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                            spannableString.setSpan(colorSpan, 8, 8 + String.valueOf(number).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            holder.tipsView.setText(spannableString);
                            // While cooling down and not finished, the title shows the short
                            // countdown followed by the award count.
                            if (data.getStatus() != 3 && data.getFreezeseconds() > 0) {
                                holder.titleView.setText("" + TimeFormatUtils.formatShortDuration(data.getFreezeseconds()) + "后可领" + data.getData().getAwardcount() + "份");
                            }
                            // The button label is written into the bean, so the next bind of this
                            // row reads it back.
                            if (data.getStatus() == 3) {
                                data.setButton("今日已领完");
                            } else {
                                data.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), data.getData().getAwardcount()));
                            }
                        }

                        // The default style is restored first because a recycled holder may still
                        // carry the smaller countdown style.
                        holder.btnContentView.setTextSize(17f);
                        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
                        if (!StringUtils.isEmpty(data.getButton())) {
                            holder.btnContentView.setText("" + data.getButton());
                        } else {
                            holder.btnContentView.setText("");
                        }
                        // A cooldown overrides the button label with the formatted remaining time
                        // in a smaller, regular-weight font.
                        if (data.getFreezeseconds() > 0) {
                            holder.btnContentView.setTextSize(15f);
                            holder.btnContentView.setTypeface(Typeface.DEFAULT);
                            holder.btnContentView.setText("" + TimeFormatUtils.formatDuration(data.getFreezeseconds()));
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 任务点击监听
     */
    private void onMissionClick(MissionBean.DaymissionlistBean data, final int position, MissionViewHolder holder) {
        // Status 3 is checked before the cooldown and before the type, so a finished task of any
        // type only toasts. In guide mode it also posts the guide-end event.
        if (data.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            if (guideMode) {
                EventBusHelper.getInstance().post(new GameAction("LAST_GUIDE_END", null));
            }
            return;
        }
        // Cooling tasks show the remaining time as a toast. Line breaks in the formatted duration
        // are stripped so the toast reads as one line.
        if (data.getFreezeseconds() > 0) {
            if (guideMode) {
                EventBusHelper.getInstance().post(new GameAction("LAST_GUIDE_END", null));
            }
            String timeStr = TimeFormatUtils.formatDuration(data.getFreezeseconds());
            if (!StringUtils.isEmpty(timeStr)) {
                ToastUtils.showShort(timeStr.replaceAll("\n", ""));
            }
            return;
        }

        // Types 1 and 2: status 1 hands control to the listener, status 2 submits without an ad,
        // and any other status does nothing.
        switch (data.getType()) {
            case 1:
            case 2:
                if (data.getStatus() == 1) {
                    if (listener != null) {
                        listener.onTaskReady();
                    }
                } else if (data.getStatus() == 2) {
                    requestFeed(position, data, holder);
                }
                break;
            case 3:
                // Marks that this claim came from the guide, so the tip dialog shown after a
                // successful claim is told it is the last step.
                if (guideMode) {
                    pendingAdReward = true;
                }
                // 首次领取时优先使用配置的广告位
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String adDescription = FeedRewardConfig.getInstance().getTag();
                    boolean isMemberAd = FeedRewardConfig.getInstance().hasFeedReward;
                    if (!StringUtils.isEmpty(FeedRewardConfig.getInstance().getTag())) {
                        loadAd(position, data, holder, adDescription, true, isMemberAd);
                        return;
                    } else {
                        // 领取
                        claimReward(position, data, holder, "chicken_getfoddernow_reward");
                    }
                } else {
                    // 领取
                    claimReward(position, data, holder, "chicken_getfoddernow_reward");
                }

                break;
            case 4:
                // Type 4 submits directly without an ad. Finished and cooling tasks were already
                // turned away above.
                requestFeed(position, data, holder);
                break;
            case 5:
                // Type 5 at status 2 claims through an ad. At status 1 it toasts how many feeds
                // are still needed. For example, total 10 and completed 7 gives 3, and a result of
                // 0 or less shows nothing.
                if (data.getStatus() == 2) {
                    claimReward(position, data, holder, "chicken_getfodderafter_reward");
                } else if (data.getStatus() == 1) {
                    if (data.getData() != null) {
                        int number = data.getData().getTotalcount() - data.getData().getCompeletcount();
                        if (number > 0) {
                            ToastUtils.showShort("再喂" + number + "份即可领取哦");
                        }
                    }
                }
                break;
            case 6:
                // Type 6 always goes through an ad here, because status 3 and cooldown were
                // already handled.
                claimReward(position, data, holder, "chicken_getfoddertime_reward");
                break;
            default:
                break;
        }
    }

    /**
     * 领取
     */
    private void claimReward(int position, MissionBean.DaymissionlistBean data, MissionViewHolder holder, String adDescription) {
        // Always a non-member ad with isMemberAd false, so neither the member flag nor the
        // first-load key is touched.
        loadAd(position, data, holder, adDescription, false, false);
    }

    /**
     * 数据提交
     */
    public void submitFeed(int position, MissionBean.DaymissionlistBean data, MissionViewHolder holder, String adUnkId, Integer currency, Integer orderId, String token) {
        // All four ad arguments are null when called from requestFeed. The task type is always
        // sent so the server can tell tasks apart.
        RaiseChickApi.getInstance().fetchTodayMissionAward(adUnkId, currency, orderId, token, data.getType(), new ResultListener<GetFeedResultBean>() {
            @Override
            public void error(int errorCode, String errorMsg) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of failing.
                ToastUtils.showShort(errorMsg + "");
            }

            @Override
            public void onSuccess(GetFeedResultBean t) {
                // The pulse is stopped before the row is refreshed. The payload bind restarts it
                // if the new state still qualifies.
                if (holder != null) {
                    stopAnimation(holder.btnLayout);
                }
                if (t != null) {
                    // A statistics event is sent only for types 1 to 6 with a non-null result.
                    // Types 1 and 2 take their label from Base64-encoded string resources.
                    String resource = "";
                    switch (data.getType()) {
                        case 1:
                            resource = Base64Utils.decodeStr(activity.getString(R.string.get_it_once_a_day));
                            break;
                        case 2:
                            resource = Base64Utils.decodeStr(activity.getString(R.string.take_it_3_times_a_day));
                            break;
                        case 3:
                            resource = "看广告领取";
                            break;
                        case 4:
                            resource = "免广告领取";
                            break;
                        case 5:
                            resource = "再喂n份领m份";
                            break;
                        case 6:
                            resource = "a时段后可领b份";
                            break;
                        default:
                            break;
                    }
                    if (!StringUtils.isEmpty(resource)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", t.getFeed())
                                .params("chicken_getfodder_source", resource)
                                .send();
                    }
                }
                // Types 1 and 2 pass false and every other type passes true to addFeed, along with
                // the feed amount.
                boolean hasChicken = false;
                if (t != null && t.isResult()) {
                    // The tip dialog appears only when feed is positive, the manager is alive and
                    // the dialog is not already added.
                    if (t.getFeed() > 0) { //弹窗
                        if (fragmentManager != null) {
                            if (tipDialog == null) {
                                tipDialog = new FeedTipDialogFragment();
                            }
                            tipDialog.setLastStep(pendingAdReward);
                            if (!tipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                                tipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", t.getFeed());
                            }
                        }
                    }
                    if (data.getType() == 1 || data.getType() == 2) {
                        hasChicken = false;
                    } else {
                        hasChicken = true;
                    }
                    ChickenStateViewModel.getInstance().addFeed(t.getFeed(), hasChicken);
                    // The bean is read again from the list by the position captured at bind time,
                    // and the server's status and freeze seconds are written into it.
                    MissionBean.DaymissionlistBean daymissionlistBean = missions.get(position);
                    daymissionlistBean.setStatus(t.getStatus());
                    // Status 3 forces freeze seconds to 0, so a finished task never shows a
                    // countdown.
                    if (daymissionlistBean.getStatus() == 3) {
                        daymissionlistBean.setFreezeseconds(0L);
                    } else {
                        daymissionlistBean.setFreezeseconds(t.getFreezeseconds());
                    }
                    // Finished and ready tasks trigger the payload refresh. The cooldown branch
                    // issues no notifyItemChanged itself: it only clears the button text and calls
                    // onFrozen.
                    if (daymissionlistBean.getStatus() == 3) {
                        daymissionlistBean.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else if (daymissionlistBean.getFreezeseconds() > 0) {
                        daymissionlistBean.setButton("");
                        if (listener != null) {
                            listener.onFrozen();
                        }
                    } else {
                        daymissionlistBean.setButton("去完成");
                        notifyItemChanged(position, "更新按钮背景");
                    }
                }
                // Called on every success callback, even when the result is null or reports
                // failure.
                if (listener != null) {
                    listener.onDataUpdated();
                }
            }
        });
    }

    /**
     * 数据提交
     */
    public void requestFeed(final int position, MissionBean.DaymissionlistBean data, MissionViewHolder holder) {
        // Claims without an ad, so adUnkId, currency, orderId and token are all null.
        submitFeed(position, data, holder, null, null, null, null);
    }

    @NonNull
    @NonNullMarker
    @Override
    public MissionAdapter.MissionViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionAdapter.MissionViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MissionAdapter.MissionViewHolder holder, int position) {
        // A null bean returns at once, which leaves the recycled holder showing its previous
        // content.
        MissionBean.DaymissionlistBean data = missions.get(position);
        if (data == null) {
            return;
        }
        // Types 3 and 4 always show a count of 1, and types 5 and 6 show the award count. Other
        // types use INVISIBLE so the layout keeps its space.
        holder.countView.setVisibility(View.VISIBLE);
        if (data.getType() == 3) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (data.getType() == 4) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (data.getType() == 5 || data.getType() == 6) {
            if (data.getData() != null) {
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), data.getData().getAwardcount()));
            }
        } else {
            holder.countView.setVisibility(View.INVISIBLE);
        }
        // ad-icon
        if (data.getType() == 3 || data.getType() == 6) {
            if (data.getStatus() != 3 && data.getFreezeseconds() <= 0) {
                holder.adIconView.setVisibility(View.VISIBLE);
            } else {
                holder.adIconView.setVisibility(View.GONE);
            }
        } else if (data.getType() == 5) {
            if (data.getStatus() != 2) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.adIconView.setVisibility(View.GONE);
        }
        // 可领取份数标题
        if (data.getType() == 5) {
            if (data.getStatus() == 2 || data.getStatus() == 3) {
                if (data.getData() != null) {
                    data.setTitle("可领" + data.getData().getAwardcount() + "份");
                }
            }
        }
        // A resource id of 0 means no icon, and the holder's current image is kept.
        if (data.getResIcon() != 0) {
            holder.iconView.setImageResource(data.getResIcon());
        }
        if (!StringUtils.isEmpty(data.getTitle())) {
            holder.titleView.setText(data.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(data.getTips())) {
            holder.tipsView.setText(data.getTips());
        } else {
            holder.tipsView.setText("");
        }
        // The label margin is reset to 5dp before any new offset is computed, since a recycled
        // holder keeps the previous row's margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) (holder.currentProgressView.getLayoutParams());
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgressView.setLayoutParams(layoutParams);
        // Types 2 and 5 show the progress group in place of the tips. INVISIBLE keeps the tips'
        // space in the layout.
        if (data.getType() == 2 || data.getType() == 5) {
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (data.getData() != null) {
                holder.progressBar.setMax(data.getData().getTotalcount());
                holder.progressBar.setProgress(data.getData().getCompeletcount());
                // The zero check avoids a division by zero. The percent is rounded half-up to 2
                // decimals, then multiplied by 100. For example, 1 of 3 gives 0.33, shown as "33",
                // and 2 of 3 gives "67".
                if (data.getData().getTotalcount() != 0) {
                    BigDecimal division = new BigDecimal(data.getData().getCompeletcount()).divide(new BigDecimal(data.getData().getTotalcount()), 2, RoundingMode.HALF_UP);
                    BigDecimal divisionCurrent = division.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN);
                    String currentStr = divisionCurrent.setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgressView.setText(currentStr + "%");
                    // 进度文字跟随进度条位置
                    holder.progressBar.post(() -> {
                        int barWidth = holder.progressBar.getWidth();
                        holder.currentProgressView.post(() -> {
                            int textWidth = holder.currentProgressView.getWidth();
                            int left = (barWidth * Integer.parseInt(currentStr)) / 100 - textWidth;
                            int calculateLeft = left - SizeUtils.dp2px(5);
                            if (calculateLeft > 0) {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) (holder.currentProgressView.getLayoutParams());
                                layoutParams1.leftMargin = calculateLeft;
                                holder.currentProgressView.setLayoutParams(layoutParams1);
                            }
                        });
                    });
                }
                // An award count of 0 or less shows "x10". The check below then clears this text
                // for type 5, so only type 2 shows it.
                if (data.getData().getAwardcount() <= 0) {
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + data.getData().getAwardcount());
                }
            }
            if (data.getType() != 2) {
                holder.awardCountView.setText("");
            }
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }

        // Same type 6 tip, title and button rules as the payload bind, so a full bind and a
        // partial refresh look the same.
        if (data.getType() == 6) {
            if (data.getData() != null) {
                int number = data.getData().getAwardcount();
                SpannableString spannableString = new SpannableString("倒计时结束可立领" + number + "份");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                spannableString.setSpan(colorSpan, 8, 8 + String.valueOf(number).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tipsView.setText(spannableString);
                if (data.getStatus() != 3 && data.getFreezeseconds() > 0) {
                    holder.titleView.setText("" + TimeFormatUtils.formatShortDuration(data.getFreezeseconds()) + "后可领" + data.getData().getAwardcount() + "份");
                }
                if (data.getStatus() == 3) {
                    data.setButton("今日已领完");
                } else {
                    data.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), data.getData().getAwardcount()));
                }
            }
        }


        // Same background rules as the payload bind.
        if (data.getType() == 1 || data.getType() == 2 || data.getType() == 5) {
            if (data.getStatus() == 1) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (data.getStatus() == 2) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (data.getStatus() == 3) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (data.getType() == 3 || data.getType() == 4 || data.getType() == 6) {
            if (data.getFreezeseconds() > 0) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (data.getStatus() == 3) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }

        // The bold 17sp style is restored before the cooldown check may switch to the countdown
        // style.
        holder.btnContentView.setTextSize(17f);
        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(data.getButton())) {
            holder.btnContentView.setText("" + data.getButton());
        } else {
            holder.btnContentView.setText("");
        }
        if (data.getFreezeseconds() > 0) {
            holder.btnContentView.setTextSize(15f);
            holder.btnContentView.setTypeface(Typeface.DEFAULT);
            holder.btnContentView.setText("" + TimeFormatUtils.formatDuration(data.getFreezeseconds()));
        }
        // Pressing shrinks the button to 0.8 and stops the pulse. Releasing or cancelling restores
        // the scale and may restart the pulse. Returning false lets the click handler below still
        // receive the touch.
        holder.btnLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holder.btnLayout.setScaleX(0.8f);
                        holder.btnLayout.setScaleY(0.8f);
                        //按下的时候停止动画
                        stopAnimation(holder.btnLayout);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //抬起之后开启动画
                        if (data != null) {
                            if ((data.getType() == 1 || data.getType() == 3 || data.getType() == 5) && data.getStatus() == 2) {
                                startPulse(holder);
                            } else if (data.getType() == 3 || data.getType() == 4 || data.getType() == 6) {
                                if (data.getStatus() != 3 && data.getFreezeseconds() <= 0) {
                                    startPulse(holder);
                                }
                            }
                        }
                        holder.btnLayout.setScaleX(1f);
                        holder.btnLayout.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
        // The lambda captures the bean and position from this bind, and onMissionClick works on
        // those values.
        QfqFunctionUtil.setClickEvent(holder.btnLayout, () -> {
            onMissionClick(data, position, holder);
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero until setMissionList gives a list, so no rows are bound while missions is
        // null.
        return missions == null ? 0 : missions.size();
    }

    /**
     * A null list is ignored and the old list kept. A non-null list replaces it and rebinds every
     * row.
     */
    public void setMissionList(List<MissionBean.DaymissionlistBean> missionList) {
        if (missionList != null) {
            this.missions = missionList;
            notifyDataSetChanged();
        }
    }

    /**
     * Skips showing when the dialog is already added or the manager is null or destroyed, so an ad
     * request can go on without a dialog.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new FeedLoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                loadingDialog.show(fragmentManager, "loading");
            }
        }
    }

    /**
     * Read only at click time, so changing it affects later clicks and not the current rows.
     */
    public void setGuideMode(boolean guideMode) {
        this.guideMode = guideMode;
    }

    /**
     * 任务事件回调
     */
    public interface MissionActionListener {
        /**
         * 点击状态为 1 的登录、签到类任务时调用
         */
        void onTaskReady();

        /**
         * 领取请求成功返回后调用
         */
        void onDataUpdated();

        /**
         * 领取后任务进入冷却倒计时时调用
         */
        void onFrozen();
    }

    /**
     * holder
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view is looked up once in the constructor and reused for every bind of this
         * holder.
         */
        private ImageView iconView, adIconView, feedIconView;
        private TextView titleView, tipsView, btnContentView, currentProgressView, awardCountView, countView;
        private LinearLayout btnLayout;
        private ConstraintLayout parentLayout;
        private ProgressBar progressBar;
        private Group progressGroup;

        /**
         * Ids are looked up in the inflated mission_item layout, and both bind methods use these
         * fields directly.
         */
        public MissionViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            btnLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            btnContentView = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }
    }
}
