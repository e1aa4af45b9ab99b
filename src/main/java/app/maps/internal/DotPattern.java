package app.maps.internal;

/**
 * Pattern element with no stored length. Both arguments pass straight to the superclass.
 */
public final class DotPattern extends PatternElement {

    public DotPattern(int i, Float f) {
        super(i, f);
    }

    @Override
    public final String toString() {
        return "[Dot]";
    }
}
