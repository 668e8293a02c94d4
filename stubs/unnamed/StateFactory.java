// Stands in for the Kotlin and kotlinx.serialization runtime helpers that generated serializers call (missing fields, unknown index, lazy).
package unnamed;

import wiki.zyue.timeline.R;
import android.view.View;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StateFactory {
    /** A list entry's row: the stand-in draws no pixels, so it is a box in the tree. */
    public static void EntryRow(ListEntry entry, boolean selected, EntryStyle style, UiComposer composer, int changed) {
        BoxLayout.box(NoopModifier.INSTANCE, composer, changed);
    }

    private StateFactory() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void W(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void checkMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void missingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void reportUnknown(int index) {
        ErrorReporter.unknownIndex(index);
    }

    public static void throwUnknownField(int index) {
        ErrorReporter.unknownIndex(index);
    }

    public static LazyHolder lazy(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder createLazy(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder createLazySerializer(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder H(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder lazyProvider(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder lazyOf(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder create(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    // ---- Compose runtime: state objects and the changed-flags of restarted composables

    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value);
    }

    /** rememberUpdatedState: one remembered state that each composition sets to the latest value. */
    public static MutableState2 rememberUpdatedState(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new MutableState2(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState2) state).setValue(value);
        return (MutableState2) state;
    }

    public static MutableState2 stateOf(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 createState(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 create(Object value) {
        return new MutableState2(value);
    }

    /**
     * The changed flags a composable gets when it is called again with the arguments it was given before: each
     * 3-bit parameter slot above bit 0 that said "different" now says "same"; bit 0 (force) is kept.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if (((flags >>> shift) & 3) == 2) {
                result = (result & ~(3 << shift)) | (1 << shift);
            }
        }
        return result;
    }

    public static int updateBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int create(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int Y(int flags) {
        return updateChangedFlags(flags);
    }

    public static int createKey(int flags) {
        return updateChangedFlags(flags);
    }

    public static int key(int flags) {
        return updateChangedFlags(flags);
    }

    public static int requireSlot(int flags) {
        return updateChangedFlags(flags);
    }

    public static int flagValue(int flags) {
        return updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static LazyHolder of(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder createDescriptor(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    /** Json(from) { block }: a JSON format with the options block sets. */
    public static JsonFormat createJson(kotlinx.serialization.json.Json from, kotlin.jvm.functions.Function1 block) {
        return JsonFormat.create(from, block);
    }

    public static JsonFormat create(kotlinx.serialization.json.Json from, kotlin.jvm.functions.Function1 block) {
        return JsonFormat.create(from, block);
    }

    /** The view-model-store owner tagged on view or on its nearest parent that has one, or null. */
    public static Object findViewModelStoreOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static LazyHolder lazyWithMode(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder index(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    private static final java.security.SecureRandom ID_RANDOM = new java.security.SecureRandom();

    /** A time-ordered UUID (version 7) for the given moment: 48 bits of epoch millis, then random bits. */
    public static String formatTimestamp(long epochMillis) {
        long high = (epochMillis << 16) | 0x7000L | (ID_RANDOM.nextInt() & 0xFFFL);
        long low = (ID_RANDOM.nextLong() & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
        return new java.util.UUID(high, low).toString();
    }

    public static String formatId(long epochMillis) {
        return formatTimestamp(epochMillis);
    }

    /** Compose text's TextRange packed into a long: start in the high, end in the low 32 bits. */
    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** Sends a text classifier's intent; a cancelled intent is an error. */
    public static void send(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compose's text-menu action for a RemoteAction: sends its PendingIntent; a cancelled one is ignored. */
    public static void launch(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException cancelled) {
            // The app that offered the action is gone.
        }
    }

    /** A regular polygon of vertices corners, each rounded by rounding (a shape spec; see Spec). */
    public static Spec createBuilder(int vertices, CubicEasing rounding) {
        return Spec.regular(vertices, rounding);
    }

    /** A regular polygon of vertices sharp corners. */
    public static Spec createSimple(int vertices) {
        return Spec.regular(vertices, CubicEasing.LINEAR);
    }

    /** Compose's removeObservation: scope no longer observes instance (observations: state -> scope or set of scopes). */
    public static void attach(LifecycleFilter observations, Object instance, Object scope) {
        Object scopes = observations.get(instance);
        if (scopes == scope) {
            observations.remove(instance);
        } else if (scopes instanceof java.util.Set) {
            ((java.util.Set) scopes).remove(scope);
            if (((java.util.Set) scopes).isEmpty()) {
                observations.remove(instance);
            }
        }
    }

    /** Compose's removeDerivedStateObservation: the derived state no longer has scopes to notify. */
    public static void register(LifecycleFilter derivedStates, Object state) {
        derivedStates.remove(state);
    }
}
