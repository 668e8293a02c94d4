// Stands in for a library type that its callers only name; members come as callers need them: a submitted request's
// label and its id (null until the server gives one).
package unnamed;

public class RequestId {
    public final String label;
    public final String id;

    public RequestId(String label, String id) {
        this.label = label;
        this.id = id;
    }
}
