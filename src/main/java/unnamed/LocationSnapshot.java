package unnamed;

/**
 * One location fix: degrees, accuracy in metres (null when the fix has none) and the fix time in
 * elapsed-realtime nanoseconds.
 */
public final class LocationSnapshot {
    public final double latitude;
    public final double longitude;
    public final Float accuracy;
    public final long elapsedRealtimeNanos;

    public LocationSnapshot(double latitude, double longitude, Float accuracy, long elapsedRealtimeNanos) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }

    @Override
    public final String toString() {
        return "LocationSnapshot(latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracy=" + this.accuracy + ", elapsedRealtimeNanos=" + this.elapsedRealtimeNanos + ")";
    }
}
