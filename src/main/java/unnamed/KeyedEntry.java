package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

/**
 * A row of the timeline list: its stable list key and the phase whose line it sits on.
 */
public interface KeyedEntry {
    String getKey();

    Phase getLinePhase();
}
