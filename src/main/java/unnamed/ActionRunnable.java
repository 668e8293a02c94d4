/*
 * Runs one of five small actions, chosen by kind, when provideValue is called. The two untyped
 * arguments are cast to the types that branch expects, so the caller must pair each kind with
 * matching arguments or a ClassCastException is thrown. Kinds 0 to 2 and the fallback act on a
 * controller, view model or channel and return Unit. Kind 3 is the only one that returns a
 * computed value: the path part of a URL string.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionRunnable implements ValueProvider {
    /**
     * Values 0 to 3 have their own branch; any other value falls through to the copy-to-clipboard
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object provideValue() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                MembershipSyncController controller = (MembershipSyncController) first;
                KeyedEntry entry = (KeyedEntry) second;
                DrawParams operationQueue = controller.operationQueue;
                // The entry must be a MomentRow; the moment id read here is the navigation target.
                String momentId = ((MomentRow) entry).item.moment.id;
                operationQueue.navigate(new MomentSelected(momentId));
                return unit;
            }
            case 1: {
                UserSettingsViewModel viewModel = (UserSettingsViewModel) first;
                SortOrder sortOrder = (SortOrder) second;
                viewModel.launch(new ViewCompositionCoroutine(viewModel, sortOrder, null, 0));
                return unit;
            }
            case 2: {
                MembershipSyncController controller = (MembershipSyncController) first;
                String version = ((ClientUpdateInfo) second).latestVersion;
                // A SKIP decision is sent on the event channel before the version is recorded, and
                // the dialog is only popped after both steps.
                UpdateDialogMessage decision = new UpdateDialogMessage(UpdateDialogAction.SKIP, false);
                AppState appState = controller.appState;
                appState.events.send(decision);
                UpdateSource source = (UpdateSource) appState.updateSource;
                // With no update source the skip is not stored, but the dialog still closes and
                // the message still names the version.
                if (source != null) {
                    source.skipVersion(version);
                }
                controller.operationQueue.popBackStack();
                ResultChannel.show(controller.dialogHelper, ResourceUtils.concat("已跳过 ", version, "，有更新的版本时再提醒"), null, 0L, null, 14);
                return unit;
            }
            case 3: {
                ArrayList list = (ArrayList) first;
                Url url = (Url) second;
                String urlString = url.urlString;
                // An empty list gives an empty string without parsing the URL.
                if (!list.isEmpty()) {
                    // Path after "scheme://host", without query or fragment
                    int pathStart = StringUtils.indexOf(urlString, '/', url.proxyOrDefault.scheme.length() + 3, 4);
                    // The '/' search starts after the scheme length plus 3 for "://", using the
                    // scheme of proxyOrDefault rather than text parsed from urlString; -1 means
                    // there is no path and the result is "".
                    if (pathStart != -1) {
                        int pathEnd = StringUtils.indexOfAny(urlString, new char[]{'?', '#'}, pathStart, false);
                        return pathEnd == -1 ? urlString.substring(pathStart) : urlString.substring(pathStart, pathEnd);
                    }
                }
                return "";
            }
            default: {
                // Fallback: the text goes to the channel's onCopy consumer first, then the same
                // channel shows a confirmation.
                ResultChannel channel = (ResultChannel) first;
                String text = (String) second;
                ((ValueConsumer) channel.onCopy).invoke(text);
                ResultChannel.show(channel, "已复制编号，反馈或联系客服时附上即可", null, 0L, null, 14);
                return unit;
            }
        }
    }
}
