/*
 * Serialises one stroke pattern item as an object section and reads it back through
 * OptionsCreator(1), which picks the subclass from the kind.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

/**
 * One item of a stroke pattern, written as numbered fields: kind 2 (0 dash, 1 dot, 2 gap) and
 * length 3, which a null length omits. CREATOR gives back the matching subclass.
 */
public abstract class PatternElement extends BaseParcelable {
    public static final Parcelable.Creator<PatternElement> CREATOR = new OptionsCreator(1);
    public final int kind;
    public final Float length;

    public PatternElement(int kind, Float length) {
        this.kind = kind;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        // Size 4 matches the single int that follows.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.kind);
        // Skipping field 3 lets a null length come back null rather than zero.
        if (this.length != null) {
            ParcelWriter.writeHeader(parcel, 3, 4);
            parcel.writeFloat(this.length);
        }
        ParcelWriter.endSection(parcel, header);
    }
}
