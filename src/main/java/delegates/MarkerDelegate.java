package delegates;

import android.os.IInterface;

/**
 * The map service's marker object, as the app holds it.
 */
public interface MarkerDelegate extends IInterface {}
