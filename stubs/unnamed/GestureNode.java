// Stands in for a Compose pointer-input modifier node: the target its gesture callback is handed.
package unnamed;

public class GestureNode {
    public Object target;
}
