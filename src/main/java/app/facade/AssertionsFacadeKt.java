/*
 * Declares a final, non-instantiable class whose Kotlin metadata marks it as a multi-file facade;
 * it inherits everything from AdSplashHost.
 */
package app.facade;

import kotlin.Metadata;

@Metadata(d1 = { "kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt" }, k = 4, mv = { 1, 6, 0 }, xi = 49)
public final class AssertionsFacadeKt extends AdSplashHost {

    private AssertionsFacadeKt() {
        super();
    }
}
