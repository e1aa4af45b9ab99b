package mapservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import delegates.CircleDelegate;
import delegates.HandleDelegate;

/**
 * Stand-in for an object of the remote map service, which can't be had here: a local Binder that
 * answers the handles' codes from the state it keeps. Every kind answers 2 with its id, its
 * equals code with whether the binder sent is this object, and the code after that with a hash
 * of its id; StandInMarker and StandInOverlay answer the rest of their kinds' codes.
 */
public class StandInMapObject extends Binder {
    private final String token;
    private final String id;
    private final int equalsCode;

    public StandInMapObject(String token, String id, int equalsCode) {
        this.token = token;
        this.id = id;
        this.equalsCode = equalsCode;
    }

    public static StandInMapObject circle(String id) {
        return new StandInMapObject(CircleDelegate.class.getName(), id, 19);
    }

    public static StandInMapObject handle(String id) {
        return new StandInMapObject(HandleDelegate.class.getName(), id, 17);
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(this.token);
        reply.writeNoException();
        if (code == 2) {
            reply.writeString(this.id);
        } else if (code == this.equalsCode) {
            reply.writeInt(data.readStrongBinder() == this ? 1 : 0);
        } else if (code == this.equalsCode + 1) {
            reply.writeInt(this.id.hashCode());
        } else {
            return answer(code, data, reply);
        }
        return true;
    }

    /** Answers a code of the kind's own; false for a code it does not know. */
    protected boolean answer(int code, Parcel data, Parcel reply) {
        return false;
    }
}
