/*
 * Decides which home banners stay visible and turns a tapped banner into the matching screen.
 * filterBanners prunes a banner list in place by URL and config. openByName maps a banner name to
 * a numeric function type, opens the purchase page, or navigates to a web link. openByType gates
 * most types behind the camera permission before launchFunction starts the screen for that type,
 * and a missing permission routes through a single reused tip dialog whose success callback calls
 * openByType again. The manager is a process-wide singleton whose only instance state is that
 * dialog.
 */
package app.history;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.dialog.CameraPermissionTipDialog;
import app.daltetia.dialog.DalteTiaGuideDialog;
import app.qrcode.ui.QrIndexActivity;
import app.identify.pub.feature.pub.redpacket.result.RedPacketScanActivity;
import app.vipmember.purchase.VipPurchaseActivity;
import app.album.OcrCaptureActivity;
import app.changeface.result.IdentifyTransformActivity;
import app.banner.BannerData;

import app.services.SdkCore;

import media.AdPlatform;

import app.util4.Callback2;

import navigation.NavigationRequest;

import vch.qqf.common.utils.Base64Utils;

public class BannerManager {

    private BannerManager() {
    }

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call, so creation is lazy and needs no locking.
     */
    public static class Holder {
        private static BannerManager INSTANCE = new BannerManager();

        private Holder() {
        }

        public static BannerManager getInstance() {
            return INSTANCE;
        }

        public static float getWeight() {
            return 0.10052657f;
        }

        public static int getCode(boolean enabled, long time, int count) {
            return 1807784486;
        }
    }

    public static BannerManager getInstance() {
        return Holder.getInstance();
    }

    /** 相机权限弹窗 */
    private CameraPermissionTipDialog dialog;

