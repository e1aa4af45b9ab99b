/*
 * Holds a circle's settings in public mutable fields and writes them into a Parcel as numbered
 * fields, 2 through 10, inside one section opened by beginSection and closed by endSection. Each
 * fixed-size primitive is preceded by a header that gives its field number and byte size. The
 * stroke pattern list goes last, and reading back goes through the MapObjectOptionsCreator held in
 * CREATOR.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

import java.util.ArrayList;

public final class CircleOptions extends BaseParcelable {
    /**
     * Built with 24; GroundOverlayOptions, JsonOptions and MarkerOptions build the same creator
     * type with other values.
     */
    public static final Parcelable.Creator<CircleOptions> CREATOR = new MapObjectOptionsCreator(24);
    public int fillColor;
    public LatLng center;
    public double radius;
    public int strokeColor;
    public float strokeWidth;
    /**
     * Raw list of stroke pattern entries, written as a typed list under field 10 after all the
     * primitives.
     */
    public ArrayList strokePattern;
    public boolean visible;
    public boolean clickable;
    public float zIndex;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value marks the section start and must be handed to endSection after the
        // last field.
        int header = ParcelWriter.beginSection(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.center, flags);
        // Size 8 matches the double that follows; the floats and ints below all use size 4.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.radius);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.strokeWidth);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.strokeColor);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.fillColor);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 8, 4);
        // Booleans travel as int 1 for true and 0 for false.
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeTypedList(parcel, 10, this.strokePattern);
        ParcelWriter.endSection(parcel, header);
    }
}
