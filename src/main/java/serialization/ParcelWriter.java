/*
 * Produces the layout ParcelReader walks: callers bracket an object with beginSection and
 * endSection and write fields between them, fixed-size values with writeHeader plus the value,
 * variable ones through the section helpers.
 */
package serialization;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes numbered fields. Each field starts with a header of two ints, its field number and the
 * byte size of its value. A section is a field whose size is filled in once its content is
 * written; section 20293 holds a whole object.
 */
public final class ParcelWriter {

    private ParcelWriter() {}

    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt(field);
        parcel.writeInt(size);
    }

    /**
     * Opens a section of unknown size and returns the position of its content, which endSection
     * takes to fill the size in.
     */
    public static int beginSection(Parcel parcel, int field) {
        writeHeader(parcel, field, 0);
        // The returned position lies just past the zero size placeholder.
        return parcel.dataPosition();
    }

    public static void endSection(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size is the int just before the content.
        parcel.setDataPosition(start - 4);
        // Example: content from 8 to 24 writes 16 at position 4.
        parcel.writeInt(end - start);
        // Returns to the end so writing continues after the section.
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        // Strings, parcelables, binders and lists have no fixed size, so each becomes a section
        // sized after its content is written.
        writeSection(parcel, field, value, () -> parcel.writeString(value));
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        writeSection(parcel, field, value, () -> value.writeToParcel(parcel, flags));
    }

    public static void writeBinder(Parcel parcel, int field, IBinder value) {
        writeSection(parcel, field, value, () -> parcel.writeStrongBinder(value));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int field, List<T> value) {
        writeSection(parcel, field, value, () -> parcel.writeTypedList(value));
    }

    // A null value omits its field.
    private static void writeSection(Parcel parcel, int field, Object value, Runnable content) {
        if (value != null) {
            // Sections nest because each keeps its own start, and an inner endSection restores the
            // end position before the outer one runs.
            int start = beginSection(parcel, field);
            content.run();
            endSection(parcel, start);
        }
    }
}
