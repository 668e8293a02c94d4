// Stands in for a screen model that exposes the notification permission view.
package unnamed;

public abstract class NotificationOwner {
    public NotificationsView eventsView;
}
