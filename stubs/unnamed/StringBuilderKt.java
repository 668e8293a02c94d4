// Stands in for the Kotlin compiler's outlined toString/hashCode helpers of data classes (app name StringBuilderKt).
package unnamed;

/**
 * Builds text with StringBuilder appends in the order each body gives, which in the long-taking
 * methods differs from the parameter order: appendAll with a long appends a2, a3, then a1.
 * applyCompositeKeyHash only passes its arguments on to Updater.updateKeyHash.
 */
public final class StringBuilderKt {

    /** The new layout node's compound-key-hash update (Updater does it), as a chip's nodes call it. */
    public static void applyCompositeKeyHash(int hash, Composer2 composer, OpDispatcher setter, Composer2 same) {
        Updater.updateKeyHash(hash, composer, setter, same);
    }

    public static String appendTail(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    public static String concat(String a0, String a1, String a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    public static String appendLongAndFinish(StringBuilder a0, long a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static StringBuilder newBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static String appendAll(StringBuilder a0, String a1, String a2, String a3, String a4) {
        return a0.append(a1).append(a2).append(a3).append(a4).toString();
    }

    public static void appendAll(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a2).append(a3).append(a1);
    }

    public static String appendAllAndGet(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    public static String appendAndGet(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static StringBuilder startBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendPair(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static void appendWithLong(StringBuilder a0, long a1, String a2, String a3) {
        a0.append(a2).append(a3).append(a1);
    }

    public static String wrapValue(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    public static StringBuilder concatToBuilder(String a0, String a1, String a2, String a3, String a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static String appendAndFinish(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static String finish(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }

    public static String appendLongAndClose(StringBuilder a0, long a1, String a2, String a3) {
        return a0.append(a2).append(a1).append(a3).toString();
    }

    public static String appendPairAndClose(StringBuilder a0, String a1, String a2, String a3, String a4) {
        return a0.append(a1).append(a2).append(a3).append(a4).toString();
    }

    public static String appendWith(StringBuilder a0, String a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }
}
