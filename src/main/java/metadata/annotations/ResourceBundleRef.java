/*
 * Annotation for parameters, local variables and fields that names a resource bundle;
 * resourceBundle is required, and CLASS retention keeps it out of runtime reflection.
 */
package metadata.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface ResourceBundleRef {

    String resourceBundle();
}
