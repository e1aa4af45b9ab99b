/*
 * Wraps a handle delegate and forwards id, equality and hash queries to it as Binder transactions.
 * Each method builds a request from the delegate, sends it with a fixed code and reads a single
 * value from the reply. It then recycles the reply and turns any RemoteException into a
 * RemoteCallException. The constructor rejects a null delegate.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import delegates.HandleDelegate;
import delegates.HandleDelegateProxy;
import delegates.ParcelHelper;
import errors.RemoteCallException;
import validation.Checks;

public final class RemoteHandle {

    /**
     * Every method casts this to HandleDelegateProxy, so only that implementation works here.
     */
    public final HandleDelegate delegate;

    public RemoteHandle(HandleDelegate handleDelegate) {
        Checks.checkNotNull(handleDelegate);
        this.delegate = handleDelegate;
    }

    public final String getId() {
        try {
            // Code 2 with an empty request; the reply's only content is the id string.
            Parcel reply = ((HandleDelegateProxy) this.delegate).transactForReply(((HandleDelegateProxy) this.delegate).obtainRequest(), 2);
            String id = reply.readString();
            reply.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types return false locally, without a transaction.
        if (!(obj instanceof RemoteHandle)) {
            return false;
        }
        try {
            HandleDelegate current = this.delegate;
            HandleDelegate other = ((RemoteHandle) obj).delegate;
            HandleDelegateProxy proxy = (HandleDelegateProxy) current;
            Parcel request = proxy.obtainRequest();
            // The other handle's delegate goes in as an interface; code 17 replies with a nonzero
            // int when the two are equal.
            ParcelHelper.writeInterface(request, other);
            Parcel reply = proxy.transactForReply(request, 17);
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
            // Code 18 asks the remote side for the hash, so this call can throw
            // RemoteCallException like any other.
            Parcel reply = ((HandleDelegateProxy) this.delegate).transactForReply(((HandleDelegateProxy) this.delegate).obtainRequest(), 18);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
