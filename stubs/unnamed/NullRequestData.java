// Stands in for coil's null request data under its short name: a is the data of a request built without any.
package unnamed;

public final class NullRequestData {
    public static final NullRequestData a = new NullRequestData();

    private NullRequestData() {
    }

    @Override
    public String toString() {
        return "NullRequestData";
    }
}
