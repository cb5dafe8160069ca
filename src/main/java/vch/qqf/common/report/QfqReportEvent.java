/*
 * Keeps one static report loader; each init call replaces the previous one.
 */
package vch.qqf.common.report;

/**
 * Holds the report-event loader that the app registers.
 */
public class QfqReportEvent {

    private static Object reportLoader;

    public static void init(Object loader) {
        reportLoader = loader;
    }

}
