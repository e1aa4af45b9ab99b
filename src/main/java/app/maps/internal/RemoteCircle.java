/*
 * Wraps a circle delegate and answers id, equality and hash queries through Binder transactions to
 * it. Each call takes a request Parcel from the delegate, sends it with a fixed transaction code
 * and reads the reply. It then recycles the reply and rethrows any RemoteException as an unchecked
 * RemoteCallException. Equality is decided by the remote side, not locally.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import delegates.CircleDelegate;
import delegates.CircleDelegateProxy;
import delegates.ParcelHelper;
import errors.RemoteCallException;
import validation.Checks;

public final class RemoteCircle {

    /**
     * Every method casts this to CircleDelegateProxy, so any other CircleDelegate implementation
     * fails with ClassCastException on first use.
     */
    public final CircleDelegate delegate;

    public RemoteCircle(CircleDelegate circleDelegate) {
        Checks.checkNotNull(circleDelegate);
        this.delegate = circleDelegate;
    }

    public final String getId() {
        try {
            // Sends an empty request with code 2; the reply carries only the id string.
            Parcel reply = ((CircleDelegateProxy) this.delegate).transactForReply(((CircleDelegateProxy) this.delegate).obtainRequest(), 2);
            String id = reply.readString();
            // The reply is recycled only after the string has been read from it.
            reply.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a RemoteCircle, null included, is unequal and costs no transaction.
        if (!(obj instanceof RemoteCircle)) {
            return false;
        }
        try {
            CircleDelegate current = this.delegate;
            CircleDelegate other = ((RemoteCircle) obj).delegate;
            CircleDelegateProxy proxy = (CircleDelegateProxy) current;
            Parcel request = proxy.obtainRequest();
            // The other delegate is written as an interface, and code 19 returns a nonzero int
            // when the remote side judges the two equal.
            ParcelHelper.writeInterface(request, other);
            Parcel reply = proxy.transactForReply(request, 19);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The hash comes from code 20 on the remote side, so hash-based collections holding
            // these objects can see RemoteCallException.
            Parcel reply = ((CircleDelegateProxy) this.delegate).transactForReply(((CircleDelegateProxy) this.delegate).obtainRequest(), 20);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
