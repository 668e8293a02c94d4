// Stand-in for Compose UI's PointerInputScope under the name PointerInputContext's callers use.
package unnamed;

public interface PointerInputContext extends MarkerInterface {
}
