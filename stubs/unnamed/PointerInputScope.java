// Stand-in for Compose UI's PointerInputScope under the name PointerInputScope's callers use.
package unnamed;

public interface PointerInputScope extends MarkerInterface {
}
