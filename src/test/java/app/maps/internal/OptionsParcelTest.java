/*
 * Checks that each options type survives a parcel round trip field by field, that defaults are
 * written rather than assumed by the reader, and that ParcelReader skips unknown fields and stops
 * exactly at the object's end. roundTrip writes the class name and object with writeParcelable,
 * rewinds, and reads through the class's CREATOR, so each test exercises both writeToParcel and
 * the matching creator branch. Binders and Views are compared by identity, since in one process
 * the parcel returns the very objects written.
 */
package app.maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import serialization.ParcelWriter;
import wrapper.WrappedObjectBinder;

import java.util.ArrayList;
import java.util.Arrays;

/** Each options object goes out with Parcel.writeParcelable and comes back with readParcelable. */
@RunWith(RobolectricTestRunner.class)
public class OptionsParcelTest {

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T options) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(options, 0);
        // Rewinding is required; without it readParcelable would start past the data.
        parcel.setDataPosition(0);
        T back = parcel.readParcelable(OptionsParcelTest.class.getClassLoader());
        parcel.recycle();
        return back;
    }

    private static void assertPoint(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 0);
        assertEquals(longitude, point.longitude, 0);
    }

    /**
     * Returns a new list on each call so tests never share one; dash 5, gap 2 and a dot with null
     * length.
     */
    private static ArrayList<PatternElement> pattern() {
        return new ArrayList<>(Arrays.asList(new StrokePatternItem(5f, 0), new StrokePatternItem(2f, 1), new DotPattern(1, null)));
    }

    @Test
    public void circleOptions() {
        CircleOptions options = new CircleOptions();
        options.center = new LatLng(1.5, -2.5);
        options.radius = 120.25;
        // An arbitrary int, to show colours pass as plain ints.
        options.fillColor = 0x11223344;
        options.strokeColor = Color.BLACK;
        options.strokeWidth = 3f;
        options.zIndex = 2f;
        options.visible = true;
        options.clickable = true;
        options.strokePattern = pattern();

        CircleOptions back = roundTrip(options);
        assertPoint(1.5, -2.5, back.center);
        assertEquals(120.25, back.radius, 0);
        assertEquals(0x11223344, back.fillColor);
        assertEquals(Color.BLACK, back.strokeColor);
        assertEquals(3f, back.strokeWidth, 0);
        assertEquals(2f, back.zIndex, 0);
        assertTrue(back.visible);
        assertTrue(back.clickable);
        // Kinds come back through PatternElement.CREATOR, so subclasses and lengths survive; the
        // dot prints without a length.
        assertEquals("[[Dash: length=5.0], [Gap: length=2.0], [Dot]]", back.strokePattern.toString());
        // An unset pattern is omitted when written, so the reader leaves it null.
        assertNull(roundTrip(new CircleOptions()).strokePattern);
    }

    @Test
    public void groundOverlayOptions() {
        WrappedObjectBinder image = new WrappedObjectBinder("image");
        GroundOverlayOptions options = new GroundOverlayOptions();
        options.imageDescriptor = new ImageDescriptor(image);
        options.location = new LatLng(4, 5);
        options.width = 100f;
        options.height = 50f;
        options.bounds = new LatLngBounds(new LatLng(1, 2), new LatLng(3, 4));
        options.bearing = 45f;
        options.zIndex = 1f;
        options.visible = true;
        options.transparency = 0.25f;
        options.anchorU = 0.1f;
        options.anchorV = 0.9f;
        options.clickable = true;

        GroundOverlayOptions back = roundTrip(options);
        // The reader builds a new ImageDescriptor whose wrapper answers the same binder, so
        // identity is compared through asBinder.
        assertSame(image, back.imageDescriptor.wrapper.asBinder());
        assertPoint(4, 5, back.location);
        assertEquals(100f, back.width, 0);
        assertEquals(50f, back.height, 0);
        // Bounds nest LatLng sections two levels deep inside the overlay's section.
        assertPoint(1, 2, back.bounds.southwest);
        assertPoint(3, 4, back.bounds.northeast);
        assertEquals(45f, back.bearing, 0);
        assertEquals(1f, back.zIndex, 0);
        assertTrue(back.visible);
        assertEquals(0.25f, back.transparency, 0);
        assertEquals(0.1f, back.anchorU, 0);
        assertEquals(0.9f, back.anchorV, 0);
        assertTrue(back.clickable);
    }

    @Test
    public void jsonOptions() {
        assertEquals("{\"a\":[1,2]}", roundTrip(new JsonOptions("{\"a\":[1,2]}")).json);
        // The null check lives in the JsonOptions constructor, not in the creator.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new JsonOptions(null));
        assertEquals("json must not be null", e.getMessage());
    }

    @Test
    public void readerSkipsFieldsItDoesNotKnow() {
        Parcel parcel = Parcel.obtain();
        // Builds an object section by hand: an unknown string field 9, the JSON field 2, and field
        // 3 declared as 4 bytes holding an int the JSON branch ignores.
        int header = ParcelWriter.beginSection(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "unknown");
        ParcelWriter.writeString(parcel, 2, "{}");
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(7);
        ParcelWriter.endSection(parcel, header);
        // An int after the section, to prove the reader stops exactly at the section's end.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        // Fields 9 and 3 are skipped by their sizes, so only field 2 sets the JSON.
        assertEquals("{}", JsonOptions.CREATOR.createFromParcel(parcel).json);
        // 42 reads next only because next() left the position at the section end.
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void markerOptionsKeepTheirDefaults() {
        // The reader starts from MarkerOptions(0), which sets nothing, so these values prove the
        // writer sent every default.
        MarkerOptions back = roundTrip(new MarkerOptions());
        assertEquals(0.5f, back.anchorU, 0);
        assertEquals(1f, back.anchorV, 0);
        assertEquals(0.5f, back.infoWindowAnchorU, 0);
        assertEquals(0f, back.infoWindowAnchorV, 0);
        assertTrue(back.visible);
        assertEquals(1f, back.alpha, 0);
        // Null references are omitted by the writer and stay null in the bare object.
        assertNull(back.position);
        assertNull(back.icon);
        assertNull(back.infoWindowView);
    }

    @Test
    public void markerOptionsWithEveryField() {
        // Robolectric's application context is enough to construct a plain View.
        View view = new View(RuntimeEnvironment.getApplication());
        WrappedObjectBinder icon = new WrappedObjectBinder("icon");
        MarkerOptions options = new MarkerOptions();
        options.setPosition(new LatLng(-33.9, 151.2));
        options.title = "Sydney";
        options.snippet = "harbour";
        options.icon = new ImageDescriptor(icon);
        options.anchorU = 0.2f;
        options.anchorV = 0.3f;
        options.draggable = true;
        // False is a non-default value, so this checks the flag is written rather than defaulted.
        options.visible = false;
        options.flat = true;
        options.rotation = 90f;
        options.infoWindowAnchorU = 0.4f;
        options.infoWindowAnchorV = 0.6f;
        options.alpha = 0.7f;
        options.zIndex = 8f;
        options.displayLayer = 3;
        // The reader expects the View wrapped in a WrappedObjectBinder, and assertSame below shows
        // the very object returns.
        options.infoWindowView = view;
        options.infoWindowMode = 2;
        options.contentDescription = "a marker";
        options.opacity = 0.5f;

        MarkerOptions back = roundTrip(options);
        assertPoint(-33.9, 151.2, back.position);
        assertEquals("Sydney", back.title);
        assertEquals("harbour", back.snippet);
        assertSame(icon, back.icon.wrapper.asBinder());
        assertEquals(0.2f, back.anchorU, 0);
        assertEquals(0.3f, back.anchorV, 0);
        assertTrue(back.draggable);
        assertFalse(back.visible);
        assertTrue(back.flat);
        assertEquals(90f, back.rotation, 0);
        assertEquals(0.4f, back.infoWindowAnchorU, 0);
        assertEquals(0.6f, back.infoWindowAnchorV, 0);
        assertEquals(0.7f, back.alpha, 0);
        assertEquals(8f, back.zIndex, 0);
        assertEquals(3, back.displayLayer);
        assertSame(view, back.infoWindowView);
        assertEquals(2, back.infoWindowMode);
        assertEquals("a marker", back.contentDescription);
        assertEquals(0.5f, back.opacity, 0);
        // setPosition refuses null with IllegalArgumentException, unlike the NullPointerException
        // checks elsewhere.
        assertThrows(IllegalArgumentException.class, () -> options.setPosition(null));
    }

    @Test
    public void polygonOptions() {
        ArrayList<LatLng> points = new ArrayList<>(Arrays.asList(new LatLng(0, 0), new LatLng(0, 10), new LatLng(10, 0)));
        ArrayList<ArrayList<LatLng>> holes = new ArrayList<>();
        holes.add(new ArrayList<>(Arrays.asList(new LatLng(1, 1), new LatLng(1, 2), new LatLng(2, 1))));
        // A two-point hole still round-trips unchanged.
        holes.add(new ArrayList<>(Arrays.asList(new LatLng(3, 3), new LatLng(3, 4))));
        // Arguments in order: points, holes, stroke width 4, stroke colour 1, fill colour 2,
        // z-index 6, visible false, geodesic true, clickable true, joint type 2, pattern.
        PolygonOptions back = roundTrip(new PolygonOptions(points, holes, 4f, 1, 2, 6f, false, true, true, 2, pattern()));

        assertEquals(3, back.points.size());
        assertPoint(0, 10, (LatLng) back.points.get(1));
        assertEquals(2, back.holes.size());
        // Holes come back as raw lists from readArrayList, so elements need casting.
        ArrayList<?> secondHole = (ArrayList<?>) back.holes.get(1);
        assertEquals(2, secondHole.size());
        assertPoint(3, 4, (LatLng) secondHole.get(1));
        assertPoint(2, 1, (LatLng) ((ArrayList<?>) back.holes.get(0)).get(2));
        assertEquals(4f, back.strokeWidth, 0);
        assertEquals(1, back.strokeColor);
        assertEquals(2, back.fillColor);
        assertEquals(6f, back.zIndex, 0);
        assertFalse(back.visible);
        assertTrue(back.geodesic);
        assertTrue(back.clickable);
        // Joint type travels as field 11 and lands in strokeJointType.
        assertEquals(2, back.strokeJointType);
        assertEquals("[[Dash: length=5.0], [Gap: length=2.0], [Dot]]", back.strokePattern.toString());
    }

    @Test
    public void polygonDefaultsAndHoles() {
        PolygonOptions back = roundTrip(new PolygonOptions());
        // The no-argument constructor starts with empty lists, which come back empty rather than
        // null.
        assertTrue(back.points.isEmpty());
        assertTrue(back.holes.isEmpty());
        // Width 10 and black must have been written, since the creator's locals start at zero.
        assertEquals(10f, back.strokeWidth, 0);
        assertEquals(Color.BLACK, back.strokeColor);
        assertEquals(0, back.fillColor);
        assertTrue(back.visible);
        assertFalse(back.geodesic);
        assertNull(back.strokePattern);

        ArrayList<LatLng> points = new ArrayList<>();
        // A null holes list is omitted, so the reader's null local reaches the constructor.
        assertNull(roundTrip(new PolygonOptions(points, null, 1f, 0, 0, 0f, true, false, false, 0, null)).holes);
    }
}
