// Stands in for a Compose foundation gesture state that tracks where its node was laid out.
package unnamed;

public interface GestureStateHolder {
    void onPositioned(Object coordinates);
}
