/*
 * Analytics event named screen_view whose single property records which ScreenName was shown;
 * equality and hashing depend only on that screen.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ScreenViewEvent extends NamedMapSource {
    public final ScreenName screen;

    public ScreenViewEvent(ScreenName screen) {
        super("screen_view");
        this.screen = screen;
    }

    @Override
    public final Map asMap() {
        // Key "screen" maps to a StringValue of screen.name(); singletonMap gives a one-entry map
        // that rejects changes.
        Map properties = Collections.singletonMap("screen", new StringValue(screen.name()));
        properties.getClass();
        return properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenViewEvent) {
                // Uses ==, so equal events must hold the identical ScreenName instance.
                if (screen == ((ScreenViewEvent) obj).screen) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return screen.hashCode();
    }

    @Override
    public final String toString() {
        return "ScreenView(screen=" + screen + ")";
    }
}
