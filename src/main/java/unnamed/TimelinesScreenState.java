package unnamed;

/**
 * A text field's edit state as TimelineTask 9 and 14 clear it: the edit and the result still
 * waiting to be applied.
 */
public class TimelinesScreenState {
    public Object pendingEdit;
    public Object pendingResult;
}
