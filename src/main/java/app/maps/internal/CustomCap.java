/*
 * Describes a line cap that carries an image descriptor and a positive reference width, both
 * checked before the LineCap superclass receives them.
 */
package app.maps.internal;

import validation.Checks;

public final class CustomCap extends LineCap {
    public final ImageDescriptor bitmapDescriptor;
    public final float refWidth;

    public CustomCap(ImageDescriptor descriptor, float refWidth) {
        // Because checkArguments runs inside the super call, bad input throws before LineCap is
        // built; refWidth 0.0f throws IllegalArgumentException, while 1.0f passes.
        super(3, checkArguments(descriptor, refWidth), refWidth);
        this.bitmapDescriptor = descriptor;
        this.refWidth = refWidth;
    }

    // Validates the arguments before they reach the superclass constructor.
    private static ImageDescriptor checkArguments(ImageDescriptor descriptor, float refWidth) {
        Checks.checkNotNullMessage(descriptor, "bitmapDescriptor must not be null");
        // Zero and negative widths are rejected; NaN is not, since every comparison with NaN is
        // false.
        if (refWidth <= 0.0f) {
            throw new IllegalArgumentException("refWidth must be positive");
        }
        return descriptor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[CustomCap: bitmapDescriptor=");
        builder.append(this.bitmapDescriptor);
        builder.append(" refWidth=");
        builder.append(this.refWidth);
        builder.append("]");
        return builder.toString();
    }
}
