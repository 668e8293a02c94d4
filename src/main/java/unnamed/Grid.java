package unnamed;

/** A map position in degrees. */
public final class Grid implements LocationResult {
    public final double latitude;
    public final double longitude;

    public Grid(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
