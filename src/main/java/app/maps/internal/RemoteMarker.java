/*
 * Client-side marker that reads and changes marker state by sending Binder transactions to a
 * delegate. Getters send an empty request with a fixed code, decode one value from the reply and
 * recycle it. Setters write one argument and send it with a code that expects no reply. Any
 * RemoteException is rethrown as RemoteCallException, while argument checks such as a null
 * position throw before anything is sent.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import delegates.MarkerDelegate;
import delegates.MarkerDelegateProxy;
import delegates.ParcelHelper;
import errors.RemoteCallException;
import validation.Checks;
import wrapper.WrappedObject;

public class RemoteMarker {

    /**
     * Every method casts this to MarkerDelegateProxy; another MarkerDelegate implementation fails
     * with ClassCastException.
     */
    public final MarkerDelegate delegate;

    public RemoteMarker(MarkerDelegate markerDelegate) {
        Checks.checkNotNull(markerDelegate);
        this.delegate = markerDelegate;
    }

    public final String getId() {
        try {
            // Code 2, empty request; the reply holds the id string.
            Parcel reply = ((MarkerDelegateProxy) this.delegate).transactForReply(((MarkerDelegateProxy) this.delegate).obtainRequest(), 2);
            String id = reply.readString();
            reply.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and non-RemoteMarker objects are unequal without a transaction.
        if (!(obj instanceof RemoteMarker)) {
            return false;
        }
        try {
            Parcel request = ((MarkerDelegateProxy) this.delegate).obtainRequest();
            MarkerDelegate other = ((RemoteMarker) obj).delegate;
            // The other marker's delegate is written as an interface, and code 16 replies with a
            // nonzero int for equal.
            ParcelHelper.writeInterface(request, other);
            Parcel reply = ((MarkerDelegateProxy) this.delegate).transactForReply(request, 16);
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
            // Code 17 returns the remotely computed hash.
            Parcel reply = ((MarkerDelegateProxy) this.delegate).transactForReply(((MarkerDelegateProxy) this.delegate).obtainRequest(), 17);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final LatLng getPosition() {
        try {
            Parcel reply = ((MarkerDelegateProxy) this.delegate).transactForReply(((MarkerDelegateProxy) this.delegate).obtainRequest(), 4);
            // Code 4; readCreated rebuilds the LatLng from the reply through LatLng.CREATOR before
            // the reply is recycled.
            LatLng latLng = ParcelHelper.readCreated(reply, LatLng.CREATOR);
            reply.recycle();
            return latLng;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final String getTitle() {
        try {
            // Code 6; the title is read as a string from the reply.
            Parcel reply = ((MarkerDelegateProxy) this.delegate).transactForReply(((MarkerDelegateProxy) this.delegate).obtainRequest(), 6);
            String title = reply.readString();
            reply.recycle();
            return title;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setTitle(String title) {
        try {
            // Title and snippet are sent as strings with codes 7 and 5, and a null is passed on as
            // a null string rather than rejected.
            Parcel request = ((MarkerDelegateProxy) this.delegate).obtainRequest();
            request.writeString(title);
            ((MarkerDelegateProxy) this.delegate).transactNoReply(request, 7);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setSnippet(String snippet) {
        try {
            Parcel request = ((MarkerDelegateProxy) this.delegate).obtainRequest();
            request.writeString(snippet);
            ((MarkerDelegateProxy) this.delegate).transactNoReply(request, 5);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setPosition(LatLng latLng) {
        // A null position is rejected locally with IllegalArgumentException, so no transaction is
        // made; otherwise it goes out with code 3.
        if (latLng != null) {
            try {
                Parcel request = ((MarkerDelegateProxy) this.delegate).obtainRequest();
                ParcelHelper.writeParcelable(request, latLng);
                ((MarkerDelegateProxy) this.delegate).transactNoReply(request, 3);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        } else {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
    }

    public final boolean isVisible() {
        try {
            Parcel reply = ((MarkerDelegateProxy) this.delegate).transactForReply(((MarkerDelegateProxy) this.delegate).obtainRequest(), 13);
            // Code 13 returns the flag as an int, and any nonzero value means visible.
            boolean visible = reply.readInt() != 0;
            reply.recycle();
            return visible;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setIcon(ImageDescriptor icon) {
        try {
            // The wrapper is read before the request is built, so a null icon throws
            // NullPointerException, not RemoteCallException, and nothing is sent.
            WrappedObject iconWrapper = icon.wrapper;
            Parcel request = ((MarkerDelegateProxy) this.delegate).obtainRequest();
            ParcelHelper.writeInterface(request, iconWrapper);
            ((MarkerDelegateProxy) this.delegate).transactNoReply(request, 18);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setRotation(float rotation) {
        try {
            Parcel request = ((MarkerDelegateProxy) this.delegate).obtainRequest();
            // Code 27 carries the rotation as a single float, passed through unchanged.
            request.writeFloat(rotation);
            ((MarkerDelegateProxy) this.delegate).transactNoReply(request, 27);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Sends an empty request with code 11 and expects no reply.
     */
    public final void hideInfoWindow() {
        try {
            ((MarkerDelegateProxy) this.delegate).transactNoReply(((MarkerDelegateProxy) this.delegate).obtainRequest(), 11);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
