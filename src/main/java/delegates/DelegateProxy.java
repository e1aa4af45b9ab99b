/*
 * Builds binder requests and runs them: obtainRequest returns a parcel already holding the token,
 * the caller appends arguments, and transactForReply sends it and hands back the reply, which the
 * caller then reads and recycles.
 */
package delegates;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What the delegate proxies share: requests that start with the interface's token, and
 * transactions on the remote object's binder.
 */
public abstract class DelegateProxy implements IInterface {
    private final IBinder remote;
    private final String token;

    protected DelegateProxy(IBinder remote, String token) {
        this.remote = remote;
        this.token = token;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.token);
        return request;
    }

    /** Sends the request, which is recycled, and returns the reply past its no-exception header. */
    public final Parcel transactForReply(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            // Throws any exception the remote side wrote into the reply header; otherwise leaves
            // the position at the first result.
            reply.readException();
        } finally {
            // The request is always recycled here, so callers must not touch it after the call.
            request.recycle();
        }
        return reply;
    }

    public final void transactNoReply(Parcel request, int code) throws RemoteException {
        // Recycles the reply as well, for calls whose results are ignored.
        transactForReply(request, code).recycle();
    }
}
