/*
 * Zero-argument value provider whose kind picks one of seven captured actions. They range from
 * update prompts and receiver removal to toggling ids in a selection set and deriving a date from
 * the timeline zoom. The two Object slots and flag mean different things per kind, and each branch
 * casts them to its own types. Only kind 5 returns a computed value; the others return Unit.
 */
package unnamed;

import java.util.Set;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

public final class SwitchAction implements ValueProvider {
    public final int kind; public final Object first; public final Object second; public final boolean flag;
    /**
     * The two constructors differ only in argument order and store the same four fields.
     */
    public SwitchAction(boolean flag, Object first, Object second, int kind) { this.kind=kind; this.flag=flag; this.first=first; this.second=second; }
    public SwitchAction(Object first, Object second, boolean flag, int kind) { this.kind=kind; this.first=first; this.second=second; this.flag=flag; }
    @Override
    public final Object provideValue() {
      final int kind = this.kind;
      switch(kind){
// If the controller reports sync enabled, ResultChannel.show asks the user to save the current
// edit before updating, and nothing else happens. Otherwise a RESTART UpdateDialogMessage carrying
// flag is sent on appState.events, and the prompt is dismissed.
case 0:{ final MembershipSyncController controller = (MembershipSyncController)this.first; final UpdatePrompt prompt = (UpdatePrompt)this.second; final boolean flag = this.flag; final Unit unit = Unit.INSTANCE; if(controller.isSyncEnabled()){ResultChannel.show(controller.dialogHelper, "先保存正在编辑的内容再更新", null, 0L, null, 14); return unit;} final UpdateDialogAction action = UpdateDialogAction.RESTART; final UpdateDialogMessage event = new UpdateDialogMessage(action, flag); controller.appState.events.send(event); prompt.dismiss(); return unit; }
// Uses the same guard and RESTART event as kind 0. Instead of dismissing, it restarts the update
// check when UpdateCheckState.controller is set: it cancels any running checkJob, resets status to
// IdleStatus, and launches a new UpdateCheckTask in that controller's coroutine scope.
case 1:{ final MembershipSyncController controller = (MembershipSyncController)this.first; final UpdateChecker checker = (UpdateChecker)this.second; final boolean flag = this.flag; final Unit unit = Unit.INSTANCE; if(controller.isSyncEnabled()){ResultChannel.show(controller.dialogHelper, "先保存正在编辑的内容再更新", null, 0L, null, 14); return unit;} final UpdateDialogAction action = UpdateDialogAction.RESTART; final UpdateDialogMessage event = new UpdateDialogMessage(action, flag); controller.appState.events.send(event); checker.getClass(); final MembershipSyncController active = UpdateCheckState.controller; if(active != null){final kotlinx.coroutines.Job job = UpdateCheckState.checkJob; if(job != null) {job.cancel(null);} final IdleStatus idle = IdleStatus.INSTANCE; UpdateCheckState.status.setValue(idle); UpdateCheckState.checkJob = CoroutineLauncher.launch(active.coroutineScope, null, null, new UpdateCheckTask(active, null, 8), 3);} return unit; }
// Removes key from the registry's receiver map under its lock only when flag is true; with false
// this is a no-op.
case 2:{ final boolean remove = this.flag; final EventCarrier carrier = (EventCarrier)this.first; final String key = (String)this.second; if(remove){final ReceiverRegistry ref = (ReceiverRegistry)carrier.registry; synchronized(ref.lock){ref.receiver.remove(key);}} return Unit.INSTANCE; }
// Passes flag straight to verify.
case 3:{ final VerificationViewModel hub = (VerificationViewModel)this.first; final boolean flag = this.flag; hub.verify(flag); return Unit.INSTANCE; }
// A ticked row (flag true) removes its timeline id from the selection; an unticked one adds it.
case 4:{ final boolean selected = this.flag; final Timeline timeline = ((TimelineSummary)this.first).timeline; final MutableState2 state = (MutableState2)this.second; state.setValue(selected ? kotlin.collections.SetsKt.minus((Set)state.getValue(), timeline.id) : kotlin.collections.SetsKt.plus((Set)state.getValue(), timeline.id)); return Unit.INSTANCE; }
// With no zoom, the captured FuzzyDate is returned unchanged. When flag is set, the floor of the
// zoom is read as an epoch day and turned into a day-precision date from its year, month and day;
// a zoom of 10.7 uses epoch day 10.
case 5:{ final TimelineViewModel model = (TimelineViewModel)this.first; FuzzyDate result = (FuzzyDate)this.second; final boolean exactDay = this.flag; final Number zoom = model.getZoom(); if(zoom != null){final CivilDate date = CivilDateUtil.fromEpochDay((long)Math.floor(zoom.doubleValue())); final int month = date.month; final int year = date.year; if(exactDay){result = FuzzyDate.Companion.ofDay(FuzzyDate.Companion, year, month, date.day);} else {FuzzyDate.Companion.getClass(); result = ((FuzzyDate.Companion) null).ofMonth(year, month, false);}} return result; }
// The state holds the hidden ids: a shown row (flag true) adds its moment id, a hidden one removes it.
default:{ final boolean selected = this.flag; final Moment moment = ((MomentItem)this.first).moment; final MutableState2 state = (MutableState2)this.second; state.setValue(selected ? kotlin.collections.SetsKt.plus((Set)state.getValue(), moment.id) : kotlin.collections.SetsKt.minus((Set)state.getValue(), moment.id)); return Unit.INSTANCE; } } } }
