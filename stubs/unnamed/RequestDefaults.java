// Stands in for ktor's Logging plugin configuration: the logger the request lines go to.
package unnamed;

public class RequestDefaults {
    public Logger2 logger = LoggingDefaults.logger;
}
