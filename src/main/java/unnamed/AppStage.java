/*
 * Three app stages; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum AppStage {
    ONBOARDING,
    MAIN,
    BANNED;

    AppStage() {
    }
}
