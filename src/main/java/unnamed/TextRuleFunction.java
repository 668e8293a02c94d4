/*
 * One function class whose mode selects one of 30 behaviours: 0 to 28 plus a default. The cases
 * cover several groups. Some rewrite regex matches and path segments for log redaction. Some set
 * up JSON options, and some project values out of a Db snapshot. Others are actions on a
 * MembershipSyncController: seeding, navigation, and opening timeline or reminder screens. Every
 * case casts its argument to the type it needs, so a mismatched input throws ClassCastException.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UserStatus;

import java.util.ArrayList;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.User;

public final class TextRuleFunction implements UnaryFunction {
    public final int mode;

    public TextRuleFunction(int i) {
        this.mode = i;
    }

    /**
     * Builds the timeline-summary rule, mode 19.
     */
    public TextRuleFunction(TimelineRepository2 repository) {
        this.mode = 19;
    }

    @Override
    public Object invoke(Object obj) {
        // Stays null unless a case sets it; cases 17 and 18 return it as their no-match value.
        Object result = null;
        // Scan index shared by the letter searches in cases 2 and 3. Each of those cases enters
        // that inner search at most once, so it always starts from 0.
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0: {
                RegexMatchResult match = (RegexMatchResult) obj;
                Object group1 = ((MatchGroups) match.getGroups()).get(1);
                Object group2 = ((MatchGroups) match.getGroups()).get(2);
                Object group3 = ((MatchGroups) match.getGroups()).get(3);
                Object group4 = ((MatchGroups) match.getGroups()).get(4);
                // Keeps groups 1 to 3 and puts four asterisks before group 4, dropping anything
                // else the pattern matched. A null group would show up as the text null.
                return "" + group1 + group2 + group3 + "****" + group4;
            }
            case 1: {
                RegexMatchResult match2 = (RegexMatchResult) obj;
                Object group1 = ((MatchGroups) match2.getGroups()).get(1);
                Object group2 = ((MatchGroups) match2.getGroups()).get(2);
                // Keeps groups 1 and 2 and appends a single x in place of the rest of the match.
                return "" + group1 + group2 + "x";
            }
            case 2: {
                // Values mixing digits and letters are masked unless the redactor accepts them
                RegexMatchResult match3 = (RegexMatchResult) obj;
                String value = match3.getValue();
                // Looks for the first digit and only then searches for a letter, so
                // isSafeIdentifier is consulted only when the value holds both. For example,
                // abc123 is checked, while 12345 or abc is returned unchanged.
                for (int i1 = 0; i1 < value.length(); i1++) {
                    if (Character.isDigit(value.charAt(i1))) {
                        String value2 = match3.getValue();
                        for (; i < value2.length(); i++) {
                            if (Character.isLetter(value2.charAt(i))) {
                                if (!LogRedactor.isSafeIdentifier(match3.getValue())) {
                                    return "<token>";
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                return match3.getValue();
            }
            case 3: {
                // Replaces identifier-like segments with "{id}"
                String value3 = (String) obj;
                // Empty strings and strings that already match the placeholder pattern are
                // returned as they are.
                if (value3.length() != 0 && !LogRedactor.PLACEHOLDER_PATTERN.matches(value3)) {
                    // Strings that are not identifier-shaped, and strings matching the UUID
                    // pattern, skip the scan and fall straight through to {id}.
                    if (LogRedactor.IDENTIFIER_PATTERN.matches(value3) && !LogRedactor.UUID_PATTERN.matches(value3)) {
                        // All-digit strings, long tokens (UrlSanitizer.secretPattern), and strings of 12 or more
                        // chars holding both a digit and a letter become {id}; all others are
                        // kept.
                        scan: for (int i1 = 0; i1 < value3.length(); i1++) {
                            // The decision is made at the first non-digit character; the loop only
                            // continues past leading digits. A string made only of digits finishes
                            // the loop and becomes {id}.
                            if (!Character.isDigit(value3.charAt(i1))) {
                                if (UrlSanitizer.secretPattern.matches(value3)) {
                                    break;
                                }
                                // Example, assuming no secret-pattern match: order12, at 7 chars,
                                // is kept; abcdef123456, at 12 chars with a digit and a letter,
                                // becomes {id}; abcdefghijklm, with no digit, is kept.
                                if (value3.length() >= 12) {
                                    for (int i2 = 0; i2 < value3.length(); i2++) {
                                        if (Character.isDigit(value3.charAt(i2))) {
                                            for (; i < value3.length(); i++) {
                                                if (Character.isLetter(value3.charAt(i))) {
                                                    break scan;
                                                }
                                            }
                                            return value3;
                                        }
                                    }
                                    return value3;
                                }
                                return value3;
                            }
                        }
                    }
                    value3 = "{id}";
                }
                return value3;
            }
            case 4: {
                JsonOptions options = (JsonOptions) obj;
                // Turns on pretty printing in the JSON options builder.
                options.prettyPrint = true;
                return unit;
            }
            case 5:
                return Objects2.adapt(obj);
            case 6: {
                ReporterScope scope = (ReporterScope) obj;
                // Installs a HookLambda in the PRIMARY handler slot of the reporter configuration.
                scope.config.handlers.put(HookSlot.PRIMARY, new HookLambda(3, null));
                return unit;
            }
            case 7:
                // Modes 7, 8, 23 and 24 do nothing and return the unit value.
                return unit;
            case 8:
                return unit;
            case 9: {
                JsonOptions options2 = (JsonOptions) obj;
                // Relaxed JSON setup: unknown keys are ignored, default values are encoded and
                // lenient parsing is allowed.
                options2.ignoreUnknownKeys = true;
                options2.encodeDefaults = true;
                options2.isLenient = true;
                return unit;
            }
            case 10: {
                String value4 = (String) obj;
                // Trims the string with CharSequenceUtils.trim and returns the result as a String.
                return CharSequenceUtils.trim(value4).toString();
            }
            case 11: {
                String value5 = (String) obj;
                // Passes "at " with its trailing space as the prefix to stripMarginPrefix,
                // together with the false flag.
                return StringUtils.stripMarginPrefix(value5, "at ", false);
            }
            case 12: {
                JsonOptions options3 = (JsonOptions) obj;
                options3.prettyPrint = true;
                // Pretty printing with a two-space indent.
                options3.prettyPrintIndent = "  ";
                return unit;
            }
            case 13: {
                Db state = (Db) obj;
                return CollectionJoiner.sortedWith(state.records, new StateFactory2(26));
            }
            // Modes 14 to 16 each return one field of the Db snapshot: timelines, user and
            // devices.
            case 14: {
                Db state2 = (Db) obj;
                return state2.timelines;
            }
            case 15: {
                Db state3 = (Db) obj;
                return state3.user;
            }
            case 16: {
                Db state4 = (Db) obj;
                return state4.devices;
            }
            case 17: {
                Db state5 = (Db) obj;
                User user = state5.user;
                // Returns a TERMS_VIOLATION DisableInfo carrying bannedUntil only when the user's
                // status is BANNED. No user, or any other status, yields null.
                if (user != null) {
                    if (user.status != UserStatus.BANNED) {
                        user = null;
                    }
                    if (user != null) {
                        result = new DisableInfo(DisableReason.TERMS_VIOLATION, user.bannedUntil);
                    }
                }
                return result;
            }
            case 18: {
                Db state6 = (Db) obj;
                User user2 = state6.user;
                // Returns ACCOUNT_DELETING when the user's status is DELETING. Otherwise it
                // returns null, including when there is no user.
                return (user2 != null ? user2.status : null) == UserStatus.DELETING ? MembershipRestriction.ACCOUNT_DELETING : result;
            }
            case 19: {
                Db state7 = (Db) obj;
                // Db keeps owned and shared timelines in one list.
                Iterable iterable = state7.timelines;
                // Pre-sizes the list from the collection size, or 10 when that size is unknown.
                // Each timeline is then mapped to its summary in list order.
                ArrayList list = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(iterable, 10));
                for (Timeline timeline : (Iterable<Timeline>) iterable) {
                    list.add(TimelineRepository2.Companion.timelineSummary(state7, timeline));
                }
                return list;
            }
            case 20: {
                CurrentTimeMillisRef ref = (CurrentTimeMillisRef) obj;
                // Wraps the reference's string form in square brackets.
                return "[" + ref + "]";
            }
            case 21:
                // Returns the constant 500 boxed as a Long, whatever the input.
                return 500L;
            case 22:
                // Identity: returns the input unchanged.
                return obj;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25: {
                MembershipSyncController controller = (MembershipSyncController) obj;
                // Switches the seed to NEW_USER only when a prototype object is present; otherwise
                // nothing happens.
                Object seeder = controller.appState.prototype;
                if (seeder != null) {
                    ((TimelineRepository2) seeder).switchSeed(SeedMode.NEW_USER);
                }
                return unit;
            }
            case 26: {
                MembershipSyncController controller2 = (MembershipSyncController) obj;
                // Looks up the timeline id for the title "Our story" and uses that id for both the
                // event and the route.
                String title = TimelineHelpers.findTimelineId(controller2, "我们的故事");
                TimelineHelpers.setActions(controller2, new TimelineIdEvent(title), new TimelineRoute(title));
                return unit;
            }
            case 27: {
                MembershipSyncController controller3 = (MembershipSyncController) obj;
                // Sends the operation queue to the login route.
                controller3.operationQueue.navigate(LoginRoute.INSTANCE);
                return unit;
            }
            case 28: {
                MembershipSyncController controller4 = (MembershipSyncController) obj;
                // Does the same lookup as mode 26, performed twice, then opens the reminder editor
                // for that timeline with null as the second route argument.
                TimelineHelpers.setActions(controller4, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller4, "我们的故事")), new ReminderEditRoute(TimelineHelpers.findTimelineId(controller4, "我们的故事"), null));
                return unit;
            }
            default: {
                MembershipSyncController controller5 = (MembershipSyncController) obj;
                // Every mode not listed above, including negative values, sets the controller's
                // page mode to HOME.
                TimelineHelpers.setStatus(controller5, PageMode.HOME);
                return unit;
            }
        }
    }
}
