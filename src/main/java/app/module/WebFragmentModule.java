/*
 * Navigation module backed by a web page. createFragment builds a CommonWebFragment from the
 * configured URL and ext map, and init turns preloading on when the config leaves it at -1.
 * onModuleSelected opens the URL in a separate activity when the config's action is 1. Subclasses
 * can override getActivityClass to route that launch through their own activity; otherwise
 * ActivityHooks.launchWebPage handles it.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.view.CommonWebFragment;

import java.util.Map;

import ads.shared.StringDecoder;

import app.core3.ActivityLauncher;
import app.core3.ActivityHooks;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        checkpointId();
        // An empty URL yields no fragment, so nothing is shown for this module.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        checkpointId();
        Bundle arguments = buildArguments(url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        checkpointId();
        // -1 is treated as unset and becomes 1; any explicit value from the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean fromOnResume, boolean fromFuture) {
        super.onModuleSelected(context, fromOnResume, fromFuture);
        checkpointId();
        int action = config.getAction();
        // Only action 1 with an Activity context launches anything; other cases only run the
        // superclass selection.
        if (action == 1 && context instanceof Activity) {
            String ext = QfqStringUtil.toJson(config.getExt());
            // This class returns null here, so it always takes the ActivityHooks path. A subclass
            // returning a class gets an explicit Intent carrying the URL and the ext JSON.
            if (getActivityClass() != null) {
                checkpointId();
                Bundle args = new Bundle();
                args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
                args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
                Intent intent = new Intent(context, getActivityClass());
                markCheckpoint();
                intent.putExtras(args);
                ActivityLauncher.startActivity(context, intent);
            } else {
                ActivityHooks.launchWebPage((Activity) context, 0, config.getUrl(), ext);
            }
        }
        markCheckpoint();
    }

    public Class getActivityClass() { return null; }

    /**
     * Modifies the config's ext map in place. When the map is non-empty and lacks the dark-theme
     * key, config.isDarkTheme() is added, so it also appears in the JSON. A null or empty map is
     * left alone, and the JSON extra is added only when serialization gives non-empty text.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        markState(false, true);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
            }
        }
        markCheckpoint();
        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
        markCheckpoint();
        return bundle;
    }

    public static void markCheckpoint() {}

    /**
     * Returns a fixed number; markCheckpoint and markState do nothing.
     */
    public static int checkpointId() {
        return 104929736;
    }

    public static void markState(boolean first, boolean second) {}
}
