package unnamed;

import kotlin.jvm.functions.Function3;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * UserSettingsViewModel's combine block (kind 1): the timeline and the user settings give the menu
 * state; it never suspends.
 */
public final class LazyLister implements Function3 {
    public final int arity;
    public final Object completion;
    public final int kind;

    public LazyLister(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object timeline, Object settings, Object continuation) {
        return new TimelineMenuUiState((Timeline) timeline, ((UserSettings) settings).momentOrder);
    }
}
