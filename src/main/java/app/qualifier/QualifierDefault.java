/*
 * Marks an annotation so that the qualifier it carries applies by default to the element kinds
 * listed in value.
 */
package app.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applies the qualifier it carries by default to the given kinds of elements (the JSR-305
 * TypeQualifierDefault shape).
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierDefault {
    /**
     * The default, an empty array, names no element kinds.
     */
    ElementType[] value() default {};
}
