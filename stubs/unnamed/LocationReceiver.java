// Stands in for the location listener of a one-shot location request: a null location ends the request.
package unnamed;

public final class LocationReceiver implements android.location.LocationListener {
    public android.location.LocationListener listener;
    public android.location.Location result;
    public boolean done;

    public LocationReceiver(android.location.LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        result = location;
        done = true;
    }
}
