/*
 * Marks an annotation type as a type qualifier, kept at run time.
 */
package app.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an annotation as a type qualifier (the JSR-305 TypeQualifier shape).
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierType {
    /**
     * The default, Object.class, leaves the qualifier open to values of any type.
     */
    Class<?> applicableTo() default Object.class;
}
