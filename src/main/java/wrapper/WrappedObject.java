package wrapper;

import android.os.IInterface;

/**
 * An object handed to the map service as a binder.
 */
public interface WrappedObject extends IInterface {}
