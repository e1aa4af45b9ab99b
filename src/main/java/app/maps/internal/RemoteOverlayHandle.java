/*
 * Wraps an overlay delegate and reads its bounds, position and id, and its equality and hash,
 * through Binder transactions. Each method takes a request from the delegate, sends it with a
 * fixed code, decodes the reply, recycles it and rethrows RemoteException as RemoteCallException.
 * LatLng and LatLngBounds values are rebuilt from the reply with their CREATOR objects.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegates.OverlayDelegate;
import delegates.OverlayDelegateProxy;
import delegates.ParcelHelper;
import errors.RemoteCallException;

public final class RemoteOverlayHandle {

    /**
     * Every method casts this to OverlayDelegateProxy before use.
     */
    public final OverlayDelegate delegate;

    public RemoteOverlayHandle(OverlayDelegate overlayDelegate) {
        // No null check is made here, so a null delegate only fails at the first method call, with
        // NullPointerException.
        this.delegate = overlayDelegate;
    }

    public final LatLngBounds getBounds() {
        try {
            // Code 10 returns the bounds, which readCreated decodes through LatLngBounds.CREATOR.
            Parcel reply = ((OverlayDelegateProxy) this.delegate).transactForReply(((OverlayDelegateProxy) this.delegate).obtainRequest(), 10);
            LatLngBounds latLngBounds = ParcelHelper.readCreated(reply, LatLngBounds.CREATOR);
            reply.recycle();
            return latLngBounds;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final String getId() {
        try {
            // Code 2, empty request; the reply holds the id string.
            Parcel reply = ((OverlayDelegateProxy) this.delegate).transactForReply(((OverlayDelegateProxy) this.delegate).obtainRequest(), 2);
            String id = reply.readString();
            reply.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final LatLng getPosition() {
        try {
            // Code 4; the position is decoded from the reply through LatLng.CREATOR before
            // recycling.
            Parcel reply = ((OverlayDelegateProxy) this.delegate).transactForReply(((OverlayDelegateProxy) this.delegate).obtainRequest(), 4);
            LatLng latLng = ParcelHelper.readCreated(reply, LatLng.CREATOR);
            reply.recycle();
            return latLng;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types are unequal without a transaction.
        if (!(obj instanceof RemoteOverlayHandle)) {
            return false;
        }
        try {
            OverlayDelegate current = this.delegate;
            OverlayDelegate other = ((RemoteOverlayHandle) obj).delegate;
            OverlayDelegateProxy proxy = (OverlayDelegateProxy) current;
            Parcel request = proxy.obtainRequest();
            // The other delegate goes in as an interface, and code 19 replies with a nonzero int
            // when equal.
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
            // Code 20 returns the hash computed by the remote side.
            Parcel reply = ((OverlayDelegateProxy) this.delegate).transactForReply(((OverlayDelegateProxy) this.delegate).obtainRequest(), 20);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
