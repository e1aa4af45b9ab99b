/*
 * Reports 0, no special contents, for every subclass; describeContents is final so none can change
 * it.
 */
package parcelable;

import android.os.Parcelable;

/**
 * Base of every object written as a section of numbered fields.
 */
public abstract class BaseParcelable implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
