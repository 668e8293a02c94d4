/*
 * Six-argument suspend function that builds a TimelineSettingsState from user settings, local
 * settings, sync status, the themes of a ThemePackResult and a refresh flag. invokeAll copies the
 * arguments into a fresh instance and runs its body at once.
 */
package unnamed;

import java.io.Serializable;

import wiki.zyue.timeline.shared.model.UserSettings;

public final class SettingsSuspendFunction extends SuspendLambda2 implements Invoker3 {
  public UserSettings settings;
  public LocalSettings source;
  public SyncStatus lookup;
  public ThemePackResult config;
  public boolean forceRefresh;

  public SettingsSuspendFunction(ContinuationRef completion) {
    super(6, completion);
  }

  @Override
  public final Object invokeAll(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6) {
    UserSettings settings = (UserSettings)p1;
    LocalSettings source = (LocalSettings)p2;
    SyncStatus lookup = (SyncStatus)p3;
    ThemePackResult config = (ThemePackResult)p4;
    // A null flag throws NullPointerException on unboxing.
    boolean forceRefresh = (Boolean)p5;
    ContinuationRef completion = (ContinuationRef)p6;
    // A new instance per call keeps each call's arguments separate from every other call's.
    SettingsSuspendFunction function = new SettingsSuspendFunction(completion);
    function.settings = settings;
    function.source = source;
    function.lookup = lookup;
    function.config = config;
    function.forceRefresh = forceRefresh;
    return function.invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    UserSettings settings = this.settings;
    LocalSettings source = this.source;
    SyncStatus lookup = this.lookup;
    ThemePackResult config = this.config;
    boolean forceRefresh = this.forceRefresh;
    // The incoming result is checked before building; when called from invokeAll, it is
    // UnitValue.INSTANCE.
    ErrorLogger.checkResult(result);
    // Only config.themes is read, so a null config throws NullPointerException.
    return new TimelineSettingsState(settings, source, lookup, config.themes, forceRefresh);
  }
}
