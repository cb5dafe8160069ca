/*
 * A null or empty returned name falls back to a timestamped name.
 */
package compress;

/** Names the output file of a compression from the source file's path. */
public interface ImageTransform {
    String transformName(String originalFilePath);
}
