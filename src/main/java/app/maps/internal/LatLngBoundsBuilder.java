/*
 * Gathers points into the smallest latitude range and a longitude span, which may wrap past 180,
 * and then builds a LatLngBounds from them. Latitude is a plain running min and max, while
 * longitude is kept as a west and an east edge. A NaN west edge marks that no point has been added
 * yet. include can be called any number of times, but build needs at least one include first.
 */
package app.maps.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import validation.Checks;

public final class LatLngBoundsBuilder {
    public double maxLatitude;
    public double minLatitude;
    public double westLongitude;
    public double eastLongitude;

    public LatLngBoundsBuilder() {
        // Empty: the first included point sets both corners.
        this.maxLatitude = Double.NEGATIVE_INFINITY;
        this.minLatitude = Double.POSITIVE_INFINITY;
        this.westLongitude = Double.NaN;
        this.eastLongitude = Double.NaN;
    }

    public final LatLngBounds build() {
        // A west edge that is still NaN means nothing was included, so checkState fails with the
        // given message.
        Checks.checkState("no included points", !Double.isNaN(this.westLongitude));
        // South-west is (min latitude, west) and north-east is (max latitude, east); west is
        // greater than east when the span wraps.
        return new LatLngBounds(new LatLng(this.minLatitude, this.westLongitude), new LatLng(this.maxLatitude, this.eastLongitude));
    }

    public final void include(LatLng latLng) {
        Checks.checkNotNullMessage(latLng, "point must not be null");
        double latitude = latLng.latitude;
        // Latitude needs no wrap handling: the infinite start values give way to the first point's
        // latitude.
        this.minLatitude = Math.min(this.minLatitude, latitude);
        this.maxLatitude = Math.max(this.maxLatitude, latitude);
        double longitude = latLng.longitude;
        if (Double.isNaN(this.westLongitude)) {
            this.westLongitude = longitude;
            this.eastLongitude = longitude;
            return;
        }
        double west = this.westLongitude;
        double east = this.eastLongitude;
        boolean inside = false;
        // A point outside the current longitude span extends whichever side is closer, across the antimeridian if needed.
        if (west <= east) {
            if (west <= longitude && longitude <= east) {
                inside = true;
            }
            if (!inside) {
                // Both gaps are taken modulo 360. For span [10, 20] and point 0, the west gap is
                // (10-0+360)%360 = 10 and the east gap is (0-20+360)%360 = 340, so west moves to
                // 0. For point 170 the gaps are 200 and 150, so east moves to 170.
                if (((west - longitude) + 360.0d) % 360.0d < ((longitude - east) + 360.0d) % 360.0d) {
                    this.westLongitude = longitude;
                    return;
                }
                // Ties go east, because the comparison above is strict.
                this.eastLongitude = longitude;
            }
        } else {
            // In the wrapped case a point is inside if it lies at or past west, or at or before
            // east.
            if (west <= longitude || longitude <= east) {
                inside = true;
            }
            if (!inside) {
                if (((west - longitude) + 360.0d) % 360.0d < ((longitude - east) + 360.0d) % 360.0d) {
                    this.westLongitude = longitude;
                    return;
                }
                this.eastLongitude = longitude;
            }
        }
    }
}
