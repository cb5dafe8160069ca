/*
 * Declares a marker on classes, kept in class files but not readable at run time, that lists the
 * string ids a fragment type is registered under.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The module names (bottom-tab config names) under which a fragment module is registered; the
 * module loaders (vch.qqf.common.module.loaders) index them.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface FragmentModuleIds {
    String[] ids();
}
