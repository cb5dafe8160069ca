/*
 * A class that cannot be instantiated. It inherits its members from GroupingFacadeBase and carries
 * Kotlin metadata naming two grouping parts.
 */
package ads.util;

import kotlin.Metadata;

@Metadata(d1 = { "kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt" }, k = 4, mv = { 1, 6, 0 }, xi = 49)
public final class GroupingFacade extends GroupingFacadeBase {
    private GroupingFacade() {}
}
