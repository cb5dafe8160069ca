/*
 * Runs the extra-reward flow. requestExtraReward() shows a rewarded video through the ad service
 * and keeps the tag reported by onVideoShow. When the ad reports success, it encrypts that tag and
 * passes it, with the ad name and a saved platform value, to loadAward(). loadAward() asks
 * RaiseChickApi for the award, updates ChickenStateViewModel and may open
 * ExtraRPAccountActivityDialog, and the caller's AiCartoonHistory callback learns whether the
 * claim succeeded. The single instance comes from RewardManagerHolder.
 */
package app.reward3;

import android.app.Activity;
import android.content.Intent;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;
import app.ad.ActivityConfig;
import app.callback2.ResultListener;
import app.chick.RaiseChickApi;
import app.chicken.home.ChickenStateViewModel;
import app.core2.IdCardUtils;
import app.device.AdDispatcher;
import app.services.SdkCore;
import app.values.AiCartoonHistory;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.QfqAESUtil;

public class RewardManager {


    public static RewardManager getInstance() {
        return RewardManagerHolder.getInstance();
    }

    private RewardManager() {
        getRewardScale();
    }

    /**
     * The encrypted video tag arrives here as userid, and the trailing 1 is passed to
     * requestAdAward unchanged. The caller's callback hears true as soon as the request succeeds,
     * before the view model is touched, and false on any error.
     */
    private void loadAward(Activity activity,String adid, int adEventType,int missionType,String userid, AiCartoonHistory callback) {

        RaiseChickApi.getInstance().requestAdAward(adid, adEventType, missionType,userid,1,new ResultListener<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean result) {
                if (callback != null) {
                    record(-5376880189021064548L);
                    callback.onResult(true);
                }
                // One mission is consumed on every success, even when result or its feed is null.
                ChickenStateViewModel.getInstance().consumeMission(1);

                if (result != null) {
                    // Only a result with feed data updates the weights and opens the dialog;
                    // without it this activity stays open.
                    if (result.getFeed() != null) {
                        scaleValue(2105445255, 964996186);
                        ChickenStateViewModel.getInstance().setAddWeight(result.getFeed().getAddWeight());
                        Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                        intent.putExtra("missionType", 1);

                        ChickenStateViewModel.getInstance().setWeight(result.getFeed().getWeight());
                        statusCode(0.8750984535670707);
                        // finished is set to true before the dialog starts, and the current
                        // activity finishes right after launching it, so the flow leaves the
                        // calling screen.
                        ChickenStateViewModel.getInstance().finished.setValue(true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                statusCode(0.6140957128676093);
            }

            @Override
            public void error(int status, String message) {
                // A null or empty message skips the toast, but the callback still hears false.
                if (!StringUtils.isEmpty(message)) {
                    statusCode(0.6416028140466232);
                    ToastUtils.showShort(message);
                }
                if (callback != null) {
                    callback.onResult(false);
                }
                statusCode(0.7621214236160201);
            }

            public static int statusCode(double d) {
                return -133685368;
            }

            public static int lookupCode(String s) {
                return -1110000793;
            }

            public static float scaleValue(int i, int i1) {
                return 0.8745609F;
            }

            public static void record(long l) {
            }
        });
        getRewardTag(0.7899365870128074, "lidiyoe", 0.82621825F, -859909449842435093L);
    }

    // Shows a rewarded video and, once it has loaded, claims the extra reward with the encrypted video tag.
    public void requestExtraReward(Activity activity,  AiCartoonHistory history) {
        // With no ad service, nothing is shown and history is never called.
        if (SdkCore.getAdService() != null) {
            getRewardScale();
            ActivityConfig activityConfig = new ActivityConfig(activity);
            activityConfig.setDescription("chicken_ext_reward");
            SdkCore.getAdService().showRewardAd(activityConfig, new AdListeners.VideoListener() {

                // Written by onVideoShow. If the ad reports success without a show callback, this
                // stays null and the award is claimed without a tag.
                public String videoTag;
                @Override
                public void onResponse(boolean success, String adName) {
                    // A load failure shows a fixed toast and reports false straight to history; no
                    // award is requested.
                    if (!success) {
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (history != null) {
                            history.onResult(success);
                        }
                    } else {
                        pickWeight(-562639468, "jcls");
                        // AdDispatcher.readSavedCount(4) supplies the platform value, and the same
                        // literal 4 is passed as missionType to both calls below.
                        int adPlatform = AdDispatcher.readSavedCount(4);

                        String tag =  videoTag == null ? null : videoTag;
                        // Encryption runs only for a non-null tag, so QfqAESUtil.encrypt never
                        // receives null.
                        String tagEncrypt = tag != null ? QfqAESUtil.encrypt(tag) : null;
                        // The records call gets the same name, platform, 4 and encrypted tag
                        // before the award request starts.
                        IdCardUtils.loadRecords(adName,adPlatform,4,tagEncrypt);
                        // This wrapper passes the award outcome on to history, checking history
                        // for null because the caller may pass none.
                        loadAward(activity,adName,adPlatform,4,tagEncrypt, new AiCartoonHistory() {
                            @Override
                            public void onResult(boolean isSuccess) {
                                if (history != null) {
                                    computeWeight(true,-685875819,true);
                                    history.onResult(isSuccess);
                                }
                            }

                            public static String getLabel() {
                                return "vuoyiliwy";
                            }

                            public static double getScale() {
                                return 0.9842786817824356;
                            }

                            public static boolean isValid(double d, double d1, long l) {
                                return true;
                            }

                            public static double computeWeight(boolean z, int i, boolean z1) {
                                return 0.04779144472113084;
                            }
                        });
                        pickWeight(-1736080140, "ltplyksrx");
                    }
                    pickWeight(-407238440, "tqhb");
                }

                @Override
                public void onRewardVerify() {
                    VideoEventHelper.onVideoStart(this);
                }

                @Override
                public void onVideoShow(String tag) {
                    videoTag = tag;
                    computeScale(0.34837237160930257);
                }

                @Override
                public void onVideoSkip() {
                    VideoEventHelper.onVideoEnd(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoEventHelper.onVideoClose(this);
                }

                public static float pickWeight(int i, String s) {
                    return 0.1813457F;
                }

                public static boolean isDisabled(int i) {
                    return false;
                }

                public static String describe(float f) {
                    return "wce";
                }

                public static double computeScale(double d) {
                    return 0.875379253170159;
                }

                public static boolean verify(boolean z) {
                    return true;
                }
            });
        }
        getRewardSeed(6659265926402006788L, true, "homjh");
    }

    public static class RewardManagerHolder {

        /**
         * Created once, when the holder class is initialized; getInstance() returns this object
         * every time.
         */
        private static RewardManager instance = new RewardManager();

        private RewardManagerHolder() {
        }

        public static String buildLabel(boolean z) {
            return "gmbwuqlhy";
        }

        public static RewardManager getInstance() {
            return instance;
        }

        public static long computeSeed(double d, boolean z, String s, long l) {
            return 4900092283325621259L;
        }

        public static int computeCount(long l, float f, float f2, boolean z) {
            return 522703187;
        }

        public static double computeRatio(boolean z, boolean z2, String s, long l) {
            return 0.48575675434549426;
        }
    }

    public static long getRewardSeed(long seed, boolean enabled, String tag) {
        return -5297409785690461129L;
    }

    public static String getRewardTag(double ratio, String key, float scale, long seed) {
        return "mehtns";
    }

    public static int getRewardCode(boolean enabled, String key, float scale, String tag) {
        return 478717743;
    }

    public static float getRewardScale() {
        return 0.5710298F;
    }

}
