/*
 * Text helpers for a feedback form: labels for category and status ordinals, time formatting, and
 * validators that return a list of messages instead of throwing. Lengths come from countChars on
 * trimmed text, so outer spaces and the halves of an emoji are not counted against the limits of
 * 5, 100 and 2000. summarize collapses whitespace and cuts text to 80 chars with an ellipsis.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class FeedbackTextUtils {
    /**
     * Matches runs of whitespace; summarize replaces each run with a single space.
     */
    public static final RegexPattern WHITESPACE;

    static {
        Pattern.compile("^[0-9a-f]{64}$").getClass();
        WHITESPACE = new RegexPattern("\\s+");
    }

    public static String categoryLabel(CategoryEnum category) {
        category.getClass();
        int ordinal = category.ordinal();
        // Ordinals 0 to 3 each map to a fixed label; any other ordinal goes to noWhenBranchMatched
        // and yields null if that call returns.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "其他";
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                } else {
                    return "账号与会员";
                }
            } else {
                return "功能建议";
            }
        } else {
            return "遇到问题";
        }
    }

    /** A feedback's time on this device's clock, to the minute, as its thread's messages show theirs: "2024年5月1日 14:30". */
    public static String formatTime(long epochMillis) {
        // Locale.ROOT keeps the hour and minute digits the same whatever the device language; the
        // leading space separates the time from the date part.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(" HH:mm", java.util.Locale.ROOT);
        return TimelineUtils2.formatDate(null, epochMillis) + format.format(new java.util.Date(epochMillis));
    }

    // Counts characters, treating a surrogate pair as one.
    public static int countChars(String text) {
        text.getClass();
        int constant = TextConstants.BASE;
        int length = text.length();
        int lowSurrogates = 0;
        // Each low surrogate is subtracted, so "a" followed by one emoji has length 3 and counts
        // as 2.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLowSurrogate(text.charAt(i))) {
                ++lowSurrogates;
            }
        }

        return length - lowSurrogates;
    }

    public static ErrorList validateContact(String contact) {
        ErrorList errors = Objects2.newListBuilder();
        // A null or blank contact passes with no errors; only non-blank text is held to 100
        // characters.
        contact = trimToNull(contact);
        if (contact != null && countChars(contact) > 100) {
            errors.add("联系方式最多 100 字");
        }

        return Objects2.buildList(errors);
    }

    public static ErrorList validateContent(String content) {
        content.getClass();
        ErrorList errors = Objects2.newListBuilder();
        int count = countChars(StringsExt.trim(content).toString());
        // The two bounds are checked separately, so 3 characters give only the minimum message and
        // 2001 give only the maximum one.
        if (count < 5) {
            errors.add("至少写 5 个字");
        }

        if (count > 2000) {
            errors.add("最多 2000 字，请删减一些");
        }

        return Objects2.buildList(errors);
    }

    public static ErrorList validateSupplement(String supplement) {
        supplement.getClass();
        ErrorList errors = Objects2.newListBuilder();
        int count = countChars(StringsExt.trim(supplement).toString());
        // Unlike content, any non-blank supplement of up to 2000 characters passes.
        if (count == 0) {
            errors.add("补充说明不能为空");
        }

        if (count > 2000) {
            errors.add("补充说明最多 2000 字，请删减一些");
        }

        return Objects2.buildList(errors);
    }

    public static String statusLabel(StatusEnum status) {
        status.getClass();
        int ordinal = status.ordinal();
        // Same mapping shape as categoryLabel: ordinals 0 to 3 map to labels, and others reach
        // noWhenBranchMatched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "已关闭";
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                } else {
                    return "已解决";
                }
            } else {
                return "处理中";
            }
        } else {
            return "已收到";
        }
    }

    public static String summarize(String text) {
        text.getClass();
        String trimmed = StringsExt.trim(text).toString();
        String collapsed = WHITESPACE.replaceAll(trimmed, " ");
        String truncated = TextTruncation.take(80, collapsed);
        // A cut inside a surrogate pair (an emoji) drops its first half.
        if (truncated.length() == 80 && Character.isHighSurrogate(truncated.charAt(79))) {
            truncated = truncated.substring(0, 79);
        }
        String result = truncated;
        // The ellipsis is added whenever anything was cut, including a dropped surrogate half. A
        // 100-character text ends as 80 characters plus the ellipsis, or 79 when the 80th is a
        // high surrogate.
        if (truncated.length() < collapsed.length()) {
            result = result.concat("…");
        }

        return result;
    }

    /**
     * Returns the trimmed text, or null for null, empty or all-whitespace input.
     */
    public static String trimToNull(String text) {
        if (text != null) {
            String trimmed = StringsExt.trim(text).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }

        return null;
    }
}
