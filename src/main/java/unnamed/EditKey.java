package unnamed;

/** A screen target known by a short fixed key (TimelineEdit is "P06"). */
public interface EditKey extends TrackingKey {
    String getKey();
}
