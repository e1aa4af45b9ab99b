/*
 * Pairs two LatLng corners and writes each as a nested object section; OptionsCreator(3) reads
 * them back with LatLng.CREATOR.
 */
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

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        // writeParcelable sizes the nested section itself and omits a null corner, which the
        // reader then leaves null in the rebuilt bounds.
        ParcelWriter.writeParcelable(parcel, 2, this.southwest, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.northeast, flags);
        ParcelWriter.endSection(parcel, header);
    }
}
