/*
 * Static helpers that put binders and Parcelables into plain request and reply parcels; reads must
 * follow the same order as writes.
 */
package delegates;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the values of a request or a reply.
 */
public final class ParcelHelper {

    private ParcelHelper() {}

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        // A null interface writes a null binder instead of failing.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    /** A presence flag, then the value's own writeToParcel. */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        // Flags 0 passes no write option to the value's writeToParcel.
        parcel.writeTypedObject(parcelable, 0);
    }

    /** Null when the presence flag says there is no value. */
    public static <T> T readCreated(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readTypedObject(creator);
    }
}
