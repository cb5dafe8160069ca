/*
 * Empty marker interface extended by the four listener interfaces for errors, failures and ad
 * loads.
 */
package app.adsdk;

public interface AdBaseListener {
}
