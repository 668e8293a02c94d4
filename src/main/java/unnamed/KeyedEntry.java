package unnamed;

/**
 * A row of the timeline list: its stable list key and the phase whose line it sits on.
 */
public interface KeyedEntry {
    String getKey();

    Phase getLinePhase();
}
