/*
 * A composable body that reads the title font from the current user settings and applies the given
 * theme, dark mode and dynamic color around the timeline screen content. That content, built from
 * the sync controller and callbacks, is wrapped through rememberSubcomposition.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public final class ThemedContent implements TwoArgFunction {
	public final ThemeSpec theme;
	public final boolean darkTheme;
	public final boolean dynamicColor;
	public final MutableState2 settingsState;
	public final MembershipSyncController content;
	public final ThemeCallbacks callbacks;

	public ThemedContent(ThemeSpec theme, boolean darkTheme, boolean dynamicColor, MutableState2 settingsState, MembershipSyncController content, ThemeCallbacks callbacks) {
		this.theme = theme;
		this.darkTheme = darkTheme;
		this.dynamicColor = dynamicColor;
		this.settingsState = settingsState;
		this.content = content;
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke3(Object object, Object object2) {
		Composer composer = (Composer) object;
		int intValue = (Integer) object2;
		// The body runs unless the low two bits of the changed flags equal 2 and the composer
		// allows skipping; in that case the current group is skipped instead.
		if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
			FontId titleFont = ((UserSettings) this.settingsState.getValue()).titleFont;
			ComposableLambda2 rememberSubcomposition = TimelineUtils2.rememberSubcomposition(-858686363, new TimelineScreenContent(this.content, this.callbacks), composer);
			ThemeApplier.apply(this.theme, this.darkTheme, this.dynamicColor, titleFont, rememberSubcomposition, composer, 24576);
		} else {
			composer.skipCurrentGroup();
		}
		return Unit.INSTANCE;
	}
}
