/*
 * Wraps a java.util.regex.Pattern with helpers that find a match, match at an index, match the
 * whole input and replace matches. The pattern is held as an Object and cast back at each use.
 * Each helper builds a new Matcher and wraps a successful one, together with its input, in a
 * RegexMatchResult, and returns null when nothing matches.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {

    public final int flags;
    /**
     * This field is public and mutable, and every helper casts it to Pattern, so it must hold one
     * before any of them is called.
     */
    public Object pattern;

    public RegexPattern(String regex) {
        this.flags = 1;
        this.pattern = Pattern.compile(regex);
    }

    /**
     * Only a value of 1 compiles a pattern; any other value keeps the flag and leaves pattern
     * null.
     */
    public RegexPattern(int i) {
        this.flags = i;
        switch (i) {
            case 1:
                // The flag 66 is CASE_INSENSITIVE plus UNICODE_CASE. The pattern takes http or
                // https, a host of letters, digits, dots and hyphens, an optional port of one to
                // five digits, and anything after a following slash, question mark or hash.
                this.pattern = Pattern.compile("^(https?)://([A-Za-z0-9.-]+)(:[0-9]{1,5})?(?:[/?#].*)?$", 66);
                return;
            default:
                return;
        }
    }

    public static RegexMatchResult find(RegexPattern regexPattern, CharSequence input) {
        regexPattern.getClass();
        Matcher matcher = ((Pattern) regexPattern.pattern).matcher(input);
        if (!matcher.find(0)) {
            return null;
        }
        return new RegexMatchResult(matcher, input);
    }

    /**
     * lookingAt needs the match to begin exactly at index. Transparent bounds let lookarounds see
     * the text before index, and without anchoring bounds the ^ anchor does not match at index
     * itself.
     */
    public RegexMatchResult matchAt(int index, String input) {
        Matcher matcher = ((Pattern) this.pattern).matcher(input).useAnchoringBounds(false).useTransparentBounds(true)
                .region(index, input.length());
        if (matcher.lookingAt()) {
            return new RegexMatchResult(matcher, input);
        }
        return null;
    }

    public RegexMatchResult matchEntire(String input) {
        Matcher matcher = ((Pattern) this.pattern).matcher(input);
        if (!matcher.matches()) {
            return null;
        }
        return new RegexMatchResult(matcher, input);
    }

    public boolean matches(CharSequence input) {
        return ((Pattern) this.pattern).matcher(input).matches();
    }

    /** Kotlin's Regex.replace(input, replacement): every match replaced by replacement. */
    public String replaceAll(CharSequence input, String replacement) {
        return ((Pattern) this.pattern).matcher(input).replaceAll(replacement);
    }

    /**
     * Walks the matches in order and copies the text between them, putting the transform's output
     * in place of each match; with no match at all, the input is returned unchanged.
     */
    public String replace(String input, kotlin.jvm.functions.Function1 transform) {
        RegexMatchResult match = find(this, input);
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int position = 0;
        do {
            sb.append(input, position, match.getRange().first);
            sb.append((CharSequence) transform.invoke(match));
            int last = match.getRange().last;
            int emptyStep = 1;
            position = last + 1;
            CharSequence matchedInput = match.input;
            Matcher matcher = match.matcher;
            int end = matcher.end();
            // an empty match must advance by one to avoid matching the same spot again
            if (matcher.end() != matcher.start()) {
                emptyStep = 0;
            }
            // For example, a non-empty match ending at 4 resumes the search at 4, while an empty
            // match at 4 resumes it at 5; once the resume point passes the input length, no
            // further search is made.
            int next = end + emptyStep;
            int inputLength = matchedInput.length();
            // match is cleared first, so a skipped or failed search ends the loop.
            match = null;
            if (next <= inputLength) {
                // Each later match gets its own Matcher over the same input, which leaves the
                // earlier result's matcher untouched.
                Matcher nextMatcher = matcher.pattern().matcher(matchedInput);
                if (nextMatcher.find(next)) {
                    match = new RegexMatchResult(nextMatcher, matchedInput);
                }
            }
        } while (position < length && match != null);
        if (position < length) {
            sb.append(input, position, length);
        }
        return sb.toString();
    }

    /**
     * This is the String overload of the CharSequence version; Matcher.replaceAll treats $ and a
     * backslash in replacement as group references and escapes.
     */
    public String replaceAll(String input, String replacement) {
        return ((Pattern) this.pattern).matcher(input).replaceAll(replacement);
    }

    @Override
    public final String toString() {
        switch (this.flags) {
            case 0:
                return String.valueOf(this.pattern);
            default:
                return ((Pattern) this.pattern).toString();
        }
    }
}
