package unnamed;

public interface TypedMarker extends MarkerBase {
}
