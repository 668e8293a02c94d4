package unnamed;

/** The prototype's location source: the position a location pick answers with, set by the demo. */
public class OverviewServiceClient {
    public LocationResult result;
}
