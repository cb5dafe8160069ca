/*
 * Runtime qualifier for Number values that must not be negative, with when defaulting to ALWAYS.
 * Its checker returns NEVER for null and for anything that is not a Number.
 */
package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.qualifier.QualifierType;
import app.qualifier.QualifierValidator;

/**
 * Type qualifier for numbers that are not negative.
 */
@Documented
@QualifierType(applicableTo = Number.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface Nonnegative {
    When when() default When.ALWAYS;

    class NonnegativeChecker implements QualifierValidator<Nonnegative> {

        @Override
        public When check(Nonnegative nonNull, Object value) {
            if (!(value instanceof Number)) {
                return When.NEVER;
            }

            Number n = (Number) value;

            // Long, Double and Float are compared in their own type, and every other Number uses
            // intValue. For example, a BigDecimal of -0.5 truncates to 0 and passes as ALWAYS.
            return (n instanceof Long ? n.longValue() < 0
                : n instanceof Double ? n.doubleValue() < 0
                : n instanceof Float ? n.floatValue() < 0
                : n.intValue() < 0) ?
                When.NEVER : When.ALWAYS;
        }
    }
}
