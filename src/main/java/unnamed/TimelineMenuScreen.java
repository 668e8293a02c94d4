/*
 * Draws one timeline's menu page. Content wraps the body in its own replace group; content takes
 * the screen controller from the composition, builds a UserSettingsViewModel given the route's
 * timeline id, and reads its state once. With no timeline it emits only a heading text. Otherwise
 * it draws an option page titled by the timeline, whose back action pops the navigator and whose
 * body passes labels, icons and actions to i6.w. Those actions are TimelineActionTask kinds 11 to
 * 14, sort choices from AppContentLambda, pin and archive toggles, and delete. Delete only raises
 * a remembered flag that shows a confirm dialog.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/**
 * P08 时间线菜单 (TimelineRoute) over UserSettingsViewModel's state. The first commit's menu body
 * (TimelineSettingsContent 3) waits on action classes that are in no file, so this page draws its
 * rows with the first commit's own actions: edit, add and manage phases (TimelineActionTask 11, 12, 13), the
 * moment order (AppContentLambda 17), reminders (TimelineActionTask 14), pin, archive and delete.
 */
public final class TimelineMenuScreen {
    private TimelineMenuScreen() {
    }

    /**
     * The early return inside content still ends here, so startReplaceGroup and endGroup always
     * stay paired whether or not a timeline is loaded.
     */
    public static void Content(TimelineRoute route, Composer composer) {
        // The page's own group, so its remembered values never meet another route's.
        composer.startReplaceGroup(-1512796751);
        content(route, composer);
        composer.endGroup(false);
    }

