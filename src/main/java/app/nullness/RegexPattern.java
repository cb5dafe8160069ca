/*
 * Runtime qualifier alias for strings tagged "RegEx" through StringValued. Its checker returns
 * ALWAYS only for a String that Pattern.compile accepts, and NEVER for null, non-strings and
 * strings that fail to compile.
 */
package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.meta.When;

import app.qualifier.QualifierAlias;
import app.qualifier.QualifierValidator;

/**
 * Annotation to mark {@link String strings} that follow
 * the {@link Pattern regular expression} specification.
 * @see #when()
 */
@Documented
@StringValued("RegEx")
@QualifierAlias
@Retention(RetentionPolicy.RUNTIME)
public @interface RegexPattern {

    When when() default When.ALWAYS;

    class RegexChecker implements QualifierValidator<RegexPattern> {

        @Override
        public When check(RegexPattern nonNull, Object value) {
            if (!(value instanceof String)) {
                return When.NEVER;
            }

            try {
                // The compiled pattern is discarded, since only whether compiling succeeds
                // matters. For example, "a(b" throws and gives NEVER.
                Pattern.compile((String) value);
            } catch (PatternSyntaxException e) {
                return When.NEVER;
            }

            return When.ALWAYS;
        }

    }

}
