package media;

/**
 * Link checks for banner targets.
 */
public class AdPlatform {

    /** True for an http or https address, which opens as a web page. */
    public static boolean isWebLink(String name) {
        return name != null && (name.startsWith("http://") || name.startsWith("https://"));
    }
}
