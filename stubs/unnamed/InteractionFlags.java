// Stands in for Compose text's link interaction set: bit 1 focused, bit 2 hovered, bit 4 pressed.
package unnamed;

public interface InteractionFlags {
    int flags();
}
