/*
 * Holds one module's name, URL, path, version, display data and flags, plus a key that
 * ModuleManager.restoreSpecs compares against the stored JSON copy.
 */
package app.module;

public class ModuleSpec {

    public ModuleSpec(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String name;

    public String url;

    public String path;

    /**
     * These initializers give true defaults that constructors without these parameters keep;
     * selected starts false.
     */
    public boolean enabled = true;

    /**
     * Set only through constructors and has no setter. A differing non-empty key makes
     * restoreSpecs overwrite the stored spec.
     */
    private String key;

    /**
     * Replaced by the stored version in restoreSpecs when keys match or the incoming key is empty.
     */
    public String version;
    public boolean preloadable = true;
    public String title;
    public String icon;
    public boolean cacheable = true;
    public boolean selected = false;

    public ModuleSpec(String name, String url, String path, String key) {
        this.name = name;
        this.url = url;
        this.path = path;
        this.key = key;
    }

    public ModuleSpec(String name, String url, String version, boolean cacheable, String key) {
        this.name = name;
        this.url = url;
        this.version = version;
        this.cacheable = cacheable;
        this.key = key;
    }

    public ModuleSpec(String name, String url, String path, boolean enabled, String version, boolean preloadable, String title, String icon, boolean cacheable, String key) {
        this.name = name;
        this.url = url;
        this.path = path;
        this.enabled = enabled;
        this.version = version;
        this.preloadable = preloadable;
        this.title = title;
        this.icon = icon;
        this.cacheable = cacheable;
        this.key = key;
    }

    public static void trace(int id) {}
}
