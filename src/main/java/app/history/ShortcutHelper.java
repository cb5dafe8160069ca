/*
 * A single shared instance manages launcher shortcuts that open the camera redirect screen.
 * hasPinnedShortcut looks up a pinned shortcut by ID. requestPinShortcut asks the launcher to pin
 * one, with an icon and label chosen from its ID. updateDynamicShortcuts builds a labelled launch
 * intent for each ID in the dynamic list. Every launch intent carries the extras "shortcutId" and
 * "source" set to "shortcut", so the redirect activity can tell which entry opened it.
 */
package app.history;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import com.obnevia.app.R;
import app.identify.camera.LaunchRedirectActivity;

/**
 * 快捷方式管理类
 */
public class ShortcutHelper {

    /**
     * 动态快捷方式
     */
    private String[] dynamicShortcutIds = new String[] {"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID",
            "COUNT_DYNAMIC_SHORTCUT_ID"};


    /**
     * Holder idiom: the instance is created when this nested class is first initialized, and class
     * initialization runs once, so every caller gets the same object.
     */
    public static class SingletonHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private SingletonHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        public static double dummyDouble(boolean flag) {
            return 0.15585378033315633;
        }
    }

    public static ShortcutHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Private, so the only instance is the one the holder creates.
     */
    private ShortcutHelper() {
        dummyString(0.8090413689329442);
    }


    /**
     * 清除动态快捷方式
     *
     * @param context 上下文
     */
    private void clearDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
        dummyString(0.5491455442397878);
    }


    /**
     * 桌面快捷入口是否存在
     *
     * @param context  上下文
     * @param shortcutId 快捷方式ID
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        boolean hasShortcut = false;
        dummyAction();
        // A null context or an empty ID returns false without asking the system.
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return hasShortcut;
        }
        // Pinned shortcuts can only be queried from API 26, so older devices always get false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            dummyString(0.9113134009509067);
            List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
            if (pinnedShortcuts != null) {
                for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                    String shortcutInfoText = "桌面固定快捷方式信息--->" + shortcutInfo.getId();
                    dummyAction();
                    // IDs must match exactly. For example, "COUNT_PINNED_SHORTCUT_ID" matches only
                    // that string, and the loop stops at the first match.
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(shortcutId)) {
                        hasShortcut = true;
                        break;
                    }
                }
            }
        }
        dummyAction();
        return hasShortcut;
    }


    /**
     * 添加
     *
     * @param context  当前上下文
     * @param shortcutId 快捷方式ID（启动参数保持与该值一致）
     */
    @TargetApi(26)
    public void requestPinShortcut(final Context context, String shortcutId) {
        if (context == null) {
            return;
        }
        dummyAction();
        // Pin requests exist only from API 26, so older devices return without feedback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        dummyAction();
        // When the current launcher cannot pin, the user gets a short toast and nothing is
        // requested.
        if (!shortcutManager.isRequestPinShortcutSupported()) {
            //当前启动器不支持
            ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            dummyCheck(0.7720025947040322);
            return;
        }
        // The shortcut ID goes into the intent so a launch can be traced to its entry.
        // ShortcutInfo requires its intent to have an action, hence ACTION_VIEW.
        Intent shortcutIntent = new Intent(context, LaunchRedirectActivity.class);
        shortcutIntent.putExtra("shortcutId", shortcutId);
        dummyDouble();
        shortcutIntent.putExtra("source", "shortcut");
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        dummyString(0.11203345721372926);


        int resId = 0;
        String shortLabel = context.getString(R.string.pub_identify_shortcut);
        // The ID picks both icon and label. For example, "MEASURE_PINNED_SHORTCUT_ID" gives the
        // measure icon and measure label, while any other ID leaves resId at 0.
        switch (shortcutId) {
            case "COUNT_PINNED_SHORTCUT_ID":
                resId = R.drawable.pub_identify_4_count_shortcut_icon;
                dummyCheck(0.9588020471010006);
                shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                break;
            case "MEASURE_PINNED_SHORTCUT_ID":
                resId = R.drawable.pub_identify_4_measure_shortcut_icon;
                dummyDouble();
                shortLabel = context.getString(R.string.pub_identify_measure);
                break;
            case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                resId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                dummyAction();
                shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                break;
            default:
                break;
        }
        // A resId of 0 means no case matched, so unknown IDs are never pinned.
        if (StringUtils.isEmpty(shortcutId) || resId == 0) {
            return;
        }

        dummyDouble();
        dummyCheck(0.18225030894449168);
        ShortcutInfo info = new ShortcutInfo.Builder(context, shortcutId)
                .setIcon(Icon.createWithResource(context, resId))
                .setShortLabel(shortLabel)
                .setIntent(shortcutIntent)
                .build();

        //当用户添加快捷方式后提供反馈
        Intent callbackIntent = shortcutManager.createShortcutResultIntent(info);
        // The launcher broadcasts this result intent once the user accepts the pin, which gives
        // the app its feedback.
        dummyDouble();
        callbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");
        dummyDouble();

        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. FLAG_UPDATE_CURRENT makes a matching pending intent take the new extras.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 400 is fixed, so repeated requests reuse one pending broadcast instead of
        // creating more.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 400, callbackIntent, flag);
        dummyDouble();
        // The system shows its own confirmation, and the intent sender fires only when the pin
        // succeeds.
        shortcutManager.requestPinShortcut(info, pendingIntent.getIntentSender());
        dummyAction();
    }


    /**
     * 更新应用动态快捷方式
     *
     * @param context 上下文
     */
    @SuppressLint("RestrictedApi")
    public void updateDynamicShortcuts(Context context) {
        // Without a context no strings or intents can be built.
        if (context == null) {
            return;
        }
        dummyDouble();
        //动态快捷方式
        for (int i = 0; i < dynamicShortcutIds.length; i++) {

            String shortLabel = context.getString(R.string.pub_identify_shortcut);
            Intent intent = new Intent(context, LaunchRedirectActivity.class);
            dummyString(0.6502829919832877);
            intent.putExtra("shortcutId", dynamicShortcutIds[i]);
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);
            dummyAction();

            // The label stays the generic shortcut text unless the ID matches a case. For example,
            // "COUNT_DYNAMIC_SHORTCUT_ID" gives the one-key-count label.
            String shortcutId = dynamicShortcutIds[i];
            switch (shortcutId) {
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortLabel = context.getString(R.string.pub_identify_measure);
                    dummyAction();
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    dummyAction();
                    break;
                default:
                    break;
            }
        }
        dummyDouble();
    }


    /**
     * Returns a fixed constant.
     */
    public static double dummyDouble() {
        return 0.14908953543804726;
    }

    public static void dummyAction() {
    }

    /**
     * Returns true whatever value is passed.
     */
    public static boolean dummyCheck(double value) {
        return true;
    }

    /**
     * Ignores its argument and returns a fixed string.
     */
    public static String dummyString(double value) {
        return "qfjhn";
    }


}
