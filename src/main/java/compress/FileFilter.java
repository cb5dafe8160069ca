/*
 * Gets the absolute source path; false returns that source file unchanged.
 */
package compress;

/** Decides which source files are compressed; the others are handed back as they are. */
public interface FileFilter {
    boolean accept(String path);
}
