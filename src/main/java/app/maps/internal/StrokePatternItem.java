/*
 * Dash or gap entry in a stroke pattern whose length is clamped to zero or more and whose type
 * picks both the PatternElement kind and the printed label.
 */
package app.maps.internal;

public final class StrokePatternItem extends PatternElement {
    public final int type;
    public final float length;

    public StrokePatternItem(float length, int type) {
        // Type 1 becomes kind 2 and any other type becomes kind 0; a length of -3.5 is stored as
        // 0.0.
        super(type == 1 ? 2 : 0, Math.max(length, 0.0f));
        this.type = type;
        this.length = Math.max(length, 0.0f);
    }

    @Override
    public final String toString() {
        // Only type 0 prints as a Dash; type 1 and every other value print as a Gap.
        switch (this.type) {
            case 0:
                return "[Dash: length=" + this.length + "]";
            default:
                return "[Gap: length=" + this.length + "]";
        }
    }
}
