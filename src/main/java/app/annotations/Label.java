/*
 * Annotation with one required string element, so every use must supply a value.
 */
package app.annotations;

public @interface Label {
  String value();
}
