// Stands in for Compose foundation's SelectionRegistrar as a selection drag drives it: the selections by selectable
// id, and the start, update and end of a drag. MediaLoader is the registrar.
package unnamed;

public interface DragController {
    Cache getCache();

    void post(Coordinates coordinates, long position, AdjustmentMode adjustment, boolean touchMode);

    boolean seekWithin(Coordinates coordinates, long position, long previousPosition, AdjustmentMode adjustment, boolean touchMode);

    void reset();
}
