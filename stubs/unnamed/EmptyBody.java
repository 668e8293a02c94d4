// Stands in for ktor's NoContent: an outgoing body with no bytes.
package unnamed;

public abstract class EmptyBody extends PlatformHolder {
}
