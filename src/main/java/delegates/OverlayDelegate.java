package delegates;

import android.os.IInterface;

/**
 * The map service's overlay object, as the app holds it.
 */
public interface OverlayDelegate extends IInterface {}
