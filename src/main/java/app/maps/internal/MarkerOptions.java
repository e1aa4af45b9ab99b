/*
 * Collects a marker's settings in public mutable fields and writes them into a Parcel as numbered
 * fields, 2 through 21, inside one section. The no-argument constructor sets the defaults, and
 * setPosition refuses a null position. The icon is sent as a binder from its wrapper, or as a null
 * binder when there is no icon. The info window view goes inside a WrappedObjectBinder. The int
 * constructor skips all the defaults.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import wrapper.WrappedObjectBinder;

public class MarkerOptions extends BaseParcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MapObjectOptionsCreator(29);
    public float alpha;
    public ImageDescriptor icon;
    public int displayLayer;
    public LatLng position;
    public String title;
    public String snippet;
    public boolean flat;
    public float rotation;
    public float anchorU;
    public float anchorV;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public boolean visible;
    public float zIndex;
    /**
     * A View cannot be put into a Parcel directly, so writeToParcel passes it as a binder wrapping
     * the object.
     */
    public View infoWindowView;
    public int infoWindowMode;
    public String contentDescription;
    /**
     * Kept apart from alpha: alpha is written as field 14 and opacity as field 21, and only alpha
     * gets a default.
     */
    public float opacity;
    public boolean draggable;

    public MarkerOptions() {
        // Defaults are anchor (0.5, 1.0), info window anchor (0.5, 0.0), alpha 1, visible, not
        // flat, rotation 0 and layer 0; opacity, zIndex and draggable keep their Java defaults of
        // 0, 0 and false.
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.displayLayer = 0;
    }

    public final void setPosition(LatLng latLng) {
        if (latLng != null) {
            this.position = latLng;
            return;
        }
        // Null throws instead of clearing the field, so this method cannot unset a position once
        // it is set.
        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.position, flags);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.snippet);
        ImageDescriptor descriptor = this.icon;
        // A null icon is allowed and sent as a null binder, but a non-null icon must have a
        // non-null wrapper.
        ParcelWriter.writeBinder(parcel, 5, descriptor == null ? null : descriptor.wrapper.asBinder());
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.anchorU);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.anchorV);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.draggable ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.flat ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeFloat(this.rotation);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeFloat(this.infoWindowAnchorU);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeFloat(this.infoWindowAnchorV);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeFloat(this.alpha);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeFloat(this.zIndex);
        // Numbering jumps from 15 to 17; no field 16 is written.
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(this.displayLayer);
        // A new WrappedObjectBinder is made on each write, even when infoWindowView is null.
        ParcelWriter.writeBinder(parcel, 18, new WrappedObjectBinder(this.infoWindowView));
        ParcelWriter.writeHeader(parcel, 19, 4);
        parcel.writeInt(this.infoWindowMode);
        ParcelWriter.writeString(parcel, 20, this.contentDescription);
        ParcelWriter.writeHeader(parcel, 21, 4);
        parcel.writeFloat(this.opacity);
        ParcelWriter.endSection(parcel, header);
    }

    /**
     * Leaves every field at its Java default (alpha 0, anchors 0, visible false) rather than the
     * defaults set above.
     */
    public MarkerOptions(int i) {}
}
