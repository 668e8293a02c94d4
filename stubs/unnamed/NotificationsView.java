// Stands in for the app's notification permission view: whether the system lets it post notifications.
package unnamed;

public interface NotificationsView {
    boolean isEnabled();
}
