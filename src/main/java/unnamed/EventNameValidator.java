/*
 * Checks event names and their properties against fixed patterns, and strips identifiers down to a
 * restricted character set.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class EventNameValidator {
    /**
     * One lowercase letter followed by up to 39 lowercase letters, digits or underscores, so 1 to
     * 40 characters.
     */
    public static final RegexPattern EVENT_NAME_PATTERN = new RegexPattern("^[a-z][a-z0-9_]{0,39}$");
    /**
     * 1 to 40 ASCII letters, digits, underscores or hyphens; a value containing a space or
     * non-ASCII text fails.
     */
    public static final RegexPattern USER_TEXT_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{1,40}$");

    public static String sanitizeIdentifier(int i, String str) {
        String trim;
        boolean z = false;
        if (str != null) {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i2 = 0; i2 < length; i2++) {
                char charAt = str.charAt(i2);
                // The half-open ranges end at the character after z, Z and 9, so only ASCII
                // letters and digits pass. The six characters space, dot, underscore, hyphen and
                // both parentheses are also kept.
                if (('a' <= charAt && charAt < '{') || (('A' <= charAt && charAt < '[') || (('0' <= charAt && charAt < ':') || StringUtils.contains(" ._-()", charAt)))) {
                    sb.append(charAt);
                }
            }
            String obj = StringUtils.trim(sb.toString()).toString();
            trim = obj != null ? StringUtils.trim(StringUtils.truncate(i, obj)).toString() : null;
        } else {
            trim = null;
        }
        // The result must still contain a letter or digit; for example, "( . )" survives filtering
        // but returns null.
        if (trim != null) {
            for (int i3 = 0; i3 < trim.length(); i3++) {
                if (Character.isLetterOrDigit(trim.charAt(i3))) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            return trim;
        }
        return null;
    }

    public static boolean validateEventProperties(NamedMapSource eventProperties) {
        boolean bool;
        ErrorList transform;
        String eventName = eventProperties.name;
        Map properties = eventProperties.asMap();
        transform = Objects2.newErrorList();
        if (!EVENT_NAME_PATTERN.matches(eventName)) {
            transform.add("事件名不合规：".concat(eventName));
        }
        // Each problem is recorded as a message, but the result only reports whether any message
        // was added.
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            String str = (String) entry.getKey();
            CountValue value = (CountValue) entry.getValue();
            if (!EVENT_NAME_PATTERN.matches(str)) {
                transform.add("属性名不合规：".concat(str));
            }
            if (value instanceof StringValue) {
                String str2 = ((StringValue) value).value;
                if (!USER_TEXT_PATTERN.matches(str2)) {
                    transform.add("属性 " + str + " 疑似包含用户文字");
                }
            } else if (value instanceof Count) {
                if (((Count) value).value < 0) {
                    transform.add("属性 " + str + " 为负数");
                }
            } else if (!(value instanceof OtherValue)) {
                // A value of any type other than the three handled ones reports unreachable and
                // ends the check with false.
                ErrorReporter.reportUnreachable();
                return false;
            }
        }
        bool = Objects2.buildList(transform).isEmpty();
        return bool;
    }
}
