/*
 * Contract for a tab module, plus two registries shared by the whole process: a name-to-class map
 * of modules and a set of activity names. Fields declared in an interface are implicitly public
 * static final. Every caller therefore reads and mutates the same plain HashMap and HashSet
 * instances.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-tab module: built from its config, it owns the page fragment of its tab.
 */
public interface IQfqModule {

    /** Module name (config name) to module class; filled by the module loaders and the app. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Activities before which no hot-start splash is shown. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    void attachFragment(Context context, boolean hidden);

    boolean isShowing();

    void onModuleSelected(Context context, boolean selected, boolean fromUser);

    void statistics(boolean fromUser);
}
