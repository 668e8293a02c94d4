/*
 * Reduces stack traces and source names to a redacted form. Frame and omitted-frame lines are kept
 * after sensitive text is redacted. Accepted exception header lines keep only their indentation,
 * prefixes and class name. Blank lines become empty lines, and any other run of lines collapses
 * into one ellipsis line. redactSensitive applies a fixed chain of regex replacements and then
 * caps the length. Output is bounded at 200 lines and 16000 characters, with 300 per redacted line
 * and 200 per source name.
 */
package unnamed;

import java.util.ArrayList;

public abstract class StackTraceSanitizer {
    /**
     * Group 1 keeps the /Users/ or /home/ prefix, so /home/someone/app becomes /home/<user>/app.
     */
    public static final RegexPattern USER_HOME_PATTERN = new RegexPattern("(?i)(/(?:Users|home)/)[^/\\s]+");
      /**
       * Same idea for drive-letter paths under Users or Documents and Settings, with either slash
       * kind.
       */
      public static final RegexPattern WINDOWS_USER_PATTERN = new RegexPattern("(?i)([A-Z]:[\\\\/]+(?:Users|Documents and Settings)[\\\\/]+)[^\\\\/\\s]+");
      /**
       * Groups: 1 indentation, 2 optional thread or uncaught prefix, 3 optional Caused by or
       * Suppressed, 4 a dotted class name of at least two segments, 5 an optional message starting
       * with a colon.
       */
      public static final RegexPattern EXCEPTION_LINE_PATTERN = new RegexPattern("^([ \\t]*)(Exception in thread \"[^\"\\n]*\" |Uncaught Kotlin exception: )?(Caused by: |Suppressed: )?([A-Za-z_$][\\w$]*(?:\\.[A-Za-z_$][\\w$]*)+)(:.*)?$");
      /**
       * Matches an at line with an optional module prefix and a qualified method. The parentheses
       * hold a .java, .kt or .kts file, SourceFile or Unknown Source with an optional line number,
       * or Native Method.
       */
      public static final RegexPattern JVM_FRAME_PATTERN = new RegexPattern("^[ \\t]*at (?:[\\w.@-]+/{1,2})?[A-Za-z_$][\\w$]*(?:\\.[A-Za-z_$<][\\w$<>-]*)+\\((?:(?:(?:[A-Za-z]:)?[\\w$./\\\\-]*[\\w$-]+\\.(?:java|kt|kts)|SourceFile|Unknown Source)(?::\\d+)?|Native Method)\\)[ \\t]*$");
      /**
       * Matches an at line made of an index, a binary name, a hex address, a symbol, a plus offset
       * and an optional trailing (file:line).
       */
      public static final RegexPattern IOS_FRAME_PATTERN = new RegexPattern("^[ \\t]*at \\d+ +\\S+ +0x[0-9a-fA-F]+ +(?:[A-Za-z0-9_]*[-+]\\[[A-Za-z_][A-Za-z0-9_]*(?:\\([A-Za-z_][A-Za-z0-9_]*\\))? [A-Za-z_][A-Za-z0-9_:]*\\][A-Za-z0-9_]*|\\S+) \\+ \\d+(?: \\([^()\\n]*:\\d+(?::\\d+)?\\))?[ \\t]*$");
      public static final RegexPattern OMITTED_FRAMES_PATTERN = new RegexPattern("^[ \\t]*\\.\\.\\. \\d+ (?:more|common frames omitted)[ \\t]*$");
      public static final RegexPattern DOUBLE_QUOTED_PATTERN = new RegexPattern("\"[^\"\\n]*\"");
      /**
       * Needs at least two characters inside, so a one-character literal such as 'x' is left as
       * is.
       */
      public static final RegexPattern SINGLE_QUOTED_PATTERN = new RegexPattern("'[^'\\n]{2,}'");
      public static final RegexPattern NON_ASCII_PATTERN = new RegexPattern("[^\\x00-\\x7F]+");
      public static final RegexPattern EMAIL_PATTERN = new RegexPattern("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
      public static final RegexPattern JWT_PATTERN = new RegexPattern("eyJ[A-Za-z0-9_-]+(?:\\.[A-Za-z0-9_-]+){0,2}");
      /**
       * Matches a fixed literal prefix followed by any run of URL-safe characters.
       */
      public static final RegexPattern TOKEN_PATTERN = new RegexPattern("tl_live_[A-Za-z0-9_-]*");
      /**
       * Group 1 keeps the scheme, host and path, and everything from the question mark on is
       * replaced.
       */
      public static final RegexPattern URL_QUERY_PATTERN = new RegexPattern("(https?://[^\\s?#\"'<>()]+)\\?[^\\s\"'<>()]*");
      public static final RegexPattern SENSITIVE_PARAM_PATTERN = new RegexPattern("(?i)\\b(x-amz-[a-z-]+|sign|signature|auth_key|token|access_token|refresh_token|key|code|t)=[^&\\s\"'<>()]+");
      /**
       * A run of 20 or more word or dash characters; its replacement text comes from the
       * ActionDispatcher callback.
       */
      public static final RegexPattern LONG_TOKEN_PATTERN = new RegexPattern("[A-Za-z0-9_-]{20,}");
      /**
       * Applied last, so 12345 survives while 123456 becomes <num>.
       */
      public static final RegexPattern NUMBER_PATTERN = new RegexPattern("\\d{6,}");

      public static String shortenSource(String str) {
            // Keeps the text before the colon, so Foo.kt:42 becomes Foo.kt, then trims, redacts
            // and cuts to 200 characters.
            String shortened = StringUtils.truncate(200, redactSensitive(StringUtils.trim(StringUtils.substringBefore(str, ':')).toString()));
            return shortened.length() == 0 ? "Unknown" : shortened;
      }

      public static String sanitizeStackTrace(String str) {
        String strSanitizeStackTrace;
        ArrayList arrayList = new ArrayList();
        LineIterator lineIterator = new LineIterator(str);
        // Stays true until the first non-blank line has been read.
        boolean atStart = true;
        while (lineIterator.hasNext()) {
           String str2 = (String) lineIterator.next();
           // The 200-line cap counts the ellipsis and blank lines too, and the rest of the input
           // is not read.
           if (arrayList.size() >= 200) {
                 break;
           }
           // Blank input lines are kept as empty lines and do not end the leading position.
           if (StringUtils.isBlank(str2)) {
                 strSanitizeStackTrace = "";
           } else if (!JVM_FRAME_PATTERN.matches(str2) && !IOS_FRAME_PATTERN.matches(str2) && !OMITTED_FRAMES_PATTERN.matches(str2)) {
                 RegexMatchResult regexMatchResultMatchEntire = EXCEPTION_LINE_PATTERN.matchEntire(str2);
                 if (regexMatchResultMatchEntire != null) {
                       // Whether the thread and cause prefixes are present is judged by the length
                       // of groups 2 and 3.
                       boolean hasThreadPrefix = ((CharSequence) ((MatchGroups) regexMatchResultMatchEntire.getGroups()).get(2)).length() > 0;
                       boolean hasCausePrefix = ((CharSequence) ((MatchGroups) regexMatchResultMatchEntire.getGroups()).get(3)).length() > 0;
                       // Only the leading exception line may come without a cause prefix.
                       if (atStart ? hasCausePrefix && hasThreadPrefix : !hasCausePrefix || hasThreadPrefix) {
                             regexMatchResultMatchEntire = null;
                       }
                       if (regexMatchResultMatchEntire != null) {
                             String str3 = (String) ((MatchGroups) regexMatchResultMatchEntire.getGroups()).get(1);
                             String str4 = (String) ((MatchGroups) regexMatchResultMatchEntire.getGroups()).get(2);
                             String str5 = (String) ((MatchGroups) regexMatchResultMatchEntire.getGroups()).get(3);
                             String str6 = (String) ((MatchGroups) regexMatchResultMatchEntire.getGroups()).get(4);
                             String str7 = (String) ((MatchGroups) regexMatchResultMatchEntire.getGroups()).get(5);
                             // The thread name is replaced by an ellipsis, and the rest of the
                             // prefix is kept.
                             if (HexStrings.startsWith(str4, "Exception in thread", false)) {
                                   str4 = "Exception in thread \"…\" ";
                             }
                             // The message is dropped and marked only when present, so Caused by:
                             // java.io.IOException: disk full becomes Caused by:
                             // java.io.IOException: ….
                             strSanitizeStackTrace = str3 + str4 + str5 + str6 + (str7.length() > 0 ? ": …" : "");
                       } else {
                             strSanitizeStackTrace = null;
                       }
                 } else {
                       strSanitizeStackTrace = null;
                 }
           } else {
                 strSanitizeStackTrace = redactSensitive(str2);
           }
           // Any non-blank line ends the leading position, whether it was kept or not.
           if (!StringUtils.isBlank(str2)) {
                 atStart = false;
           }
           if (strSanitizeStackTrace != null) {
                 arrayList.add(strSanitizeStackTrace);
           } else if (!Objects2.areEqual(CollectionJoiner.lastOrNull(arrayList), "…")) {
                 arrayList.add("…");
           }
        }
        // Lines are joined with newlines and the whole result is cut to 16000 characters.
        return StringUtils.truncate(16000, CollectionJoiner.joinToString(arrayList, "\n", null, null, null, 62));
      }

      /**
       * Order matters. Paths go before e-mails. Quoted text is replaced before non-ASCII runs.
       * Tokens go before URL queries. A URL query is replaced whole, so the parameter rule mainly
       * affects parameters outside URLs.
       */
      public static String redactSensitive(String str) {
            String strReplaceAll2 = USER_HOME_PATTERN.replaceAll(str, "$1<user>");
            String strReplaceAll22 = WINDOWS_USER_PATTERN.replaceAll(strReplaceAll2, "$1<user>");
            String strReplaceAll23 = EMAIL_PATTERN.replaceAll(strReplaceAll22, "<email>");
            String strReplaceAll24 = DOUBLE_QUOTED_PATTERN.replaceAll(strReplaceAll23, "\"…\"");
            String strReplaceAll25 = SINGLE_QUOTED_PATTERN.replaceAll(strReplaceAll24, "'…'");
            String strReplaceAll26 = NON_ASCII_PATTERN.replaceAll(strReplaceAll25, "…");
            String strReplaceAll27 = JWT_PATTERN.replaceAll(strReplaceAll26, "<token>");
            String strReplaceAll28 = TOKEN_PATTERN.replaceAll(strReplaceAll27, "<token>");
            String strReplaceAll29 = URL_QUERY_PATTERN.replaceAll(strReplaceAll28, "$1?…");
            // Keeps the parameter name, so token=abc becomes token=…, and the name match ignores
            // case.
            String strReplaceAll210 = SENSITIVE_PARAM_PATTERN.replaceAll(strReplaceAll29, "$1=…");
            String strReplace = LONG_TOKEN_PATTERN.replace(strReplaceAll210, new ActionDispatcher(0));
            // Long-number replacement runs after long-token replacement, and the final result is
            // cut to 300 characters.
            return StringUtils.truncate(300, NUMBER_PATTERN.replaceAll(strReplace, "<num>"));
      }
}
