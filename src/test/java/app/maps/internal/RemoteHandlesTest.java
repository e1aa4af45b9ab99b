/*
 * Runs under Robolectric so that android.os Binder and Parcel work in a JVM test, and checks that
 * each handle class sends its calls through its delegate proxy to a local Binder object and gets
 * the answers back. Each test builds the remote object first, wraps it in a proxy and then a
 * handle, and drives the handle. It then checks either the handle's return values or the remote
 * object's public fields. Equality is checked by building two handles over one remote object and
 * one over another object with a different id.
 */
package app.maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegates.CircleDelegateProxy;
import delegates.HandleDelegateProxy;
import delegates.MarkerDelegateProxy;
import delegates.OverlayDelegateProxy;
import errors.RemoteCallException;
import mapservice.StandInMapObject;
import mapservice.StandInMarker;
import mapservice.StandInOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.WrappedObjectBinder;

/** The handles against the stand-in map service in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class RemoteHandlesTest {

    @Test
    public void markerCallsReachTheRemoteMarker() {
        StandInMarker remote = new StandInMarker("m1");
        RemoteMarker marker = new RemoteMarker(new MarkerDelegateProxy(remote));

        // A new remote marker has no position yet, so the first read is expected to give null
        // rather than some default LatLng.
        assertNull(marker.getPosition());
        marker.setPosition(new LatLng(51.5, -0.1));
        assertEquals(51.5, marker.getPosition().latitude, 0);
        assertEquals(-0.1, marker.getPosition().longitude, 0);
        marker.setTitle("London");
        assertEquals("London", marker.getTitle());
        marker.setSnippet("capital");
        // There is no read back through the handle here; the snippet is checked on the remote
        // marker's own field.
        assertEquals("capital", remote.snippet);
        WrappedObjectBinder icon = new WrappedObjectBinder("icon");
        marker.setIcon(new ImageDescriptor(icon));
        // assertSame, not assertEquals: the binder held by the ImageDescriptor must reach the
        // remote marker as the very same object.
        assertSame(icon, remote.icon);
        marker.setRotation(30f);
        assertEquals(30f, remote.rotation, 0);
        marker.hideInfoWindow();
        // The remote marker starts with infoWindowShown set to true, so false here shows that the
        // hide call arrived.
        assertFalse(remote.infoWindowShown);
        assertTrue(marker.isVisible());
        // The remote field is changed behind the handle's back, so the next assertion shows that
        // isVisible asks the remote each time and does not keep an earlier answer.
        remote.visible = false;
        assertFalse(marker.isVisible());
        assertEquals("m1", marker.getId());
    }

    @Test
    public void markerRejectsNullsWithoutSending() {
        StandInMarker remote = new StandInMarker("m1");
        remote.position = new LatLng(1, 2);
        RemoteMarker marker = new RemoteMarker(new MarkerDelegateProxy(remote));
        // A null position must throw IllegalArgumentException and a null icon
        // NullPointerException. The last assertion then finds the earlier latitude 1 still in
        // place, so the rejected call never overwrote the remote position.
        assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null));
        assertThrows(NullPointerException.class, () -> marker.setIcon(null));
        assertEquals(1, marker.getPosition().latitude, 0);
    }

    @Test
    public void equalityAndHashAreAnsweredByTheRemoteObject() {
        StandInMarker remote = new StandInMarker("m1");
        RemoteMarker marker = new RemoteMarker(new MarkerDelegateProxy(remote));
        // Two handles built over one remote object must be equal and hash alike, even though each
        // has its own handle and proxy instance.
        assertEquals(marker, new RemoteMarker(new MarkerDelegateProxy(remote)));
        assertEquals(marker.hashCode(), new RemoteMarker(new MarkerDelegateProxy(remote)).hashCode());
        assertNotEquals(marker, new RemoteMarker(new MarkerDelegateProxy(new StandInMarker("m2"))));
        // A String equal to the id is still not equal to the handle.
        assertNotEquals(marker, "m1");

        // Circles and plain handles are checked the same way as markers, each over a remote object
        // of its own kind.
        StandInMapObject circle = StandInMapObject.circle("c1");
        RemoteCircle remoteCircle = new RemoteCircle(new CircleDelegateProxy(circle));
        assertEquals("c1", remoteCircle.getId());
        assertEquals(remoteCircle, new RemoteCircle(new CircleDelegateProxy(circle)));
        assertEquals(remoteCircle.hashCode(), new RemoteCircle(new CircleDelegateProxy(circle)).hashCode());
        assertNotEquals(remoteCircle, new RemoteCircle(new CircleDelegateProxy(StandInMapObject.circle("c2"))));

        StandInMapObject handle = StandInMapObject.handle("h1");
        RemoteHandle remoteHandle = new RemoteHandle(new HandleDelegateProxy(handle));
        assertEquals("h1", remoteHandle.getId());
        assertEquals(remoteHandle, new RemoteHandle(new HandleDelegateProxy(handle)));
        assertEquals(remoteHandle.hashCode(), new RemoteHandle(new HandleDelegateProxy(handle)).hashCode());
        assertNotEquals(remoteHandle, new RemoteHandle(new HandleDelegateProxy(StandInMapObject.handle("h2"))));
    }

    @Test
    public void overlayAnswersPositionAndBounds() {
        // The position is (5, 6) and the bounds run from (4, 5) in the southwest to (6, 7) in the
        // northeast. One coordinate of each is checked to show that both came back whole.
        StandInOverlay remote = new StandInOverlay("o1", new LatLng(5, 6), new LatLngBounds(new LatLng(4, 5), new LatLng(6, 7)));
        RemoteOverlayHandle overlay = new RemoteOverlayHandle(new OverlayDelegateProxy(remote));
        assertEquals("o1", overlay.getId());
        assertEquals(6, overlay.getPosition().longitude, 0);
        LatLngBounds bounds = overlay.getBounds();
        assertEquals(4, bounds.southwest.latitude, 0);
        assertEquals(7, bounds.northeast.longitude, 0);
        assertEquals(overlay, new RemoteOverlayHandle(new OverlayDelegateProxy(remote)));
        assertEquals(overlay.hashCode(), new RemoteOverlayHandle(new OverlayDelegateProxy(remote)).hashCode());
        // The other overlay has a null position and null bounds; only its object and id differ,
        // and neither value is read here.
        assertNotEquals(overlay, new RemoteOverlayHandle(new OverlayDelegateProxy(new StandInOverlay("o2", null, null))));
    }

    @Test
    public void remoteExceptionBecomesRemoteCallException() {
        DeadObjectException dead = new DeadObjectException();
        // Every transaction on this Binder throws the same DeadObjectException, so any call
        // through the proxy fails.
        Binder broken = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw dead;
            }
        };
        RemoteCallException e = assertThrows(RemoteCallException.class, () -> new RemoteMarker(new MarkerDelegateProxy(broken)).getTitle());
        // The thrown exception itself must be kept as the cause, not replaced by a new one.
        assertSame(dead, e.getCause());
    }
}
