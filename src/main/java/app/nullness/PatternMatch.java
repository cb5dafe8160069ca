package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.meta.When;

import app.qualifier.QualifierType;
import app.qualifier.QualifierValidator;

/**
 * Annotation to mark values that follow the {@link #value() pattern}.
 * {@link #value() Pattern} is annotated with {@link RegexPattern}.
 * Additionally {@link #flags() flags} may be specified corresponding the
 * {@link #value()} regular expression pattern matching (see {@link Pattern#compile(String, int)})
 */
@Documented
@QualifierType(applicableTo = String.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface PatternMatch {
    @RegexPattern String value();

    int flags() default 0;

    class PatternChecker implements QualifierValidator<PatternMatch> {

        @Override
        public When check(PatternMatch nonNull, Object value) {
            Matcher m = Pattern.compile(nonNull.value(), nonNull.flags()).matcher((String) value);
            return m.matches() ? When.ALWAYS : When.NEVER;
        }
    }

}
