package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.maps.internal.OptionsCreator;
import parcelable.BaseParcelable;
import serialization.ParcelWriter;

/**
 * A box between two corners, written as numbered fields: southwest 2, northeast 3.
 */
public final class LatLngBounds extends BaseParcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new OptionsCreator(3);
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng latLng, LatLng latLng2) {
        this.southwest = latLng;
        this.northeast = latLng2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.southwest, i);
        ParcelWriter.writeParcelable(parcel, 3, this.northeast, i);
        ParcelWriter.endSection(parcel, header);
    }
}
