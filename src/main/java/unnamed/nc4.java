package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * The timeline form's fields (P06): the title with its message, the start and end (a tap opens the
 * date picker for that one) with the date check's message, and the description.
 */
public final class nc4 implements c61, d61 {
    public final String titleError;
    public final String dateError;
    public final zd2 titleState;
    public final zd2 categoryState;
    public final zd2 expandedState;
    public final zd2 countModeState;
    public final zd2 startState;
    public final zd2 pickingState;
    public final zd2 endState;
    public final zd2 calendarSheetState;
    public final zd2 colorState;
    public final DrawParams navigator;
    public final y51 pickCover;
    public final zd2 coverState;
    public final zd2 descriptionState;

    public nc4(String titleError, String dateError, zd2 titleState, zd2 categoryState, zd2 expandedState, zd2 countModeState, zd2 startState,
            zd2 pickingState, zd2 endState, zd2 calendarSheetState, zd2 colorState, DrawParams navigator, y51 pickCover, zd2 coverState,
            zd2 descriptionState) {
        this.titleError = titleError;
        this.dateError = dateError;
        this.titleState = titleState;
        this.categoryState = categoryState;
        this.expandedState = expandedState;
        this.countModeState = countModeState;
        this.startState = startState;
        this.pickingState = pickingState;
        this.endState = endState;
        this.calendarSheetState = calendarSheetState;
        this.colorState = colorState;
        this.navigator = navigator;
        this.pickCover = pickCover;
        this.coverState = coverState;
        this.descriptionState = descriptionState;
    }

    @Override
    public Object g(Object composer, Object changed) {
        y61 ui = (y61) composer;
        y51 onTitle = text -> {
            titleState.setValue(text);
            return kotlin.Unit.INSTANCE;
        };
        ComposeUtils2.labeledTextField("\u6807\u9898", (String) titleState.getValue(), onTitle, null, null, true, 1, 1, null, null, null, null,
                null, ui, 0, 0, 0);
        message(titleError, ui);
        FuzzyDate end = (FuzzyDate) endState.getValue();
        dateRow("\u5f00\u59cb", DateUtils.format((FuzzyDate) startState.getValue()), "start", ui);
        dateRow("\u7ed3\u675f", end == null ? "\u81f3\u4eca" : DateUtils.format(end), "end", ui);
        message(dateError, ui);
        y51 onDescription = text -> {
            descriptionState.setValue(text);
            return kotlin.Unit.INSTANCE;
        };
        ComposeUtils2.labeledTextField("\u63cf\u8ff0", (String) descriptionState.getValue(), onDescription, null, null, false, 5, 1, null, null,
                null, null, null, ui, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    private static void message(String text, y61 ui) {
        if (text != null) {
            f74.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 131070);
        }
    }

    /** A date row: its label and date; a tap opens the picker for that date. */
    private void dateRow(String label, String date, String which, y61 ui) {
        n51 onPick = () -> {
            pickingState.setValue(which);
            return kotlin.Unit.INSTANCE;
        };
        i6.Y(label + " \u00b7 " + date, onPick, null, 0L, true, ui, 6, 28);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
