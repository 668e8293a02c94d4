package unnamed;

import java.util.List;

/**
 * A category picker's state: the selected category, whether the picker is open, and the items it
 * holds (emptied when it closes). FeedbackFormState is the whole form it is part of.
 */
public class FilterState extends SubmitFormState {
    public final MutableState2 selected = StateFactory.mutableStateOf(CategoryEnum.PROBLEM);
    public final MutableState2 expanded = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState2 itemsState = StateFactory.mutableStateOf(EmptyListHolder.f);

    public boolean isOpen() {
        return (Boolean) expanded.getValue();
    }

    public List getItems() {
        return (List) itemsState.getValue();
    }
}
