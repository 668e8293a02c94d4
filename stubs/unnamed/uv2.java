// Stand-in for Compose UI's PointerInputScope under the name uv2's callers use.
package unnamed;

public interface uv2 extends MarkerInterface {
}
