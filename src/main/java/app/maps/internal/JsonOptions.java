/*
 * Wraps a JSON string that cannot be null and writes it as field 2 of a single section, read back
 * through a MapObjectOptionsCreator built with 28.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import validation.Checks;

public final class JsonOptions extends BaseParcelable {
    public static final Parcelable.Creator<JsonOptions> CREATOR = new MapObjectOptionsCreator(28);
    public final String json;

    public JsonOptions(String json) {
        // Null is rejected here and the field is final, so writeToParcel always has a string to
        // write.
        Checks.checkNotNullMessage(json, "json must not be null");
        this.json = json;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginSection(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.json);
        ParcelWriter.endSection(parcel, header);
    }
}
