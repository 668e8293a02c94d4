// Stands in for the Compose runtime's ComposerChangeListWriter: the change list changes go to, and whether the
// implicit root group start is held back.
package unnamed;

public final class ComposerFrame {
    public EffectRunner runner;
    public boolean paused;
}
