// Stands in for Compose foundation's OverscrollFactory: makes the effect a scrolling container shows.
package unnamed;

public interface PlacementFactory {
    PlacementEffect createEffect();
}
