/*
 * Combines five upstream values into one screen state for three different screen models, chosen by
 * label. m is the six-argument entry: it casts the values, builds a fresh instance bound to the
 * same owner and the given completion, parks the values in five untyped fields and calls t(Unit.a)
 * on it. t passes $result to ShapeOutline.Z, reads the parked values back and builds the state.
 * Label 0 builds a MeUiState from an EventHub, label 1 uses TimelineScreenModel.buildState, and
 * label 2 or any other label uses OverviewScreenModel.buildState.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import wiki.zyue.timeline.shared.model.EntitlementConfig;
import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class EntitlementLoadContinuation extends RestartableSuspendLambda implements SixArgLambda {
    /**
     * These five slots hold different values per label; for label 0, timeline holds the User and
     * intermediate the SyncStatus, so the names do not describe their contents.
     */
    public List list;
    public Object intermediate;
    public Object timeline;
    public Object context;
    public Object settings;
    /**
     * Fixed per instance and passed on to every instance m creates, so m and t on one object
     * always take the same branch.
     */
    public final int label;
    /**
     * Owner screen model, cast in each branch to the concrete type that label expects; an owner of
     * another type makes that cast throw ClassCastException.
     */
    public final ScreenModel object;

    public EntitlementLoadContinuation(ScreenModel owner, AppContinuation completion, int label) {
        super(6, completion);
        this.label = label;
        this.object = owner;
    }

    @Override
    public final Object m(Object object, Object p1, Object obj, Object obj2, Object obj3, Serializable serializable) {
        int label = this.label;
        Unit unit = Unit.a;
        ScreenModel owner = this.object;
        switch (label) {
            case 0: {
                User user = (User) object;
                SyncStatus syncState = (SyncStatus) p1;
                List list = (List) obj;
                EntitlementConfig entitlementConfig = (EntitlementConfig) obj2;
                ThemePackResult themePackResult = (ThemePackResult) obj3;
                AppContinuation completion = (AppContinuation) serializable;
                EntitlementLoadContinuation intermediate = new EntitlementLoadContinuation((EventHub) owner, completion, 0);
                intermediate.timeline = user;
                intermediate.intermediate = syncState;
                intermediate.list = list;
                intermediate.context = entitlementConfig;
                intermediate.settings = themePackResult;
                return intermediate.t(unit);
            }
            case 1: {
                List list = (List) object;
                String timelineId = (String) p1;
                // contextPair carries the local timeline in f and its moments in g, unpacked in t.
                FieldPair contextPair = (FieldPair) obj;
                Entitlements entitlements = (Entitlements) obj2;
                SyncStatus syncState = (SyncStatus) obj3;
                AppContinuation completion = (AppContinuation) serializable;
                EntitlementLoadContinuation intermediate2 =
                        new EntitlementLoadContinuation((TimelineScreenModel) owner, completion, 1);
                intermediate2.list = list;
                intermediate2.timeline = timelineId;
                intermediate2.context = contextPair;
                intermediate2.settings = entitlements;
                intermediate2.intermediate = syncState;
                return intermediate2.t(unit);
            }
            default: {
                Timeline timeline = (Timeline) object;
                List list = (List) p1;
                List list2 = (List) obj;
                // For label 2 the pair holds two lists, read back in t as first and second.
                FieldPair pair = (FieldPair) obj2;
                UserSettings userSettings = (UserSettings) obj3;
                AppContinuation completion = (AppContinuation) serializable;
                EntitlementLoadContinuation intermediate3 =
                        new EntitlementLoadContinuation((OverviewScreenModel) owner, completion, 2);
                intermediate3.timeline = timeline;
                intermediate3.list = list;
                intermediate3.intermediate = list2;
                intermediate3.context = pair;
                intermediate3.settings = userSettings;
                return intermediate3.t(unit);
            }
        }
    }

    @Override
    public final Object t(Object $result) {
        int label = this.label;
        ScreenModel owner = this.object;
        switch (label) {
            case 0: {
                User user = (User) this.timeline;
                SyncStatus syncState = (SyncStatus) this.intermediate;
                List list = this.list;
                EntitlementConfig entitlementConfig = (EntitlementConfig) this.context;
                ThemePackResult themePackResult = (ThemePackResult) this.settings;
                ShapeOutline.Z($result);
                // Besides the parked values, label 0 reads a fresh snapshot from the owner's store
                // and keeps only the themes of the theme pack result.
                return new MeUiState(user, syncState, list, ((EventHub) owner).store.snapshot(), entitlementConfig,
                        themePackResult.themes);
            }
            case 1: {
                List timelineIds = this.list;
                String timelineId = (String) this.timeline;
                FieldPair contextPair = (FieldPair) this.context;
                Entitlements entitlements = (Entitlements) this.settings;
                SyncStatus syncState2 = (SyncStatus) this.intermediate;
                ShapeOutline.Z($result);
                Timeline localTimeline = (Timeline) contextPair.f;
                List localMoments = (List) contextPair.g;
                // Only the online flag of the sync status reaches buildState.
                return ((TimelineScreenModel) owner).buildState(timelineIds, timelineId, localTimeline, localMoments,
                        entitlements, syncState2.online);
            }
            default: {
                Timeline timeline = (Timeline) this.timeline;
                List list = this.list;
                List list2 = (List) this.intermediate;
                FieldPair pair = (FieldPair) this.context;
                UserSettings settings = (UserSettings) this.settings;
                ShapeOutline.Z($result);
                List first = (List) pair.f;
                List second = (List) pair.g;
                // The pair's two lists follow the two parked lists, in f then g order.
                return ((OverviewScreenModel) owner).buildState(timeline, list, list2, first, second, settings);
            }
        }
    }
}