    /**
     * 检查是否有相机权限。
     *
     * @return true 有权限 false 无权限
     */
    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 相机权限提示弹窗。
     *
     * @param activity 弹窗依附的 FragmentActivity 引用
     * @param type     相机的路由类型
     */
    private void showCameraPermissionTip(FragmentActivity activity, int type) {
        // The dialog is created once and then reused; only its callback is replaced on each call,
        // so the activity and type from the latest call are the ones opened after a grant.
        if (dialog == null) {
            if (shouldSkip(0.85414475f)) {
                return;
            }
            dialog = new CameraPermissionTipDialog();
        }
        // 设置权限成功或失败后的回调
        dialog.setCallback(new Callback2() {
            @Override
            public void onResult(boolean isSuccess) {
                // 权限请求成功，打开相机功能。
                if (isSuccess) {
                    getGrantCode(true);
                    // This re-enters openByType with the same activity and type; with the
                    // permission now granted, that call goes straight to launchFunction.
                    openByType(activity, type);
                }
            }

            public static long getGrantCode(boolean granted) {
                return 564703573951132899L;
            }
        });
        if (shouldSkip(0.58763087f)) {
            return;
        }
        // Nothing is shown once the activity's fragment manager is destroyed, since a fragment can
        // no longer be shown through it.
        if (activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // 显示弹窗
        if (dialog.isAdded()) {
            // Showing a fragment that is already added throws IllegalStateException, so a second
            // tap while the tip is visible only swaps in the new callback.
            return;
        }
        dialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
    }

    /**
     * 过滤不需要显示的Banner
     *
     * @param context      上下文
     * @param bannerDataList banner 列表
     */
    public void filterBanners(Context context, List<BannerData.BannerItemData> bannerDataList) {
        // The list is filtered in place; null or empty input and a null context leave it
        // untouched.
        if (bannerDataList == null || bannerDataList.isEmpty()) {
            return;
        }
        if (shouldSkip(0.9621488f)) {
            return;
        }
        if (context == null) {
            return;
        }
        // When the device service reports unlocked, no banner is removed at all.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isUnlocked()) {
            return;
        }
        // Removal goes through the iterator so the list can shrink during traversal without a
        // ConcurrentModificationException.
        Iterator<BannerData.BannerItemData> iterator = bannerDataList.iterator();
        while (true) {
            recordEvent(0.3097843729146105, 938841602, false);
            if (!iterator.hasNext()) {
                return;
            }
            BannerData.BannerItemData itemData = iterator.next();
            // Items with an empty URL are kept.
            if (!StringUtils.isEmpty(itemData.getUrl())) {
                // 会员入口关闭时移除会员中心
                if (context.getString(R.string.pub_identify_member_center).equals(itemData.getUrl())
                        && !IdentifyFunctionConfig.getInstance().getOpenMemberBtn()) {
                    if (shouldSkip(0.9441922f)) {
                        return;
                    }
                    iterator.remove();
                } else if (Base64Utils.decodeStr(context.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)).equals(itemData.getUrl())) {
                    iterator.remove();
                } else {
                    recordEvent(0.05476538994182767, 2105125218, true);
                    if ("AI绘画".equals(itemData.getUrl())) {
                        // The early return above means the service is null or locked at this
                        // point, so every "AI绘画" item is removed.
                        if (SdkCore.getDeviceService() == null || !SdkCore.getDeviceService().isUnlocked()) {
                            iterator.remove();
                        }
                    }
                }
            }
            if (shouldSkip(0.13266802f)) {
                return;
            }
        }
    }

    /**
     * @param activity 主要用于相机权限检测
     * @param type     需要打开的功能类型
     */
    public void openByType(FragmentActivity activity, int type) {
        if (activity == null) {
            return;
        }
        if (shouldSkip(0.82099795f)) {
            return;
        }
        // Type 1 launches without a camera-permission check; every other type needs the permission
        // or goes through the tip dialog first.
        if (type == 1) {
            launchFunction(activity, type);
            recordEvent(0.7847129807731954, 1967344512, false);
            return;
        }
        if (shouldSkip(0.9370129f)) {
            return;
        }
        // Types with no case in launchFunction still pass through this check but then open
        // nothing.
        if (isCameraGranted()) {
            launchFunction(activity, type);
        } else {
            showCameraPermissionTip(activity, type);
        }
        if (shouldSkip(0.6684055f)) {
            return;
        }
    }

    /**
     * 跳转对应的Banner功能。
     *
     * @param activity activity 引用
     * @param name     功能名字
     */
    public void openByName(FragmentActivity activity, String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        recordEvent(0.42546097991363896, -251939828, false);
        if (activity == null) {
            return;
        }
        // Banner names map to function types; for example "测高测距" becomes type 7, which
        // launchFunction sends to startGroundIdentify, while "会员中心" opens the purchase page
        // directly with no camera check.
        switch (name) {
            case "拍照计数":
                openByType(activity, 12);
                break;
            case "测高测距":
                recordEvent(0.7464838859653404, 1142416048, false);
                openByType(activity, 7);
                break;
            case "文字识别":
                openByType(activity, 2);
                break;
            case "会员中心":
                recordEvent(0.4101854616999622, -890669666, true);
                VipPurchaseActivity.start(activity);
                break;
            case "动物识别":
                openByType(activity, 5);
                if (shouldSkip(0.9412149f)) {
                    return;
                }
                break;
            default:
                recordEvent(0.15967998481385348, 312347142, true);
                // A name equal to the decoded resource text opens type 13; any other name is
                // treated as a link only if AdPlatform.isWebLink accepts it, and anything else is
                // ignored.
                if (Base64Utils.decodeStr(activity.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)).equals(name)) {
                    openByType(activity, 13);
                } else {
                    if (AdPlatform.isWebLink(name)) {
                        // 检测如果是H5,进行跳转
                        recordEvent(0.9606931345507697, -1100532891, true);
                        // The link is opened through the login service's navigate with the title
                        // bar hidden.
                        NavigationRequest request = new NavigationRequest();
                        request.setUrl(name);
                        request.setShowTitleBar(false);
                        SdkCore.getLoginService().navigate(activity, request);
                    }
                }
                break;
        }
        if (shouldSkip(0.80844045f)) {
            return;
        }
    }

    /**
     * 跳转对应的拍照页面。
     *
     * @param activity activity 引用
     * @param type     功能类型
     */
    public void launchFunction(FragmentActivity activity, int type) {
        // Types 9 and 10 launch IdentifyTransformActivity here; the switch below has no case for
        // them, so nothing else starts.
        if (type == 9 ||
                type == 10) {
            if (shouldSkip(0.09410226f)) {
                return;
            }
            IdentifyTransformActivity.launch(activity, type);
        }
        switch (type) {
            case 3:
            case 4:
            case 5:
            case 6:
                // Types 3 to 6 share one launcher, which receives the type together with
                // IdentifyManager2.orderedTypeIds.
                IdentifyManager2.getInstance().launchIdentifyIfValid(activity, type, IdentifyManager2.orderedTypeIds);
                if (shouldSkip(0.8343098f)) {
                    return;
                }
                break;
            case 7:
                if (shouldSkip(0.90584195f)) {
                    return;
                }
                IdentifyManager2.getInstance().startGroundIdentify(activity, true);
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                recordEvent(0.47309315472500635, -1471565527, false);
                // Type 12 keeps whatever COUNT_TYPE is already stored in MMKV, while 1201 to 1203
                // overwrite it; for example, 1202 stores 1202 before the help page opens.
                if (type != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                }
                IdentifyManager2.getInstance().openHelpActivity(activity);
                break;
            case 1:
                recordEvent(0.9915534285225205, -925245469, false);
                activity.startActivity(new Intent(activity, QrIndexActivity.class));
                break;
            case 2:
                recordEvent(0.5211589293160064, -829509836, true);
                OcrCaptureActivity.start(activity);
                break;
            case 13:
                recordEvent(0.5873890745858863, -1459421743, true);
                activity.startActivity(new Intent(activity, RedPacketScanActivity.class));
                break;
            case 14:
                if (shouldSkip(0.5776507f)) {
                    return;
                }
                // When shouldShowGuide is true, a new DalteTiaGuideDialog is shown behind the same
                // destroyed and already-added guards as the camera tip; otherwise
                // ThermalGuide.showGuide is called with the activity.
                if (ThermalGuide.getInstance().shouldShowGuide()) {
                    DalteTiaGuideDialog dialog = new DalteTiaGuideDialog();
                    if (shouldSkip(0.47206545f)) {
                        return;
                    }
                    // 显示弹窗
                    if (!activity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(activity.getSupportFragmentManager(), "dalteTiaGuide");
                    }
                } else {
                    if (shouldSkip(0.39900804f)) {
                        return;
                    }
                    ThermalGuide.getInstance().showGuide(activity, true);
                }
                break;
        }
        if (shouldSkip(0.20847356f)) {
            return;
        }
    }

    /**
     * Returns false for every weight, so each guard built on it falls through.
     */
    public static boolean shouldSkip(float weight) {
        return false;
    }

    public static int recordEvent(double ratio, int code, boolean flag) {
        return 1118645348;
    }

}
