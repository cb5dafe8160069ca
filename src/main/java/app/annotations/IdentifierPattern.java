/*
 * Meta-annotated with a regex that accepts a Java identifier start character followed by
 * identifier-part characters.
 */
package app.annotations;

import app.nullness.PatternMatch;

@PatternMatch("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {

}
