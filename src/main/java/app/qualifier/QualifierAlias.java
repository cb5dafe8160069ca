package app.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an annotation as another name of the qualifier it carries (the JSR-305
 * TypeQualifierNickname shape).
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface QualifierAlias {
}
