/*
 * Rebuilds the small shared model types from a parcel: the number passed in picks polygon options
 * (0), a stroke pattern item (1), a point (2) or, for any other number, bounds. Each branch
 * gathers field values into locals that start at zero, false or null, and builds the object only
 * once the reader runs out of fields, so a missing field yields that zero value rather than a
 * class default. Nested points reuse LatLng.CREATOR, which reads its own section header.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import serialization.ParcelReader;

import java.util.ArrayList;

/**
 * Reads back, by field number, what writeToParcel wrote: 0 PolygonOptions, 1 PatternElement,
 * 2 LatLng, 3 LatLngBounds.
 */
public final class OptionsCreator implements Parcelable.Creator {
    private final int which;

    public OptionsCreator(int which) {
        this.which = which;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        switch (this.which) {
            case 0: {
                ArrayList points = null;
                ArrayList holes = null;
                ArrayList pattern = null;
                float strokeWidth = 0.0f;
                float zIndex = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                int jointType = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                while (reader.next()) {
                    switch (reader.field) {
                        case 2 -> points = parcel.createTypedArrayList(LatLng.CREATOR);
                        // Holes are a list of lists, read as a generic list with this class's
                        // loader so the LatLng items inside resolve; the polygon test checks both
                        // holes and their points return.
                        case 3 -> holes = parcel.readArrayList(getClass().getClassLoader());
                        case 4 -> strokeWidth = parcel.readFloat();
                        case 5 -> strokeColor = parcel.readInt();
                        case 6 -> fillColor = parcel.readInt();
                        case 7 -> zIndex = parcel.readFloat();
                        case 8 -> visible = parcel.readBoolean();
                        case 9 -> geodesic = parcel.readBoolean();
                        case 10 -> clickable = parcel.readBoolean();
                        case 11 -> jointType = parcel.readInt();
                        case 12 -> pattern = parcel.createTypedArrayList(PatternElement.CREATOR);
                    }
                }
                // An absent holes or pattern field passes null to the constructor; the defaults
                // test shows a null holes list stays null after a round trip.
                return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType, pattern);
            }
            case 1: {
                // Example: kind 2 with length 4.0 becomes StrokePatternItem(4.0, 1), which prints
                // as a gap; a dot's omitted length leaves length null.
                int kind = 0;
                Float length = null;
                while (reader.next()) {
                    switch (reader.field) {
                        case 2 -> kind = parcel.readInt();
                        case 3 -> length = parcel.readFloat();
                    }
                }
                // Kind 1 is a dot; a gap (kind 2) is StrokePatternItem type 1, a dash type 0.
                return kind == 1 ? new DotPattern(kind, length) : new StrokePatternItem(length, kind == 2 ? 1 : 0);
            }
            case 2: {
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (reader.next()) {
                    switch (reader.field) {
                        case 2 -> latitude = parcel.readDouble();
                        case 3 -> longitude = parcel.readDouble();
                    }
                }
                return new LatLng(latitude, longitude);
            }
            default: {
                LatLng southwest = null;
                LatLng northeast = null;
                while (reader.next()) {
                    switch (reader.field) {
                        case 2 -> southwest = LatLng.CREATOR.createFromParcel(parcel);
                        case 3 -> northeast = LatLng.CREATOR.createFromParcel(parcel);
                    }
                }
                // A missing corner stays null and is passed on as is.
                return new LatLngBounds(southwest, northeast);
            }
        }
    }

    /**
     * Follows the numbering of createFromParcel; number 1 gives the abstract PatternElement so
     * both subclasses fit one array.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.which) {
            case 0:
                return new PolygonOptions[size];
            case 1:
                return new PatternElement[size];
            case 2:
                return new LatLng[size];
            default:
                return new LatLngBounds[size];
        }
    }
}
