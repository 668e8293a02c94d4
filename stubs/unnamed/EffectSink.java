// Stands in for the sink a screen's one-off effects (errors) are emitted to.
package unnamed;

public interface EffectSink {
    void emit(Object effect);
}
