/*
 * Walks the fields of one object section, leaving every value read to the caller.
 */
package serialization;

import android.os.Parcel;

/**
 * Reads back one object that ParcelWriter wrote: next() steps from field to field, and the caller
 * reads the value of the fields it knows from the parcel. A field that is not read, or not read
 * to its end, is skipped by its size.
 */
public final class ParcelReader {
    private final Parcel parcel;
    private final int end;
    private int next;
    public int field;

    public ParcelReader(Parcel parcel) {
        this.parcel = parcel;
        // The object's own header: section number 20293, then its size.
        parcel.readInt();
        int size = parcel.readInt();
        this.next = parcel.dataPosition();
        // end marks the first byte after the object, where the parcel is left once next() returns
        // false.
        this.end = this.next + size;
    }

    /** Moves to the next field's value and returns false, past the object, when there is none. */
    public boolean next() {
        // Jumping to the saved offset skips whatever the caller left unread; example: a field
        // header at 8 with a 12-byte value sets next to 28 whatever was read.
        this.parcel.setDataPosition(this.next);
        if (this.next >= this.end) {
            return false;
        }
        this.field = this.parcel.readInt();
        int size = this.parcel.readInt();
        this.next = this.parcel.dataPosition() + size;
        return true;
    }
}
