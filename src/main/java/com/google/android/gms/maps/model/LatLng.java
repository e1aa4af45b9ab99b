/*
 * Stores two doubles and writes them as one object section; OptionsCreator(2) reads them back,
 * leaving 0.0 for any missing field.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.maps.internal.OptionsCreator;
import parcelable.BaseParcelable;
import serialization.ParcelWriter;

/**
 * A point in degrees, written as numbered fields: latitude 2, longitude 3.
 */
public final class LatLng extends BaseParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new OptionsCreator(2);
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        // Each value is a double, so its field header states 8 bytes; a wrong size would send the
        // reader to the wrong offset for the next field.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.endSection(parcel, header);
    }
}
