/*
 * Chooses the ad unit, an AdInfo of id, channel and render type, for a position code and an ad
 * type, reading the config held by AdConfigManager's repository on every call. getAd tries sources
 * in a fixed order, namely the splash config, the mix config, the platform switch, the matched
 * position, the platform-wide enable flags and finally the type's priority list, and returns the
 * first AdInfo produced. Ids can rotate through indexes stored in AdConfigCache, and show counts
 * for types 4 and 5 persist in MMKV. DigitBitmapView overlays can also be placed over a given root
 * or the top activity.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import app.lifecycle.ActivityLifecycleManager;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdMediaConfig;
import app.sdk.core.data.model.SplashConfig;
import app.ui.views.DigitBitmapView;

public class AdDispatcher {

    /**
     * All errors, including ones thrown while building the view, are swallowed, so a failed
     * overlay never reaches the caller; a null root adds nothing.
     */
    public static void addOverlay(ViewGroup rootView) {
        try {
            if (rootView != null) {
                traceCheck(-7461394969677573215L, true);
                Context context = rootView.getContext();
                DigitBitmapView digitView = new DigitBitmapView(context);
                // The margin is set before addView so the root lays the view out with it, and a
                // translation Z of 50 draws it above siblings of lower elevation.
                centerHorizontally(digitView);
                digitView.setTranslationZ(50);
                traceStep(true, -2756746006406188940L, 558447623);
                rootView.addView(digitView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Only the left margin is set, so in a FrameLayout the view sits at the top, centred across: a
     * 1080-pixel screen and a 400-pixel view give a margin of 340. Without a context the params
     * carry no margin.
     */
    private static void centerHorizontally(DigitBitmapView view) {
        if (view != null) {
            log("");
            Context context = view.getContext();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            if (context != null) {
                int screenWidth = DisplayUtil.getScreenWidth(context);
                traceCheck(8309649750902459993L, false);
                params.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }
            view.setLayoutParams(params);
        }
        traceCheck(-4263204922363115702L, false);
    }

    /**
     * Centres the view both ways, then pushes it 100 pixels below the centre: a 2340-pixel screen
     * and a 200-pixel view give a top margin of 1170.
     */
    private static void centerView(DigitBitmapView view) {
        if (view == null) {
            return;
        }
        traceCheck(9160436217823308368L, true);
        Context context;
        context = view.getContext();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (context != null) {
            int screenWidth = DisplayUtil.getScreenWidth(context);
            traceCheck(-4200717940976467985L, false);
            int screenHeight = DisplayUtil.getScreenHeight(context);
            params.topMargin = (screenHeight - view.getCalHeight()) / 2 + 100;
            params.leftMargin = (screenWidth - view.getCalWidth()) / 2;
        }
        view.setLayoutParams(params);
    }

    /**
     * Adds the view to the decor view of the activity that ActivityLifecycleManager reports on
     * top; without such an activity or a window nothing is shown, and an error returns before the
     * final trace call.
     */
    public static void showOverlay() {
        try {
            Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
            log("");
            if (topActivity != null) {
                Window window = topActivity.getWindow();
                if (window != null) {
                    DigitBitmapView digitView = new DigitBitmapView(topActivity);
                    traceCheck(2985498196141655866L, true);
                    centerView(digitView);
                    digitView.setTranslationZ(50);
                    View decorView = window.getDecorView();
                    traceStep(false, 1445166970322277000L, 1661463684);
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(digitView);
                    }
                }
            }
        } catch (Throwable e) {
            return;
        }
        traceCheck(-214509409160794771L, true);
    }

    /**
     * Only types 4 and 5 are counted. The key is the decoded prefix followed by the type, the same
     * key readSavedCount reads, so each type keeps its own counter.
     */
    public static void saveShowCount(int type) {
        if (type == 5 || type == 4) {
            log("");
            String key = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + type;
            int currentCount = readSavedCount(type);
            traceStep(true, -6246186057729225564L, 1422860503);
            // MMKV's decodeInt returns 0 for a missing key, so the first show stores 1; a negative
            // stored value is written back unchanged.
            if (currentCount >= 0) {
                currentCount = currentCount + 1;
            }
            log("");
            MMKV.defaultMMKV().encode(key, currentCount);
        }
    }

    /**
     * Returns -1 for types other than 4 and 5, so callers can tell an uncounted type from a count
     * of 0.
     */
    public static int readSavedCount(int type) {
        if (type != 5 && type != 4) {
            return -1;
        }
        traceStep(true, 4493838106169097300L, 4415510);
        String key = StringDecoder.decode(new byte[]{},
                new byte[]{}) + type;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static AdInfo getAd(String positionCode, int type) {
        AdInfo splashInfo = getSplashFromConfig(type);
        traceCheck(-7187350228096918101L, true);
        if (splashInfo != null) {
            return splashInfo;
        }
        traceCheck(-1281753159069262711L, true);
        AdInfo mixInfo = buildMixAd(type);
        if (mixInfo != null) {
            return mixInfo;
        }
        traceCheck(4771859049391852794L, false);
        // Without the main config the remaining sources have nothing to read, so null is returned
        // here.
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        if (config == null) {
            return null;
        }
        traceCheck(8431512542834870086L, true);
        int switchTo = config.getSwitchTo();
        // switchTo 1 sends every type to the one platform buildSwitchAd looks for; if that
        // platform has no entry for the type, selection goes on with the position.
        if (switchTo == 1) {
            AdInfo adInfo = buildSwitchAd(type);
            if (adInfo != null) {
                traceCheck(2845030623279050924L, false);
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }
        log("");
        AdConfigBean.PositionBean position = findPosition(AdConfigManager.getRepository().getConfig().getPosition(), positionCode);
        log("");
        // Once a position matches, its answer is final, null included: the platform-wide flags and
        // the priority list below are used only for codes without a position. At the position,
        // getTop_unEnable comes before getCsj_unEnable, and with neither above 0 the position's
        // own channel weights decide.
        if (position != null) {
            if (position.getTop_unEnable() > 0) {
                traceCheck(-751356540198106039L, false);
                return buildUnifiedAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (position.getCsj_unEnable() > 0) {
                return buildUnifiedAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                traceCheck(6411447953134369121L, false);
                return buildPositionAd(position, type);
            }
        }
        log("");
        AdInfo platformInfo = null;
        // A non-null config-wide getTop_unEnable is the only set of flags consulted, even when it
        // disables the type; getCsj_unEnable is read only when that object is absent.
        if (AdConfigManager.getRepository().getConfig() != null &&
                AdConfigManager.getRepository().getConfig().getTop_unEnable() != null) {
            AdConfigBean.UnitedEnable topEnable = AdConfigManager.getRepository().getConfig().getTop_unEnable();
            traceCheck(-6142020946330706604L, false);
            if (isTypeEnabled(type, topEnable)) {
                platformInfo = buildPlatformAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            traceCheck(5685245665763777539L, true);
            if (AdConfigManager.getRepository().getConfig() != null &&
                    AdConfigManager.getRepository().getConfig().getCsj_unEnable() != null) {
                AdConfigBean.UnitedEnable csjEnable = AdConfigManager.getRepository().getConfig().getCsj_unEnable();
                traceStep(false, 4204771253492302642L, 1315441208);
                if (isTypeEnabled(type, csjEnable)) {
                    platformInfo = buildPlatformAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        traceStep(false, 1663545644777890484L, 2143024733);
        // The type's priority list decides when the enabled platform has no id for the type or the
        // type is disabled.
        return platformInfo != null ? platformInfo : pickPriorityAd(type);
    }

    /**
     * Only type 1 yields an AdInfo here, built from getSplash with render type 1; other types give
     * null, so getAd moves on.
     */
    public static AdInfo getSplashFromConfig(int type) {
        SplashConfig splashConfig = AdConfigManager.getRepository().getSplashConfig();
        AdInfo info = null;
        if (splashConfig == null) {
            traceCheck(7955887001210960491L, true);
            return null;
        }
        if (type == 1) {
            traceCheck(5197233631906630682L, false);
            info = new AdInfo(splashConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        traceCheck(6678310048960868531L, true);
        return info;
    }

    /**
     * Types are numbered as these switches read them: 0 getFeed, 1 getSplash, 2 getBanner, 3
     * getInteraction, 4 getReward, 5 getFullscreen, 7 getInteractionfull; 6 and any other number
     * select nothing. Only the first platform whose channel equals the decoded name is used, and
     * its ids go through getAdIdFromList with that same name as the index channel.
     */
    public static AdInfo buildSwitchAd(int type) {
        String topChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        log("");
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        AdInfo adInfo = null;
        if (config != null) {
            List<AdConfigBean.PlatformBean> platforms = config.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                log("");
                for (AdConfigBean.PlatformBean platform : platforms) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        switch (type) {
                            case 0:
                                adInfo = new AdInfo(
                                        getAdIdFromList(topChannel, platform.getFeed(), type),
                                        topChannel,
                                        platform.getFeedRenderType());
                                break;
                            case 1:
                                traceStep(true, -7883000232593890512L, 1813844798);
                                adInfo = new AdInfo(
                                        getAdIdFromList(topChannel, platform.getSplash(), type),
                                        topChannel,
                                        platform.getSplashRenderType());
                                break;
                            case 2:
                                log("");
                                adInfo = new AdInfo(
                                        getAdIdFromList(topChannel, platform.getBanner(), type),
                                        topChannel,
                                        platform.getBannerRenderType());
                                break;
                            case 3:
                                adInfo = new AdInfo(
                                        getAdIdFromList(topChannel, platform.getInteraction(), type),
                                        topChannel,
                                        platform.getInteractionRenderType());
                                break;
                            case 4:
                                traceCheck(-2839818180231472117L, true);
                                adInfo = new AdInfo(
                                        getAdIdFromList(topChannel, platform.getReward(), type),
                                        topChannel,
                                        platform.getRewardRenderType());
                                break;
                            case 5:
                                adInfo = new AdInfo(
                                        getAdIdFromList(topChannel, platform.getFullscreen(), type),
                                        topChannel,
                                        platform.getFullscreenRenderType());
                                traceStep(false, -8707251191094675216L, 1829530462);
                                break;
                            case 7:
                                adInfo = new AdInfo(
                                        getAdIdFromList(topChannel, platform.getInteractionfull(), type),
                                        topChannel,
                                        platform.getInteractionfullRenderType());
                                break;
                            default:
                                traceCheck(6787658599519665326L, true);
                                break;
                        }
                        // Stops after the first matching platform, whether or not the type
                        // produced an AdInfo.
                        break;
                    }
                    traceStep(true, -5120733910068496623L, 68419505);
                }
            }
        }
        if (adInfo != null) {
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceStep(true, 3902781911666821082L, -211299574);
        return adInfo;
    }

    /**
     * The first position whose code equals code wins; a null code matches none.
     */
    private static AdConfigBean.PositionBean findPosition(List<AdConfigBean.PositionBean> positions, String code) {
        traceCheck(8898952821981403410L, true);
        if (positions != null && positions.size() > 0) {
            for (AdConfigBean.PositionBean position : positions) {
                if (position.getCode().equals(code)) {
                    traceStep(true, 8237657628152673563L, -817016949);
                    log("");
                    return position;
                }
            }
        }
        log("");
        return null;
    }

    /**
     * Picks a channel from the position's getPriority2020 weights and takes that channel's ids
     * from the position; without those weights it falls back to pickPriorityAd.
     */
    private static AdInfo buildPositionAd(AdConfigBean.PositionBean position, int type) {
        traceCheck(5646104439357821712L, true);
        AdInfo info = null;
        traceCheck(9126793778687460737L, false);
        AdConfigBean.PriorityBean priorityBean = position.getPriority2020();
        if (priorityBean != null) {
            traceStep(true, -6408008662346065338L, -1581760915);
            // A null pick, which comes from an empty weight map, leads through the fallback below
            // to a null AdInfo.
            String selectedChannel = pickWeightedKey(buildWeightMap(priorityBean));
            log("");
            String adId = null;
            int renderType = 0;

            if (selectedChannel != null) {
                if (selectedChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = getAdIdFromList(selectedChannel, position.getCsj(), type);
                    renderType = position.getCsjRenderType();
                } else if (selectedChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = getAdIdFromList(selectedChannel, position.getGdt(), type);
                    traceStep(false, -8337319692004767248L, 1713209349);
                    renderType = position.getGdtRenderType();
                } else if (selectedChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = position.getOfficialRenderType();
                    adId = getAdIdFromList(selectedChannel, position.getOfficial(), type);
                } else {
                    log("");
                    if (selectedChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        renderType = position.getKsRenderType();
                        adId = getAdIdFromList(selectedChannel, position.getKs(), type);
                    } else if (selectedChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        renderType = position.getOwRenderType();
                        traceCheck(-8929671366591627513L, false);
                        adId = getAdIdFromList(selectedChannel, position.getOw(), type);
                    }
                }
            }

            // For the two channels tested here an AdInfo is built from the position even when the
            // id is null; for any other channel, a position with no id for it falls back to the
            // platform-wide ids through buildChannelAd.
            if (selectedChannel != null && (
                    selectedChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || selectedChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                traceStep(true, 3367756126169694083L, 1258302099);
                info = new AdInfo(adId, selectedChannel, renderType);
            } else {
                log("");
                if (adId == null) {
                    info = buildChannelAd(selectedChannel, type);
                } else {
                    info = new AdInfo(adId, selectedChannel, renderType);
                }
            }
        } else {
            traceStep(true, -4511052497484590623L, -625206308);
            info = pickPriorityAd(type);
        }

        // Board name, board token and description are copied only when the board name is set, and
        // each one only when it is itself non-empty.
        if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardName())) {
            traceCheck(2353807701811673689L, false);
            if (info != null) {
                if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardName())) {
                    info.setAdModuleName(position.getBoardName());
                }
                log("");
                if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardToken())) {
                    info.setAdModule(position.getBoardToken());
                }
                traceStep(false, -341160734857657572L, 1014927208);
                if (!DeviceInfoUtils.isNullOrEmpty(position.getDesc())) {
                    info.setDesc(position.getDesc());
                }
            }
        }
        traceStep(true, 7460789355920155332L, 462966169);
        return info;
    }

    /**
     * Uses the same type numbering as the builders; 6 and unknown types count as disabled.
     */
    private static boolean isTypeEnabled(int type, AdConfigBean.UnitedEnable enable) {
        log("");
        switch (type) {
            case 0:
                return enable.getFeedEnable() > 0;
            case 1:
                log("");
                return enable.getSplashEnable() > 0;
            case 2:
                return enable.getBannerEnable() > 0;
            case 3:
                return enable.getInteractionEnable() > 0;
            case 4:
                traceCheck(-656787997009007972L, true);
                return enable.getRewardEnable() > 0;
            case 5:
                traceCheck(-2707266510547239770L, false);
                return enable.getFullscreenEnable() > 0;
            case 7:
                log("");
                return enable.getInteractionfullEnable() > 0;
            default:
                return false;
        }
    }

    /**
     * Takes the position's getTop_un or getCsj_un id according to channel, always with render type
     * 0; an unknown channel or an empty id gives null. The board fields are copied one by one when
     * non-empty.
     */
    public static AdInfo buildUnifiedAd(AdConfigBean.PositionBean position, String channel) {
        if (DeviceInfoUtils.isNullOrEmpty(channel)) {
            return null;
        }
        log("");
        traceStep(true, 112264916794408073L, 2012403264);
        String adId = null;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = position.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = position.getCsj_un();
        }

        AdInfo info = null;
        if (!DeviceInfoUtils.isNullOrEmpty(adId)) {
            traceCheck(-6177448552024571727L, true);
            info = new AdInfo(adId, channel, 0);
            if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardName())) {
                info.setAdModuleName(position.getBoardName());
            }
            log("");
            if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardToken())) {
                info.setAdModule(position.getBoardToken());
            }
            log("");
            if (!DeviceInfoUtils.isNullOrEmpty(position.getDesc())) {
                info.setDesc(position.getDesc());
            }
        }
        log("");
        return info;
    }

    // Picks one id from a separated id list, using the stored index for this channel and type.
    private static String getAdIdFromList(String channel, String ids, int type) {
        // Example: ids that split into a, b and c with a stored index of 1 give b; an index of 5
        // gives the last one, c, and a negative index gives a. The index is read here but never
        // advanced.
        if (DeviceInfoUtils.isNullOrEmpty(ids)) {
            log("");
            return null;
        }
        byte[] separatorBytes = new byte[1];
        separatorBytes[0] = -18;
        // A string without the separator is returned whole as one id.
        if (!ids.contains(StringDecoder.decode(separatorBytes, new byte[]{}))) {
            traceCheck(-3351540013440108845L, false);
            return ids;
        }
        List<String> idList = Arrays.asList(ids.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        traceCheck(4029944052545450603L, true);
        if (idList.size() > 0) {
            log("");
            int count = getIndexCount(channel, type);
            count = count >= 0 ? count : 0;
            traceCheck(-3445379355765752982L, true);
            String adId = count >= idList.size() ? idList.get(idList.size() - 1) : idList.get(count);
            traceStep(true, -9157792876394762075L, 81961585);
            return adId;
        }
        return null;
    }

    /**
     * The key joins a prefix, the channel and the type with nothing between them; an empty channel
     * reads as index 0 without touching the cache.
     */
    private static int getIndexCount(String channel, int type) {
        if (DeviceInfoUtils.isNullOrEmpty(channel)) {
            log("");
            return 0;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + type;
        traceStep(true, -5069592900740621556L, 784501704);
        return AdConfigCache.getInt(key);
    }

    /**
     * Only types 1 and 4 are served from the mix config, with the type number also used as the
     * render type; other types or a missing mix config give null.
     */
    public static AdInfo buildMixAd(int type) {
        AdMediaConfig mixConfig = AdConfigManager.getRepository().getMixConfig();
        if (mixConfig == null) {
            return null;
        }
        traceStep(false, -5017718882258102401L, 459340288);
        AdInfo info = null;
        switch (type) {
            case 1:
                traceCheck(-1374232415663467201L, false);
                info = new AdInfo(mixConfig.getSplash(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        1);
                break;
            case 4:
                info = new AdInfo(mixConfig.getReward(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        4);
                break;
        }
        log("");
        return info;
    }

    /**
     * Builds for a channel the caller has already chosen: from the position's ids when the code
     * matches a position, otherwise from the platform-wide ids. An empty channel or a missing
     * config gives null.
     */
    public static AdInfo buildAdForPosition(String positionCode, String channel, int type) {
        if (TextUtils.isEmpty(channel)) {
            traceCheck(-8414964217067578850L, false);
            return null;
        }
        traceStep(true, -1001351223569259965L, 1978790921);
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        if (config == null) {
            return null;
        }
        AdConfigBean.PositionBean position = findPosition(
                config.getPosition(), positionCode);
        if (position != null) {
            traceStep(true, 539849989710176510L, -934870221);
            return buildChannelAdFromPosition(position, channel, type);
        } else {
            return buildChannelAd(channel, type);
        }
    }

    /**
     * Matches channel against the decoded names one by one and takes that channel's id list and
     * render type from the position; ids from getDk always get render type 0. Unlike
     * buildPositionAd there is no platform-wide fallback, so no id means null.
     */
    private static AdInfo buildChannelAdFromPosition(AdConfigBean.PositionBean position, String channel, int type) {
        traceStep(false, -6754492083493018186L, 1753878577);
        String adId = null;
        int renderType = 0;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = getAdIdFromList(channel, position.getCsj(), type);
            renderType = position.getCsjRenderType();
        } else {
            traceStep(false, 7542269682771591215L, 711842412);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                adId = getAdIdFromList(channel, position.getGdt(), type);
                renderType = position.getGdtRenderType();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                traceStep(true, -3219917859436429473L, -1475836386);
                adId = getAdIdFromList(channel, position.getDk(), type);
                renderType = 0;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                adId = getAdIdFromList(channel, position.getOfficial(), type);
                renderType = position.getOfficialRenderType();
            } else {
                traceCheck(4495200947328422970L, true);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                    adId = getAdIdFromList(channel, position.getKs(), type);
                    renderType = position.getKsRenderType();
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                    adId = getAdIdFromList(channel, position.getOw(), type);
                    traceStep(true, -2336945685455637249L, -1584379773);
                    renderType = position.getOwRenderType();
                }
            }
        }

        AdInfo info = null;
        if (adId != null) {
            info = new AdInfo(adId, channel, renderType);
            if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardName())) {
                log("");
                info.setAdModuleName(position.getBoardName());
            }
            if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardToken())) {
                traceStep(false, 376497886862925917L, -710844592);
                info.setAdModule(position.getBoardToken());
            }
            if (!DeviceInfoUtils.isNullOrEmpty(position.getDesc())) {
                traceStep(false, -4016790630791585789L, 1433888699);
                info.setDesc(position.getDesc());
            }
        }
        return info;
    }

    /**
     * Id of the first platform whose channel equals channel; null when the config, its platform
     * list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        traceCheck(-5294961479936284642L, true);
        String id = null;
        if (AdConfigManager.getRepository().getConfig() != null &&
                AdConfigManager.getRepository().getConfig().getPlatform() != null &&
                AdConfigManager.getRepository().getConfig().getPlatform().size() > 0) {
            log("");
            for (AdConfigBean.PlatformBean platform : AdConfigManager.getRepository().getConfig().getPlatform()) {
                if (platform.getChannel().equals(channel)) {
                    id = platform.getId();
                    log("");
                    return id;
                }
                traceCheck(1070768558221253719L, false);
            }
        }
        log("");
        return id;
    }

    /**
     * Takes the platform's id string as it stands, without the rotation in getAdIdFromList, and
     * always with render type 0; an empty id, an unknown type or a missing platform gives null.
     */
    public static AdInfo buildPlatformAd(int type, String channel) {
        traceCheck(8866694369292676410L, true);
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        AdConfigBean.PlatformBean platform = null;
        if (config != null && AdConfigManager.getRepository().getConfig().getPlatform() != null) {
            traceStep(true, -5725087921719558674L, 1594596915);
            if (AdConfigManager.getRepository().getConfig().getPlatform().size() > 0) {
                for (AdConfigBean.PlatformBean p : AdConfigManager.getRepository().getConfig().getPlatform()) {
                    if (p.getChannel().equals(channel)) {
                        platform = p;
                        traceStep(false, 1123380469884265293L, -1918711440);
                        break;
                    }
                }
            }
        }

        AdInfo info = null;
        if (platform != null) {
            traceCheck(6309960229348096323L, true);
            if (type == 4) {
                if (!DeviceInfoUtils.isNullOrEmpty(platform.getReward())) {
                    info = new AdInfo(platform.getReward(), channel, 0);
                }
            } else {
                traceStep(false, -3389282729192319471L, 1895525807);
                if (type == 0) {
                    if (!DeviceInfoUtils.isNullOrEmpty(platform.getFeed())) {
                        info = new AdInfo(platform.getFeed(), channel, 0);
                    }
                } else {
                    log("");
                    if (type == 3) {
                        if (!DeviceInfoUtils.isNullOrEmpty(platform.getInteraction())) {
                            info = new AdInfo(platform.getInteraction(), channel, 0);
                        }
                    } else if (type == 5) {
                        traceStep(true, 6876841584010054276L, 365235751);
                        if (!DeviceInfoUtils.isNullOrEmpty(platform.getFullscreen())) {
                            info = new AdInfo(platform.getFullscreen(), channel, 0);
                        }
                    } else if (type == 1) {
                        if (!DeviceInfoUtils.isNullOrEmpty(platform.getSplash())) {
                            traceCheck(-5140342072664141964L, true);
                            info = new AdInfo(platform.getSplash(), channel, 0);
                        }
                    } else if (type == 2) {
                        if (!DeviceInfoUtils.isNullOrEmpty(platform.getBanner())) {
                            info = new AdInfo(platform.getBanner(), channel, 0);
                        }
                    } else {
                        traceStep(false, -181107237402555561L, -973378478);
                        if (type == 7 && !DeviceInfoUtils.isNullOrEmpty(platform.getInteractionfull())) {
                            info = new AdInfo(platform.getInteractionfull(), channel, 0);
                        }
                    }
                }
            }
        }
        traceStep(false, 7722890202527899358L, 1925476410);
        return info;
    }

    /**
     * Answers only type 0 at a position whose own type is 0, always through buildUnifiedAd with
     * one fixed channel; everything else gives null.
     */
    public static AdInfo getPositionAd(String positionCode, int type) {
        if (type != 0) {
            traceStep(true, -3634871284035433601L, -1541896442);
            return null;
        }
        traceStep(true, 1911243854885578659L, 1404395282);
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        if (config == null) {
            return null;
        }

        AdConfigBean.PositionBean position = findPosition(config.getPosition(), positionCode);
        traceStep(true, -2504045335270160184L, -100567510);
        if (position != null) {
            if (position.getType() != 0) {
                return null;
            }
            return buildUnifiedAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceCheck(-5150669959522857449L, true);
        return null;
    }

    // Walks the configured priority order, advancing the stored index on each call.
    private static String nextPriorityChannel(AdConfigBean.PriorityBean priority, String key) {
        // Example: getNewPriority of [2, 1] with a stored index of 0 returns typeToChannel(2) and
        // stores 1, then returns typeToChannel(1) and stores 2; after that it returns null, and
        // pickPriorityAd switches to the weighted pick.
        String nextChannel = null;
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            traceStep(false, 1823141676410581194L, -1562648774);
            int totalItems = priority.getNewPriority().length;
            int currentIndex = AdConfigCache.getInt(key);
            traceCheck(-5749484746265703462L, false);
            // Once the stored index reaches the list length nothing is returned or stored, so the
            // rotation stays used up.
            if (currentIndex < totalItems) {
                int type = priority.getNewPriority()[currentIndex];
                log("");
                nextChannel = typeToChannel(type);
                AdConfigCache.putInt(key, currentIndex + 1);
            }
        }
        traceCheck(5850665416443274622L, true);
        return nextChannel;
    }

    /**
     * Only the numbers 1, 2, 3, 4, 5, 8 and 10 name a channel; any other gives null while
     * nextPriorityChannel still advances its index.
     */
    private static String typeToChannel(int type) {
        String channel = null;
        switch (type) {
            case 1:
                traceCheck(-400852405019145097L, false);
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                traceCheck(-8461081297607052440L, false);
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                traceCheck(-5151623383510217856L, true);
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                traceCheck(1498131107234997480L, true);
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                log("");
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        traceStep(true, 5251723567216709011L, -602375780);
        return channel;
    }

    /**
     * Uniform pick; the list must not be empty, since nextInt(0) throws, and pickRandomChannel
     * checks for that before calling.
     */
    private static String pickRandom(List<String> list) {
        if (list.size() == 1) {
            traceCheck(4945384708128207434L, false);
            return list.get(0);
        }
        Random random = new Random();
        int randomIndex = random.nextInt(list.size());
        log("");
        if (randomIndex < list.size()) {
            return list.get(randomIndex);
        }
        traceStep(false, 6036328688287861782L, 831960137);
        return null;
    }

    /**
     * Keeps the platforms' order, skips excludeChannel and admits only the three channel names
     * tested below.
     */
    private static List<String> getOtherChannels(String excludeChannel) {
        List<String> channels = new ArrayList<>();
        log("");
        if (AdConfigManager.getRepository().getConfig() != null &&
                AdConfigManager.getRepository().getConfig().getPlatform() != null &&
                AdConfigManager.getRepository().getConfig().getPlatform().size() > 0) {
            traceCheck(-5180981361824062397L, false);
            for (AdConfigBean.PlatformBean platform : AdConfigManager.getRepository().getConfig().getPlatform()) {
                if (platform.getChannel().equals(excludeChannel)) {
                    continue;
                }
                log("");
                if (platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceStep(false, 6761152431643062647L, 1294885688);
                    channels.add(platform.getChannel());
                }
            }
        }
        return channels;
    }

    /**
     * An empty excludeChannel or no other eligible platform gives null.
     */
    public static String pickRandomChannel(String excludeChannel) {
        if (DeviceInfoUtils.isNullOrEmpty(excludeChannel)) {
            return null;
        }

        traceCheck(7075757008268392666L, false);
        List<String> channelList = getOtherChannels(excludeChannel);
        if (channelList.size() == 0) {
            return null;
        }

        traceStep(true, 2465169155405890680L, -1768536882);
        return pickRandom(channelList);
    }

    /**
     * Platform-wide ids for the first platform whose channel matches, rotated through
     * getAdIdFromList; the AdInfo is built even when the id comes back null. It is reached from
     * getAd and buildAdForPosition only after they have found the config.
     */
    private static AdInfo buildChannelAd(String channel, int type) {
        log("");
        AdInfo info = null;

        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        List<AdConfigBean.PlatformBean> platforms = config.getPlatform();
        if (platforms != null && platforms.size() > 0) {
            AdConfigBean.PlatformBean platform = null;
            for (AdConfigBean.PlatformBean p : platforms) {
                traceCheck(292317153353663205L, false);
                if (p.getChannel().equals(channel)) {
                    platform = p;
                    break;
                }
            }

            if (platform != null) {
                traceCheck(4591844154571135268L, false);
                switch (type) {
                    case 0:
                        log("");
                        info = new AdInfo(
                                getAdIdFromList(channel, platform.getFeed(), type),
                                channel,
                                platform.getFeedRenderType()
                        );
                        break;
                    case 1:
                        info = new AdInfo(
                                getAdIdFromList(channel, platform.getSplash(), type),
                                channel,
                                platform.getSplashRenderType()
                        );
                        traceCheck(7014180923942571463L, true);
                        break;
                    case 2:
                        traceCheck(-476882910220702361L, false);
                        info = new AdInfo(
                                getAdIdFromList(channel, platform.getBanner(), type),
                                channel,
                                platform.getBannerRenderType()
                        );
                        break;
                    case 3:
                        info = new AdInfo(
                                getAdIdFromList(channel, platform.getInteraction(), type),
                                channel,
                                platform.getInteractionRenderType()
                        );
                        break;
                    case 4:
                        info = new AdInfo(
                                getAdIdFromList(channel, platform.getReward(), type),
                                channel,
                                platform.getRewardRenderType()
                        );
                        break;
                    case 5:
                        info = new AdInfo(
                                getAdIdFromList(channel, platform.getFullscreen(), type),
                                channel,
                                platform.getFullscreenRenderType()
                        );
                        log("");
                        break;
                    case 7:
                        info = new AdInfo(
                                getAdIdFromList(channel, platform.getInteractionfull(), type),
                                channel,
                                platform.getInteractionfullRenderType()
                        );
                        break;
                    default:
                        traceCheck(3647288599707235890L, true);
                        break;
                }
            }
        }
        traceCheck(-6029179174933128764L, true);
        return info;
    }

    /**
     * Rotation comes first: the stored index for this type walks getNewPriority, and when it
     * yields nothing the weighted pick over the type's weights decides. A null or empty channel
     * gives null.
     */
    private static AdInfo pickPriorityAd(int type) {
        traceCheck(4570229396208887109L, false);
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        AdConfigBean.PriorityBean priority = findPriority(config.getPriority(), type);
        AdInfo info = null;
        if (priority != null) {
            traceStep(false, 9194137324158287312L, 141995462);
            String next = nextPriorityChannel(priority, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            // null covers both a used-up list and a number that typeToChannel does not know.
            if (next == null) {
                traceCheck(5078278044825505707L, false);
                next = pickWeightedKey(buildWeightMap(priority));
            }
            log("");
            if (next != null && !next.equals("")) {
                info = buildChannelAd(next, type);
            }
        }
        traceCheck(4424936185198476424L, true);
        return info;
    }

    /**
     * The first priority entry whose type equals type; with none, pickPriorityAd returns null.
     */
    private static AdConfigBean.PriorityBean findPriority(List<AdConfigBean.PriorityBean> priorities, int type) {
        traceCheck(-3033522187975673932L, true);
        if (priorities != null && priorities.size() > 0) {
            for (AdConfigBean.PriorityBean priority : priorities) {
                if (priority.getType() == type) {
                    return priority;
                }
            }
        }
        return null;
    }

    // Builds channel weights; when no weight is positive, non-negative channels get a default value.
    private static HashMap<String, String> buildWeightMap(AdConfigBean.PriorityBean priority) {
        // With any positive weight, only the positive ones enter, as decimal strings: getCsj 3 and
        // getGdt 1 give two entries, 3 and 1. The default branch runs only when all seven are 0 or
        // below and leaves out the negative ones, so all negative gives an empty map.
        HashMap<String, String> weights = new HashMap<>();
        if (priority.getCsj() <= 0 && priority.getGdt() <= 0) {
            traceCheck(1895742376192906988L, true);
            if (priority.getDk() <= 0 && priority.getOfficial() <= 0 &&
                    priority.getTo() <= 0 && priority.getKs() <= 0) {
                log("");
                if (priority.getOw() <= 0) {
                    traceCheck(1375881048573947269L, false);
                    if (priority.getCsj() >= 0) {
                        weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getGdt() >= 0) {
                        log("");
                        weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getDk() >= 0) {
                        weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    traceStep(true, -3913648125348714556L, -1697807633);
                    if (priority.getOfficial() >= 0) {
                        weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (priority.getTo() >= 0) {
                        log("");
                        weights.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    if (priority.getKs() >= 0) {
                        weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    log("");
                    if (priority.getOw() >= 0) {
                        weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    traceStep(false, 2783882139257303874L, 2028379764);
                    return weights;
                }
            }
        }
        if (priority.getCsj() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getCsj());
        }
        traceCheck(-4014925625185961430L, true);
        if (priority.getGdt() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getGdt());
        }
        if (priority.getDk() > 0) {
            traceStep(false, -4765385892976960328L, 1148152671);
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getDk());
        }
        if (priority.getOfficial() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getOfficial());
        }
        log("");
        if (priority.getTo() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getTo());
        }
        if (priority.getKs() > 0) {
            traceStep(false, -5160923455443173345L, -1283185845);
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getKs());
        }
        if (priority.getOw() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getOw());
        }
        traceStep(false, 2783882139257303874L, 2028379764);
        return weights;
    }

    // Weighted random choice: each key appears (weight + 1) times in the pool.
    public static String pickWeightedKey(Map<String, String> weights) {
        // Example: weights A 2 and B 0 build the pool A, A, A, B, so A wins 3 times in 4. An empty
        // map gives null; every weight must parse as an integer, and if every weight is negative
        // the pool is empty and nextInt throws.
        traceCheck(-6749201960377540976L, false);
        String selectedKey = null;
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> keyPool = new ArrayList<>();
            for (String key : keys) {
                String weightStr = weights.get(key);
                Objects.requireNonNull(weightStr);
                int weight = Integer.parseInt(weightStr);
                log("");
                for (int i = 0; i <= weight; i++) {
                    keyPool.add(key);
                }
            }
            Random random = new Random();
            int randomIndex = random.nextInt(keyPool.size());
            log("");
            selectedKey = keyPool.get(randomIndex);
        }
        return selectedKey;
    }

    /**
     * Looks up the style and chance for channel in the position's getOriginalities; a missing
     * config, position or channel gives 0.
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        int result = 0;
        traceStep(true, -1146263095048373527L, -219986292);
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        if (config == null) {
            return result;
        }
        AdConfigBean.PositionBean position = findPosition(config.getPosition(), positionCode);
        if (position != null) {
            traceStep(true, 2702542549969545885L, 2128686579);
            if (channel != null) {
                int chance = 0;
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    result = position.getOriginalities().getCsjStyle();
                    chance = position.getOriginalities().getCsj();
                } else {
                    log("");
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = position.getOriginalities().getGdtStyle();
                        chance = position.getOriginalities().getGdt();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        traceCheck(2552156068992769745L, true);
                        result = position.getOriginalities().getDkStyle();
                        chance = position.getOriginalities().getDk();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = position.getOriginalities().getOfficialStyle();
                        traceCheck(5570801364887084041L, false);
                        chance = position.getOriginalities().getOfficial();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result = position.getOriginalities().getToStyle();
                        chance = position.getOriginalities().getTo();
                    } else {
                        traceStep(true, -8706057073005946881L, -618972206);
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            result = position.getOriginalities().getKsStyle();
                            chance = position.getOriginalities().getKs();
                        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            result = position.getOriginalities().getOwStyle();
                            traceCheck(4724382610069428489L, false);
                            chance = position.getOriginalities().getOw();
                        }
                    }
                }
                // Math.random() * 100 cast to int lies in 0 to 99, so a chance of 30 keeps the
                // style when the draw is 0 to 29, 30 times in 100; a chance of 100 or more always
                // keeps it, and 0 never does.
                log("");
                // The style applies with a probability of chance percent.
                if (chance > 0 && chance > (int) (Math.random() * 100.0)) {
                    traceStep(false, 2815864643272645882L, 270073123);
                } else {
                    result = 0;
                }
            }
        }
        return result;
    }

    /**
     * traceStep, traceCheck and log have no side effects and their results are ignored everywhere,
     * so these calls change no choice made in this class.
     */
    public static String traceStep(boolean condition, long tag, int position) {
        return "";
    }

    public static String traceCheck(long sourceId, boolean shouldReport) {
        return "";
    }

    public static void log(String title) {

    }
}
