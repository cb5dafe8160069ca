/*
 * Checks a value against a qualifier annotation and answers with a When.
 */
package app.qualifier;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

/**
 * Checks whether a value satisfies a qualifier (the JSR-305 TypeQualifierValidator shape).
 */
public interface QualifierValidator<A extends Annotation> {
    When check(A annotation, Object value);
}
