// Stands in for Compose foundation's MutableInteractionSource under its short name: the interactions (presses) in progress.
package unnamed;

import java.util.ArrayList;

public final class MutableInteractionSource implements InteractionSource, InteractionEmitter {
    public final ArrayList<Object> interactions = new ArrayList<>();

    /** Records an interaction; one that ends another (a press release) removes the one it ends. */
    @Override
    public boolean tryEmit(Object interaction) {
        if (interaction instanceof EndsInteraction) {
            interactions.remove(((EndsInteraction) interaction).started());
        } else {
            interactions.add(interaction);
        }
        return true;
    }

    /** An interaction that ends an earlier one (a press release or cancel). */
    public interface EndsInteraction {
        Object started();
    }
}
