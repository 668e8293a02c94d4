/*
 * Names the two desktop platforms this code tells apart: Windows and macOS.
 */
package unnamed;

public enum Platform2 {
    WINDOWS,
    MACOS;

    Platform2() {
    }
}
