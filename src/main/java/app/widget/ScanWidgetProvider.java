/*
 * A home-screen widget provider whose five tap areas each launch LaunchRedirectActivity with a
 * bundle naming a jump type and an identify type. It also requests pinning and tracks whether a
 * widget exists. onUpdate builds the RemoteViews and applies them to every widget id, using
 * buildLaunchIntent for each PendingIntent. onEnabled and onDisabled write a shared-preference
 * flag that isWidgetAdded reads. requestPinWidget asks the launcher to pin the widget, with the
 * broadcast from createPinIntent as its callback, and onReceive recognises that broadcast to show
 * a toast and send a statistics event.
 */
package app.widget;

import com.chicken.laifulucky.R;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.camera.LaunchRedirectActivity;

import vch.qqf.common.QfqStatistics;

public class ScanWidgetProvider extends AppWidgetProvider {
    private final String tag;
    private ComponentName widgetComponent;
    private RemoteViews remoteViews;    //声明一个远程加载布局对象
    private String pinAction;

    public ScanWidgetProvider() {
        isDebug();
        tag = "ScanAppWidget";
    }

    //更新桌面小组件
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        isDebug();

        //创建RemoteViews对象
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanWidgetProvider.class);
        isDebug();

        // Each area has its own request code (100, 200, 201, 202, 300). The intents differ only in
        // extras, which PendingIntent matching ignores, so a shared code would let
        // FLAG_UPDATE_CURRENT overwrite one area's extras with another's.
        PendingIntent pendingCameraIntent = buildLaunchIntent(context, 100, 1, -1);
        //监听点击事件
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingCameraIntent);

        PendingIntent pendingTranslateIntent = buildLaunchIntent(context, 200, 2, 2);
        isDebug();
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingTranslateIntent);

        PendingIntent plantIntent = buildLaunchIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantIntent);
        isDebug();

        PendingIntent animalIntent = buildLaunchIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalIntent);

        // The whole-widget area passes -1 for both the jump type and the identify type.
        PendingIntent parentIntent = buildLaunchIntent(context, 300, -1, -1);
        isDebug();
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parentIntent);

        // 通过RemoteViews更新小部件
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        isDebug();
    }

    private PendingIntent buildLaunchIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent intent = new Intent(context, LaunchRedirectActivity.class);
        isDebug();

        Bundle dataBundle = new Bundle();
        dataBundle.putInt("jumpType", jumpType);
        dataBundle.putInt("IDENTIFY_TYPE", identifyType);
        isDebug();
        intent.putExtra("source", "appWidget");
        // The jump type and identify type travel in a nested bundle under "dataBundle", next to a
        // "source" extra of "appWidget".
        intent.putExtra("dataBundle", dataBundle);
        if (context == null)
            return null;
        isDebug();
        // FLAG_IMMUTABLE is added from Android 12 (API 31), where every PendingIntent must declare
        // its mutability.
        return PendingIntent.getActivity(context,
                requestCode,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        isDebug();
        // Called when the first widget of this provider is placed; sets the flag that
        // isWidgetAdded reads.
        SPUtils.getInstance().put(KEY_IS_ADDED, true);
    }

    private static final String KEY_IS_ADDED = "IS_ADDED_WIDGET";

    /**
     * Sets the flag when the manager reports any widget ids, then returns the stored flag. With no
     * ids, the result is whatever onEnabled or onDisabled last stored, or false by default.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        isDebug();
        if (appWidgetManager != null) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, ScanWidgetProvider.class));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put(KEY_IS_ADDED, true);
            }
        }
        isDebug();
        return SPUtils.getInstance().getBoolean(KEY_IS_ADDED, false);
    }


    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        isDebug();
        String msg = "packName--->" + packName;
        // The action is built from the package name so onReceive can match it, and the explicit
        // component sends it only to this provider.
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, ScanWidgetProvider.class));
        isDebug();
        if (context == null)
            return null;
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        isDebug();
        // onUpdate also uses request code 300, but that is an activity PendingIntent, so the two
        // don't collide with this broadcast.
        return PendingIntent.getBroadcast(context, 300, intent, flags);
    }

    /**
     * 在未添加桌面组件时，可以请求添加小组件
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            isDebug();

            // Pinning needs API 26 and a launcher that supports it. Otherwise a toast asks the
            // user to add the widget by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                String msg = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                ComponentName componentName = new ComponentName(context, ScanWidgetProvider.class);
                //点击按钮是否固定到屏幕，ok是正式添加，cancel是取消添加
                //在onReceive方法中监听
                isDebug();
                // The callback broadcast is sent when the widget is pinned, and onReceive handles
                // it.
                appWidgetManager.requestPinAppWidget(componentName, null, createPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception ex) {
            // Failures are logged and swallowed, so the caller gets no signal.
            ex.printStackTrace();
            Log.e("TAG", "e" + ex.getMessage());
            return;
        }
        isDebug();
    }


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        isDebug();
        // Called when the last widget is removed; clears the flag.
        SPUtils.getInstance().put(KEY_IS_ADDED, false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to onUpdate, onEnabled and the other
        // callbacks before the pin check runs.
        super.onReceive(context, intent);
        isDebug();
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();     //获取action
            String msg = "action--->" + action;
            if (StringUtils.isEmpty(pinAction)) {
                isDebug();
                // Built lazily because the package name needs a Context.
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            if (action.equals(pinAction)) {     //判断当前进行的是否为固定动作
                ToastUtils.showShort("添加成功");
                isDebug();
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
            }
        }
        isDebug();
    }

    public static boolean isDebug() {
        return false;
    }

}
