/*
 * Groups marker annotation types in one holder class. None declares elements, so each is applied
 * with no arguments, and with no retention given they keep the default class-file retention and
 * cannot be seen by reflection at run time.
 */
package app.annotations;

public class Annotations {

    public @interface Nullable2 {
    }

    public @interface Hidden {
    }

    public @interface Internal {
    }

    public @interface Experimental {
    }

    public @interface Beta {
    }

    public @interface Cache {
    }

    public @interface Flag {
    }

    public @interface Identifier {
    }

    /**
     * The nested Label has no elements, unlike the top-level app.annotations.Label, which requires
     * a string value.
     */
    public @interface Label {
    }

    public @interface Marker {
    }

    public @interface Pattern2 {
    }

    public @interface Range {
    }

    public @interface Since {
    }

    public @interface Tag {
    }

    public @interface Reserved {
    }

}
