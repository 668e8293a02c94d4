// Stands in for Compose foundation's MutableInteractionSource as clickables use it: tryEmit reports an interaction.
package unnamed;

public interface InteractionEmitter {
    boolean tryEmit(Object interaction);
}
