/*
 * Draws one of two composable option panels, chosen by the constructor used. Mode 0 lists five
 * plan choices (a free tier, then standard and premium, each monthly or yearly) and marks the one
 * matching the stored tier and cycle; it then adds a celebration row and a tour row. The other
 * mode shows online and offline rows, an admin-role row and a reduce-motion row. Each row's click
 * action is cached in the composer through M and j0 and rebuilt only when an input it captures
 * changes. Both branches skip their body and call U when composer.R returns false.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.User;

public final class MembershipPanelContent implements Invokable3 {
    /**
     * 0 from the first constructor, 1 from the second; e treats any non-zero value like 1.
     */
    public final int mode;
    public final MembershipSyncController userState;
    public final BooleanState isAdminState;
    public final BooleanState isOnlineState;
    public final TimelineRepository2 scope;

    /**
     * In mode 0, isAdminState holds the selected PlanTier tier and isOnlineState holds the
     * selected BillingCycle period, despite their names.
     */
    public MembershipPanelContent(MembershipSyncController dragState, BooleanState booleanState, BooleanState booleanState2, TimelineRepository2 controller) {
        this.mode = 0;
        this.userState = dragState;
        this.isAdminState = booleanState;
        this.isOnlineState = booleanState2;
        this.scope = controller;
    }

    /**
     * In mode 1, isOnlineState holds a SyncStatus and isAdminState a nullable User, as the default
     * branch casts them.
     */
    public MembershipPanelContent(TimelineRepository2 controller, BooleanState booleanState, MembershipSyncController dragState, BooleanState booleanState2) {
        this.mode = 1;
        this.scope = controller;
        this.isAdminState = booleanState;
        this.userState = dragState;
        this.isOnlineState = booleanState2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.a;
        switch (mode) {
            case 0:
                Singleton singleton = (Singleton) obj;
                Composer2 composer = (Composer2) obj2;
                int intValue = ((Integer) obj3).intValue();
                singleton.getClass();
                // R gets the low bit of the flag word and whether its bits under mask 17 differ
                // from exactly 16. For example, 16 gives false for the second argument and 17
                // gives true.
                if (!composer.R(intValue & 1, (intValue & 17) != 16)) {
                    composer.U();
                    return unit;
                }
                composer.a0(-647593429);
                // Row order is fixed; the FREE row carries a null BillingCycle.
                List listJ = CollectionUtils2.listOf(new Triple3[]{new Triple3("免费", PlanTier.FREE, null), new Triple3("普通月付", PlanTier.STANDARD, BillingCycle.MONTHLY), new Triple3("普通年付", PlanTier.STANDARD, BillingCycle.YEARLY), new Triple3("高级月付", PlanTier.PREMIUM, BillingCycle.MONTHLY), new Triple3("高级年付", PlanTier.PREMIUM, BillingCycle.YEARLY)});
                Iterator it = listJ.iterator();
                while (it.hasNext()) {
                    Triple3 option = (Triple3) it.next();
                    String str = (String) option.f;
                    PlanTier serializerHolder = (PlanTier) option.g;
                    BillingCycle userSerializer = (BillingCycle) option.h;
                    BooleanState booleanState = this.isAdminState;
                    PlanTier serializerHolder2 = (PlanTier) booleanState.getValue();
                    BooleanState booleanState2 = this.isOnlineState;
                    // A row is selected when its tier equals the stored tier and either the tier
                    // is FREE, so the cycle is ignored, or the cycles also match. With STANDARD
                    // and YEARLY stored, only the third row is selected.
                    boolean z2 = serializerHolder2 == serializerHolder && (serializerHolder == PlanTier.FREE || ((BillingCycle) booleanState2.getValue()) == userSerializer);
                    TimelineRepository2 controller = this.scope;
                    // The non-short-circuit | makes every composer check run, not just those up to
                    // the first true.
                    boolean zE = composer.i(controller) | composer.e(serializerHolder.ordinal());
                    // The FREE row's null cycle is keyed as -1 so the check still gets a stable
                    // int.
                    int ordinal = userSerializer == null ? -1 : userSerializer.ordinal();
                    zE |= composer.e(ordinal);
                    Object objM = composer.M();
                    // The action is rebuilt only when a check reports a change or M() returns
                    // ComposerEmptyHolder.a; otherwise the stored object is reused.
                    if (zE || objM == ComposerEmptyHolder.a) {
                        objM = new DispatchLambda(controller, serializerHolder, userSerializer, 28);
                        composer.j0(objM);
                    }
                    // Only the FREE row is drawn without an icon.
                    ComposeUtils2.ThemedLabel(0, 40, 0L, (Factory) objM, composer, serializerHolder == PlanTier.FREE ? null : Icons.getIcon40(), null, str, z2);
                }
                composer.r(false);
                TimelineRepository2 controller2 = this.scope;
                // The celebration action captures all three states and the scope, so a change in
                // any of them rebuilds it.
                boolean zG = composer.g(this.userState) | composer.g(this.isAdminState) | composer.g(this.isOnlineState) | composer.i(controller2);
                Object objM2 = composer.M();
                if (zG || objM2 == ComposerEmptyHolder.a) {
                    objM2 = new CallableTask(this.userState, controller2, this.isAdminState, this.isOnlineState, 10);
                    composer.j0(objM2);
                }
                // This row and the tour row below always pass false as their selected flag.
                ComposeUtils2.ThemedLabel(54, 40, 0L, (Factory) objM2, composer, (ImageVectorIcon) Icons.ICON_CELEBRATION.getValue(), null, "播放开通庆祝", false);
                boolean zG2 = composer.g(this.userState);
                Object objTour = composer.M();
                if (zG2 || objTour == ComposerEmptyHolder.a) {
                    objTour = new ActionSupplier(this.userState, 11);
                    composer.j0(objTour);
                }
                ComposeUtils2.ThemedLabel(54, 56, 0L, (Factory) objTour, composer, null, null, "会员导览", false);
                return unit;
            default:
                Singleton singleton2 = (Singleton) obj;
                Composer2 composer2 = (Composer2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                singleton2.getClass();
                if (!composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.U();
                    return unit;
                }
                BooleanState booleanState3 = this.isOnlineState;
                // Online and offline rows read the same flag with opposite sense, so exactly one
                // of them is selected at a time.
                boolean z3 = ((SyncStatus) booleanState3.getValue()).online;
                TimelineRepository2 controller3 = this.scope;
                boolean zI = composer2.i(controller3);
                Object objM3 = composer2.M();
                if (zI || objM3 == ComposerEmptyHolder.a) {
                    objM3 = new ControllerAction(controller3, 3);
                    composer2.j0(objM3);
                }
                ComposeUtils2.ThemedLabel(6, 40, 0L, (Factory) objM3, composer2, (ImageVectorIcon) Icons.ICON_36.getValue(), null, "在线", z3);
                boolean z4 = !((SyncStatus) booleanState3.getValue()).online;
                boolean zI2 = composer2.i(controller3);
                Object objM4 = composer2.M();
                if (zI2 || objM4 == ComposerEmptyHolder.a) {
                    objM4 = new ControllerAction(controller3, 4);
                    composer2.j0(objM4);
                }
                ComposeUtils2.ThemedLabel(6, 40, 0L, (Factory) objM4, composer2, (ImageVectorIcon) Icons.ICON_35.getValue(), null, "离线", z4);
                BooleanState booleanState4 = this.isAdminState;
                User user = (User) booleanState4.getValue();
                // A null user, or one whose role is not ADMIN, leaves the admin row unselected.
                boolean z5 = (user != null ? user.role : null) == UserRole.ADMIN;
                boolean zChanged = composer2.i(controller3) | composer2.g(booleanState4);
                Object objM5 = composer2.M();
                if (zChanged || objM5 == ComposerEmptyHolder.a) {
                    objM5 = new ActionDispatcher2(3, controller3, booleanState4);
                    composer2.j0(objM5);
                }
                ComposeUtils2.ThemedLabel(6, 56, 0L, (Factory) objM5, composer2, null, null, "管理员身份", z5);
                MembershipSyncController dragState = this.userState;
                // pendingAction holds the reduce-motion flag; it is compared with TRUE, so null reads as off.
                boolean zH = CollectionUtils2.h((Boolean) dragState.pendingAction.getValue(), Boolean.TRUE);
                boolean zG3 = composer2.g(dragState);
                Object objM6 = composer2.M();
                if (zG3 || objM6 == ComposerEmptyHolder.a) {
                    objM6 = new ActionSupplier(dragState, 13);
                    composer2.j0(objM6);
                }
                ComposeUtils2.ThemedLabel(6, 56, 0L, (Factory) objM6, composer2, null, null, "减少动态效果", zH);
                return unit;
        }
    }
}
