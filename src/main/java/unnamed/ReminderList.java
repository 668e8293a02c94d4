package unnamed;

/**
 * An app type that its callers only hold and pass on.
 */
public interface ReminderList {
    /** Removes the reminder of that id (the delete button of its row). */
    void remove(String reminderId);
}
