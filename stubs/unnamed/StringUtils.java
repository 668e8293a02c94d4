// Stands in for kotlin.text's string helpers (StringsKt) under the app's name.
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Mostly forwards to kotlin.text's StringsKt. trimTrailing and trimLeading strip one repeated
 * character by scanning, and split gives a one-element list of the whole text when no delimiters
 * are given.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** The first n characters. */
    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String takeChars(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String i1(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String prefix(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String suffix(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    /** Left-pads with zeros to the length; every caller formats a number. */
    public static String padStart(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String surround(int n, String before, String after) {
        return before + n + after;
    }

    public static String wrap(String before, String after, Object value) {
        return before + value + after;
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean startsWith(CharSequence s, char c) {
        return StringsKt.startsWith(s, c, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean stripMarginPrefix(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** indexOf(other, startIndex), the mask leaving ignoreCase at its default. */
    public static int L0(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 of mask is ignored here, so startIndex is always used as given; Kotlin's
        // default-argument bridge would set startIndex to 0 when that bit is set. Only bit 4 is
        // checked, and it drops ignoreCase to false.
        return StringsKt.indexOf(s, other, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean T0(String s, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(s, offset, other.toString(), otherOffset, length, ignoreCase);
    }

    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        // No ignoreCase is taken, so the search is always case-sensitive, whatever bit 4 of mask
        // holds.
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? s.length() - 1 : startIndex, false);
    }

    public static int indexOfAny(CharSequence s, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(s, chars, startIndex, ignoreCase);
    }

    public static String replace(String s, String old, String replacement) {
        return StringsKt.replace(s, old, replacement, false);
    }

    /** substringAfterLast(delimiter, missing). */
    public static String replaceChar(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static List split(CharSequence s, char[] delimiters) {
        return delimiters.length == 0 ? Arrays.asList(s.toString()) : StringsKt.split(s, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterChar(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** trimEnd(c) */
    public static String trimTrailing(String s, char c) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) end--;
        return s.substring(0, end);
    }

    /** trimStart(c) */
    public static String trimLeading(String s, char c) {
        int start = 0;
        while (start < s.length() && s.charAt(start) == c) start++;
        return s.substring(start);
    }

    public static String finishWithLong(StringBuilder a0, long a1, String a2) {
        return a0.append(a1).append(a2).toString();
    }
}
