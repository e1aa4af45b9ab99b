/*
 * Pattern element that hands its kind and optional length straight to PatternElement and prints as
 * [Dot].
 */
package app.maps.internal;

public final class DotPattern extends PatternElement {

    public DotPattern(int kind, Float length) {
        super(kind, length);
    }

    @Override
    public final String toString() {
        return "[Dot]";
    }
}
