/*
 * Runs one of thirty preset actions on a MembershipSyncController, chosen by the action code given
 * at construction. Codes 0 to 28 have their own branches, and every other code falls to the
 * default. Each branch first dereferences the controller, so a null argument throws
 * NullPointerException before anything changes. A branch may then adjust the user settings, the
 * support repository from DiagnosticsSourceProvider or the timeline repository, and finally
 * navigates or calls a TimelineHelpers show method. When a settings or repository source returns
 * null its change is skipped, but the final step still runs. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest;
import wiki.zyue.timeline.shared.model.support.SupportContact;

public final class SupportActionHandler implements Action1 {

    public final int action;

    public SupportActionHandler(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object op) {


        switch (action) {
            // Calls showUpdatedNotice with true and changes no state itself.
            case 0: {
                ((MembershipSyncController) op).getClass();
                TimelineHelpers.showUpdatedNotice((MembershipSyncController) op, true);
                return UnitValue.INSTANCE;
            }


            // Calls showChangelog with false, true, false. Cases 3 and 4 pass other combinations
            // of the same three booleans.
            case 1: {
                ((MembershipSyncController) op).getClass();
                TimelineHelpers.showChangelog((MembershipSyncController) op, false, true, false);
                return UnitValue.INSTANCE;
            }


            // Sets the settings delay to 600000 before marking the profile-avatar error and
            // opening AccountRoute. Case 13 takes the same path but sets an outcome instead of a
            // delay.
            case 2: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                UserSettingsState first = TimelineHelpers.getUserSettings(loadingState.appState);
                if (first != null) {
                    first.delayMillis = 600000L;
                }

                loadingState.setErrorMessage("profile-avatar");
                TimelineHelpers.setActions((MembershipSyncController) op, AccountRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }
            // Same helper as case 1, with true, false, false.
            case 3: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.showChangelog((MembershipSyncController) op, true, false, false);
                return UnitValue.INSTANCE;
            }
            // Like case 3, except that the last flag is true.
            case 4: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.showChangelog((MembershipSyncController) op, true, false, true);
                return UnitValue.INSTANCE;
            }
            // Opens the timeline whose id findTimelineId returns for this string literal. Case 17
            // and the default follow the same pattern with other literals.
            case 5: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.setActions((MembershipSyncController) op, new TimelineIdEvent(TimelineHelpers.findTimelineId((MembershipSyncController) op, "我们的故事")));
                return UnitValue.INSTANCE;
            }

            // Passes a DownloadingState built from a fixed number to showAboutUpdate. Case 7
            // passes DeskVerified to the same helper.
            case 6: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.showAboutUpdate((MembershipSyncController) op, new DownloadingState(31666995L));
                return UnitValue.INSTANCE;
            }

            case 7: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.showAboutUpdate((MembershipSyncController) op, DeskVerified.INSTANCE);
                return UnitValue.INSTANCE;
            }
            // Resets flags with mask 0b111 and opens HelpDestination alone. Case 9 differs only in
            // using 0b110.
            case 8: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);

                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE);
                return UnitValue.INSTANCE;
            }


            case 9: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b110);
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE);
                return UnitValue.INSTANCE;
            }

            // Same reset as case 8, but FeedbackComposeKey follows HelpDestination. Cases 11, 12
            // and 14 reuse this destination list after seeding the support repository.
            case 10: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();


                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);

                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, FeedbackComposeKey.INSTANCE);
                return UnitValue.INSTANCE;
            }

            // Seeds a problem draft with a fixed text, a fixed contact string, true and two empty
            // attachments, then opens the same screens as case 10.
            case 11: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();


                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);

                final FakeSupportRepository dd = DiagnosticsSourceProvider.from((MembershipSyncController) op);
                if (dd != null) {
                    SupportContact contact = SupportDefaults.CONTACT;

                    // 两张空白的截图附件：shot-1、shot-2
                    ArrayList<Attachment> attachments = new ArrayList<>(2);
                    // index is incremented before it is used, so the loop runs twice and the names
                    // start at 1, not 0.
                    int index = 0;
                    while (index < 2) {
                        index++;
                        attachments.add(new Attachment(Utils.concat("shot-", index), new byte[0]));
                    }

                    // Assigning the field replaces any draft already on the repository.
                    dd.draft = new FeedbackDraft(CategoryEnum.PROBLEM,
                            "\u6362\u4e86\u65b0\u624b\u673a\u767b\u5f55\u540e\uff0c\u201c\u6211\u4eec\u7684\u6545\u4e8b\u201d\u91cc\u6709 3 \u5f20\u7167\u7247\u4e00\u76f4\u662f\u6a21\u7cca\u7684\uff0c\u70b9\u5f00\u4e5f\u770b\u4e0d\u5230\u539f\u56fe\u3002\u65b0\u624b\u673a\u8fde\u7740 Wi-Fi\uff0c\u7b49\u4e86\u4e00\u665a\u4e0a\u4e5f\u6ca1\u6709\u597d\u3002",
                            "\u5fae\u4fe1 sample_user", true, attachments);
                }

                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, FeedbackComposeKey.INSTANCE);
                return UnitValue.INSTANCE;
            }

            // Stores a Sent event for fb-1043 as the repository's pending event. Case 14 stores
            // Enqueued instead.
            case 12: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();


                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);


                FakeSupportRepository dd = DiagnosticsSourceProvider.from((MembershipSyncController) op);
                if (dd != null) {
                    dd.pendingEvent = new Sent("fb-1043", "FB-1043");

                }

                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, FeedbackComposeKey.INSTANCE);
                return UnitValue.INSTANCE;
            }
            // Sets the settings outcome to AvatarOutcome rather than a delay, then follows case
            // 2's error and AccountRoute steps.
            case 13: {
                ((MembershipSyncController) op).getClass();

                final UserSettingsState first = TimelineHelpers.getUserSettings(((MembershipSyncController) op).appState);
                if (first != null) {
                    first.outcome = AvatarOutcome.INSTANCE;
                }

                ((MembershipSyncController) op).setErrorMessage("profile-avatar");
                TimelineHelpers.setActions((MembershipSyncController) op, AccountRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }

            // Opens the same screens as case 10, with Enqueued as the pending event.
            case 14: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();


                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);

                final FakeSupportRepository dd = DiagnosticsSourceProvider.from((MembershipSyncController) op);
                if (dd != null) {
                    dd.pendingEvent = Enqueued.INSTANCE;
                }
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, FeedbackComposeKey.INSTANCE);
                return UnitValue.INSTANCE;
            }


            // Opens MyFeedbackRoute after HelpDestination, following a 0b110 reset. Case 16 does
            // the same with 0b101.
            case 15: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b110);
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, MyFeedbackRoute.instance);
                return UnitValue.INSTANCE;
            }


            case 16: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b101);
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, MyFeedbackRoute.instance);
                return UnitValue.INSTANCE;
            }


            // Same pattern as case 5, with a different string literal.
            case 17: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.setActions((MembershipSyncController) op, new TimelineIdEvent(TimelineHelpers.findTimelineId((MembershipSyncController) op, "新家装修")));
                return UnitValue.INSTANCE;
            }


            // Opens the detail of feedback fb-1042 after help and the feedback list. Case 19 opens
            // fb-0931 after a 0b111 reset.
            case 18: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b110);
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, MyFeedbackRoute.instance, new FeedbackDetail2("fb-1042"));
                return UnitValue.INSTANCE;
            }

            case 19: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, MyFeedbackRoute.instance, new FeedbackDetail2("fb-0931"));
                return UnitValue.INSTANCE;
            }


            // Resets with 0b011, marks the support repository disabled, and then shows help and
            // the feedback list.
            case 20: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b011);

                final FakeSupportRepository dd = DiagnosticsSourceProvider.from((MembershipSyncController) op);
                if (dd != null) {
                    dd.disabled = true;
                }
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, MyFeedbackRoute.instance);
                return UnitValue.INSTANCE;
            }


            // Opens ContactType after help, following a 0b111 reset.
            case 21: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);

                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, ContactType.INSTANCE);
                return UnitValue.INSTANCE;
            }


            // Switches the timeline repository to NEW_USER seed mode. It then resets the operation
            // queue to LoginRoute and ContactType directly, not through setActions. A prototype
            // that is not a TimelineRepository2 throws ClassCastException.
            case 22: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);
                final Object tworld = ((MembershipSyncController) op).appState.prototype;

                if (tworld != null) {
                    TimelineRepository2 r = (TimelineRepository2) tworld;
                    r.switchEnvironment(SeedMode.NEW_USER);
                }

                ((MembershipSyncController) op).operationQueue.resetTo(LoginRoute.INSTANCE, ContactType.INSTANCE);
                return UnitValue.INSTANCE;
            }


            // 0x7 is the same mask as 0b111. This case opens DiagnosticsRoute after help.
            case 23: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0x7);

                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, DiagnosticsRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }

            // Runs no resetFlags. It ensures demo mode, enables premium on the timeline
            // repository, sets the settings' unlocked value to true and opens OpenAccessMode.
            case 24: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.ensureDemoMode((MembershipSyncController) op);

                final AppState appState = ((MembershipSyncController) op).appState;


                final Object repo = appState.prototype;

                if (repo != null) {
                    TimelineRepository2 r = (TimelineRepository2) repo;

                    r.setPremiumEnabled(true);
                }


                final UserSettingsState first = TimelineHelpers.getUserSettings(appState);

                if (first != null) {
                    first.unlocked.setValue(Boolean.TRUE);
                }

                TimelineHelpers.setActions((MembershipSyncController) op, OpenAccessMode.INSTANCE);
                return UnitValue.INSTANCE;
            }


            // Replaces the summary state with a copy of its current value that carries DG-5821,
            // then opens diagnostics as case 23 does.
            case 25: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0x7);
                final FakeSupportRepository dd = DiagnosticsSourceProvider.from((MembershipSyncController) op);
                if (dd != null) {
                    final FakeSupportRepository dnr = dd;


                    final kotlinx.coroutines.flow.MutableStateFlow dstate = dnr.summaryState;

                    final RequestStateHolder updated = (RequestStateHolder) dstate.getValue();


                    dstate.setValue(RequestStateHolder.copyWith(updated, 0, null, null, 0, null, "DG-5821", 31));

                }
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, DiagnosticsRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }


            // Marks the diagnostics-preview error before opening the same screens as case 23.
            case 26: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);

                ((MembershipSyncController) op).setErrorMessage("diagnostics-preview");
                TimelineHelpers.setActions((MembershipSyncController) op, HelpDestination.INSTANCE, DiagnosticsRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }


            // Same as case 22, but the reset queue also ends with DiagnosticsRoute.
            case 27: {
                ((MembershipSyncController) op).getClass();

                TimelineHelpers.resetFlags((MembershipSyncController) op, 0x7);
                final Object tworld = ((MembershipSyncController) op).appState.prototype;

                if (tworld != null) {
                    TimelineRepository2 r = (TimelineRepository2) tworld;
                    r.switchEnvironment(SeedMode.NEW_USER);
                }

                ((MembershipSyncController) op).operationQueue.resetTo(LoginRoute.INSTANCE, ContactType.INSTANCE, DiagnosticsRoute.INSTANCE);
                return UnitValue.INSTANCE;
            }


            // Builds a pending diagnostics request due 518400000 ms after the current time and
            // stores it in the summary state. It then sets the page to HOME through setStatus
            // instead of navigating.
            case 28: {
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();


                TimelineHelpers.resetFlags((MembershipSyncController) op, 0b111);

                final FakeSupportRepository dd = DiagnosticsSourceProvider.from((MembershipSyncController) op);
                if (dd != null) {
                    FakeSupportRepository dnr = dd;

                    SupportContact disclaimer = SupportDefaults.CONTACT;


                    // Throws NullPointerException if the repository's context is null, before the
                    // request is built.
                    dnr.context.getClass();

                    PendingDiagnosticsRequest pendingDiagnosticsRequest = new PendingDiagnosticsRequest(System.currentTimeMillis() + 518400000L);


                    kotlinx.coroutines.flow.MutableStateFlow dstate = dnr.summaryState;


                    RequestStateHolder updated = (RequestStateHolder) dstate.getValue();

                    dstate.setValue(RequestStateHolder.copyWith(updated, 0, null, pendingDiagnosticsRequest, 0, null, null, 59));
                }

                TimelineHelpers.setStatus((MembershipSyncController) op, PageMode.HOME);
                return UnitValue.INSTANCE;
            }

            // Any code outside 0 to 28, including negatives, opens the timeline found for this
            // string literal.
            default:
                final MembershipSyncController loadingState = (MembershipSyncController) op;

                loadingState.getClass();


                TimelineHelpers.setActions((MembershipSyncController) op, new TimelineIdEvent(TimelineHelpers.findTimelineId((MembershipSyncController) op, "秦朝")));
                return UnitValue.INSTANCE;

        }
    }
}
