package unnamed;

/**
 * Logs each failed API call to the app's log (the run log diagnostics carry): method and path (sanitized as Route
 * does; a caller's path may come without its leading slash), status (null when no answer came) and the error's code.
 */
public final class ApiLogger {
    public static void logFailure(String method, String path, Integer status, String code, String message) {
        Analytics.logger.log(LogLevel.WARNING, AnalyticsEvent.REQUEST_FAILED, new kotlin.Pair("route", new StrValue(new Route(method + " /" + StringUtils.trimLeading(path, '/')).resolve())),
                new kotlin.Pair("status", new StrValue(String.valueOf(status))), new kotlin.Pair("code", new StrValue(code)));
    }
}
