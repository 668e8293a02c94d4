/*
 * Checks string helpers that need no Android runtime: ComposeUtils3.normalizeCode, which cleans up
 * or rejects a redeem code, and the display text ComposeUtils builds for fuzzy dates and for
 * counts of pending work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import wiki.zyue.timeline.shared.model.FuzzyDate;

/** The helpers of ComposeUtils.kt and ComposeUtils3.kt that screens and repositories rest on. */
public class ComposeUtilsTest {
    @Test
    public void redeemCodeIsNormalisedOrRefused() {
        // Hyphens are dropped and lower case is raised, leaving the twelve letters.
        assertEquals("ABCDEFGHJKMN", ComposeUtils3.normalizeCode("abcd-efgh-jkmn"));
        assertEquals("ABCDEFGHJKMN", ComposeUtils3.normalizeCode("ABCD\u3000EFGH JKMN"));
        // O is not in the code alphabet; nine characters are too few.
        assertNull(ComposeUtils3.normalizeCode("ABCD-EFGH-JKMO"));
        assertNull(ComposeUtils3.normalizeCode("ABCD-EFGH-J"));
    }

    @Test
    public void datesShowDownToTheirPrecision() {
        assertEquals("\u7ea62024\u5e743\u6708", ComposeUtils.toDisplayString(FuzzyDate.Companion.ofMonth(2024, 3, true)));
        // ofYear(-4, false) checks how a non-positive year is rendered.
        assertEquals("\u524d5\u5e74", ComposeUtils.toDisplayString(FuzzyDate.Companion.ofYear(-4, false)));
        // Hour 9 shows as 09, so hour and minute are padded to two digits.
        assertEquals("2024\u5e743\u67085\u65e5 09:07", ComposeUtils.toDisplayString(FuzzyDate.Companion.ofMinute(2024, 3, 5, 9, 7, null)));
    }

    @Test
    public void pendingWorkIsDescribed() {
        assertEquals("\u8fd8\u6709 2 \u6761\u6539\u52a8\u30011 \u5f20\u7167\u7247\u672a\u540c\u6b65\u30013 \u6761\u53cd\u9988\u672a\u53d1\u9001",
                ComposeUtils.describePending(2, 1, 3));
        assertEquals("\u8fd9\u4e9b\u6539\u52a8\u3001\u7167\u7247\u548c\u53cd\u9988", ComposeUtils.describeCategories(1, 1, 1));
        // Categories with a count of 0 are left out of the phrase.
        assertEquals("\u8fd9\u4e9b\u7167\u7247", ComposeUtils.describeCategories(0, 2, 0));
    }
}
