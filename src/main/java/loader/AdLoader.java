/*
 * Adds the name and class to the static moduleMap held by IQfqModule, which every caller shares.
 */
package loader;

import vch.qqf.common.module.IQfqModule;

/** Registers the fragment module class that a page key opens (the tab modules' registry). */
public class AdLoader {

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
