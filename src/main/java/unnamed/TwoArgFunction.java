package unnamed;

/**
 * Two-argument callback. ReminderListContent stores one as onClick and hands it to each row's
 * toggle.
 */
public interface TwoArgFunction extends ActionBase {
    Object invoke3(Object obj, Object obj2);
}
