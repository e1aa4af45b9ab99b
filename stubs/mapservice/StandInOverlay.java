package mapservice;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegates.OverlayDelegate;
import delegates.ParcelHelper;

/**
 * Stand-in for the remote map service's ground overlay, which can't be had here: it answers the
 * overlay handle's reads from the position and bounds it was placed with.
 */
public final class StandInOverlay extends StandInMapObject {
    private final LatLng position;
    private final LatLngBounds bounds;

    public StandInOverlay(String id, LatLng position, LatLngBounds bounds) {
        super(OverlayDelegate.class.getName(), id, 19);
        this.position = position;
        this.bounds = bounds;
    }

    @Override
    protected boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 4 -> ParcelHelper.writeParcelable(reply, this.position);
            case 10 -> ParcelHelper.writeParcelable(reply, this.bounds);
            default -> {
                return false;
            }
        }
        return true;
    }
}
