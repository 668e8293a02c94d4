/*
 * Static helpers that hash, concatenate and append values, plus small wrappers for checks, closing
 * and serializers. The hash helpers compute (hash of one value + a running int) * a multiplier in
 * int arithmetic that wraps on overflow, but the overloads differ in which argument is hashed and
 * which multiplies. The string helpers build a new StringBuilder, append to a given one, or finish
 * one with toString, and several place their parameters in an order different from their position.
 * Many helpers give identical results under different names.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Utils {
    /**
     * Unlike the other combineHash overloads, v is the hashed value and h the multiplier here:
     * combineHash(5, 1, 31) = (5 + 1) * 31 = 186.
     */
    public static int combineHash(int v, int i, int h) {
        return (Integer.hashCode(v) + i) * h;
    }

    public static int combineHash(int v, int i, long h) {
        // Here h is hashed and i multiplies: combineHash(1, 31, 5L) = (5 + 1) * 31 = 186;
        // Long.hashCode folds the two halves, so 1L << 32 hashes to 1.
        return (Long.hashCode(h) + v) * i;
    }

    public static int combineHash(int v, int i, String h) {
        // Calls h.hashCode() directly, so a null string throws, unlike the Objects.hashCode
        // variants below.
        return (h.hashCode() + v) * i;
    }

    /** Kotlin's hash step over a non-null object, as for an int: (v.hashCode() + i) * h. */
    public static int combineHash(Object v, int i, int h) {
        return (v.hashCode() + i) * h;
    }

    public static int combineHash(int v, int i, List h) {
        return (h.hashCode() + v) * i;
    }

    public static int combineHash(int v, int i, boolean h) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so combineHash(0, 31, true) =
        // 38161.
        return (Boolean.hashCode(h) + v) * i;
    }

    public static int combineHash(SpanStyle a, int i, int h) {
        return (a.hashCode() + i) * h;
    }


    /**
     * The returned token holds nothing from v; v only goes to Check.verify first.
     */
    public static CheckedToken createChecked(String v) {
        Check.verify(v);
        return new CheckedToken();
    }

    /** A string template's parts joined in order. */
    public static String joinAll(String... parts) {
        // An empty delimiter joins the parts directly, and no parts give an empty string.
        return String.join("", parts);
    }

    public static String concat(int v, int i, String h, String u, String s) {
        // Output order differs from parameter order: concat(3, 4, "(", ",", ")") gives (3,4).
        return new StringBuilder(h).append(v).append(u).append(i).append(s).toString();
    }

    public static String concat(int v, String h) {
        // ComposeLambda3 builds its countdown label with this, number first.
        return v + h;
    }

    public static String concat(int v, String h, String s) {
        return new StringBuilder(h).append(v).append(s).toString();
    }

    public static String concat(String v, int h) {
        return new StringBuilder(v).append(h).toString();
    }

    public static String concat(String v, long h) {
        return new StringBuilder(v).append(h).toString();
    }

    public static String concat(String v, long i, String h) {
        // new StringBuilder(v) throws for a null v, while concatLong, which appends to an empty
        // builder, writes null instead; otherwise the two give the same string.
        return new StringBuilder(v).append(i).append(h).toString();
    }

    public static String concat(String v, String h) {
        return new StringBuilder(v).append(h).toString();
    }

    public static String concat(String v, String h, String u, String s, String e) {
        return new StringBuilder(v).append(h).append(u).append(s).append(e).toString();
    }

    public static String appendAndGet(StringBuilder b, int i, String h) {
        // Returns the builder's whole contents, including anything appended before the call.
        b.append(i);
        b.append(h);
        return b.toString();
    }

    public static String appendAndGet(StringBuilder b, String i, String h, String u) {
        b.append(i);
        b.append(h);
        b.append(u);
        return b.toString();
    }

    public static String appendAndGet(StringBuilder b, boolean i, String h) {
        b.append(i);
        b.append(h);
        return b.toString();
    }

    public static StringBuilder newBuilder(int v, int i, String h, String u, String s) {
        // Same order as the five-argument concat, but the builder is returned still open for
        // appends.
        return new StringBuilder(h).append(v).append(u).append(i).append(s);
    }

    public static StringBuilder newBuilder(int v, String h, String u) {
        return new StringBuilder(h).append(v).append(u);
    }

    public static StringBuilder newBuilder(long l, String v, String h, String u) {
        // The long goes last although it is the first parameter: newBuilder(7, "a", "b", "c")
        // holds abc7.
        return new StringBuilder(v).append(h).append(u).append(l);
    }

    public static StringBuilder newBuilder(String v, long i, String h) {
        return new StringBuilder(v).append(i).append(h);
    }

    public static void requireAll(int v, int i, int h, int u, int s) {
        Checks.check(v);
        Checks.check(i);
        Checks.check(h);
        Checks.check(u);
        Checks.check(s);
    }

    public static void closeResource(AutoCloseable c) {
        try {
            if (c instanceof AutoCloseable) {
                c.close();
            } else if (c instanceof ExecutorService es) {
                boolean interrupted = false;
                if (es != ForkJoinPool.commonPool()) {
                    boolean terminated = es.isTerminated();
                    if (!terminated) {
                        es.shutdown();
                        while (!terminated) {
                            try {
                                terminated = es.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    es.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (c instanceof TypedArray ta) {
                ta.recycle();
            } else if (c instanceof MediaMetadataRetriever mmr) {
                mmr.release();
            } else if (c instanceof MediaDrm md) {
                md.release();
            } else {
                StateErrors.unsupported();
            }
        } catch (Throwable t) {
            // Any throwable from the block, checked ones included, is thrown again unchanged, so
            // callers see close's own exception.
            throw rethrow(t);
        }
    }

    public static void appendAll(StringBuilder b, int i, String h, int l, String u) {
        // Appends in parameter order i, h, l, u, unlike appendInts.
        b.append(i);
        b.append(h);
        b.append(l);
        b.append(u);
    }

    public static void appendAll(StringBuilder b, long i, String h, String u) {
        b.append(i);
        b.append(h);
        b.append(u);
    }

    public static void appendAll(StringBuilder b, String i, long h, String u) {
        b.append(i);
        b.append(h);
        b.append(u);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets a caller write throw rethrow(t); the method itself never returns.
        throw (T) thrown;
    }

    public static String endWithBoolean(StringBuilder a0, boolean a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static int hashLong(int a0, int a1, long a2) {
        // Same formula as combineHash(int, int, long); combineLongHash, addLongHash,
        // accumulateLongHash, mixLong, hashWithLong, combineHashLong and mixLongHash agree with
        // it.
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static StringBuilder startWithLong(long a0, String a1, String a2, String a3) {
        // Appends the three strings first and the long last, whatever its parameter position;
        // startBuilder, beginToString, startToString, startBuilderWithLong and builderWithLong do
        // the same.
        return new StringBuilder().append(a1).append(a2).append(a3).append(a0);
    }

    public static int mixBoolean(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static int combineBooleanHash(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static int combineIntHash(int a0, int a1, int a2) {
        // Adds the two ints before multiplying, with no hashing: combineIntHash(5, 1, 31) = 186;
        // addIntHash, hashInt, accumulateIntHash, mixInt, a and mixIntHash give the same.
        return (a0 + a1) * a2;
    }

    public static int combineLongHash(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int combineStringHash(int a0, int a1, String a2) {
        // Objects.hashCode maps null to 0, so a null string gives a0 * a1: combineStringHash(2,
        // 31, null) = 62.
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int addBooleanHash(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static int addHash(int a0, int a1, Object a2) {
        // A null object counts as 0; for a non-null one the result equals combineHash(Object, int,
        // int) with the object moved to the first place.
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static void appendLong(StringBuilder a0, String a1, long a2, String a3) {
        // Appends in parameter order, string, long, string, and returns nothing; appendField,
        // appendParts, appendLongField and appendLabelLongLabel do the same.
        a0.append(a1).append(a2).append(a3);
    }

    public static int addStringHash(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int addIntHash(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static int addLongHash(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static StringBuilder startBuilder(long a0, String a1, String a2, String a3) {
        return new StringBuilder().append(a1).append(a2).append(a3).append(a0);
    }

    public static void appendField(StringBuilder a0, String a1, long a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int combineHashObject(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int combineHashBoolean(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }



    public static String finish(StringBuilder a0, String a1, String a2, String a3) {
        return a0.append(a1).append(a2).append(a3).toString();
    }

    public static int hashStep(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static String wrapInt(int a0, String a1, String a2) {
        return new StringBuilder().append(a1).append(a0).append(a2).toString();
    }

    public static String concatLong(String a0, long a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    public static int mixHash(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashInt(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static void appendInts(StringBuilder a0, int a1, String a2, int a3, String a4) {
        // The first int goes last: appendInts(b, 9, "x", 2, "y") appends x2y9.
        a0.append(a2).append(a3).append(a4).append(a1);
    }

    public static void appendParts(StringBuilder a0, String a1, long a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int accumulateLongHash(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int accumulateStringHash(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int accumulateIntHash(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static String appendAndBuild(StringBuilder a0, int a1, String a2) {
        // appendAndBuild with an int, appendIntAndFinish, appendAndClose and finishWithInt all
        // return the builder's full text after appending a1 then a2.
        return a0.append(a1).append(a2).toString();
    }

    public static String appendAndBuild(StringBuilder a0, String a1, String a2, String a3) {
        return a0.append(a1).append(a2).append(a3).toString();
    }



    public static int mixInt(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static void appendLongAndString(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int combineObjectHash(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static String appendIntAndFinish(StringBuilder a0, int a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static StringBuilder startWithTwoInts(int a0, int a1, String a2, String a3, String a4) {
        // Strings and ints interleave as a2, a0, a3, a1, a4, so (1, 2, "(", ",", ")") builds
        // (1,2); s, startBuilderWithInts and newIntsBuilder match.
        return new StringBuilder().append(a2).append(a0).append(a3).append(a1).append(a4);
    }

    public static StringBuilder s(int a0, int a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a2).append(a0).append(a3).append(a1).append(a4);
    }

    public static int a(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static int mixIntHash(int a0, int a1, int a2) {
        return (a0 + a1) * a2;
    }

    public static StringBuilder beginToString(long a0, String a1, String a2, String a3) {
        return new StringBuilder().append(a1).append(a2).append(a3).append(a0);
    }

    public static void appendLongField(StringBuilder a0, String a1, long a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int hashList(int a0, int a1, Object a2) {
        // Takes Object, so a list or null both work, null counting as 0.
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashObject(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int mixFloat(float a0, int a1, int a2) {
        // The float is hashed here and a2 multiplies, as in combineHash(int, int, int);
        // Float.hashCode uses the bit pattern, so 0.0f and -0.0f give different results.
        return (Float.hashCode(a0) + a1) * a2;
    }

    public static int mixLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int mixString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static StringBuilder startToString(long a0, String a1, String a2, String a3) {
        return new StringBuilder().append(a1).append(a2).append(a3).append(a0);
    }

    public static int hashWithBoolean(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static int mixStringHash(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static StringBuilder startBuilderWithLong(long a0, String a1, String a2, String a3) {
        return new StringBuilder().append(a1).append(a2).append(a3).append(a0);
    }

    public static StringBuilder startBuilderWithInts(int a0, int a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a2).append(a0).append(a3).append(a1).append(a4);
    }

    public static StringBuilder builderWithLong(long a0, String a1, String a2, String a3) {
        return new StringBuilder().append(a1).append(a2).append(a3).append(a0);
    }

    public static int hashWithLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int addHash(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static String appendAndClose(StringBuilder a0, int a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static void appendLabelLongLabel(StringBuilder a0, String a1, long a2, String a3) {
        a0.append(a1).append(a2).append(a3);
    }

    public static int mixBooleanHash(int a0, int a1, boolean a2) {
        return (Boolean.hashCode(a2) + a0) * a1;
    }

    public static StringBuilder newIntsBuilder(int a0, int a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a2).append(a0).append(a3).append(a1).append(a4);
    }

    public static String appendAndBuild(StringBuilder a0, boolean a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static kotlinx.serialization.KSerializer makeNullable(kotlinx.serialization.KSerializer serializer) {
        // Both this and nullable only delegate to ComposeUtils2.makeNullable.
        return ComposeUtils2.makeNullable(serializer);
    }

    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return ComposeUtils2.makeNullable(serializer);
    }

    public static int mixList(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int combineHashLong(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static int mixObject(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashWithString(int a0, int a1, String a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int hashWithList(int a0, int a1, Object a2) {
        return (java.util.Objects.hashCode(a2) + a0) * a1;
    }

    public static int mixLongHash(int a0, int a1, long a2) {
        return (Long.hashCode(a2) + a0) * a1;
    }

    public static String finishWithBoolean(StringBuilder a0, boolean a1, String a2) {
        // Appends the boolean as true or false, then a2, and returns the whole text, as
        // endWithBoolean does.
        return a0.append(a1).append(a2).toString();
    }

    public static String finishWithInt(StringBuilder a0, int a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    // prefix + value + middle + number, left open for more.
    public static StringBuilder builderOf(long number, String prefix, String value, String middle) {
        // builderOf(7, "<", "id", "=") holds <id=7.
        return new StringBuilder(prefix).append(value).append(middle).append(number);
    }
}
