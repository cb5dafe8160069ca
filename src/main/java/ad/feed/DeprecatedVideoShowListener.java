package ad.feed;

/**
 * Deprecated alias of {@link VideoShowListener}.
 */
@Deprecated
public interface DeprecatedVideoShowListener extends VideoShowListener {
}
