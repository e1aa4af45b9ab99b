/*
 * Holds a polygon's outline, holes and styling and writes them into a Parcel as numbered fields, 2
 * through 12, inside one section. The full constructor stores every value as given. The
 * no-argument constructor supplies defaults and new empty point and hole lists. Unlike the other
 * options classes in this package, its CREATOR is an OptionsCreator rather than a
 * MapObjectOptionsCreator.
 */
package app.maps.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends BaseParcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new OptionsCreator(0);
    /**
     * The references are final but the lists stay mutable, and the full constructor stores the
     * caller's lists as they are.
     */
    public final List points;
    /**
     * Sent through Parcel.writeList, so every element must be a value writeList can handle, or the
     * write throws.
     */
    public final ArrayList holes;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;
    public boolean clickable;
    /**
     * Final, so only a constructor sets it; it is written as a plain int under field 11.
     */
    public final int strokeJointType;
    public final List strokePattern;

    public PolygonOptions(ArrayList points, ArrayList holes, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean geodesic, boolean clickable, int strokeJointType, ArrayList strokePattern) {
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.strokeJointType = strokeJointType;
        this.strokePattern = strokePattern;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 2, this.points);
        ArrayList holes = this.holes;
        // A null holes list leaves field 3 out of the parcel entirely; the no-argument constructor
        // never leaves it null.
        if (holes != null) {
            // Field 3 gets its own nested section because writeList output has no fixed size;
            // endSection closes it before field 4 starts.
            int listHeader = ParcelWriter.beginSection(parcel, 3);
            parcel.writeList(holes);
            ParcelWriter.endSection(parcel, listHeader);
        }
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.strokeWidth);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.strokeColor);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.fillColor);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.strokeJointType);
        // strokePattern is null after the no-argument constructor and is passed to writeTypedList
        // as it is.
        ParcelWriter.writeTypedList(parcel, 12, this.strokePattern);
        ParcelWriter.endSection(parcel, header);
    }

    public PolygonOptions() {
        // Defaults are stroke width 10, an opaque black stroke, a fill of 0 (all ARGB bits clear),
        // visible, neither geodesic nor clickable, joint type 0 and no stroke pattern.
        this.strokeWidth = 10.0f;
        this.strokeColor = Color.BLACK;
        this.fillColor = 0;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.strokeJointType = 0;
        this.strokePattern = null;
        this.points = new ArrayList();
        this.holes = new ArrayList();
    }

}
