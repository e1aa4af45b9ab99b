/*
 * Rebuilds circle, ground-overlay, JSON or marker options from a parcel, with the branch picked by
 * the number fixed at construction; every number except 24, 25 and 28 gives MarkerOptions. Each
 * branch opens a ParcelReader, which consumes the object header, then loops on next() and reads
 * only the field numbers it knows, so unknown fields are skipped by their size. Nested points and
 * bounds go through their own CREATORs, which read their own headers, and images return through
 * readDescriptor. newArray follows the same numbering.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import serialization.ParcelReader;
import wrapper.WrappedObjectBinder;

/**
 * Reads back, by field number, what writeToParcel wrote: 24 CircleOptions, 25
 * GroundOverlayOptions, 28 JsonOptions, 29 MarkerOptions.
 */
public final class MapObjectOptionsCreator implements Parcelable.Creator {
    private final int which;

    public MapObjectOptionsCreator(int which) {
        this.which = which;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel must sit at the start of an object section, since the reader reads its header
        // at once.
        ParcelReader reader = new ParcelReader(parcel);
        switch (this.which) {
            case 24: {
                CircleOptions options = new CircleOptions();
                // Fields may come in any order; an absent one keeps whatever new CircleOptions()
                // set.
                while (reader.next()) {
                    switch (reader.field) {
                        // A nested point is a full object section, so LatLng.CREATOR reads its
                        // header before its fields.
                        case 2 -> options.center = LatLng.CREATOR.createFromParcel(parcel);
                        case 3 -> options.radius = parcel.readDouble();
                        case 4 -> options.strokeWidth = parcel.readFloat();
                        case 5 -> options.strokeColor = parcel.readInt();
                        case 6 -> options.fillColor = parcel.readInt();
                        case 7 -> options.zIndex = parcel.readFloat();
                        case 8 -> options.visible = parcel.readBoolean();
                        case 9 -> options.clickable = parcel.readBoolean();
                        // Each item passes through PatternElement.CREATOR and returns as the
                        // subclass its kind selects; an absent field leaves the pattern null, as
                        // the circle test checks.
                        case 10 -> options.strokePattern = parcel.createTypedArrayList(PatternElement.CREATOR);
                    }
                }
                return options;
            }
            case 25: {
                GroundOverlayOptions options = new GroundOverlayOptions();
                while (reader.next()) {
                    switch (reader.field) {
                        // An image is a bare strong binder inside the field, not a nested object
                        // section.
                        case 2 -> options.imageDescriptor = readDescriptor(parcel);
                        case 3 -> options.location = LatLng.CREATOR.createFromParcel(parcel);
                        case 4 -> options.width = parcel.readFloat();
                        case 5 -> options.height = parcel.readFloat();
                        case 6 -> options.bounds = LatLngBounds.CREATOR.createFromParcel(parcel);
                        case 7 -> options.bearing = parcel.readFloat();
                        case 8 -> options.zIndex = parcel.readFloat();
                        case 9 -> options.visible = parcel.readBoolean();
                        case 10 -> options.transparency = parcel.readFloat();
                        case 11 -> options.anchorU = parcel.readFloat();
                        case 12 -> options.anchorV = parcel.readFloat();
                        case 13 -> options.clickable = parcel.readBoolean();
                    }
                }
                return options;
            }
            case 28: {
                // Stays null if field 2 is absent, and JsonOptions then throws, since its
                // constructor rejects null.
                String json = null;
                while (reader.next()) {
                    if (reader.field == 2) {
                        json = parcel.readString();
                    }
                }
                return new JsonOptions(json);
            }
            default: {
                // The constructor that sets nothing: every default arrives in its field.
                MarkerOptions options = new MarkerOptions(0);
                while (reader.next()) {
                    switch (reader.field) {
                        case 2 -> options.position = LatLng.CREATOR.createFromParcel(parcel);
                        case 3 -> options.title = parcel.readString();
                        case 4 -> options.snippet = parcel.readString();
                        case 5 -> options.icon = readDescriptor(parcel);
                        case 6 -> options.anchorU = parcel.readFloat();
                        case 7 -> options.anchorV = parcel.readFloat();
                        case 8 -> options.draggable = parcel.readBoolean();
                        case 9 -> options.visible = parcel.readBoolean();
                        case 10 -> options.flat = parcel.readBoolean();
                        case 11 -> options.rotation = parcel.readFloat();
                        case 12 -> options.infoWindowAnchorU = parcel.readFloat();
                        case 13 -> options.infoWindowAnchorV = parcel.readFloat();
                        case 14 -> options.alpha = parcel.readFloat();
                        case 15 -> options.zIndex = parcel.readFloat();
                        // No case handles 16, so such a field is skipped by its size.
                        case 17 -> options.displayLayer = parcel.readInt();
                        // Only a WrappedObjectBinder casts here; within one process the binder
                        // read is the object written, so the same View comes back, as the marker
                        // test checks.
                        case 18 -> options.infoWindowView = (View) ((WrappedObjectBinder) parcel.readStrongBinder()).wrapped;
                        case 19 -> options.infoWindowMode = parcel.readInt();
                        case 20 -> options.contentDescription = parcel.readString();
                        case 21 -> options.opacity = parcel.readFloat();
                    }
                }
                return options;
            }
        }
    }

    // An image comes back as a descriptor whose wrapper answers the binder that was sent.
    private static ImageDescriptor readDescriptor(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        // WrappedObject adds nothing to IInterface, so the lambda implements asBinder and always
        // answers the captured binder.
        return new ImageDescriptor(() -> binder);
    }

    /**
     * Kept in step with createFromParcel so a typed array holds the type that branch builds.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.which) {
            case 24:
                return new CircleOptions[size];
            case 25:
                return new GroundOverlayOptions[size];
            case 28:
                return new JsonOptions[size];
            default:
                return new MarkerOptions[size];
        }
    }
}
