package delegates;

import android.os.IInterface;

/**
 * The map service's handle object, as the app holds it.
 */
public interface HandleDelegate extends IInterface {}
