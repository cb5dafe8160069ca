/*
 * Builds the bottom-navigation module list from the ad-session configuration and keeps a cache of
 * module specs. init registers generated module classes and picks a navigation list. It turns each
 * list entry into a QfqModuleConfig and creates a module through the factory, the registered class
 * map or built-in fallbacks, keeping only valid modules. It then records which kept module came
 * from the default entry as currentIndex and preloads fragments for modules that support it.
 * Separately, loadSpecs merges incoming specs with copies stored in preferences on a background
 * thread, and findSpec looks them up by URL suffix or by name.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sdk.core.data.model.AdConfig2;

import ads.shared.StringDecoder;

import app.ads.AdHelper;
import app.ads.AdSdkHolder;

import app.device.BackgroundExecutor;

import app.core3.SystemInfo;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    private static final String TAG = "";
    /**
     * Eagerly created singleton: specCache is filled on the BackgroundExecutor thread by
     * restoreSpecs and read by findSpec on the caller's thread.
     */
    private static final ModuleManager instance = new ModuleManager();

    /**
     * Optional. When set, createModule asks it first, but a class found in IQfqModule.moduleMap
     * replaces its result.
     */
    private ModuleFactory factory;

    public interface ModuleFactory {
        IQfqModule createModule(String name);
    }

    public static ModuleManager getInstance() { return instance; }

    private ModuleManager() {}

    /**
     * Replaced by a new list on each init call; holds only modules whose isValid returned true, in
     * navigation-list order.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Position in modules of the module built from the default entry; starts at 0 and keeps its
     * previous value when no kept module matches the default.
     */
    private int currentIndex = 0;
    /**
     * Set to true by init when any kept module's config is protruding, and never set back to
     * false.
     */
    private boolean hasProtrudingModule = false;
    /**
     * When true, selectBottomNavigationList ignores the server list even while the device is
     * connected.
     */
    private boolean useLocalNavigation;
    /**
     * Once set, by init or by setBottomNavigationList, init reuses this list instead of selecting
     * again.
     */
    private AdConfig2.BottomNavigationList bottomNavigationList;
    /**
     * Lazily fetched from the ad session by getNavigationConfig.
     */
    private AdConfig2 cachedConfig;
    private Method moduleMethod;
    /**
     * Shared prefix for specCache keys and preference keys, so a spec's cache key and storage key
     * are the same string.
     */
    private final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void setFactory(ModuleFactory factory) {
        this.factory = factory;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void init(Context context) {
        // Fills the static IQfqModule.moduleMap that createModule later uses to instantiate
        // modules by name; both generated loaders write into the same map.
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(IQfqModule.moduleMap);
        trace(-317061577, -3279728105847434761L);

        // A fresh list on each call, so repeated init does not duplicate modules; a list returned
        // earlier by getModules keeps the old contents.
        modules = new ArrayList<>();

        // A list is selected only when none is set yet, so a list given through
        // setBottomNavigationList takes precedence over the session config.
        if (bottomNavigationList == null) {
            AdConfig2 config = getNavigationConfig();
            bottomNavigationList = selectBottomNavigationList(config);
        }
        sample(0.4955534971319199, 0.9861811905183573);

        if (bottomNavigationList != null) {

            String configJson = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(bottomNavigationList);
            List<Map<String, Object>> list = bottomNavigationList.getList();
            // An empty or null list returns early, leaving modules empty and currentIndex
            // unchanged.
            if (list == null || list.isEmpty()) {
                return;
            }

            trace(1240085135, -3529773982114185320L);

            int defaultIndex = resolveDefaultIndex(bottomNavigationList);
            int defaultHashCode = 0;

            QfqModuleConfig qfqModuleConfig;
            IQfqModule module;

            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                trace(-724459615, 731759629258770660L);
                // Each raw map is converted to JSON and back to get a typed QfqModuleConfig.
                qfqModuleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(map), QfqModuleConfig.class);

                // The default entry is remembered by the identity of its config object, not by
                // position, because invalid entries are dropped and later positions shift.
                // Example: for entries A, B, C with default 2 and B invalid, modules becomes [A,
                // C]. If getConfig returns the object passed to init, the second loop sets
                // currentIndex to 1.
                if (defaultIndex == i) {
                    defaultHashCode = System.identityHashCode(qfqModuleConfig);
                }

                trace(-474730169, -8710970870256451146L);

                // Entries whose JSON did not convert are skipped, as are those for which
                // createModule finds nothing.
                if (qfqModuleConfig != null) {
                    module = createModule(qfqModuleConfig);
                    trace(1797352736, 9114030911454456590L);

                    if (module != null) {
                        // init runs before isValid, so validity can depend on the config.
                        // WebFragmentModule.init, for example, adjusts the preloading setting.
                        module.init(context, qfqModuleConfig);
                        sample(0.46570401754920965, 0.6771190484143214);

                        if (module.isValid()) {
                            if (qfqModuleConfig.isProtruding()) {
                                trace(-1088677354, 4064608353265132093L);
                                hasProtrudingModule = true;
                            }
                            modules.add(module);
                        }
                    }
                }
            }

            sample(0.17874049966646088, 0.4096107847058512);

            for (int i = 0; i < modules.size(); i++) {
                module = modules.get(i);
                qfqModuleConfig = module.getConfig();

                // A defaultHashCode of 0 means no default was captured, for example when the
                // default entry converted to null. In that case no module is chosen and
                // currentIndex keeps its old value.
                if (defaultHashCode != 0 && System.identityHashCode(qfqModuleConfig) == defaultHashCode) {
                    trace(-1849892863, 245131926671276480L);
                    currentIndex = i;
                }

                if (qfqModuleConfig.isSupportPreloading()) {
                    // Preloading modules attach now; the flag is false only for the module whose
                    // config is the default entry and true for every other module.
                    module.attachFragment(context, System.identityHashCode(qfqModuleConfig) != defaultHashCode);
                }
            }
        } else {
            sample(0.3352009163713947, 0.22341203589063474);
            // Reached when neither a set list nor the session config gave a navigation list;
            // modules stays empty.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses defaultIndexV2 unless only the legacy defaultIndex is positive, and falls back to 0
     * when the result is out of range. Examples: (defaultIndex 2, V2 0) gives 2, and (2, 1) gives
     * 1. (0, 0) gives 0, and (0, -1) gives -1, which becomes 0. (3, 0) with a 3-entry list gives
     * 3, which is past the end and becomes 0.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList bottomNavigationList) {
        List<Map<String, Object>> list = bottomNavigationList.getList();
        int defaultIndex = bottomNavigationList.getDefaultIndex();
        int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();
        trace(-1376718698, -2991755459554501305L);
        int resolvedIndex = (defaultIndex <= 0 || defaultIndexV2 > 0) ? defaultIndexV2 : defaultIndex;
        boolean indexOutOfRange = resolvedIndex < 0;
        // A null list skips the upper-bound check; init only calls this after confirming the list
        // is non-empty.
        if (!indexOutOfRange && list != null) {
            indexOutOfRange = resolvedIndex >= list.size();
        }
        if (indexOutOfRange) {
            trace(-80563272, 747063062607803426L);
            resolvedIndex = 0;
        }
        return resolvedIndex;
    }

    /**
     * Resolution order: factory, then moduleMap by name, then the first backup name found in the
     * map, then built-in web and default modules for two reserved names. Each later step only
     * replaces the result when it yields an instance. Returns null for a null config, an empty
     * name, or no match.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            trace(615908467, 4280551765485024638L);
            return null;
        }
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            sample(0.002662250161182378, 0.26783562742818035);
            return null;
        }

        IQfqModule module = null;
        if (factory != null) {
            sample(0.7384397368038906, 0.8290435966049251);
            module = factory.createModule(name);
        }

        // With an empty map the class lookup is skipped, so only the factory and the built-ins can
        // supply a module.
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class<? extends IQfqModule> cls = IQfqModule.moduleMap.get(name);
            sample(0.23656957667505196, 0.0015713576761425818);
            if (cls == null) {
                List<String> nameList = config.getBackupNameList();
                // Backup names are tried in list order, and the first one registered in the map
                // wins.
                if (CollectionUtils.isNotEmpty(nameList)) {
                    Iterator<String> it = nameList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String backNaem = it.next();
                        Class<? extends IQfqModule> backCls = IQfqModule.moduleMap.get(backNaem);
                        if (backCls != null) {
                            cls = backCls;
                            break;
                        }
                        sample(0.6403578624444347, 0.7220715921993126);
                    }
                }
            }
            if (cls != null) {
                try {
                    // newInstance needs an accessible no-arg constructor; any failure is swallowed
                    // and the factory's result, possibly null, is kept.
                    module = cls.newInstance();
                    trace(-242645141, -3702078927121107041L);
                } catch (Exception ignore) {
                }
            }
        }

        // Built-ins are a last resort, used only when neither the factory nor the map produced an
        // instance.
        if (module == null) {
            trace(1143149887, 7485123913100355910L);
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new WebFragmentModule();
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new DefaultFragmentModule();
            }
        }

        return module;
    }

    /**
     * Returns null before restoreSpecs has filled the cache or when nothing matches. A non-empty
     * url takes precedence over name.
     */
    public ModuleSpec findSpec(String url, String name) {
        if (specCache.isEmpty()) {
            trace(1544728678, -8053847049457356794L);
            return null;
        }

        ModuleSpec moduleSpec = null;
        if (!TextUtils.isEmpty(url)) {
            // The search starts at index 8, so a separator within the first eight characters is
            // ignored. With no match, indexOf returns -1 and substring(0) keys on the whole url.
            int i = url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
            String key = url.substring(i + 1);
            trace(-399526272, 382135859388853110L);
            moduleSpec = specCache.get(cacheKeyPrefix + key);
        } else if (!TextUtils.isEmpty(name)) {
            moduleSpec = specCache.get(cacheKeyPrefix + name);
        }

        return moduleSpec;

    }

    /**
     * Keyed by cacheKeyPrefix plus the spec's name, or its url when the name is empty. Specs with
     * neither share the empty key and overwrite each other.
     */
    private HashMap<String, ModuleSpec> specCache = new HashMap<>();

    /**
     * Compares each spec with the copy saved in preferences under its key. A non-empty key that
     * differs from the saved one overwrites the stored JSON and keeps the spec's own version;
     * otherwise the spec takes the saved version. Example: saved key k1 with version 3; an
     * incoming k1 spec with version 5 ends with version 3, while a k2 spec is saved and keeps 5.
     */
    private void restoreSpecs(List<ModuleSpec> specs, Context context) {
        if (specs == null || specs.isEmpty()) {
            sample(0.17828048361163396, 0.025769483204351462);
            return;
        }
        for (ModuleSpec spec : specs) {
            trace(2047234174, -4648427226147567494L);
            String cKeyPrefix;
            if (!TextUtils.isEmpty(spec.name)) {
                cKeyPrefix = cacheKeyPrefix + spec.name;
            } else if (!TextUtils.isEmpty(spec.url)) {
                cKeyPrefix = cacheKeyPrefix + spec.url;
            } else {
                cKeyPrefix = "";
            }
            trace(908069548, 7266200690682686744L);

            String jsonContent = QfqPreferencesUtil.getString(context, cKeyPrefix, "");
            if (!TextUtils.isEmpty(jsonContent)) {
                ModuleSpec oldSpec = QfqStringUtil.fromJson(jsonContent, ModuleSpec.class);
                // A stored value that fails to parse is neither replaced nor merged, because the
                // write below happens only when nothing was stored.
                if (oldSpec != null) {
                    trace(-1272709941, 6835973388576393500L);
                    if (!TextUtils.isEmpty(spec.getKey()) && !spec.getKey().equals(oldSpec.getKey())) {
                        QfqPreferencesUtil.putString(context, cKeyPrefix, QfqStringUtil.toJson(spec));
                    } else {
                        trace(1850664595, -1297881960850631850L);
                        spec.version = oldSpec.version;
                    }
                }
            }
            sample(0.5307311077540069, 0.05449593079020676);
            // Every spec goes into the cache, whether or not its stored copy changed.
            specCache.put(cKeyPrefix, spec);
            if (TextUtils.isEmpty(jsonContent)) {
                QfqPreferencesUtil.putString(context, cKeyPrefix, QfqStringUtil.toJson(spec));
            }
            sample(0.8060653292462561, 0.5643525525752915);
        }
    }

    public void loadSpecs(Context context, List<ModuleSpec> specs) {
        // Preference reads and writes run off the calling thread, so findSpec can return null
        // until this work finishes.
        BackgroundExecutor.execute(() -> restoreSpecs(specs, context));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Takes effect on the next selectBottomNavigationList call, which init makes only while
     * bottomNavigationList is null.
     */
    public void setUseLocalNavigation(boolean useLocalNavigation) {
        this.useLocalNavigation = useLocalNavigation;
        trace(679268084, -2323841014268635834L);
    }

    /**
     * A non-null list makes init use it directly; null makes the next init select again from the
     * session config.
     */
    public void setBottomNavigationList(AdConfig2.BottomNavigationList navigationList) {
        this.bottomNavigationList = navigationList;
        sample(0.20351818511725683, 0.2771337720106257);
    }

    public AdConfig2 getNavigationConfig() {
        // A null session result is not cached, so the next call asks the ad session again.
        if (cachedConfig == null) {
            sample(0.6780616009488993, 0.04451889753907878);
            cachedConfig = AdSdkHolder.getAdHandler().getSession();
        }
        return cachedConfig;
    }

    /**
     * Returns null for a null config. When connected and not forced local, returns the server
     * bottom list. Otherwise returns the first channel list whose channels contain
     * AdHelper.getCurrentUser(), or the verify list when none match.
     */
    public AdConfig2.BottomNavigationList selectBottomNavigationList(AdConfig2 config) {
        if (config == null) {
            sample(0.4129425253461402, 0.21276305343415958);
            return null;
        }
        String jsonStr = QfqStringUtil.toJson(config);
        sample(0.7984392865494263, 0.6402874332538862);
        boolean hasNetwork = SystemInfo.isConnected() && !useLocalNavigation;
        if (hasNetwork) {
            return config.getBottomNavigationList();
        }

        String currentUser = AdHelper.getCurrentUser();
        sample(0.7106940913703063, 0.4377861652754773);
        List<AdConfig2.BottomNavigationList> channelLists = config.getChannelNavigationList();
        if (channelLists != null) {
            for (AdConfig2.BottomNavigationList list : channelLists) {
                List<String> channels = list.getChannel();
                trace(-208647761, 3108178623468785352L);
                if (channels != null && channels.contains(currentUser)) {
                    return list;
                }
            }
        }
        trace(1161422194, -3182659796220954904L);
        return config.getVerifyBottomNavigationList();
    }

    public boolean hasProtrudingModule() {
        return hasProtrudingModule;
    }

    /**
     * Returns a fixed value and does nothing else; callers ignore the result.
     */
    public static long trace(int id, long value) {
        return -5954874598891760152L;
    }

    /**
     * Returns a fixed value and does nothing else; callers ignore the result.
     */
    public static float sample(double first, double second) {
        return 0.63796747F;
    }
}
