package unnamed;

/**
 * P03 首次引导, which a new account's first sign-in opens (OnboardingPage): the guide's two pages
 * (PrivacyPolicyContent), one at a time; 知道了，继续 turns to the second. The consent switch on the first page is the
 * container's analytics consent.
 */
public final class OnboardingScreen {
    private static final PageScope PAGES = new PageScope() {
    };

    private OnboardingScreen() {
    }

    public static void Content(Composer composer) {
        composer.startReplaceGroup(-1731517311);
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new PageState();
            composer.updateRememberedValue(remembered);
        }
        PageState pages = (PageState) remembered;
        AppContainer app = AppRoot.container();
        boolean consent = app == null || (Boolean) PagerMath.collectAsState(app.shareQueue.getEnabled(), composer).getValue();
        UnaryFunction setConsent = enabled -> {
            if (app != null) {
                app.shareQueue.setEnabled((Boolean) enabled);
            }
            return Unit.INSTANCE;
        };
        new PrivacyPolicyContent(controller, consent, setConsent, pages).invoke(PAGES, pages.currentPage(), composer, 0);
        composer.end(false);
    }

    /** One point of the guide's first page: its icon and its text. */
    public static void bulletRow(Object icon, String text, ComposerBase composer, int changed) {
        ComposeUtils2.icon(icon, null, AppTheme.colors(composer).primary, 0.0F, composer, 0, 10);
        TextPresenter.emitText(text, null, composer);
    }
}
