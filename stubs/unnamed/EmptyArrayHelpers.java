// Stand-in for helpers the build merged under one name; here androidx.collection's shared empty object array.
package unnamed;

public final class EmptyArrayHelpers {
    public static final Object[] i = new Object[0];

    private EmptyArrayHelpers() {
    }
}
