// Stands in for kotlin.ranges' coerceIn, kotlinx.coroutines' systemProp and Compose's listSaver under the app's name.
package unnamed;

public final class DelayHelper {
    private DelayHelper() {
    }

    /** ktor's HttpMethod.parse: the method of that name, as given. */
    public static HttpMethod parseHttpMethod(String method) {
        return new HttpMethod(method);
    }

    /** kotlinx's CoroutineContext.job: the context's Job (it must have one). */
    /** A lifecycle owner remembered here, held at state. */
    public static StateFlow2 createLifecycleFlow(LifecycleState state, ComposerBase composer) {
        UiComposer c = (UiComposer) composer;
        Object held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = new StateFlow2();
            c.updateRememberedValue(held);
        }
        StateFlow2 owner = (StateFlow2) held;
        owner.currentState = state;
        owner.refresh();
        return owner;
    }

    public static kotlinx.coroutines.Job jobOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler): handler gets the cause. */
    public static kotlinx.coroutines.DisposableHandle attachHandler(kotlinx.coroutines.Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static long coerceIn(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static double coerceIn(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return coerceIn(value, min, max);
    }

    public static float coerce(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    public static int h(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    /** A long system property within [min, max], or the default when unset. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + '\'');
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + '\'');
        }
        return parsed;
    }

    /** The range from start up to, not including, end (Kotlin's until). */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1, false);
    }

    // The paragraph lookups of Compose text's MultiParagraph, over a list of LineBox in text order.

    /** The index of the box holding global line lineIndex, held to the list. */
    public static int findLine(int lineIndex, java.util.ArrayList lines) {
        int lo = 0, hi = lines.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (((LineBox) lines.get(mid)).endLine <= lineIndex) lo = mid + 1; else hi = mid;
        }
        return lo;
    }

    /** The index of the box spanning y: the first above its top, the last below its bottom. */
    public static int findLineForY(java.util.ArrayList lines, float y) {
        int lo = 0, hi = lines.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (((LineBox) lines.get(mid)).bottom <= y) lo = mid + 1; else hi = mid;
        }
        return lo;
    }

    /** The index of the box holding the character at offset, held to the list. */
    public static int clampLine(int offset, java.util.ArrayList lines) {
        int lo = 0, hi = lines.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (((LineBox) lines.get(mid)).endOffset <= offset) lo = mid + 1; else hi = mid;
        }
        return lo;
    }

    /** Runs block on each non-empty box that the packed range (start high, end low) reaches. */
    public static void forEachLine(java.util.ArrayList lines, long range, UnaryFunction block) {
        int min = Math.min(Millis.start(range), Millis.end(range));
        int max = Math.max(Millis.start(range), Millis.end(range));
        for (int i = clampLine(min, lines); i < lines.size(); i++) {
            LineBox box = (LineBox) lines.get(i);
            if (box.startOffset >= max) break;
            if (box.startOffset != box.endOffset) block.invoke(box);
        }
    }

    /** Compose's listSaver: a Saver whose save gives a list and whose restore takes that list back. */
    public static EventCarrier saverOf(Lambda2 save, Function1 restore) {
        return new EventCarrier(10, save, restore);
    }
}
