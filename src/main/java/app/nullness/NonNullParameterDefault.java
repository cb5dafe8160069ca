package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.qualifier.QualifierDefault;

/**
 * Applies {@link NonNull2} to parameters by default.
 */
@Documented
@QualifierDefault(ElementType.PARAMETER)
@NonNull2
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullParameterDefault {
}
