/*
 * Runtime-retained qualifier type whose when element defaults to ALWAYS, with no checker of its
 * own.
 */
package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.qualifier.QualifierType;

@Documented
@QualifierType
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullDefault {
    When when() default When.ALWAYS;
}
