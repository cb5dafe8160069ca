package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.qualifier.QualifierAlias;

/**
 * Alias of {@link Nonnull} with {@code when} = {@link When#ALWAYS}.
 */
@Documented
@Nonnull(when = When.ALWAYS)
@QualifierAlias
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullAlways {
}
