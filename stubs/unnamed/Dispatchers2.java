// Stands in for Compose's PointerEventPass under the app's name: the three passes a pointer event makes.
package unnamed;

public enum Dispatchers2 {
    Initial,
    Main,
    Final
}
