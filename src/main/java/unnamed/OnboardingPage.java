package unnamed;

/**
 * The route of the first-run guide (P03 首次引导).
 */
public final class OnboardingPage implements TrackingKey {
    public static final OnboardingPage instance = new OnboardingPage();

    private OnboardingPage() {
    }

    @Override
    public final String getKey() {
        return "P03";
    }

    @Override
    public final String toString() {
        return "OnboardingPage";
    }
}
