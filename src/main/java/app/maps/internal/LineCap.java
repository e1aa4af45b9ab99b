/*
 * Keeps a cap's int type together with an optional image and reference width; the boxed Float
 * width may be null.
 */
package app.maps.internal;

/**
 * Base of the line caps: the cap type, with the image and reference width of a custom cap.
 */
public class LineCap {
    public final int type;
    public final ImageDescriptor descriptor;
    public final Float width;

    public LineCap(int type, ImageDescriptor descriptor, Float width) {
        this.type = type;
        this.descriptor = descriptor;
        this.width = width;
    }
}
