/*
 * Removes personal data and credentials from log text with an ordered chain of regex replacements.
 * redactEachLine splits text into lines and maps each one through line, which calls redact. redact
 * runs the rules in a fixed order: user paths, email, bearer and JWT tokens, URL and path queries,
 * sensitive parameters, phone numbers, IP addresses, long tokens. The remaining patterns describe
 * UUID, identifier, placeholder and HTTP method shapes. isSafeIdentifier checks a value against
 * UUID_PATTERN and two UrlSanitizer patterns.
 */
package unnamed;

import java.util.Iterator;

public final class LogRedactor {
    public static final LogRedactor INSTANCE = new LogRedactor();

    /**
     * Group 1 keeps the "/Users/" or "/home/" prefix so only the account segment is replaced,
     * turning "/home/name/x" into "/home/<user>/x".
     */
    public static final RegexPattern USER_HOME_PATTERN = new RegexPattern("(?i)(/(?:Users|home)/)[^/\\s]+");
    /**
     * The same for drive-letter paths under Users or Documents and Settings, with either slash
     * kind and repeated slashes.
     */
    public static final RegexPattern WINDOWS_USER_PATTERN = new RegexPattern(
            "(?i)([A-Z]:[\\\\/]+(?:Users|Documents and Settings)[\\\\/]+)[^\\\\/\\s]+"
    );
    public static final RegexPattern EMAIL_PATTERN = new RegexPattern("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    /**
     * Group 1 keeps "Bearer " and its spacing, so only the credential becomes "<token>".
     */
    public static final RegexPattern BEARER_TOKEN_PATTERN = new RegexPattern("(?i)\\b(Bearer\\s+)[A-Za-z0-9._~+/=-]+");
    /**
     * Matches text starting with "eyJ" plus up to two more dot-separated segments.
     */
    public static final RegexPattern JWT_PATTERN = new RegexPattern("eyJ[A-Za-z0-9_-]+(?:\\.[A-Za-z0-9_-]+){0,2}");
    public static final RegexPattern TL_LIVE_TOKEN_PATTERN = new RegexPattern("tl_live_[A-Za-z0-9_-]*");
    /**
     * For absolute http and https URLs, group 1 keeps scheme, host and path, and everything after
     * "?" up to a space, quote or bracket becomes an ellipsis.
     */
    public static final RegexPattern URL_QUERY_PATTERN = new RegexPattern(
            "(https?://[^\\s?#\"'<>()]+)\\?[^\\s\"'<>()]*"
    );
    /**
     * Group 1 requires the start of text or a separator before the slash, so a path inside a word
     * is not matched; that character is kept in the output.
     */
    public static final RegexPattern PATH_QUERY_PATTERN = new RegexPattern(
            "(^|[\\s=:(\"'])(/[^\\s?#\"'<>()]*)\\?[^\\s\"'<>()]*"
    );
    /**
     * Keeps the key and replaces the value of sensitive key=value pairs up to the next &, space,
     * quote or bracket.
     */
    public static final RegexPattern SENSITIVE_PARAM_PATTERN = new RegexPattern(
            "(?i)\\b(x-amz-[a-z-]+|sign|signature|auth_key|token|access_token|refresh_token|password|secret)=[^&\\s\"'<>()]+"
    );
    /**
     * Matches 11-digit numbers starting with 1 and 3 to 9, with an optional 86 or +86 prefix.
     * Group 1 and the lookahead stop matches inside longer digit runs.
     */
    public static final RegexPattern CHINA_PHONE_PATTERN = new RegexPattern(
            "(^|\\D)((?:\\+?86)[- ]?)?(1[3-9]\\d)\\d{4}(\\d{4})(?!\\d)"
    );
    /**
     * Matches four dot-separated groups of 1 to 3 digits that are not part of a longer dotted run;
     * group 2 holds the first three groups with their dots.
     */
    public static final RegexPattern IP_ADDRESS_PATTERN = new RegexPattern(
            "(^|[^\\d.])((?:\\d{1,3}\\.){3})\\d{1,3}(?![\\d.])"
    );
    /**
     * Any run of at least 20 letters, digits, underscores or hyphens.
     */
    public static final RegexPattern LONG_TOKEN_PATTERN = new RegexPattern("[A-Za-z0-9_-]{20,}");
    public static final RegexPattern UUID_PATTERN = new RegexPattern(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"
    );
    /**
     * The identifier and placeholder patterns match only the whole string, for example "{id}" for
     * the placeholder.
     */
    public static final RegexPattern IDENTIFIER_PATTERN = new RegexPattern("^[A-Za-z0-9._-]+$");
    public static final RegexPattern PLACEHOLDER_PATTERN = new RegexPattern("^\\{[A-Za-z]+\\}$");
    /**
     * Matches a leading 3 to 7 uppercase letters followed by spaces, such as "GET ".
     */
    public static final RegexPattern HTTP_METHOD_PATTERN = new RegexPattern("^([A-Z]{3,7}) +");

    // Redacts every line on its own and joins the results with newlines.
    public final String redactEachLine(String text) {
        try {
            // Wraps the line method as a one-argument function so appendElement applies it to each
            // line.
            FunctionReferenceAdapter lineTransform = new FunctionReferenceAdapter(1, this, LogRedactor.class, "line",
                    "line(Ljava/lang/String;)Ljava/lang/String;", 0, 11);
            StringBuilder builder = new StringBuilder();
            // The empty prefix and suffix leave just the joined lines; for "a\nb" the result is
            // line("a"), then "\n", then line("b").
            builder.append("");
            Iterator iterator = new LineIterator(text);
            int count = 0;
            while (iterator.hasNext()) {
                Object line = iterator.next();
                if (++count > 1) {
                    builder.append("\n");
                }
                SharedUtils.appendElement(builder, line, lineTransform);
            }
            builder.append("");
            return builder.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Order matters: labelled rules such as paths, emails, bearer tokens and JWTs run before the
     * generic long-token rule. That way their placeholders stay, for example "<token>" instead of
     * a TextRuleFunction result. The output is truncated to 2000.
     */
    public static String redact(String value) {
        String text = USER_HOME_PATTERN.replaceAll(value, "$1<user>");
        String windowsRedacted = WINDOWS_USER_PATTERN.replaceAll(text, "$1<user>");
        String emailRedacted = EMAIL_PATTERN.replaceAll(windowsRedacted, "<email>");
        String bearerRedacted = BEARER_TOKEN_PATTERN.replaceAll(emailRedacted, "$1<token>");
        String jwtRedacted = JWT_PATTERN.replaceAll(bearerRedacted, "<token>");
        String tokenRedacted = TL_LIVE_TOKEN_PATTERN.replaceAll(jwtRedacted, "<token>");
        String urlQueryRedacted = URL_QUERY_PATTERN.replaceAll(tokenRedacted, "$1?…");
        String pathQueryRedacted = PATH_QUERY_PATTERN.replaceAll(urlQueryRedacted, "$1$2?…");
        String sensitiveParamRedacted = SENSITIVE_PARAM_PATTERN.replaceAll(pathQueryRedacted, "$1=…");
        // TextRuleFunction variants 0, 1 and 2 build the replacement for each phone, IP and
        // long-token match from its groups.
        String phoneRedacted = CHINA_PHONE_PATTERN.replace(sensitiveParamRedacted, new TextRuleFunction(0));
        String ipRedacted = IP_ADDRESS_PATTERN.replace(phoneRedacted, new TextRuleFunction(1));
        String tokenRedacted2 = LONG_TOKEN_PATTERN.replace(ipRedacted, new TextRuleFunction(2));
        return StringUtils.truncate(2000, tokenRedacted2);
    }

    // One line of a log, redacted on its own.
    public final String line(String text) {
        return redact(text);
    }

    // Values of these shapes are known not to carry personal data.
    public static boolean isSafeIdentifier(String value) {
        // True when any one of the three patterns matches the value.
        return UUID_PATTERN.matches(value) || UrlSanitizer.constantPattern.matches(value) || UrlSanitizer.keyPattern.matches(value);
    }

    /**
     * Rethrows any throwable as-is by way of an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
