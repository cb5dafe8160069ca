/*
 * Runtime qualifier for values that must not be null, with when defaulting to ALWAYS. The nested
 * checker ignores the annotation's when: it returns NEVER for null and ALWAYS for any other value.
 */
package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.qualifier.QualifierType;
import app.qualifier.QualifierValidator;

/**
 * Type qualifier for values that are not {@code null}.
 */
@Documented
@QualifierType
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNull2 {
    When when() default When.ALWAYS;

    class NonNullChecker implements QualifierValidator<NonNull2> {

        @Override
        public When check(NonNull2 nonNull, Object value) {
            return value == null ? When.NEVER : When.ALWAYS;
        }
    }
}
