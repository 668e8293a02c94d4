/*
 * Packs many unrelated one-argument callbacks into one class: the int given to the constructor
 * picks which branch invoke runs, and the argument is cast to whatever that branch expects, so a
 * mismatched kind and argument fails with ClassCastException. Branches mask regex matches, hand a
 * support outbox table name to a callback, turn cursor rows into records, test night mode, turn a
 * text selection into a before/after OffsetPair, and build a ScrollAnchor. Several branches only
 * null-check the argument and return Unit.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

import wiki.zyue.timeline.shared.api.support.FeedbackSummary;

public final class ActionDispatcher implements Function1<Object, Object>, Callback1, OneArgFunction<Object, Object> {
    /**
     * Fixed at construction; values 0 to 28 select a named case, and any other value falls to the
     * default ScrollAnchor branch.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Returns Unit for the callback-style branches, a record or column value for the cursor
     * branches, and null from the text branches when there is no offset.
     */
    @Override
    public final Object invoke(Object obj) {
        // z is reused by case 0 to mean "a letter was found"; z2 is case 20's night-mode answer,
        // cleared when the night bits differ.
        boolean z = true;
        boolean z2 = true;
        Unit unit = Unit.INSTANCE;
        // Stays null unless a text branch finds a target offset, so callers get null for "no
        // movement".
        OffsetPair offsetPair = null;
        switch (this.kind) {
            case 0:
                // Case 0 replaces a match with "<token>" only when it holds at least one digit and
                // at least one letter anywhere in it: "ab12" becomes "<token>", while "1234" and
                // "abc" come back unchanged.
                RegexMatchResult matchResult = (RegexMatchResult) obj;
                matchResult.getClass();
                String value = matchResult.getValue();
                int i = 0;
                int i2 = 0;
                while (true) {
                    if (i2 >= value.length()) {
                        return matchResult.getValue();
                    }
                    if (Character.isDigit(value.charAt(i2))) {
                        int length = value.length();
                        // The letter scan starts from i, which stays 0, so letters before the
                        // first digit count too.
                        int i3 = i;
                        while (true) {
                            if (i3 >= length) {
                                z = false;
                                break;
                            }
                            if (Character.isLetter(value.charAt(i3))) {
                                break;
                            }
                            i3++;
                        }
                        return z ? "<token>" : matchResult.getValue();
                    }
                    i2++;
                }
            case 1:
                Function1 function1 = (Function1) obj;
                function1.getClass();
                // Hands the table name to the given callback; cases 1, 6 and 7 do this for
                // support_outbox, and cases 2, 5, 8 and 11 do it for support_outbox_files.
                function1.transform("support_outbox");
                return unit;
            case 2:
                Function1 function12 = (Function1) obj;
                function12.getClass();
                function12.transform("support_outbox_files");
                return unit;
            case 3: {
                CursorReader cursorReader = (CursorReader) obj;
                // Eight columns are read in order; getClass on columns 3, 4, 5 and 7 throws
                // NullPointerException when the row holds null there, while columns 1 and 6 may
                // stay null.
                String column0 = ResourceUtils.requireString(cursorReader, 0);
                String column1 = cursorReader.getNullableString(1);
                String column2 = ResourceUtils.requireAndGetString(column1, cursorReader, 2);
                Long column3 = cursorReader.getNullableLong(3);
                column3.getClass();
                Long column4 = cursorReader.getNullableLong(4);
                column4.getClass();
                Long column5 = cursorReader.getNullableLong(5);
                column5.getClass();
                String column6 = cursorReader.getNullableString(6);
                String column7 = cursorReader.getNullableString(7);
                column7.getClass();
                return DataClassFactory.CONSTRUCTOR.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            // Reads the row exactly as case 3 does, column for column.
            case 4: {
                CursorReader cursorReader2 = (CursorReader) obj;
                String column0 = ResourceUtils.requireString(cursorReader2, 0);
                String column1 = cursorReader2.getNullableString(1);
                String column2 = ResourceUtils.requireAndGetString(column1, cursorReader2, 2);
                Long column3 = cursorReader2.getNullableLong(3);
                column3.getClass();
                Long column4 = cursorReader2.getNullableLong(4);
                column4.getClass();
                Long column5 = cursorReader2.getNullableLong(5);
                column5.getClass();
                String column6 = cursorReader2.getNullableString(6);
                String column7 = cursorReader2.getNullableString(7);
                column7.getClass();
                return DataClassFactory.CONSTRUCTOR.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            case 5:
                Function1 function13 = (Function1) obj;
                function13.getClass();
                function13.transform("support_outbox_files");
                return unit;
            case 6:
                Function1 function14 = (Function1) obj;
                function14.getClass();
                function14.transform("support_outbox");
                return unit;
            case 7:
                Function1 function15 = (Function1) obj;
                function15.getClass();
                function15.transform("support_outbox");
                return unit;
            case 8:
                Function1 function16 = (Function1) obj;
                function16.getClass();
                function16.transform("support_outbox_files");
                return unit;
            case 9:
                // Reads nine columns into an OutboxFileRecord; columns 1, 2, 3, 5 and 6 must be
                // non-null, while columns 7 and 8 are passed on even when null.
                CursorReader cursorReader3 = (CursorReader) obj;
                String string = ResourceUtils.requireString(cursorReader3, 0);
                Long nullableLong = cursorReader3.getNullableLong(1);
                nullableLong.getClass();
                long longValue = nullableLong.longValue();
                String nullableString = cursorReader3.getNullableString(2);
                nullableString.getClass();
                String nullableString2 = cursorReader3.getNullableString(3);
                String readStringOr = ResourceUtils.requireAndGetString(nullableString2, cursorReader3, 4);
                Long nullableLong2 = cursorReader3.getNullableLong(5);
                nullableLong2.getClass();
                long longValue2 = nullableLong2.longValue();
                String nullableString3 = cursorReader3.getNullableString(6);
                nullableString3.getClass();
                String nullableString4 = cursorReader3.getNullableString(7);
                Long nullableLong4 = cursorReader3.getNullableLong(8);
                nullableString2.getClass();
                nullableString3.getClass();
                return new OutboxFileRecord(string, longValue, nullableString, nullableString2, readStringOr, longValue2, nullableString3, nullableString4, nullableLong4);
            case 10:
                CursorReader cursorReader4 = (CursorReader) obj;
                cursorReader4.getClass();
                // Column 0 as a Long, with null rejected by getClass.
                Long nullableLong3 = cursorReader4.getNullableLong(0);
                nullableLong3.getClass();
                return nullableLong3;
            case 11:
                Function1 function17 = (Function1) obj;
                function17.getClass();
                function17.transform("support_outbox_files");
                return unit;
            case 12:
                return ResourceUtils.requireString((CursorReader) obj, 0);
            // Cases 13, 15, 16, 19 and 21 only reject a null argument and return Unit; case 18
            // returns Unit without even that check.
            case 13:
                ((Float) obj).getClass();
                return unit;
            case 14:
                FeedbackSummary feedbackSummary = (FeedbackSummary) obj;
                feedbackSummary.getClass();
                // copy decides from the bit mask which fields take the given null and 0L; the rest
                // come from the original summary.
                return FeedbackSummary.copy(feedbackSummary, null, 0L, 3839);
            case 15:
                ((Frame) obj).getClass();
                return unit;
            case 16:
                ((Float) obj).getClass();
                return unit;
            case 17:
                PropertyReceiver translationSetter = (PropertyReceiver) obj;
                TranslationKey boldKey = TranslationKeyConstants.IS_TRAVERSAL_GROUP;
                KPropertyLike kPropertyLike = SemanticsProps.properties[5];
                Boolean enabled = Boolean.TRUE;
                boldKey.getClass();
                // Marks the receiver's semantics as a traversal group by setting
                // IS_TRAVERSAL_GROUP to true.
                translationSetter.set(boldKey, enabled);
                return unit;
            case 18:
                ImageState imageState = (ImageState) obj;
                return unit;
            case 19:
                ((String) obj).getClass();
                return unit;
            case 20:
                Resources resources = (Resources) obj;
                resources.getClass();
                // 48 masks the night-mode bits of uiMode and 32 is the night-yes value, so uiMode
                // 0x21 yields true and 0x11 yields false.
                if ((resources.getConfiguration().uiMode & 48) != 32) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 21:
                ((Float) obj).getClass();
                return unit;
            // Unboxing rejects a null Integer; the value itself is ignored, and Empty.INSTANCE is
            // returned.
            case 22:
                ((Integer) obj).intValue();
                return Empty.INSTANCE;
            case 23:
                TextQuery textQuery = (TextQuery) obj;
                String text = textQuery.range.text;
                // The cursor is the low 32 bits of the packed selection.
                int cursor = (int) (textQuery.selection & 0xffffffffL);
                int previousOffset;
                if (cursor > 0) {
                    // When a boundary finder is available, it steps back over a whole text unit;
                    // without one, or when it finds nothing, the step is one code point.
                    BoundaryFinder finder = StringsKt__StringsKt.boundaryFinder();
                    if (finder == null) {
                        previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                    } else {
                        previousOffset = finder.startBefore(text, cursor - 1);
                        // fall back to a single code point when no boundary is found
                        if (previousOffset < 0) {
                            previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                        }
                    }
                } else {
                    // A cursor at 0 has nothing before it, so no pair is produced.
                    previousOffset = -1;
                }
                if (previousOffset != -1) {
                    // The pair holds how many chars lie between the previous offset and the
                    // cursor: text "ab" with cursor 2 and no finder gives a previous offset of 1
                    // and OffsetPair(1, 0).
                    offsetPair = new OffsetPair((int) (textQuery.selection & 0xffffffffL) - previousOffset, 0);
                }
                return offsetPair;
            case 24:
                TextQuery textQuery2 = (TextQuery) obj;
                // Case 24 measures forward: cursor 3 with a next word offset of 8 gives
                // OffsetPair(0, 5), while -1 means there is no next word and null is returned.
                int nextWordOffset = StringsKt__StringsKt.nextWordOffset((int) (textQuery2.selection & 0xffffffffL), textQuery2.range.text);
                if (nextWordOffset != -1) {
                    offsetPair = new OffsetPair(0, nextWordOffset - (int) (textQuery2.selection & 0xffffffffL));
                }
                return offsetPair;
            case 25:
                TextQuery textQuery3 = (TextQuery) obj;
                // Cases 25 to 28 share one pattern: a null boundary or limit gives null, a left
                // value L gives (cursor - L, 0), and a right value R gives (0, R - cursor).
                Number leftBoundary = textQuery3.leftBoundary();
                if (leftBoundary != null) {
                    offsetPair = new OffsetPair((int) (textQuery3.selection & 0xffffffffL) - leftBoundary.intValue(), 0);
                }
                return offsetPair;
            case 26:
                TextQuery textQuery4 = (TextQuery) obj;
                Number rightBoundary = textQuery4.rightBoundary();
                if (rightBoundary != null) {
                    offsetPair = new OffsetPair(0, rightBoundary.intValue() - (int) (textQuery4.selection & 0xffffffffL));
                }
                return offsetPair;
            case 27:
                TextQuery textQuery5 = (TextQuery) obj;
                Number leftLimit = textQuery5.leftLimit();
                if (leftLimit != null) {
                    offsetPair = new OffsetPair((int) (textQuery5.selection & 0xffffffffL) - leftLimit.intValue(), 0);
                }
                return offsetPair;
            case 28:
                TextQuery textQuery6 = (TextQuery) obj;
                Number rightLimit = textQuery6.rightLimit();
                if (rightLimit != null) {
                    offsetPair = new OffsetPair(0, rightLimit.intValue() - (int) (textQuery6.selection & 0xffffffffL));
                }
                return offsetPair;
            default:
                List list = (List) obj;
                // Expects a list with a Float at index 0 and a Boolean at index 1; true picks
                // Vertical, false picks Horizontal, and the float becomes the anchor value.
                return new ScrollAnchor(((Boolean) list.get(1)).booleanValue() ? Orientation2.Vertical : Orientation2.Horizontal, ((Float) list.get(0)).floatValue());
        }
    }
}
