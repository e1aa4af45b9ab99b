/*
 * Tags each request with MarkerDelegate's class name as its interface token; transactions then go
 * through DelegateProxy.
 */
package delegates;

import android.os.IBinder;

/**
 * Sends the marker handle's calls to the remote marker object's binder.
 */
public final class MarkerDelegateProxy extends DelegateProxy implements MarkerDelegate {

    public MarkerDelegateProxy(IBinder remote) {
        super(remote, MarkerDelegate.class.getName());
    }
}
