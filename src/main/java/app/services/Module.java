/*
 * The base of each service interface in this package, requiring a version string and a name.
 */
package app.services;

public interface Module {
    String getVersion();

    String getName();
}
