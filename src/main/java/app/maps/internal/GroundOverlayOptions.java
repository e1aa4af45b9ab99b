/*
 * Holds a ground overlay's image, placement and display settings in public mutable fields and
 * writes them into a Parcel as numbered fields, 2 through 13, inside one section. The image is
 * sent as a binder taken from the descriptor's wrapper. Placement is sent as a LatLng, a width and
 * height, and a LatLngBounds, and each of the other values is a fixed-size primitive preceded by a
 * header.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

public final class GroundOverlayOptions extends BaseParcelable {
    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new MapObjectOptionsCreator(25);
    public float anchorU;
    public ImageDescriptor imageDescriptor;
    public LatLng location;
    public LatLngBounds bounds;
    public float anchorV;
    public float width;
    public float height;
    public float bearing;
    public float zIndex;
    public boolean visible;
    public float transparency;
    public boolean clickable;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        // imageDescriptor and its wrapper must both be non-null here, since both are dereferenced
        // without a check; a null one throws NullPointerException before anything else is written.
        ParcelWriter.writeBinder(parcel, 2, this.imageDescriptor.wrapper.asBinder());
        // location goes in as field 3 and bounds as field 6, both written on every call whatever
        // the other holds.
        ParcelWriter.writeParcelable(parcel, 3, this.location, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.height);
        ParcelWriter.writeParcelable(parcel, 6, this.bounds, flags);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.bearing);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 9, 4);
        // visible and clickable are sent as int 1 or 0 under size-4 headers.
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeFloat(this.transparency);
        ParcelWriter.writeHeader(parcel, 11, 4);
        // The anchor pair comes after transparency as fields 11 and 12, not next to the position
        // fields.
        parcel.writeFloat(this.anchorU);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeFloat(this.anchorV);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.endSection(parcel, header);
    }
}
