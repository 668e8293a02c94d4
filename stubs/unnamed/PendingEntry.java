// Stands in for the DI container's (Koin's) scope type, under the name the start code casts the root scope to.
package unnamed;

public interface PendingEntry {
}
