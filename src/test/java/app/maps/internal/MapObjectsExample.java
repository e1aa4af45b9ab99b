/*
 * Runs a marker handle over MarkerDelegateProxy on StandInMarker, builds bounds across the
 * antimeridian and round-trips marker options, printing each result instead of asserting.
 */
package app.maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegates.MarkerDelegateProxy;
import mapservice.StandInMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: the host's part is a stand-in marker from stubs/ in place of the map
 * service. Run it with mvn -B -q test -Dtest=MapObjectsExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class MapObjectsExample {

    @Test
    public void run() {
        // RemoteMarker is given the proxy, whose binder is StandInMarker("marker-1").
        RemoteMarker marker = new RemoteMarker(new MarkerDelegateProxy(new StandInMarker("marker-1")));
        marker.setTitle("Harbour");
        marker.setPosition(new LatLng(-33.86, 151.21));
        LatLng position = marker.getPosition();
        System.out.println("marker " + marker.getId() + ": " + marker.getTitle() + " at " + position.latitude + ", " + position.longitude);

        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        builder.include(new LatLng(10, 170));
        builder.include(new LatLng(-5, -178));
        // Going east from 170 to -178 spans 12 degrees against 348 west, so the box prints
        // southwest -5, 170 and northeast 10, -178.
        LatLngBounds bounds = builder.build();
        System.out.println("bounds: southwest " + bounds.southwest.latitude + ", " + bounds.southwest.longitude
                + "; northeast " + bounds.northeast.latitude + ", " + bounds.northeast.longitude);

        MarkerOptions options = new MarkerOptions();
        options.setPosition(position);
        options.title = "Harbour";
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(options, 0);
        parcel.setDataPosition(0);
        // Only position and title were set, so the anchor printed is the default 0.5/1.0 carried
        // through the parcel.
        MarkerOptions back = parcel.readParcelable(MarkerOptions.class.getClassLoader());
        parcel.recycle();
        System.out.println("options back: " + back.title + " at " + back.position.latitude + ", " + back.position.longitude
                + ", anchor " + back.anchorU + "/" + back.anchorV);
    }
}
