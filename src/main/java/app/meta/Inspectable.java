/*
 * Runtime-visible marker tagged with MetaTarget; lacking @Target, it fits most declarations.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaTarget
public @interface Inspectable {
}
