// Stands in for Compose animation's SharedTransitionScope: content matched by key between two screens as one shared element
// (the stand-in host records the modifier and animates nothing).
package unnamed;

import java.util.Objects;

public final class SharedTransitions {
    /** rememberSharedContentState: one state per key, kept while the key stays. */
    public static SharedState rememberState(Object key, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY || !Objects.equals(((ContentState) state).key, key)) {
            state = new ContentState(key);
            composer.updateRememberedValue(state);
        }
        return (SharedState) state;
    }

    /** Modifier.sharedElement; mask is the Kotlin defaults mask of the arguments left out. */
    public static ChainableModifier sharedElement(SharedTransitions scope, ChainableModifier modifier, SharedState state, ContentScope visibility, Object boundsTransform, int mask) {
        return ModifierRecord.then(modifier, "sharedElement", state);
    }

    public static final class ContentState implements SharedState {
        public final Object key;

        public ContentState(Object key) {
            this.key = key;
        }
    }
}
