package unnamed;

/**
 * The pending answer to the notification permission request, published in
 * CallbackRegistry.notificationPermissionResult before the request is made (StartupLambda kind 2).
 */
public final class PendingPermissionResult {
}
