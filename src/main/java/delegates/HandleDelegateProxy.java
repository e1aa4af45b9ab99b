/*
 * Uses HandleDelegate's class name as the token that DelegateProxy writes first into every request
 * to the remote binder.
 */
package delegates;

import android.os.IBinder;

/**
 * Sends the remote handle's calls to the remote handle object's binder.
 */
public final class HandleDelegateProxy extends DelegateProxy implements HandleDelegate {

    public HandleDelegateProxy(IBinder remote) {
        super(remote, HandleDelegate.class.getName());
    }
}
