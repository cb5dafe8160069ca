package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.qualifier.QualifierAlias;

/**
 * Alias of {@link Nonnegative} with {@code when} = {@link When#UNKNOWN}.
 */
@Documented
@Nonnegative(when = When.UNKNOWN)
@QualifierAlias
@Retention(RetentionPolicy.RUNTIME)
public @interface NullnessUnknown {
}
