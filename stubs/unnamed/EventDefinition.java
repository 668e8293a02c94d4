// Stands in for ktor's EventDefinition: an event of the client's monitor, matched by identity.
package unnamed;

public final class EventDefinition {
}
