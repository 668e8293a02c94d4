// Stands in for the selected-session cell: update(expected, value) sets it when it still holds expected (null matches anything).
package unnamed;

public final class SessionSlot {
    public String value;

    public synchronized boolean update(String expected, String next) {
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = next;
        return true;
    }
}
