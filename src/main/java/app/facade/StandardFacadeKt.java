/*
 * Declares a final, non-instantiable class whose Kotlin metadata marks it as a multi-file facade;
 * it inherits everything from StandardFacadeBase.
 */
package app.facade;

import kotlin.Metadata;

@Metadata(d1 = { "kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt" }, k = 4, mv = { 1,
        6, 0 }, xi = 49)
public final class StandardFacadeKt extends StandardFacadeBase {

    private StandardFacadeKt() {
        super();
    }
}
