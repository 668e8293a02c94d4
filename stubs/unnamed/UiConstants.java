// Stands in for Compose UI's velocity-tracking constants: how many recent samples a tracker keeps.
package unnamed;

public final class UiConstants {
    public static final int trackerSample = 20;

    private UiConstants() {
    }
}
