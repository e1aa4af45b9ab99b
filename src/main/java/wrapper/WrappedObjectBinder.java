/*
 * Lets any object travel as a binder; the test parcels show the reader gets this same instance
 * back.
 */
package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Binder that carries a local object, such as an info window View or an image, to the reading
 * side, which has it back from the wrapped field.
 */
public final class WrappedObjectBinder extends Binder implements WrappedObject {
    public final Object wrapped;

    public WrappedObjectBinder(Object obj) {
        this.wrapped = obj;
    }

    @Override
    public IBinder asBinder() {
        // Returns itself, so writing the object writes this binder.
        return this;
    }
}
