/*
 * Tests the bounds builder's antimeridian handling, CustomCap's argument checks and text, and the
 * round trip of pattern items through PatternElement.CREATOR.
 */
package app.maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoundsCapsPatternsTest {

    /**
     * Compares exactly, delta 0, since the expected degrees come straight from included points.
     */
    private static void assertCorners(LatLngBounds bounds, double south, double west, double north, double east) {
        assertEquals(south, bounds.southwest.latitude, 0);
        assertEquals(west, bounds.southwest.longitude, 0);
        assertEquals(north, bounds.northeast.latitude, 0);
        assertEquals(east, bounds.northeast.longitude, 0);
    }

    @Test
    public void boundsGrowToTheNearerSideAcrossTheAntimeridian() {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        IllegalStateException empty = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("no included points", empty.getMessage());

        builder.include(new LatLng(10, 170));
        builder.include(new LatLng(-5, 175));
        // From east 175, reaching -178 eastward spans 7 degrees against 348 westward from 170, so
        // the east side moves to -178.
        builder.include(new LatLng(3, -178));
        assertCorners(builder.build(), -5, 170, 10, -178);
        // 179 already lies inside the span from 170 across 180 to -178, so nothing changes.
        builder.include(new LatLng(0, 179));
        assertCorners(builder.build(), -5, 170, 10, -178);
        // Outside the wrapped span and nearer its west side.
        builder.include(new LatLng(0, 160));
        // Moving west from 170 costs 10 degrees against 338 east from -178, so west becomes 160.
        assertCorners(builder.build(), -5, 160, 10, -178);
    }

    @Test
    public void firstPointSetsBothCorners() {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        builder.include(new LatLng(10, 20));
        // One point gives a zero-size box with both corners on it.
        assertCorners(builder.build(), 10, 20, 10, 20);
    }

    @Test
    public void customCapChecksItsArguments() {
        NullPointerException noImage = assertThrows(NullPointerException.class, () -> new CustomCap(null, 2f));
        assertEquals("bitmapDescriptor must not be null", noImage.getMessage());
        // A descriptor with a null wrapper is enough here, since only the width is checked next.
        ImageDescriptor image = new ImageDescriptor(null);
        IllegalArgumentException zero = assertThrows(IllegalArgumentException.class, () -> new CustomCap(image, 0f));
        assertEquals("refWidth must be positive", zero.getMessage());
        CustomCap cap = new CustomCap(image, 2f);
        // The text embeds the image's own toString and the width as a float.
        assertEquals("[CustomCap: bitmapDescriptor=" + image + " refWidth=2.0]", cap.toString());
    }

    @Test
    public void patternItemsComeBackThroughTheCreator() {
        List<PatternElement> items = new ArrayList<>();
        // The test expects a negative dash length to print as 0.0.
        items.add(new StrokePatternItem(-3f, 0));
        items.add(new StrokePatternItem(4f, 1));
        items.add(new DotPattern(1, null));
        assertEquals("[[Dash: length=0.0], [Gap: length=4.0], [Dot]]", items.toString());

        Parcel parcel = Parcel.obtain();
        // writeTypedList writes a count and, per item, a presence flag before its section;
        // createTypedArrayList reads them back with the creator, which restores each subclass from
        // its kind.
        parcel.writeTypedList(items);
        parcel.setDataPosition(0);
        assertEquals(items.toString(), parcel.createTypedArrayList(PatternElement.CREATOR).toString());
        parcel.recycle();
    }
}
