/*
 * Base for androidx.startup initializers that need the SDK info. Every created initializer is
 * registered in a static list, and notifySdkInitSuccess stores the info and calls
 * onQfqSdkInitSuccess on each one. An initializer created after that call gets the stored info at
 * once in create, so each instance hears of start-up whichever happens first. create always
 * returns null, and no dependencies are declared.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the app's SDK initializers (androidx.startup). Each created initializer is told through
 * {@link #onQfqSdkInitSuccess(QfqSdkInfo)} when the SDK has started; the privacy confirmation is
 * recorded by {@link #notifyPrivacyConfirm()}.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo startedSdkInfo;

    @Override
    public T create(Context context) {
        QfqSdkInfo info;
        // Adding and reading under the same lock that notifySdkInitSuccess uses to set and copy
        // means each instance is notified exactly once per notify call, never missed and never
        // twice; callbacks run outside the lock.
        synchronized (initializers) {
            initializers.add(this);
            info = startedSdkInfo;
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        List<QfqBaseInitializer<?>> created;
        synchronized (initializers) {
            startedSdkInfo = sdkInfo;
            created = new ArrayList<>(initializers);
        }
        // QfqService gets the info before any initializer callback runs, so callbacks that read it
        // from the service find it set.
        QfqService.getInstance().setSdkInfo(sdkInfo);
        for (QfqBaseInitializer<?> initializer : created) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }
}
