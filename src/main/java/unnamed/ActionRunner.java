/*
 * Implements one ValueProvider whose integer id, fixed at construction, selects one of many small
 * actions against a shared MembershipSyncController, so one class can serve as many different
 * callbacks. Most ids drive the controller's operationQueue by pushing a route, popping the back
 * stack, replacing the top entry or resetting to the main route. A few ids post work to appState,
 * show a message through dialogHelper, or return a value instead of Unit. provideValue can be
 * called any number of times, and each call repeats the same action for its id.
 */
package unnamed;

/**
 * The id alone picks the behaviour; any id outside 0 to 28 falls to the default branch, which pops
 * the back stack just as several explicit ids do.
 */
public final class ActionRunner implements ValueProvider {
   public final int id;
   public final MembershipSyncController owner;

   public ActionRunner(MembershipSyncController owner, int id) {
      super();
      this.id = id;
      this.owner = owner;
   }

   /**
    * Action ids return Unit.INSTANCE, but ids 16, 17 and 18 return the current time, a Boolean and
    * a String, so a caller must know which kind of id it holds.
    */
   @Override
   public final Object provideValue() {
      MembershipSyncController owner = this.owner;
      switch (this.id) {
         case 0:
            owner.operationQueue.navigate(AccountDeletionEvent.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            owner.operationQueue.navigate(MemberRole.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            owner.operationQueue.navigate(MemberRole.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 4:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 5:
            // Hands a DispatchFunction4 built with argument 7 to appState.lock through post rather
            // than changing navigation here.
            owner.appState.lock.post(new DispatchFunction4(7));
            return Unit.INSTANCE;
         case 6:
            owner.operationQueue.navigate(SettingsRoute.INSTANCE);
            return Unit.INSTANCE;
         case 7:
            // Shows a fixed message through dialogHelper instead of navigating; the stack is left
            // as it is.
            ResultChannel.show(owner.dialogHelper, "原型：退出程序", null, 0L, null, 14);
            return Unit.INSTANCE;
         case 8:
            owner.operationQueue.navigate(SettingsRoute.INSTANCE);
            return Unit.INSTANCE;
         case 9:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 10:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 11:
            owner.operationQueue.navigate(new MomentEdit(7, null, null));
            return Unit.INSTANCE;
         case 12:
            // pageMode is set to HOME before the stack is reset to MainRoute, which is the same
            // pair of values that id 17 checks for.
            owner.operationQueue.pageMode.setValue(PageMode.HOME);
            owner.operationQueue.resetTo(MainRoute.INSTANCE);
            return Unit.INSTANCE;
         case 13:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 14:
            owner.operationQueue.navigate(DiagnosticsRoute.INSTANCE);
            return Unit.INSTANCE;
         case 15: {
            DrawParams queue = owner.operationQueue;
            // Pops only while ThemeColors2.INSTANCE is the current entry, so running this action
            // again does not pop past other screens.
            if (Objects2.areEqual(queue.current(), ThemeColors2.INSTANCE)) {
               queue.popBackStack();
            }
            return Unit.INSTANCE;
         }
         case 16:
            // getClass only forces a null check on appState.clock; the returned time comes from
            // System.currentTimeMillis, not from that clock.
            owner.appState.clock.getClass();
            return System.currentTimeMillis();
         case 17: {
            DrawParams queue = owner.operationQueue;
            Object currentKey = queue.current();
            PageMode currentMode = (PageMode) queue.pageMode.getValue();
            // True only when the top entry equals MainRoute.INSTANCE and pageMode is HOME;
            // MainRoute with any other mode gives false, and a null current entry would throw
            // because equals is called on it.
            return currentKey.equals(MainRoute.INSTANCE) && currentMode == PageMode.HOME;
         }
         case 18:
            // errorMessage must hold a String or null; any other value fails the cast.
            return (String) owner.errorMessage.getValue();
         case 19:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 20:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 21:
            owner.operationQueue.navigate(FeedbackComposeKey.INSTANCE);
            return Unit.INSTANCE;
         case 22:
            // Uses replace rather than navigate, unlike the other route ids.
            owner.operationQueue.replace(MyFeedbackRoute.instance);
            return Unit.INSTANCE;
         case 23:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 24:
            owner.operationQueue.navigate(ContactType.INSTANCE);
            return Unit.INSTANCE;
         case 25:
            owner.operationQueue.navigate(FeedbackComposeKey.INSTANCE);
            return Unit.INSTANCE;
         case 26:
            owner.operationQueue.navigate(FeedbackComposeKey.INSTANCE);
            return Unit.INSTANCE;
         case 27:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
         case 28:
            owner.operationQueue.navigate(DiagnosticsRoute.INSTANCE);
            return Unit.INSTANCE;
         default:
            owner.operationQueue.popBackStack();
            return Unit.INSTANCE;
      }
   }
}
