// Stands in for Compose foundation's DeadKeyCombiner: the accent a dead key left for the next key press.
package unnamed;

public final class DeadKeyState {
    public Integer pendingDead;
}
