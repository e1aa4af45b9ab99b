/*
 * Holds one image as a WrappedObject; readDescriptor rebuilds one whose wrapper answers the same
 * received binder.
 */
package app.maps.internal;

import wrapper.WrappedObject;

/**
 * An image for the map service, held as the wrapper whose binder is sent.
 */
public final class ImageDescriptor {
    public final WrappedObject wrapper;

    public ImageDescriptor(WrappedObject wrapper) {
        this.wrapper = wrapper;
    }
}
