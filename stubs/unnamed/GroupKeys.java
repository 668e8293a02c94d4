// Stands in for the Compose runtime's group data keys: referenceKey marks the group a remembered composition context sits in.
package unnamed;

public final class GroupKeys {
    public static final Object referenceKey = new Object();

    private GroupKeys() {
    }
}
