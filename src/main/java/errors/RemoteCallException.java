/*
 * Rethrows a checked RemoteException unchecked; getCause() gives back the original exception.
 */
package errors;

import android.os.RemoteException;

/**
 * Unchecked wrapper for a RemoteException from a binder transaction, kept as the cause.
 */
public final class RemoteCallException extends RuntimeException {

    public RemoteCallException(RemoteException e) {
        super(e);
    }
}
