/*
 * Holds compiled patterns for several string shapes: lower-case-first keys up to 32 characters,
 * tokens of 1 to 64 characters, runs of six or more digits, upper-case names, constants, strings
 * of 20 or more word characters, and request paths. Only the path pattern is used here, as the
 * final check in sanitizeUrl. The other patterns are only exposed as public fields.
 */
package unnamed;

public abstract class UrlSanitizer {
    public static final RegexPattern keyPattern;
    public static final RegexPattern tokenPattern;
    public static final RegexPattern digitsPattern;
    public static final RegexPattern upperPattern;
    public static final RegexPattern constantPattern;
    public static final RegexPattern secretPattern;
    public static final RegexPattern pathPattern;

    static {
        keyPattern = new RegexPattern("^[a-z][A-Za-z0-9_]{0,31}$");
        tokenPattern = new RegexPattern("^[A-Za-z0-9_.-]{1,64}$");
        digitsPattern = new RegexPattern("^[0-9]{6,}$");
        upperPattern = new RegexPattern("^[A-Z_]{1,40}$");
        constantPattern = new RegexPattern("^[A-Z][A-Z0-9_]{0,39}$");
        secretPattern = new RegexPattern("^[A-Za-z0-9_-]{20,}$");
        pathPattern = new RegexPattern("^(?:[A-Z]{3,7} )?/[A-Za-z0-9_./{}-]{0,199}$");
    }

    // Keeps an optional HTTP method and the path of a URL; anything not matching the path pattern is redacted.
    public static String sanitizeUrl(String urlString) {
        LogRedactor redactor = LogRedactor.INSTANCE;
        String trim = StringUtils.trim(urlString).toString();
        RegexPattern regexPattern = LogRedactor.HTTP_METHOD_PATTERN;
        // The method pattern is matched twice: once to read group 1, and again to get the length
        // of the whole match, which is cut from the front.
        RegexMatchResult find = RegexPattern.find(regexPattern, trim);
        String str = find != null ? (String) ((MatchGroups) find.getGroups()).get(1) : null;
        if (str != null) {
            RegexMatchResult find2 = RegexPattern.find(regexPattern, trim);
            trim = trim.substring(find2.getValue().length());
        }
        // The fragment is removed first, then the query, so a '?' inside a fragment has no effect.
        String substringBefore = StringUtils.substringBefore(StringUtils.substringBefore(trim, '#'), '?');
        String path = StringUtils.contains(substringBefore, "://", false)
                ? "/".concat(StringUtils.substringAfter(StringUtils.substringAfter(substringBefore, "://", substringBefore), '/', ""))
                : substringBefore;
        // Segments are split on '/', rejoined through TextRuleFunction, and then capped at 200
        // characters.
        String joinToString = StringUtils.take(200, CollectionUtils.joinToString(StringUtils.split(path, new char[]{'/'}), "/", null, null, new TextRuleFunction(3), 30));
        if (str != null) {
            joinToString = ResourceUtils.concat(str, " ", joinToString);
        }
        // The result must match the path pattern. That pattern needs a leading '/', allows an
        // optional 3-to-7-letter upper-case method, and limits the path to 200 characters.
        // Anything else, including a relative path, yields <redacted>.
        if (!pathPattern.matches(joinToString)) {
            joinToString = null;
        }
        return joinToString == null ? "<redacted>" : joinToString;
    }
}
