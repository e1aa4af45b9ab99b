/*
 * Gives DelegateProxy OverlayDelegate's class name, which obtainRequest writes as the interface
 * token of each request.
 */
package delegates;

import android.os.IBinder;

/**
 * Sends the overlay handle's calls to the remote overlay object's binder.
 */
public final class OverlayDelegateProxy extends DelegateProxy implements OverlayDelegate {

    public OverlayDelegateProxy(IBinder remote) {
        super(remote, OverlayDelegate.class.getName());
    }
}
