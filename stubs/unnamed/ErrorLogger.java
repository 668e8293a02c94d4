// Stands in for kotlin.ResultKt's result helpers under the app's name.
package unnamed;

import kotlin.ResultKt;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Throws the exception a continuation was resumed with; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx's Flow.stateIn(scope, started, initialValue), read-only. */
    public static ScopedStateFlow stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new ScopedStateFlow(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue));
    }

    /** Kotlin's error(message): throws IllegalStateException with the message's text. */
    public static void report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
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
}
