// Stands in for Compose text's per-link state: which interactions (focus, hover, press) are active.
package unnamed;

public class LinkState {
    public InteractionFlags interaction;
}
