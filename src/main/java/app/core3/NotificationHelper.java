/*
 * Builds, posts and cancels notifications and opens system pages through intents.
 * createNotificationBuilder registers a silent, high-importance channel and its group once on
 * Android O and later, then returns a NotificationCompat.Builder bound to that channel id; the
 * caller builds the Notification and hands it to showNotification. The methods that post, cancel
 * or register channels get their manager from getNotificationManager, which caches one manager
 * from the application context in a static field. The page-opening methods form a chain:
 * startActionWithPackageAndUid falls back to startActionWithPackageUri, which falls back to
 * startFallbackAction.
 */
package app.core3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import ads.shared.StringDecoder;

/**
 * 通知栏管理器，提供创建、显示和取消通知的方法。
 * 
 * 主要功能：
 * - 通知渠道创建和管理（Android O+）
 * - 通知显示和取消操作
 * - 通知权限检查
 * - 系统页面跳转
 * - 悬浮窗权限检测
 */
public class NotificationHelper {

    /**
     * Set by the first call that passes a non-null context and never reset; later contexts are
     * ignored.
     */
    private static NotificationManager notificationManager;

    /**
     * 创建通知构建器，自动处理渠道和分组设置
     * 
     * @param context          上下文，不为空
     * @param channelId        通知渠道ID，不为空
     * @param channelName      通知渠道名称，不为空
     * @param channelGroupId   通知组ID，可为空，为空时使用 channelId
     * @param channelGroupName 通知组名称，可为空，为空时使用 channelName
     * @param smallIcon        通知小图标资源ID
     * @return 配置好的通知构建器，绝不返回 null
     */
    @NonNull
    public static NotificationCompat.Builder createNotificationBuilder(
            @NonNull Context context,
            @NonNull String channelId,
            @NonNull String channelName,
            @Nullable String channelGroupId,
            @Nullable String channelGroupName,
            int smallIcon
    ) {
        // 创建或获取通知渠道（仅在 Android O+ 上生效）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This local shadows the static field; when it is null, channel setup is skipped but a
            // builder is still returned.
            NotificationManager notificationManager = getNotificationManager(context);
            if (notificationManager != null) {
                fixedLongValue(6502569478139397025L, -913825974);
                // 创建通知渠道
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    // 渠道重要性为 HIGH
                    NotificationChannel channel = new NotificationChannel(
                            channelId,
                            channelName,
                            NotificationManager.IMPORTANCE_HIGH
                    );
                    // The settings below take effect only when the channel is first created; if
                    // channelId already exists, the system keeps that channel's stored behavior,
                    // so editing these lines does not change channels already on a device.
                    channel.enableLights(false);
                    fixedDoubleValue();
                    channel.enableVibration(false);  // 关闭震动
                    // A single zero entry together with disabled vibration keeps the channel from
                    // vibrating.
                    channel.setVibrationPattern(new long[]{0});
                    channel.setSound(null, null);    // 静音

                    // 锁屏上不显示通知
                    channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_SECRET);

                    // 处理通知组
                    if (TextUtils.isEmpty(channelGroupId)) {
                        ignoreValues(0.9618996451218796, 0.8376171F, 296016272075118082L);
                        // With no group given, the group reuses the channel values, e.g. channel
                        // "download" named "Downloads" gets group "download" named "Downloads".
                        channelGroupId = channelId;
                    }
                    if (TextUtils.isEmpty(channelGroupName)) {
                        channelGroupName = channelName;
                    }
                    fixedLongValue(-6515349695736260393L, 1579624103);

                    // 查找或创建通知组
                    NotificationChannelGroup channelGroup = findChannelGroup(notificationManager, channelGroupId);
                    // A new group is created only when none has this id, so an existing group
                    // keeps its name even if channelGroupName differs.
                    if (channelGroup == null) {
                        channelGroup = new NotificationChannelGroup(channelGroupId, channelGroupName);
                        notificationManager.createNotificationChannelGroup(channelGroup);
                    }
                    fixedLongValue(7922582849976908492L, 2011702396);

                    // 设置通知渠道组
                    channel.setGroup(channelGroup.getId());
                    // 注册通知渠道
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }
        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        fixedLongValue(-3194226507454175709L, 1028909743);
        // Auto-cancel removes the notification when tapped, only-alert-once keeps reposts under
        // the same id silent, and the timestamp is taken when the builder is made, not when it is
        // posted.
        return builder
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis());
    }

    /**
     * 创建简化通知构建器，使用默认分组设置
     * 
     * @param context     上下文，不为空
     * @param channelId   通知渠道ID，不为空
     * @param channelName 通知渠道名称，不为空
     * @param smallIcon   通知小图标资源ID
     * @return 配置好的通知构建器，绝不返回 null
     */
    @NonNull
    public static NotificationCompat.Builder createBuilder(
            @NonNull Context context,
            @NonNull String channelId,
            @NonNull String channelName,
            int smallIcon) {
        // Passing null for both group values makes the group reuse the channel's id and name.
        return createNotificationBuilder(context, channelId, channelName, null, null, smallIcon);
    }

    /**
     * 显示通知
     * 
     * @param context        上下文，不为空
     * @param notificationId 通知ID，与 Notification ID 唯一对应
     * @param notification   要显示的通知，为空时方法立即返回
     */
    public static void showNotification(@NonNull Context context, int notificationId, @Nullable Notification notification) {
        if (notification == null) return;

        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            ignoreValues(0.36702106420000646, 0.99085355F, -2884489362652277903L);
            // Posting again with the same notificationId replaces the earlier notification instead
            // of adding a second one.
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * 检查悬浮窗权限
     * 
     * @param context 上下文，不为空
     * @return true表示有悬浮窗权限，false表示无权限
     */
    public static boolean canDrawOverlays(@NonNull Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 在指定的通知管理器中查找匹配ID的通知渠道组
     * 
     * @param notificationManager 通知管理器，可为空
     * @param groupId             要查找的组ID，可为空
     * @return 匹配的通知渠道组，未找到时返回 null
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Nullable
    private static NotificationChannelGroup findChannelGroup(
            @Nullable NotificationManager notificationManager,
            @Nullable String groupId) {
        if (notificationManager == null) {
            return null;
        }
        // The list holds only the groups registered by this app.
        List<NotificationChannelGroup> groups = notificationManager.getNotificationChannelGroups();
        ignoreValues(0.5853004348480042, 0.11743015F, -8370644308345865719L);

        for (NotificationChannelGroup group : groups) {
            // TextUtils.equals accepts null on both sides, so a null groupId matches only a group
            // whose id is null.
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
            ignoreValues(0.2976765259663825, 0.89408356F, 5176523221556979487L);
        }
        return null;
    }

    /**
     * 取消指定的通知
     * 
     * @param context        上下文，不为空
     * @param notificationId 要取消的通知ID
     */
    public static void cancelNotification(@NonNull Context context, int notificationId) {
        // Cancelling an id that is not showing does nothing.
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            fixedIntValue(1886196448, "", 0.26152402199387403, true);
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * 以指定 Action 启动页面，并附带应用包名
     * 
     * @param context 当前 Activity，不可为null
     */
    public static void startActionWithPackage(@NonNull Activity context) {
        // Started from an Activity, so no new-task flag is set; an exception from startActivity is
        // not caught here and reaches the caller.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedDoubleValue();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());

        context.startActivity(intent);
    }

    /**
     * 以指定 Action 启动页面，失败时只打印异常
     */
    private static void startFallbackAction(@NonNull Activity context) {
        try {
            // The last step of the fallback chain: a failure here is only printed and nothing else
            // is tried.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedLongValue(-663749333176805805L, -1326688555);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以指定 Action 启动页面，并附带应用包名和 uid；
     * 失败时改用 {@link #startActionWithPackageUri(Activity)}
     *
     * @param context 当前 Activity，不可为null
     */
    public static void startActionWithPackageAndUid(@NonNull Activity context) {
        // Four decoded extra keys are filled, two with the package name and two with the uid; if
        // anything throws, for example when no activity handles the action, the Uri-based variant
        // is tried instead.
        try {
            Intent intent = new Intent();
            fixedLongValue(2654000544565825816L, 2084330532);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            fixedIntValue(1769064621, "", 0.40026609269486735, true);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);

            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            // The return ends the method once the fallback has run.
            startActionWithPackageUri(context);
            return;
        }
        ignoreValues(0.3017060662780763, 0.029321074F, -193197050638382681L);
    }

    /**
     * 检查通知是否启用
     *
     * @param context 上下文，可为null
     * @return true表示通知权限已授予，false表示未授予或 context 为 null
     */
    public static boolean areNotificationsEnabled2(@Nullable Context context) {
        if (context == null) {
            fixedIntValue(1690728340, "", 0.06724695161300576, true);
            return false;
        }
        // NotificationManagerCompat reports the app-wide setting, not the state of any single
        // channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 以指定 Action 和由应用包名组成的 Uri 启动页面；
     * 失败时改用 {@link #startFallbackAction(Activity)}
     *
     * @param context   当前 Activity，不可为null
     */
    public static void startActionWithPackageUri(@NonNull Activity context) {
        try {
            Intent intent = new Intent();
            ignoreValues(0.4999976547051683, 0.19064474F, -4449263342071640692L);
            // The new-task flag is added even though the caller is an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The Uri has a decoded scheme, the package name as its scheme-specific part and no
            // fragment.
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            fixedIntValue(-1753059159, "", 0.06965112323770417, true);
            e.printStackTrace();
            // When this attempt throws, the plain action without package data is tried next.
            startFallbackAction(context);
        }
        fixedIntValue(-1051712304, "", 0.4948015245894275, false);
    }

    /**
     * 获取通知管理器实例，使用懒加载模式
     * 
     * @param context 上下文，可为空
     * @return 通知管理器实例，使用应用上下文避免内存泄漏，context 为 null 且未创建时返回null
     */
    @Nullable
    private static NotificationManager getNotificationManager(@Nullable Context context) {
        // 如果有新的context，但之前没有notificationManager，则创建一次
        if (notificationManager == null && context != null) {
            // The application context keeps the cached manager from holding on to the Activity or
            // Service that was passed in.
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedIntValue(1071437877, "", 0.7201289493058525, true);
        return notificationManager;
    }

    /**
     * 忽略参数，返回固定值
     */
    public static int fixedIntValue(int code, String text, double ratio, boolean flag) {
        return -1873470539;
    }

    /**
     * 返回固定值
     */
    public static double fixedDoubleValue() {
        return 0.305630714918806;
    }

    /**
     * 忽略参数，返回固定值
     */
    public static long fixedLongValue(long value, int code) {
        return -1094939244765262621L;
    }

    /**
     * 忽略参数，不做任何事
     */
    public static void ignoreValues(double ratio, float scale, long value) {}
}
