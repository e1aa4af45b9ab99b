package delegates;

import android.os.IInterface;

/**
 * The map service's circle object, as the app holds it.
 */
public interface CircleDelegate extends IInterface {}
