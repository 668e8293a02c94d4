// Stands in for kotlin.ResultKt's result helpers under the app's name, and holds the app's handled-error hook.
package unnamed;

import kotlin.ResultKt;

public abstract class ErrorLogger {
    /** The app's hook for handled errors (category, message, throwable), set at start. */
    public static ComposeLambda instance;

    /** A lazy layout's item: the provider composes the item at index under its key. */
    public static void renderLazyItem(LazyItemProvider provider, Object key, int index, Object pinnedItems, ComposerBase composer, int changed) {
        provider.item(index, key, (Composer) composer, changed);
    }

    /** Also the base of a modifier-local map: a subclass answers for the keys it holds. */
    protected ErrorLogger() {
    }

    public abstract boolean matches(ContentHolder key);

    public abstract Object readValue(ContentHolder key);

    /** Whether this map provides key (a node walk stops below a node that provides it). */
    public final boolean accept(ContentHolder key) {
        return matches(key);
    }

    /** The map of a node that provides no locals. */
    public static final ErrorLogger NO_LOCALS = new ErrorLogger() {
        @Override
        public boolean matches(ContentHolder key) {
            return false;
        }

        @Override
        public Object readValue(ContentHolder key) {
            return null;
        }
    };

    /** Throws the exception a continuation was resumed with; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx's Flow.stateIn(scope, started, initialValue), read-only. */
    public static ScopedStateFlow stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new ScopedStateFlow(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue));
    }

    /** A view model of that class from its no-argument constructor (lifecycle's default factory). */
    public static <T> T v(Class modelClass) {
        try {
            return (T) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** The same, under the name the Android view-model factory calls. */
    public static <T> T instantiate(Class modelClass) {
        return v(modelClass);
    }

    /** Kotlin's error(message): throws IllegalStateException with the message's text. */
    public static void report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** asStateFlow as a StateView. */
    public static StateView asFlow(MutableStateFlow flow) {
        return new StateView(flow);
    }

    /** A read-only view of the flow (asStateFlow). */
    public static Flow4 asReadOnly(MutableStateFlow flow) {
        return new ReadOnlyStateFlow(flow);
    }

    static final class ReadOnlyStateFlow implements Flow4 {
        final kotlinx.coroutines.flow.StateFlow flow;

        ReadOnlyStateFlow(kotlinx.coroutines.flow.StateFlow flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public java.util.List getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return flow.toString();
        }
    }

    /** A descriptor of the given kind whose elements the builder block adds (kotlinx's buildSerialDescriptor). */
    public static BuiltDescriptor buildDescriptor(String serialName, Object kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        return new BuiltDescriptor(serialName, kind, builderAction);
    }

    public static BuiltDescriptor buildDescriptor(String serialName, Object kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return new BuiltDescriptor(serialName, kind, null);
    }

    /** A string-kind primitive descriptor (kotlinx's PrimitiveSerialDescriptor). */
    public static PrimitiveDescriptor buildDescriptor(String serialName) {
        return new PrimitiveDescriptor(serialName, kotlinx.serialization.descriptors.SerialKind.STRING);
    }

    /** Compose's changedToUp: an unconsumed pointer that was down and is now up. */
    public static boolean changedToUp(Sample change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /** Compose's changedToDown: an unconsumed pointer that was up and is now down. */
    public static boolean changedToDown(Sample change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    /** Compose's changedToUpIgnoreConsumed. */
    public static boolean isChangedToUp(Sample change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Compose's isOutOfBounds: whether change lies outside size (width high, height low 32 bits) grown on each side by
     * padding (x and y as float bits, high and low).
     */
    public static boolean isOutOfBounds(Sample change, long size, long padding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }

    /** A container whose content enters and leaves with the transition; the stand-in draws no animation, so the content is composed as is. */
    public static void AnimatedContainer(TransitionController controller, ChainableModifier modifier, Object content, ComposerBase composer, int changed) {
        ComposeUtils2.container(modifier, content, composer, changed, 0);
    }

    /** The image loader's Size(width, height) in pixels. */
    public static ResolvedSize create(int width, int height) {
        return new ResolvedSize(new PixelsValue(width), new PixelsValue(height));
    }
}
