package delegates;

import android.os.IBinder;

/**
 * Sends the handle handle's calls to the remote handle object's binder.
 */
public final class HandleDelegateProxy extends DelegateProxy implements HandleDelegate {

    public HandleDelegateProxy(IBinder iBinder) {
        super(iBinder, HandleDelegate.class.getName());
    }
}
