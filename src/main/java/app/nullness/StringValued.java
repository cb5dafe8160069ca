package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.qualifier.QualifierType;

/**
 * Annotation to mark value whose string representation implies some information.
 */
@Documented
@QualifierType(applicableTo = CharSequence.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface StringValued {

    When when() default When.ALWAYS;

    String value();

}
