/*
 * Most helpers build strings, appending their arguments to a new or given StringBuilder in a fixed
 * order that is not always the parameter order, and either return the text or leave the builder
 * open for more. Most cursor readers fetch a column string and throw NullPointerException when it
 * is null. The closeQuietly overloads dispatch on runtime type: an AutoCloseable is closed, an
 * ExecutorService other than the common ForkJoinPool is shut down and awaited, the Cursor and
 * Object overloads also recycle or release Android resource and media objects, and anything else
 * reaches StateErrors.unreachable.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    /**
     * Adds addend to the float's bit-based hash, then multiplies by factor with int wraparound,
     * e.g. 0.0f hashes to 0, so addend 5 and factor 31 give 155.
     */
    public static int hashCombine(float value, int addend, int factor) {
        return (Float.hashCode(value) + addend) * factor;
    }

    /**
     * Hands obj to ErrorLogger.report and returns a new KotlinNothingValueException without
     * throwing it, so the call site must throw the result itself.
     */
    public static kotlin.KotlinNothingValueException checkNotNull(Object obj) {
        ErrorLogger.report(obj);
        return new kotlin.KotlinNothingValueException();
    }

    /**
     * Same pattern, reporting the message through FailureReporter; FocusFlag.canFocus throws what
     * this returns.
     */
    public static kotlin.KotlinNothingValueException fail(String str) {
        FailureReporter.report(str);
        return new kotlin.KotlinNothingValueException();
    }

    /**
     * getClass makes a null obj throw NullPointerException here; otherwise it returns an unthrown
     * ClassCastException, which KindComparator throws for its rejecting kinds.
     */
    public static ClassCastException classCastError(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Builds prefix, first, separator, second, e.g. (3, 4, "size=", "x") gives "size=3x4".
     */
    public static String formatPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Both getClass calls act as null checks: a null reader or a null column string throws
     * NullPointerException instead of returning null.
     */
    public static String nonNullString(CursorReader cursorReader, int index) {
        cursorReader.getClass();
        String string = cursorReader.getNullableString(index);
        string.getClass();
        return string;
    }

    /**
     * Here str rather than the reader is null-checked before the read; the column string must
     * still be non-null.
     */
    public static String nonNullStringNamed(String str, CursorReader cursorReader, int index) {
        str.getClass();
        String string = cursorReader.getNullableString(index);
        string.getClass();
        return string;
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The list goes between the two strings through its toString, e.g. ("items=", ";", [1, 2])
     * gives "items=[1, 2];".
     */
    public static String concatWithList(String str, String str2, List list) {
        return new StringBuilder(str).append(list).append(str2).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the builder's whole
     * contents, not just the new part.
     */
    public static String appendLongThenText(StringBuilder builder, long value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    /**
     * The order is str, value, str2, e.g. a builder holding "A " with 7, "id=" and ";" yields "A
     * id=7;".
     */
    public static String appendTextLongText(StringBuilder builder, long value, String str, String str2) {
        builder.append(str);
        builder.append(value);
        builder.append(str2);
        return builder.toString();
    }

    /** A byte count in the largest unit it reaches: "512 B", "1.5 KB", "2.0 MB", "1.2 GB". */
    public static String formatSize(long bytes) {
        // Values under 1024, including zero and negative counts, print as whole bytes, e.g. 1023
        // gives "1023 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Divides while the value still reaches 1024 and a larger unit exists, so 1536 gives 1.5
        // KB and the loop stops at GB: 2^50 bytes gives "1048576.0 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a period whatever the device locale.
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * The text stays in the given builder, and the builder's full contents are returned.
     */
    public static String appendTwo(StringBuilder builder, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    /**
     * Returns the builder open for more appends; floats use Float's string form, e.g. ("Size(",
     * 2f, " x ", 3.5f, ")") gives "Size(2.0 x 3.5)".
     */
    public static StringBuilder buildFloatPair(String str, float first, String str2, float second, String str3) {
        return new StringBuilder(str).append(first).append(str2).append(second).append(str3);
    }

    /**
     * FailureResult.toString starts its text with this and completes it with appendTwo.
     */
    public static StringBuilder buildFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * updateIfChanged runs with opDispatcher, the first composer and changed before sideEffectInit
     * runs on the second composer; the two composers can be different objects.
     */
    public static void updateAndInit(int changed, ComposerBase composer, NodeSetter opDispatcher, ComposerBase composer2) {
        ComposeUtils3.updateIfChanged(opDispatcher, composer, changed);
        ComposeUtils3.sideEffectInit(composer2);
    }

    /**
     * Tries AutoCloseable first, then treats the handle as an ExecutorService; exceptions from
     * close reach the caller.
     */
    public static void closeQuietly(StreamHandle handle) throws Exception {
        if (handle instanceof AutoCloseable) {
            handle.close();
            return;
        }
        if ((Object) handle instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) (Object) handle;
            // The common ForkJoinPool is left running, and an executor that has already terminated
            // is also left as is.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until the executor terminates; the first interrupt
                    // escalates to shutdownNow, later ones are ignored, and the wait goes on
                    // either way.
                    do {
                        try {
                            terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    } while (!terminated);
                    // Restores the interrupt status that awaitTermination consumed, so callers can
                    // still see it.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        // A handle that is neither AutoCloseable nor an ExecutorService goes to
        // StateErrors.unreachable.
        StateErrors.unreachable();
    }

    /**
     * Same close, shutdown and interrupt handling as the StreamHandle overload, applied to a
     * ResourceHandle.
     */
    public static void closeQuietly(ResourceHandle handle) throws Exception {
        if (handle instanceof AutoCloseable) {
            handle.close();
            return;
        }
        if ((Object) handle instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) (Object) handle;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    do {
                        try {
                            terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    } while (!terminated);
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        StateErrors.unreachable();
    }

    /**
     * restore and restoreCanvas both pass savedSize straight to context.restore.
     */
    public static void restore(DrawContext context, long savedSize) {
        context.restore(savedSize);
    }

    public static void restoreCanvas(DrawContext context, long savedSize) {
        context.restore(savedSize);
    }

    /**
     * Resets the animator before setting the new duration.
     */
    public static void restart(TimedAnimation params, long duration) {
        params.getAnimator().reset();
        params.setDuration(duration);
    }

    /**
     * Besides AutoCloseable and ExecutorService, this overload recycles a TypedArray and releases
     * a MediaMetadataRetriever or MediaDrm; a null cursor matches none of these and reaches
     * StateErrors.unreachable.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor instanceof AutoCloseable) {
            cursor.close();
            return;
        }
        if (cursor instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService)cursor;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    do {
                        try {
                            terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    } while (!terminated);
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            if (cursor instanceof TypedArray) {
                ((TypedArray)cursor).recycle();
                return;
            }
            if (cursor instanceof MediaMetadataRetriever) {
                try {
                    ((MediaMetadataRetriever)cursor).release();
                } catch (java.io.IOException e) {
                    // An IOException from release is rethrown as UncheckedIOException, because
                    // this overload declares no checked exceptions.
                    throw new java.io.UncheckedIOException(e);
                }
                return;
            }
            if ((Object)cursor instanceof MediaDrm) {
                ((MediaDrm)(Object)cursor).release();
                return;
            }
            StateErrors.unreachable();
        }
    }

    /**
     * Same dispatch as the Cursor overload, but release errors are not wrapped, because this
     * overload declares throws Exception.
     */
    public static void closeQuietly(Object obj) throws Exception {
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
            return;
        }
        if (obj instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService)obj;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    do {
                        try {
                            terminated = executorService.awaitTermination((long) 1, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    } while (!terminated);
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            if (obj instanceof TypedArray) {
                ((TypedArray)obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever)obj).release();
                return;
            }
            if (obj instanceof MediaDrm) {
                ((MediaDrm)obj).release();
                return;
            }
            StateErrors.unreachable();
        }
    }

    /**
     * The long goes last, after str and str2, despite the parameter order; nothing is returned, so
     * the caller reads the builder.
     */
    public static void appendTwoThenLong(StringBuilder builder, long value, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        builder.append(value);
    }

    public static void appendFourInto(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    /**
     * Returns for null; any non-null obj goes to StateErrors.invalidState.
     */
    public static void requireNull(Object obj) {
        if (obj == null) {
            return;
        }
        StateErrors.invalidState();
    }

    /**
     * Returns v - 1 for any non-zero v, e.g. 3 gives 2 and Integer.MIN_VALUE wraps to
     * Integer.MAX_VALUE; zero throws NullPointerException instead.
     */
    public static int decrement(int v) {
        if (v != 0) {
            return v - 1;
        }
        throw new NullPointerException();
    }

    /**
     * With a String third argument this overload appends in order, e.g. ("(", ")", "x") gives
     * "()x", while the Object overload of wrap puts the third argument in the middle.
     */
    public static String wrap(String a0, String a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    /**
     * Appends a2, the long, then a3, e.g. (sb, 42, "id=", ";") adds "id=42;"; finishWithLong with
     * four arguments, appendLast with a long and finishWithLongField use the same order.
     */
    public static String endWithLong(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    /**
     * builderOf, both startBuilder overloads, newBuilder, newStringBuilder, concatToBuilder and
     * the five-string concat return a new builder holding the five values in order, left open.
     */
    public static StringBuilder builderOf(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static String finishWithLong(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    public static String concat(String a0, String a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    /**
     * appendFields, appendAll, appendPairs, appendValues and appendMiddle append four strings in
     * order and return nothing.
     */
    public static void appendFields(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static StringBuilder startBuilder(String a0, float a1, String a2, float a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static StringBuilder startBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    /**
     * Puts the Object between the two strings, e.g. ("(", ")", 5) gives "(5)"; the Object
     * overloads of enclose and wrap, i, wrapValue and surround do the same.
     */
    public static String encloseValue(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    /**
     * This String overload appends in argument order, so enclose("(", ")", "x") gives "()x", while
     * the same call with x typed as Object picks the next overload and gives "(x)".
     */
    public static String enclose(String a0, String a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    public static String enclose(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    public static String appendLast(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    public static StringBuilder newBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendAll(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    /**
     * Long first, then a2, e.g. (sb, 10, " ms") adds "10 ms".
     */
    public static String appendLongAndBuild(StringBuilder a0, long a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    /**
     * The long is appended last, after a2 and a3; appendStringLabelLong does the same.
     */
    public static void appendWithLong(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a2).append(a3).append(a1);
    }

    public static StringBuilder newStringBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendPairs(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static StringBuilder concatToBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static String appendAndFinish(StringBuilder a0, String a1, String a2, String a3, String a4) {
        return a0.append(a1).append(a2).append(a3).append(a4).toString();
    }

    public static String i(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    public static String finishWithLong(StringBuilder a0, long a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static String wrapValue(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    public static StringBuilder concat(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendValues(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendStringLabelLong(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a2).append(a3).append(a1);
    }

    public static String surround(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    public static String finish(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static String wrap(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    public static StringBuilder startFloatBuilder(String a0, float a1, String a2, float a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    /**
     * Same formula as hashCombine.
     */
    public static int hashFloat(float a0, int a1, int a2) {
        return (Float.hashCode(a0) + a1) * a2;
    }

    /** The string at column index, which must not be SQL NULL. */
    public static String requireString(CursorReader cursor, int index) {
        return java.util.Objects.requireNonNull(cursor.getNullableString(index));
    }

    /** Checks the column read before, then reads the string column at index. */
    public static String requireAndGetString(Object previous, CursorReader cursor, int index) {
        java.util.Objects.requireNonNull(previous);
        return cursor.getNullableString(index);
    }

    /**
     * closeBuilder, finish, both two-string appendLast and appendAndFinish overloads append two
     * strings and return the full contents.
     */
    public static String closeBuilder(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static void appendMiddle(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static String finishWithLongField(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    public static String appendLast(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static String appendAndFinish(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }
}
