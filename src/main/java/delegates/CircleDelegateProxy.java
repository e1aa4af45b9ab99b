/*
 * Binds CircleDelegate's name as the interface token, so every request built by
 * DelegateProxy.obtainRequest starts with it.
 */
package delegates;

import android.os.IBinder;

/**
 * Sends the circle handle's calls to the remote circle object's binder.
 */
public final class CircleDelegateProxy extends DelegateProxy implements CircleDelegate {

    public CircleDelegateProxy(IBinder remote) {
        super(remote, CircleDelegate.class.getName());
    }
}
