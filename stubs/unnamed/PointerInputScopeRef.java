// Stand-in for Compose UI's PointerInputScope under the name PointerInputScopeRef's callers use.
package unnamed;

public interface PointerInputScopeRef extends MarkerInterface {
}
