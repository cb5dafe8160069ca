package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.qualifier.QualifierDefault;

/**
 * Applies {@link NonNullReturn} to parameters by default.
 */
@Documented
@QualifierDefault(ElementType.PARAMETER)
@NonNullReturn
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullParameter {
}
