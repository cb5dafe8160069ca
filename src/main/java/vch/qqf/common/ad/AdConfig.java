/*
 * Bundle of ad-load settings read through getters. It holds the activity and container to show in,
 * one or two ad codes, the ad type, orientation and caching flags, and which video kind to load.
 * It also holds the preDesc, number, unit and two texts for the reward dialog.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * What the SDK asks an ad load for: where, which code, and how the reward dialog reads.
 */
public class AdConfig {
    private Activity activity;
    private String adCode;
    /**
     * A second code, matching the pair of codes that cacheMixVideo in QfqAdLoader takes.
     */
    private String adCode2;
    private int adType;
    private ViewGroup container;
    private boolean vertical;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    public boolean isInvalid() {
        // A load is invalid when there is no activity, the activity is finishing, or the primary
        // code is null or empty; adCode2 and the container are not checked.
        return activity == null || activity.isFinishing() || TextUtils.isEmpty(adCode);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
