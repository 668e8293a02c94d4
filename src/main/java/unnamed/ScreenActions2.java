/*
 * Applies one fixed scenario to a MembershipSyncController, chosen by the action number given at
 * construction. invoke casts its argument to the controller. Each branch then combines
 * TimelineHelpers calls that reset flags, set the page mode, launch sync or sort work, look up a
 * timeline by title and queue routes. Many branches also store an error-message key on the
 * controller. Some write directly into shared app state: the support repository, the prototype
 * repository, analytics or the location holder. Every branch returns the UnitValue singleton.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

import java.util.Locale;

public final class ScreenActions2 implements Transform {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negatives included, runs the default branch.
     */
    public final int action;

    public ScreenActions2(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        // Shared across branches: home is used by cases 1 to 3, settings by cases 5, 15 and 17,
        // and overview by cases 9, 10 and 12 to 14.
        PageMode home = PageMode.HOME;
        SettingsRoute settings = SettingsRoute.INSTANCE;
        PageMode overview = PageMode.OVERVIEW;
        UnitValue unit = UnitValue.INSTANCE;
        switch (action) {
            case 0:
                MembershipSyncController meController = (MembershipSyncController) obj;
                // getClass serves only as a null check, so a null argument throws
                // NullPointerException before any state changes. The same guard opens every
                // branch.
                meController.getClass();
                // Cases 0 and 1 reset flags with 6, while cases 2 to 4 pass 7. Case 0 also turns
                // the timeout policy's flag on before switching to the ME page.
                TimelineHelpers.resetFlags(meController, 6);
                meController.timeoutPolicy.flagState.setValue(Boolean.TRUE);
                TimelineHelpers.setStatus(meController, PageMode.ME);
                return unit;
            case 1:
                MembershipSyncController screenState = (MembershipSyncController) obj;
                screenState.getClass();
                TimelineHelpers.resetFlags(screenState, 6);
                TimelineHelpers.setStatus(screenState, home);
                return unit;
            case 2:
                MembershipSyncController applyPageMode = (MembershipSyncController) obj;
                applyPageMode.getClass();
                TimelineHelpers.resetFlags(applyPageMode, 7);
                TimelineHelpers.setStatus(applyPageMode, home);
                // Cases 1 and 2 both show HOME; case 2 uses the other flag reset and also records
                // the "support-server-error" key.
                applyPageMode.setErrorMessage("support-server-error");
                return unit;
            case 3:
                MembershipSyncController screenState2 = (MembershipSyncController) obj;
                screenState2.getClass();
                TimelineHelpers.resetFlags(screenState2, 7);
                TimelineHelpers.setStatus(screenState2, home);
                // When no support repository resolves, flags are still reset and HOME is still
                // shown, but no summary is written.
                FakeSupportRepository activeRepository = DiagnosticsSourceProvider.resolve(screenState2);
                if (activeRepository != null) {
                    ClientErrorKind crash = ClientErrorKind.CRASH;
                    String kindName = "CRASH".toLowerCase(Locale.ROOT);
                    kindName.getClass();
                    // Worked example: "CRASH" lowercased with Locale.ROOT is "crash", so
                    // diagnosticId becomes "e-prototype-crash". Locale.ROOT keeps the result
                    // independent of the device locale.
                    String diagnosticId = "e-prototype-".concat(kindName);
                    // A null check on the repository's context only; the context is not otherwise
                    // used.
                    activeRepository.context.getClass();
                    // captured one minute ago
                    long capturedAt = System.currentTimeMillis() - 60000L;
                    SupportConfig currentSummary = new SupportConfig(crash, diagnosticId, capturedAt);
                    kotlinx.coroutines.flow.MutableStateFlow flow = activeRepository.summaryState;
                    // Replaces the flow's value with a copy of the current RequestStateHolder that
                    // carries the new summary. The other arguments, including 47, are passed to
                    // copy unchanged.
                    flow.setValue(RequestStateHolder.copy((RequestStateHolder) flow.getValue(), 0, null, null, 0, currentSummary, null, 47));
                }
                return unit;
            case 4:
                MembershipSyncController ensureDemoMode = (MembershipSyncController) obj;
                ensureDemoMode.getClass();
                TimelineHelpers.resetFlags(ensureDemoMode, 7);
                TimelineHelpers.ensureDemoMode(ensureDemoMode);
                // A null prototype skips the banned flag, but navigation to BannedStatus still
                // happens. A non-null prototype of another type throws ClassCastException at the
                // cast.
                Object repository = ensureDemoMode.appState.prototype;
                if (repository != null) {
                    ((TimelineRepository2) repository).setBanned(true);
                }
                ensureDemoMode.operationQueue.navigate(BannedStatus.INSTANCE);
                return unit;
            case 5:
                MembershipSyncController handlePrimaryAction = (MembershipSyncController) obj;
                handlePrimaryAction.getClass();
                // The notice is set only when user settings are available. The "deletion-request"
                // key and both routes are applied either way.
                UserSettingsState children = TimelineHelpers.getUserSettings(handlePrimaryAction.appState);
                if (children != null) {
                    children.notice = new Notice("你是唯一的管理员，请先在后台把管理员权限交给其他人再注销");
                }
                handlePrimaryAction.setErrorMessage("deletion-request");
                // Queues the settings route first, then the account-deletion event.
                TimelineHelpers.setActions(handlePrimaryAction, settings, AccountDeletionEvent.INSTANCE);
                return unit;
            case 6:
                MembershipSyncController launchAction = (MembershipSyncController) obj;
                launchAction.getClass();
                // Sorts descending before the title lookup, then queues a VisibilityAction for the
                // found id with its flag false.
                TimelineHelpers.launchAction(launchAction, SortOrder.DESCENDING);
                String targetTimelineId = TimelineHelpers.findTimelineId(launchAction, "新家装修");
                TimelineHelpers.setActions(launchAction, new VisibilityAction(targetTimelineId, false));
                return unit;
            case 7:
                MembershipSyncController applyShareProfile = (MembershipSyncController) obj;
                applyShareProfile.getClass();
                String compositeTimelineKey = TimelineHelpers.findTimelineId(applyShareProfile, "大学四年");
                // Cases 7 and 8 differ only in the title looked up and the key stored. Each sets a
                // share filter for the found timeline, records its key, then opens the share
                // preview for the same id.
                applyShareProfile.setPlanState(new ShareFilterState(compositeTimelineKey, null, 96));
                applyShareProfile.setErrorMessage("share-save");
                TimelineHelpers.setActions(applyShareProfile, new SharePreviewRoute(compositeTimelineKey));
                return unit;
            case 8:
                MembershipSyncController applyShareProfile2 = (MembershipSyncController) obj;
                applyShareProfile2.getClass();
                String shareTimelineId = TimelineHelpers.findTimelineId(applyShareProfile2, "我们的故事");
                applyShareProfile2.setPlanState(new ShareFilterState(shareTimelineId, null, 96));
                applyShareProfile2.setErrorMessage("share-too-long");
                TimelineHelpers.setActions(applyShareProfile2, new SharePreviewRoute(shareTimelineId));
                return unit;
            case 9:
                MembershipSyncController openPageMode = (MembershipSyncController) obj;
                openPageMode.getClass();
                // Cases 9, 10 and 12 to 14 all switch to OVERVIEW and differ mainly in the key
                // they set. Cases 10 and 13 store the same key, and case 13 first applies the
                // "graphite" theme in dark mode.
                TimelineHelpers.setStatus(openPageMode, overview);
                openPageMode.setErrorMessage("overview-zoom-YEAR");
                return unit;
            case 10:
                MembershipSyncController openPageMode2 = (MembershipSyncController) obj;
                openPageMode2.getClass();
                TimelineHelpers.setStatus(openPageMode2, overview);
                openPageMode2.setErrorMessage("overview-zoom-MONTH");
                return unit;
            case 11:
                MembershipSyncController screenState3 = (MembershipSyncController) obj;
                screenState3.getClass();
                // This case only queues the timeline event; page mode, flags and keys are left as
                // they are.
                String defaultEventName = TimelineHelpers.findTimelineId(screenState3, "念念长大");
                TimelineHelpers.setActions(screenState3, new TimelineIdEvent(defaultEventName));
                return unit;
            case 12:
                MembershipSyncController openPageMode3 = (MembershipSyncController) obj;
                openPageMode3.getClass();
                TimelineHelpers.setStatus(openPageMode3, overview);
                openPageMode3.setErrorMessage("overview-zoom-DAY");
                return unit;
            case 13:
                MembershipSyncController openPageMode4 = (MembershipSyncController) obj;
                openPageMode4.getClass();
                openPageMode4.connectivity.applyTheme("graphite", DarkMode.DARK, null);
                TimelineHelpers.setStatus(openPageMode4, overview);
                openPageMode4.setErrorMessage("overview-zoom-MONTH");
                return unit;
            case 14:
                MembershipSyncController openPageMode5 = (MembershipSyncController) obj;
                openPageMode5.getClass();
                TimelineHelpers.setStatus(openPageMode5, overview);
                openPageMode5.setErrorMessage("overview-away");
                return unit;
            case 15:
                MembershipSyncController screenState4 = (MembershipSyncController) obj;
                screenState4.getClass();
                // The key is stored before the settings route is queued.
                screenState4.setErrorMessage("settings-reminder-time");
                TimelineHelpers.setActions(screenState4, settings);
                return unit;
            case 16:
                MembershipSyncController screenState6 = (MembershipSyncController) obj;
                screenState6.getClass();
                String timelineName = TimelineHelpers.getTimelineName(screenState6, "我们的故事", "第一次一起去看海");
                // Both routes are built from the single id found for the moment title inside the
                // named timeline. The viewer key also carries the fixed value 3.
                TimelineHelpers.setActions(screenState6, new MomentSelected(timelineName), new PhotoViewerKey(timelineName, 3));
                return unit;
            case 17:
                MembershipSyncController mode = (MembershipSyncController) obj;
                mode.getClass();
                ((AnalyticsTracker) mode.appState.analytics).setEnabled(false);
                // Analytics was switched off just above, before this full phase-label sync. That
                // cast throws ClassCastException if analytics is not an AnalyticsTracker.
                TimelineHelpers.launchSync(mode, PhaseLabelMode.FULL);
                TimelineHelpers.setActions(mode, settings);
                return unit;
            case 18:
                MembershipSyncController owner2 = (MembershipSyncController) obj;
                owner2.getClass();
                // Cases 18 to 26 share a pattern: most launch a sync with a phase-label mode and
                // sort ascending, some start an UpdateCheckTask, and all open the timeline found
                // by title as a TimelineIdEvent. They differ in FULL versus COLLAPSED, whether
                // sorting and the update check run, the title, and whether "phase-label-expand" is
                // stored.
                TimelineHelpers.launchSync(owner2, PhaseLabelMode.COLLAPSED);
                TimelineHelpers.launchAction(owner2, SortOrder.ASCENDING);
                String postAction = TimelineHelpers.findTimelineId(owner2, "新家装修");
                TimelineIdEvent diagnostics = new TimelineIdEvent(postAction);
                TimelineHelpers.setActions(owner2, diagnostics);
                return unit;
            case 19:
                MembershipSyncController mode2 = (MembershipSyncController) obj;
                mode2.getClass();
                TimelineHelpers.launchSync(mode2, PhaseLabelMode.COLLAPSED);
                TimelineHelpers.launchAction(mode2, SortOrder.ASCENDING);
                // In cases 19 and 25 the key is stored after sync and sorting start, but before
                // the route is queued.
                mode2.setErrorMessage("phase-label-expand");
                String id = TimelineHelpers.findTimelineId(mode2, "新家装修");
                TimelineIdEvent route = new TimelineIdEvent(id);
                TimelineHelpers.setActions(mode2, route);
                return unit;
            case 20:
                MembershipSyncController owner3 = (MembershipSyncController) obj;
                owner3.getClass();
                TimelineHelpers.launchSync(owner3, PhaseLabelMode.FULL);
                TimelineHelpers.launchAction(owner3, SortOrder.ASCENDING);
                String durationLabel = TimelineHelpers.findTimelineId(owner3, "新家装修");
                TimelineIdEvent diagnostics2 = new TimelineIdEvent(durationLabel);
                TimelineHelpers.setActions(owner3, diagnostics2);
                return unit;
            case 21:
                MembershipSyncController owner4 = (MembershipSyncController) obj;
                owner4.getClass();
                TimelineHelpers.launchSync(owner4, PhaseLabelMode.COLLAPSED);
                String selectionHint = TimelineHelpers.findTimelineId(owner4, "我们的故事");
                TimelineIdEvent postAction3 = new TimelineIdEvent(selectionHint);
                TimelineHelpers.setActions(owner4, postAction3);
                return unit;
            case 22:
                MembershipSyncController mode3 = (MembershipSyncController) obj;
                mode3.getClass();
                TimelineHelpers.launchSync(mode3, PhaseLabelMode.COLLAPSED);
                String checkedUpdate = TimelineHelpers.findTimelineId(mode3, "秦朝");
                TimelineIdEvent route2 = new TimelineIdEvent(checkedUpdate);
                TimelineHelpers.setActions(mode3, route2);
                return unit;
            case 23:
                MembershipSyncController mode4 = (MembershipSyncController) obj;
                mode4.getClass();
                String periodName = TimelineHelpers.findTimelineId(mode4, "大学四年");
                // Unlike its neighbours, case 23 launches no sync and no sort; it only opens the
                // timeline.
                TimelineIdEvent route3 = new TimelineIdEvent(periodName);
                TimelineHelpers.setActions(mode4, route3);
                return unit;
            case 24:
                MembershipSyncController owner5 = (MembershipSyncController) obj;
                owner5.getClass();
                TimelineHelpers.launchSync(owner5, PhaseLabelMode.COLLAPSED);
                TimelineHelpers.launchAction(owner5, SortOrder.ASCENDING);
                // The update check goes through the controller after the sync and sort calls and
                // before the route is queued.
                owner5.launchSync(new UpdateCheckTask(owner5, null, 3));
                String yearOffset = TimelineHelpers.findTimelineId(owner5, "新家装修");
                TimelineIdEvent postAction4 = new TimelineIdEvent(yearOffset);
                TimelineHelpers.setActions(owner5, postAction4);
                return unit;
            case 25:
                MembershipSyncController owner6 = (MembershipSyncController) obj;
                owner6.getClass();
                TimelineHelpers.launchSync(owner6, PhaseLabelMode.COLLAPSED);
                TimelineHelpers.launchAction(owner6, SortOrder.ASCENDING);
                owner6.launchSync(new UpdateCheckTask(owner6, null, 3));
                owner6.setErrorMessage("phase-label-expand");
                String phaseTimelineName = TimelineHelpers.findTimelineId(owner6, "新家装修");
                TimelineIdEvent positionContext = new TimelineIdEvent(phaseTimelineName);
                TimelineHelpers.setActions(owner6, positionContext);
                return unit;
            case 26:
                MembershipSyncController viewerHost = (MembershipSyncController) obj;
                viewerHost.getClass();
                TimelineHelpers.launchSync(viewerHost, PhaseLabelMode.FULL);
                TimelineHelpers.launchAction(viewerHost, SortOrder.ASCENDING);
                viewerHost.launchSync(new UpdateCheckTask(viewerHost, null, 3));
                String fullTimelineName = TimelineHelpers.findTimelineId(viewerHost, "新家装修");
                TimelineIdEvent focusActionIds = new TimelineIdEvent(fullTimelineName);
                TimelineHelpers.setActions(viewerHost, focusActionIds);
                return unit;
            case 27:
                MembershipSyncController logController = (MembershipSyncController) obj;
                logController.getClass();
                // Shows a DownloadingState built from a fixed value, with the flag false; nothing
                // else changes in this case.
                TimelineHelpers.showUpdateState(logController, new DownloadingState(31666995L), false);
                return unit;
            case 28:
                MembershipSyncController viewerHost2 = (MembershipSyncController) obj;
                viewerHost2.getClass();
                FoundLocation source = new FoundLocation(30.2741, 120.1551);
                // The holder is used only when it is an OverviewServiceClient. Any other type, or
                // null, leaves location untouched, and the rest of the case still runs.
                Object holder = viewerHost2.appState.location;
                OverviewServiceClient client;
                if (holder instanceof OverviewServiceClient) {
                    client = (OverviewServiceClient) holder;
                } else {
                    client = null;
                }
                if (client != null) {
                    // Case 28 stores a FoundLocation with fixed coordinates as the result, while
                    // the default branch stores DefaultLocation. Everything after this step is the
                    // same in both.
                    client.result = source;
                }
                viewerHost2.setErrorMessage("moment-locate");
                String contentDescription = TimelineHelpers.findTimelineId(viewerHost2, "我们的故事");
                TimelineIdEvent source2 = new TimelineIdEvent(contentDescription);
                // The same title is looked up twice, once for the event and once for MomentEdit,
                // so each route uses the id its own call returns.
                String momentTimelineName = TimelineHelpers.findTimelineId(viewerHost2, "我们的故事");
                TimelineHelpers.setActions(viewerHost2, source2, new MomentEdit(5, null, momentTimelineName));
                return unit;
            default:
                // Reached for any action outside 0 to 28.
                MembershipSyncController viewerHost3 = (MembershipSyncController) obj;
                viewerHost3.getClass();
                Object defaultHolder = viewerHost3.appState.location;
                OverviewServiceClient defaultClient;
                if (defaultHolder instanceof OverviewServiceClient) {
                    defaultClient = (OverviewServiceClient) defaultHolder;
                } else {
                    defaultClient = null;
                }
                if (defaultClient != null) {
                    defaultClient.result = DefaultLocation.INSTANCE;
                }
                viewerHost3.setErrorMessage("moment-locate");
                String room = TimelineHelpers.findTimelineId(viewerHost3, "我们的故事");
                TimelineIdEvent source3 = new TimelineIdEvent(room);
                String locateTimelineName = TimelineHelpers.findTimelineId(viewerHost3, "我们的故事");
                TimelineHelpers.setActions(viewerHost3, source3, new MomentEdit(5, null, locateTimelineName));
                return unit;
        }
    }
}
