/*
 * Builds one set of every character from code 0 up to space, plus the listed separator
 * punctuation.
 */
package unnamed;

public abstract class HttpSeparators {

    public static final LongPairBitSet separators;

    static {
        CharSpan controlRange = new CharSpan((char) 0, ' ');
        separators = CharSets.fromRange(controlRange).union(CharSets.fromChars("\"(),/:;<=>?@[\\]{}"));
    }
}
