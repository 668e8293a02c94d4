// Stands in for coil's null request data under its short name: a is the data of a request built without any.
package unnamed;

public final class rh2 {
    public static final rh2 a = new rh2();

    private rh2() {
    }

    @Override
    public String toString() {
        return "NullRequestData";
    }
}
