/*
 * A no-argument action whose mode picks a behaviour over three untyped slots, each cast back to
 * the type that mode expects. Depending on mode it sets UI state holders, routes work through
 * MembershipSyncController's membership check or sync, or writes reported usage totals to
 * usage_daily. Any other mode detaches a view listener. Every branch returns UnitValue.INSTANCE,
 * so results flow only through side effects.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.support.UsageDay;

public final class DataLoadAction implements ValueProvider {
  public final int mode;
  public final Object first;
  public final Object second;
  public final Object third;

  public DataLoadAction(final Object first, final Object second, final Object third, final int mode) {
    this.mode = mode;

    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Fixes mode 6 and puts days in third, confirmed in first and usageMeter in second, which are
   * the slots case 6 casts.
   */
  public DataLoadAction(final List days, final Set confirmed, final UsageMeter usageMeter) {
    this.mode = 6;

    this.third = days;
    this.first = confirmed;
    this.second = usageMeter;
  }

  @Override
  public Object provideValue() {
    switch (mode) {
      case 0 -> {
        SelectionState holder = (SelectionState) this.first;
        CallbackBase callback = (CallbackBase) this.second;
        List list = (List) this.third;
        // Selection and items are replaced together and extras is reset to an empty map, so extras
        // from an earlier list are not kept with the new one.
        holder.selection.setValue(callback);
        holder.items.setValue(list);
        holder.extras.setValue(EmptyMap.INSTANCE);
        return UnitValue.INSTANCE;
      }
      case 1 -> {
        MembershipSyncController controller = (MembershipSyncController) first;
        EventHub runner = (EventHub) second;
        String reminderId = ((Reminder) third).id;
        controller.getClass();
        reminderId.getClass();
        // The reminder id is read now, but ActionDispatcher2's provideValue is only handed to
        // checkMembership, which decides when it runs.
        controller.checkMembership(new ActionDispatcher2(8, runner, reminderId)::provideValue);
        return UnitValue.INSTANCE;
      }
      case 2 -> {
        EffectState state = (EffectState) first;
        String text = (String) second;
        StateSnapshot snapshot = (StateSnapshot) third;
        state.label.setValue(text);
        state.snapshot.setValue(snapshot);
        return UnitValue.INSTANCE;
      }
      case 3 -> {
        ValueProvider action = (ValueProvider) first;
        MembershipSyncController controller = (MembershipSyncController) second;
        LicenseState licenseState = (LicenseState) third;
        // The order is fixed: run the action, clear the license flag, then go back.
        action.provideValue();
        licenseState.setValue(Boolean.FALSE);
        controller.operationQueue.popBackStack();
        return UnitValue.INSTANCE;
      }
      case 4 -> {
        MembershipSyncController controller = (MembershipSyncController) first;
        // RequestObserver receives the callback, the license state and the controller, and is
        // handed to launchSync.
        controller.launchSync(new RequestObserver((Lambda1) second, (LicenseState) third, controller, null, 16));
        return UnitValue.INSTANCE;
      }
      case 5 -> {
        MembershipSyncController controller = (MembershipSyncController) first;
        Action1 holder = (Action1) second;
        SortOrder sortOrder = (SortOrder) third;
        // The order is set only once the membership check lets the action run.
        controller.checkMembership(() -> holder.invoke(sortOrder));
        return UnitValue.INSTANCE;
      }
      case 6 -> {
        Set confirmed = (Set) first;
        UsageMeter usageMeter = (UsageMeter) second;
        // Only days absent from confirmed are written; for example, confirmed holding d1 with days
        // d1 and d2 updates only d2's row.
        for (UsageDay usageDay : (List<UsageDay>) third) {
          if (!confirmed.contains(usageDay.day)) {
            BaseQuery diagQueries = usageMeter.diagQueries();
            long foreground = usageDay.foregroundSeconds;
            long background = usageDay.backgroundSeconds;
            long sessions = usageDay.sessions;
            String day = usageDay.day;
            diagQueries.getClass();
            day.getClass();
            ((CachedDatabase) diagQueries.driver).prepare(1574570879, "UPDATE usage_daily SET reported_foreground = ?, reported_background = ?, reported_sessions = ? WHERE day = ?", new RowBinder(0, foreground, background, sessions, day));
            // A notification follows each single-row update, so n unconfirmed days give n
            // notifications.
            diagQueries.notifyChanged(1574570879, new FunctionDispatcher(15));
          }
        }
        return UnitValue.INSTANCE;
      }
      default -> {
        // Reached by any mode outside 0 to 6: removes the listener from the view and drops errors
        // from the view's attached pooling listeners.
        final View view = (View) first;
        final View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) second;
        final StateErrors errors = (StateErrors) third;
        view.removeOnAttachStateChangeListener(listener);
        PoolingListeners.of(view).attached.remove(errors);
        return UnitValue.INSTANCE;
      }
    }
  }
}
