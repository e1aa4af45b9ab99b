/*
 * Keeps in public fields what the marker handle's calls set and answers its reads from them,
 * instead of reaching the remote map service.
 */
package mapservice;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import delegates.MarkerDelegate;
import delegates.ParcelHelper;

/**
 * Stand-in for the remote map service's marker, which can't be had here: it keeps what the
 * marker handle sets and answers its reads from that.
 */
public final class StandInMarker extends StandInMapObject {
    public LatLng position;
    public String title;
    public String snippet;
    public IBinder icon;
    public float rotation;
    public boolean visible = true;
    public boolean infoWindowShown = true;

    public StandInMarker(String id) {
        super(MarkerDelegate.class.getName(), id, 16);
    }

    @Override
    protected boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3 -> this.position = ParcelHelper.readCreated(data, LatLng.CREATOR);
            case 4 -> ParcelHelper.writeParcelable(reply, this.position);
            case 5 -> this.snippet = data.readString();
            case 6 -> reply.writeString(this.title);
            case 7 -> this.title = data.readString();
            case 11 -> this.infoWindowShown = false;
            case 13 -> reply.writeInt(this.visible ? 1 : 0);
            case 18 -> this.icon = data.readStrongBinder();
            case 27 -> this.rotation = data.readFloat();
            default -> {
                return false;
            }
        }
        return true;
    }
}
