package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.qualifier.QualifierAlias;

/**
 * Alias of {@link NonNull2} with {@code when} = {@link When#UNKNOWN}.
 */
@Documented
@NonNull2(when = When.UNKNOWN)
@QualifierAlias
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullReturn {
}
