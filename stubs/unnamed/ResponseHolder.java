// Stands in for ktor's pipeline call as the body wrapper reads it: target is the request whose headers it reads.
package unnamed;

public abstract class ResponseHolder {
    public Object target;
}