    private static void content(TimelineRoute route, Composer composer) {
        // The controller comes from the LocalScreenContext composition local and supplies both the
        // navigator and the membership check used by the actions below.
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
        Provider4 owner = ViewModelResolver.currentOwner(composer);
        // ScopeParameters carry route.timelineId into the view model factory, so the state and
        // repository belong to that timeline.
        UserSettingsViewModel viewModel = (UserSettingsViewModel) ViewModelResolver.createViewModel(ClassReferences.of(UserSettingsViewModel.class),
                owner.get(), ViewModelResolver.defaultExtras(owner), ViewModelResolver.currentScope(composer),
                (ValueProvider) () -> new ScopeParameters(route.timelineId));
        // Every row below reads this one state value, so labels such as pinned, archived and the
        // sort order match within a single composition.
        TimelineMenuUiState state = (TimelineMenuUiState) PagerMath.collectAsState(viewModel.uiState, composer).getValue();
        ViewModelResolver.bind(viewModel, composer, 8);
        Timeline timeline = state.timeline;
        DrawParams navigator = controller.operationQueue;
        // 删除时间线 asks first, as the first commit's timeline detail does (its delete dialog, DeleteDialogTexts.TIMELINE).
        Object rememberedConfirm = composer.rememberedValue();
        // The flag is remembered before the null-timeline return, so the slot sits at the same
        // place whether or not a timeline is loaded; it starts false.
        if (rememberedConfirm == ComposerConstants.EMPTY) {
            rememberedConfirm = RuntimeShortcuts.J(Boolean.FALSE);
            composer.updateRememberedValue(rememberedConfirm);
        }
        MutableValueState confirmDelete = (MutableValueState) rememberedConfirm;
        // While state has no timeline, only the heading is emitted: no options and no dialog, even
        // if the flag is true.
        if (timeline == null) {
            TextPresenter.emitText("\u65f6\u95f4\u7ebf\u83dc\u5355", null, composer);
            return;
        }
        TimelineRepository repository = viewModel.repository;
        // One label is used when globalOrder is DESCENDING; any other value, null included, gets
        // the other label.
        String sortLabel = state.globalOrder == SortOrder.DESCENDING ? "\u5012\u5e8f" : "\u6b63\u5e8f";
        // Reminders count from a start known to the day.
        boolean reminderAllowed = ReminderMath.isSupported(timeline.start);
        // Navigating back is the page's back action; the body is remembered under its own key
        // within this composer.
        ComposeUtils2.drawOption(timeline.title, (ValueProvider) () -> {
                    navigator.navigateBack();
                    return Unit.INSTANCE;
                }, null, false, null, null,
                TimelineUtils2.rememberSubcomposition(-1512796752, (ComposeLambda) (scope, c, changed) -> {
                    ComposerBase ui = (ComposerBase) c;
                    i6.w("\u7f16\u8f91\u65f6\u95f4\u7ebf", null, null, AppIcons.edit(), 0L, 0L, null, false, false,
                            new TimelineActionTask(controller, timeline, 11), null, ui, 6, 0, 1526);
                    i6.w("\u6dfb\u52a0\u9636\u6bb5", null, null, AppIcons.add(), 0L, 0L, null, false, false,
                            new TimelineActionTask(controller, timeline, 12), null, ui, 6, 0, 1526);
                    i6.w("\u7ba1\u7406\u9636\u6bb5", null, null, AppIcons.manageStages.getValue(), 0L, 0L, null, false, false,
                            new TimelineActionTask(controller, timeline, 13), null, ui, 6, 0, 1526);
                    TextPresenter.emitText("\u65f6\u523b\u6392\u5e8f", null, ui);
                    FlowLayouts.flowRow(null, null, null, null, 0, 0,
                            TimelineUtils2.rememberSubcomposition(-1512796753, new AppContentLambda(sortLabel, timeline, controller, viewModel, 17), (Composer) c),
                            ui, 1573302, 56);
                    // When reminders are not supported, i6.w gets a hint text and a null action,
                    // so no TimelineActionTask 14 is built; when supported, the hint is null.
                    i6.w("\u7eaa\u5ff5\u65e5\u63d0\u9192", null, reminderAllowed ? null : "\u5f00\u59cb\u65f6\u95f4\u8981\u7cbe\u786e\u5230\u201c\u65e5\u201d\u624d\u80fd\u8bbe\u7f6e\u63d0\u9192",
                            AppIcons.reminder(), 0L, 0L, null, false, false, reminderAllowed ? new TimelineActionTask(controller, timeline, 14) : null, null,
                            ui, 6, 0, 1490);
                    // The label follows the current pinned flag. The action writes
                    // !timeline.pinned through setLocked, so the captured timeline decides the new
                    // value, and the write runs only inside checkMembership's callback.
                    i6.w(timeline.pinned ? "\u53d6\u6d88\u7f6e\u9876" : "\u7f6e\u9876", null, null, AppIcons.pin.getValue(), 0L, 0L, null, false, false,
                            (ValueProvider) () -> {
                                // Edits, as the first commit's TimelineToggleAction (given the controller): once the membership check lets them.
                                controller.checkMembership(() -> {
                                    repository.setLocked(timeline.id, !timeline.pinned);
                                    return Unit.INSTANCE;
                                });
                                return Unit.INSTANCE;
                            }, null, ui, 12582912, 0, 1398);
                    // Same pattern as pin: the label follows archived, the fixed hint is always
                    // passed, and setPublished gets !timeline.archived only after the membership
                    // check.
                    i6.w(timeline.archived ? "\u53d6\u6d88\u5f52\u6863" : "\u5f52\u6863", null,
                            "\u5f52\u6863\u540e\u4e0d\u5728\u9996\u9875\u663e\u793a\uff0c\u53ef\u5728\u201c\u6211\u7684 \u2192 \u5df2\u5f52\u6863\u201d\u67e5\u770b",
                            AppIcons.archive.getValue(), 0L, 0L, null, false, false, (ValueProvider) () -> {
                                controller.checkMembership(() -> {
                                    repository.setPublished(timeline.id, !timeline.archived);
                                    return Unit.INSTANCE;
                                });
                                return Unit.INSTANCE;
                            }, null, ui, 12583296, 0, 1394);
                    // Deleting, once confirmed, moves the timeline to 回收站 and leaves for home, where 撤销 brings it back.
                    i6.w("\u5220\u9664\u65f6\u95f4\u7ebf", null, null, AppIcons.delete(), 0L, 0L, null, false, false, (ValueProvider) () -> {
                                // Only raises the flag; nothing is deleted until the dialog's
                                // confirm runs.
                                confirmDelete.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            }, null, ui, 113246214, 0, 1094);
                    return Unit.INSTANCE;
                }, composer), composer, 12582918, 124);
        // The dialog is composed only while the flag is true; FormStateFlagSetter and
        // DeleteDialogCancel both get the same flag state.
        if (((Boolean) confirmDelete.getValue()).booleanValue()) {
            NoArgLambda onConfirm = () -> {
                // The flag is cleared first, so the next composition of this page draws no dialog
                // even though delete and navigation follow.
                confirmDelete.setValue(Boolean.FALSE);
                repository.deleteTimeline(timeline.id);
                // resetTo MainRoute leaves this page, whose timeline is gone, before the undo
                // message is shown.
                navigator.resetTo(MainRoute.INSTANCE);
                // As the first commit's delete dialog (CallableTask 14): 已删除《…》 with 撤销 for 5 s.
                controller.showCancelDialog(StringConcat.concat("\u5df2\u5220\u9664\u300a", timeline.title, "\u300b"), 5000L, new DispatchJob(viewModel, null, 3));
                return Unit.INSTANCE;
            };
            DrawBehindHelpers.a(new FormStateFlagSetter(confirmDelete, 4), ComposableLambdaHelpers.V(-1512796754, (Invokable2) (c, force) -> {
                        i6.Y("\u5220\u9664", onConfirm, null, 0L, true, (ComposerBase) c, 6, 28);
                        return Unit.INSTANCE;
                    }, composer), null, ComposableLambdaHelpers.V(-1512796755, new DeleteDialogCancel(confirmDelete, 9), composer),
                    ComposableLambdaHelpers.V(-1512796756, new EditorDeleteDialogLambda(17, timeline), composer), DeleteDialogTexts.TIMELINE, null,
                    ((TextTheme) composer.k(TextThemeLocal.a)).colors.card, 0L, 0L, 0L, null, composer, 1772598);
        }
    }
}
