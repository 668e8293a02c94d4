/*
 * Renders one of four Compose bodies chosen by caseIndex, which each constructor fixes: 0 a name,
 * image and button column followed by a profile block, 1 a plan panel with status card, tier
 * table, price cards and actions, 2 titled flow rows of settings, 3 a three-column media grid with
 * drag handling and an optional add cell. e casts the eight captured fields back by slot for its
 * case. Each case gates its body on composer.R and calls U() when R returns false. Layout nodes
 * emitted here follow one sequence: d0, then l(nodeFactory) or m0 by composer.S, then the property
 * setters, closed later by r(true).
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.EntitlementConfig;
import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Plan;
import wiki.zyue.timeline.shared.model.User;

/**
 * Several composable bodies merged into one class; {@link #caseIndex} selects which one runs.
 */
public final class SubscriptionPanelLambda implements Invokable3 {
    /**
     * Set only by the constructors: 3 by the grid constructor, and 0, 1 and 2 by the other three
     * in the order they appear. e switches on it, and any value other than 0, 1 or 2 runs the grid
     * body.
     */
    public final int caseIndex;
    /**
     * The eight slots carry unrelated types from case to case, because each constructor files its
     * arguments into them in its own order. e reads them back with casts, so a slot written as one
     * type and read as another fails with ClassCastException when that case runs; a constructor
     * and its case must be changed together.
     */
    public final Object f$firstCapture;
    public final Object f$secondCapture;
    public final Object f$thirdCapture;
    public final Object f$fourthCapture;
    public final Object f$fifthCapture;
    public final Object f$sixthCapture;
    public final Object f$seventhCapture;
    public final Object f$eighthCapture;

    /**
     * Grid constructor: the arguments go to the slots in parameter order, first to eighth.
     * addButton may be null, which hides the add cell. items must hold MediaItem elements, since
     * the grid body casts each one.
     */
    public SubscriptionPanelLambda(DensityConversions density, Invokable3 addButton, ArrayList items, ScopeState scopeState, DragState dragState, MutableValueState selectedState, SingleArgLambda onItemAction, Invokable2 onReorder) {
        this.caseIndex = 3;
        this.f$firstCapture = density;
        this.f$secondCapture = addButton;
        this.f$thirdCapture = items;
        this.f$fourthCapture = scopeState;
        this.f$fifthCapture = dragState;
        this.f$sixthCapture = selectedState;
        this.f$seventhCapture = onItemAction;
        this.f$eighthCapture = onReorder;
    }

    /**
     * Profile constructor. The slots are not in parameter order: nameState goes to the sixth,
     * avatarState to the fifth and changingState to the second, matching the casts in case 0.
     * Their values are read as String, byte[] and Boolean.
     */
    public SubscriptionPanelLambda(NoArgLambda onChangeAvatar, MutableValueState nameState, MutableValueState avatarState, MutableValueState changingState, User user, MembershipSyncController controller, MutableValueState firstProfileState, MutableValueState secondProfileState) {
        this.caseIndex = 0;
        this.f$firstCapture = onChangeAvatar;
        this.f$sixthCapture = nameState;
        this.f$fifthCapture = avatarState;
        this.f$secondCapture = changingState;
        this.f$seventhCapture = user;
        this.f$eighthCapture = controller;
        this.f$thirdCapture = firstProfileState;
        this.f$fourthCapture = secondProfileState;
    }

    /**
     * Plan-panel constructor. As in the other two non-grid constructors, controller lands in the
     * eighth slot. userState must hold a User or null, devicesState a List, configState an
     * EntitlementConfig and syncedState a Boolean, because case 1 casts their values that way.
     */
    public SubscriptionPanelLambda(PlanSession membership, AppState appState, MutableValueState userState, MutableValueState devicesState, MutableValueState configState, ListState palette, MutableValueState syncedState, MembershipSyncController controller) {
        this.caseIndex = 1;
        this.f$firstCapture = membership;
        this.f$sixthCapture = appState;
        this.f$fifthCapture = userState;
        this.f$secondCapture = devicesState;
        this.f$thirdCapture = configState;
        this.f$fourthCapture = palette;
        this.f$seventhCapture = syncedState;
        this.f$eighthCapture = controller;
    }

    /**
     * Settings constructor. scopeHolder may be null. In that case renderSettingsSection draws a
     * shorter list and is the only path that reads appState. When scopeHolder is non-null it is
     * cast to TimelineRepository2, so a holder of any other type fails there.
     */
    public SubscriptionPanelLambda(MembershipSyncController controller, ScopeHolder scopeHolder, ReadOnlyState themeValue, AppState appState, ReadOnlyState otherValue, ReadOnlyState tierValue, ReadOnlyState periodValue, ReadOnlyState statusValue) {
        this.caseIndex = 2;
        this.f$eighthCapture = controller;
        this.f$firstCapture = scopeHolder;
        this.f$fifthCapture = themeValue;
        this.f$sixthCapture = appState;
        this.f$secondCapture = otherValue;
        this.f$thirdCapture = tierValue;
        this.f$fourthCapture = periodValue;
        this.f$seventhCapture = statusValue;
    }

    /**
     * Body for case 2. scopeArg is never read. Rows are emitted top to bottom in a fixed order,
     * and two null checks decide which ones appear: controller.f and scopeHolder. Example: with
     * both null, the output is the themeValue row, the row built from controller alone and one row
     * over controller, appState and otherValue.
     */
    private final Object renderSettingsSection(Object scopeArg, Object composerArg, Object changedArg) {
        MembershipSyncController controller = (MembershipSyncController) this.f$eighthCapture;
        ScopeHolder scopeHolder = (ScopeHolder) this.f$firstCapture;
        ReadOnlyState themeValue = (ReadOnlyState) this.f$fifthCapture;
        AppState appState = (AppState) this.f$sixthCapture;
        ReadOnlyState otherValue = (ReadOnlyState) this.f$secondCapture;
        ReadOnlyState tierValue = (ReadOnlyState) this.f$thirdCapture;
        ReadOnlyState periodValue = (ReadOnlyState) this.f$fourthCapture;
        ReadOnlyState statusValue = (ReadOnlyState) this.f$seventhCapture;
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = (Integer) changedArg;
        // R receives bit 0 of changed and whether bits 0x11 differ from 16. Example: changed 16
        // gives 16 & 0x11 = 16, so the second argument is false. Changed 17 gives 17, so it is
        // true, and so does 0. When R returns false the whole section is skipped and only U()
        // runs.
        boolean shouldCompose = composer.R(changed & 1, (changed & 0x11) != 16);
        Unit unit = Unit.a;
        if (shouldCompose) {
            // controller.f is read once. The same reference is both null-checked and captured by
            // the row lambda below.
            DebugDataSource dataSource = controller.f;
            EmptyModifierRef modifier = EmptyModifierRef.a;
            // Both branches open an a0 with adjacent keys and close it with r(false). The null
            // branch emits nothing between the two calls.
            if (dataSource == null) {
                composer.a0(-1447927845);
                composer.r(false);
            } else {
                composer.a0(-1447927844);
                AppComposeUtils.sectionTitle("\u6570\u636e\u6765\u6e90\uff08\u8c03\u8bd5\u6784\u5efa\uff09", composer, 6);
                // This row passes yl spacing objects built with 6.0F, while every later row passes
                // w04.S() instead. Its content lambda captures dataSource and controller, wrapped
                // by ComposableLambdaHelpers.V under a fixed integer key.
                FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), new yl(6.0F, true, new SerializerErrorHelpers(1)), new yl(6.0F, true, new SerializerErrorHelpers(1)), null,
                        0, 0, ComposableLambdaHelpers.V(-1542074771, new g3(17, dataSource, controller), composer), composer, 1573302, 56);
                composer.r(false);
            }
            // Once R has passed, these two rows always appear. The first row's content captures
            // themeValue and controller. The second is built from controller alone, passes null as
            // its third argument and uses flag values that differ from every other row.
            AppComposeUtils.sectionTitle("\u4e3b\u9898", composer, 6);
            FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), w04.S(), w04.S(), null, 0, 0,
                    ComposableLambdaHelpers.V(-1384406611, new ea1(themeValue, controller, 4), composer), composer, 1573302, 56);
            AppComposeUtils.sectionTitle("\u660e\u6697", composer, 6);
            FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), w04.S(), null, null, 0, 0,
                    ComposableLambdaHelpers.V(446784740, new ww0(controller, 10), composer), composer, 1572918, 60);
            // A null scopeHolder ends the section early. It adds one extra row over controller,
            // appState and otherValue inside its own a0/r(false) pair and then returns unit.
            if (scopeHolder == null) {
                composer.a0(-1446409092);
                AppComposeUtils.sectionTitle("\u5176\u4ed6", composer, 6);
                FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), w04.S(), w04.S(), null, 0, 0,
                        ComposableLambdaHelpers.V(1135273736, new tj(controller, appState, otherValue, 19), composer), composer, 1573302, 56);
                composer.r(false);
                return unit;
            }
            // On the non-null path an a0 is opened and closed at once with a different key, so
            // nothing sits between them. The rows that follow are emitted outside that pair.
            // tierValue, periodValue and statusValue are read only on this path.
            composer.a0(-1445857478);
            composer.r(false);
            // Four rows follow in fixed order, each capturing controller and scopeHolder plus what
            // it needs. The first takes tierValue and periodValue, the second neither, the third
            // statusValue and otherValue, and the last the collected state built below.
            AppComposeUtils.sectionTitle("\u4f1a\u5458\uff08\u7b49\u7ea7 \u00d7 \u8ba1\u8d39\u5468\u671f\uff09", composer, 6);
            FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), w04.S(), w04.S(), null, 0, 0,
                    ComposableLambdaHelpers.V(-1417432091, new dp2(controller, tierValue, periodValue, scopeHolder), composer), composer, 1573302, 56);
            AppComposeUtils.sectionTitle("\u591a\u7aef\u540c\u6b65\uff08ADR-0007 \u4fee\u8ba2\uff09", composer, 6);
            FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), w04.S(), w04.S(), null, 0, 0,
                    ComposableLambdaHelpers.V(1013318374, new g3(18, controller, scopeHolder), composer), composer, 1573302, 56);
            AppComposeUtils.sectionTitle("\u5176\u4ed6\u72b6\u6001", composer, 6);
            FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), w04.S(), w04.S(), null, 0, 0,
                    ComposableLambdaHelpers.V(-850898457, new dp2(scopeHolder, statusValue, controller, otherValue), composer), composer, 1573302, 56);
            // scopeHolder must be a TimelineRepository2 here. Its m0 field is passed with the
            // composer to CollectAsStateHelpers.k, and the returned MutableValueState goes to the
            // last row's lambda together with scopeHolder and controller.
            MutableValueState dataState = CollectAsStateHelpers.k(((TimelineRepository2) scopeHolder).m0, composer);
            AppComposeUtils.sectionTitle("\u6570\u636e", composer, 6);
            FlowLayouts.FlowRow(ay.h0(modifier, 20.0F, 0.0F, 2), w04.S(), w04.S(), null, 0, 0,
                    ComposableLambdaHelpers.V(1579852008, new tj(scopeHolder, controller, dataState, 20), composer), composer, 1573302, 56);
            return unit;
        }
        // R returned false, so only U() is called and nothing is emitted.
        composer.U();
        return unit;
    }

    /**
     * Dispatches on caseIndex. It returns Unit.a after emitting, or null when case 1 meets a
     * PlanTier ordinal above 2. The empty holder, Unit.a and the node factory are read once before
     * the switch and shared by the cases that use them.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        Object empty = ComposerEmptyHolder.a;
        Unit unit = Unit.a;
        UiNodeConstructor nodeFactory = LayoutNodeRef.V;
        switch (this.caseIndex) {
            case 0:
                {
                    NoArgLambda onChangeAvatar = (NoArgLambda) this.f$firstCapture;
                    MutableValueState nameState = (MutableValueState) this.f$sixthCapture;
                    ReadOnlyState avatarState = (ReadOnlyState) this.f$fifthCapture;
                    ReadOnlyState changingState = (MutableValueState) this.f$secondCapture;
                    User user = (User) this.f$seventhCapture;
                    MembershipSyncController controller = (MembershipSyncController) this.f$eighthCapture;
                    MutableValueState firstProfileState = (MutableValueState) this.f$thirdCapture;
                    MutableValueState secondProfileState = (MutableValueState) this.f$fourthCapture;
                    ComposerBase composer = (ComposerBase) composerArg;
                    int changed = (Integer) changedArg;
                    // This is the same R gate as in the settings section. A changed value whose
                    // bits 0x11 equal 16 makes the second argument false, and the else branch then
                    // calls U().
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifierRef modifier = EmptyModifierRef.a;
                        ModifierChain columnModifier = ay.h0(SizeModifierFunctions.b(modifier, 1.0F), 0.0F, 16.0F, 1);
                        HorizontalBias alignment = Alignments.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicyBase measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer, 48);
                        // The key hash, local map and materialized modifier are all taken before
                        // d0 and written to the new node by the setters after it. The key hash is
                        // Long.hashCode of composer.T, and every node in this class derives it
                        // that way.
                        int keyHash = Long.hashCode(composer.T);
                        rr2 localMap = composer.m();
                        ModifierChain materialized = ay.b0(composer, columnModifier);
                        composer.d0();
                        // On the S path the node is created through nodeFactory, otherwise m0 is
                        // called. The NodeUpdaterHelpers.B setters below run on both paths, and the r(true) at
                        // 182 closes this node.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(UiNodeSetters.q, composer, measurePolicy);
                        NodeUpdaterHelpers.B(UiNodeSetters.p, composer, localMap);
                        // The key hash is boxed to Integer for the setter. Case 1 routes the same
                        // int through OutlinedHelpers.p instead, and the grid case passes it
                        // straight to NodeUpdaterHelpers.B.
                        Integer keyHashBoxed = keyHash;
                        NodeUpdaterHelpers.B(UiNodeSetters.r, composer, keyHashBoxed);
                        // NodeUpdaterHelpers.x runs between the key-hash setter and the modifier
                        // setter. The grid case keeps the same order for both of its node kinds.
                        NodeUpdaterHelpers.x(composer);
                        NodeUpdaterHelpers.B(UiNodeSetters.o, composer, materialized);
                        String name = (String) nameState.getValue();
                        // When KotlinStringsHelpers.N0(name) is true, "?" is passed in place of the name.
                        i6.e(KotlinStringsHelpers.N0(name) ? "?" : name, 88.0F, null, (byte[]) avatarState.getValue(), composer, 48, 4);
                        // changingState picks the button label, and the same flag, negated, is
                        // passed as a later argument. While it is true the label switches and that
                        // argument becomes false. onChangeAvatar is passed through as the action
                        // unchanged.
                        i6.Y(((Boolean) changingState.getValue()).booleanValue() ? "\u6b63\u5728\u66f4\u6362\u2026"
                                : "\u66f4\u6362\u5934\u50cf", onChangeAvatar, ay.j0(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L,
                                !(Boolean) changingState.getValue(), composer, 384, 8);
                        // r(true) closes the column before i6.q. The block built by the o42 lambda
                        // from user, controller, nameState and both profile states is therefore
                        // emitted after the column as a sibling, not inside it.
                        composer.r(true);
                        i6.q(null, ComposableLambdaHelpers.V(1468069551, new o42(user, controller, nameState, firstProfileState, secondProfileState), composer), composer, 48, 1);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    NodePropertySetter setModifier = UiNodeSetters.o;
                    NodePropertySetter setCompositeKeyHash = UiNodeSetters.r;
                    NodePropertySetter setLocalMap = UiNodeSetters.p;
                    NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
                    VerticalArrangement columnArrangement = Arrangements.top;
                    PlanSession membership = (PlanSession) this.f$firstCapture;
                    AppState appState = (AppState) this.f$sixthCapture;
                    ReadOnlyState userState = (ReadOnlyState) this.f$fifthCapture;
                    ReadOnlyState devicesState = (ReadOnlyState) this.f$secondCapture;
                    ReadOnlyState configState = (ReadOnlyState) this.f$thirdCapture;
                    ListState palette = (ListState) this.f$fourthCapture;
                    // Four palette colours are read once up front. k and l serve the standard
                    // tier's titles and text, p and q the premium tier's. The price cards pick
                    // between each pair with isPremium.
                    long standardTitleColor = palette.k;
                    long premiumTitleColor = palette.p;
                    long standardTextColor = palette.l;
                    long premiumTextColor = palette.q;
                    ReadOnlyState syncedState = (ReadOnlyState) this.f$seventhCapture;
                    MembershipSyncController controller = (MembershipSyncController) this.f$eighthCapture;
                    ComposerBase composer = (ComposerBase) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalArrangement rowArrangement = Arrangements.start;
                    VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
                    HorizontalBias columnAlignment = Alignments.START;
                    // The gate matches case 0. Everything up to the r(true) after the status or
                    // free card sits inside one box, whose policy comes from ss.c with
                    // Alignments.TOP_START.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifierRef modifier = EmptyModifierRef.a;
                        ModifierChain boxModifier = ay.j0(ay.h0(modifier, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        NodeMeasurePolicy boxPolicy = ss.c(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.T);
                        rr2 localMap = composer.m();
                        ModifierChain materialized = ay.b0(composer, boxModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdaterHelpers.B(setLocalMap, composer, localMap);
                        OutlinedHelpers.p(keyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdaterHelpers.B(setModifier, composer, materialized);
                        // A member (membership.isMember()) whose user has a non-null expiry user.memberUntil gets
                        // the status card and leaves the block. Everyone else falls through to the
                        // free card, including a member whose user is null or has no expiry.
                        statusCard: {
                            if (membership.isMember()) {
                                User user = (User) userState.getValue();
                                if ((user != null ? user.memberUntil : null) != null) {
                                    composer.a0(-28562937);
                                    String syncScope = membership.includesDesktop() ? "\u624b\u673a+\u7535\u8111" : "\u624b\u673a";
                                    FieldPair syncItem = new FieldPair(syncScope, "\u540c\u6b65\u8303\u56f4");
                                    // The device item passes the size of the devicesState list to
                                    // KotlinStringHelpers.i along with a suffix, for example 2 for
                                    // a two-element list. The list itself must be non-null,
                                    // because size() is called on it directly.
                                    String deviceCount = KotlinStringHelpers.i(((List) devicesState.getValue()).size(), " \u53f0");
                                    FieldPair deviceItem = new FieldPair(deviceCount, "\u5df2\u767b\u5f55\u8bbe\u5907");
                                    String billing = membership.isYearly() ? "\u5e74\u4ed8" : "\u6708\u4ed8";
                                    // The status items keep a fixed order: sync scope, device
                                    // count, billing period. The billing period comes from
                                    // membership.isYearly().
                                    List statusItems = KotlinIntrinsicsHelpers.J(new FieldPair[]{syncItem, deviceItem, new FieldPair(billing, "\u8ba1\u8d39\u65b9\u5f0f")});
                                    CivilClock dateFormat = appState.clock;
                                    User currentUser = (User) userState.getValue();
                                    // userState is read a second time instead of reusing user. The
                                    // check above has already seen a non-null memberUntil. The
                                    // expiry is formatted with appState.clock and passed between
                                    // two fixed strings to OutlinedHelpers.h.
                                    Long expiresAt = currentUser.memberUntil;
                                    String validity = OutlinedHelpers.h("\u6709\u6548\u671f\u81f3 ", TimelineUtils2.formatAbsoluteDate(dateFormat, expiresAt),
                                            " \u00b7 \u53ef\u53e0\u52a0\u65f6\u957f");
                                    // The status card receives membership, the three items and the
                                    // validity text. r(false) then closes the a0 pair, and the
                                    // labelled break skips all of the free card.
                                    MembershipWidgets.h(membership, statusItems, validity, null, null, composer, 0, 24);
                                    composer.r(false);
                                    break statusCard;
                                }
                            }
                            // Free card: a full-width column built from the theme's large shape,
                            // the card colour and an outlineVariant border, with 16.0F passed to
                            // ay.f0. It holds a row with a mark and the title, and then the
                            // description text.
                            composer.a0(-28110151);
                            ModifierChain cardModifier = ay.f0(BorderModifiers.border(i6.n0(fs.j(SizeModifierFunctions.b(modifier, 1.0F), MaterialThemeAccessors.v(composer).large), MaterialThemeAccessors.r(composer).card, i6.f), 1.0F,
                                    MaterialThemeAccessors.u(composer).outlineVariant, MaterialThemeAccessors.v(composer).large), 16.0F);
                            ColumnMeasurePolicyBase cardPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                            int cardKeyHash = Long.hashCode(composer.T);
                            rr2 cardLocalMap = composer.m();
                            ModifierChain cardMaterialized = ay.b0(composer, cardModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, cardPolicy);
                            NodeUpdaterHelpers.B(setLocalMap, composer, cardLocalMap);
                            OutlinedHelpers.p(cardKeyHash, composer, setCompositeKeyHash, composer);
                            NodeUpdaterHelpers.B(setModifier, composer, cardMaterialized);
                            RowPolicyRef rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            rr2 rowLocalMap = composer.m();
                            ModifierChain rowMaterialized = ay.b0(composer, modifier);
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdaterHelpers.B(setLocalMap, composer, rowLocalMap);
                            OutlinedHelpers.p(rowKeyHash, composer, setCompositeKeyHash, composer);
                            NodeUpdaterHelpers.B(setModifier, composer, rowMaterialized);
                            // The mark's brush uses two colours, outlineVariant then outline, with
                            // the same constant arguments the price-card brushes use.
                            // MembershipWidgets.a gets it at 26.0F, while the price cards call it
                            // at 20.0F with no brush.
                            BoxedColor[] gradientColors = new BoxedColor[2];
                            long startColor = MaterialThemeAccessors.u(composer).outlineVariant;
                            gradientColors[0] = new BoxedColor(startColor);
                            long endColor = MaterialThemeAccessors.u(composer).outline;
                            gradientColors[1] = new BoxedColor(endColor);
                            List gradientList = KotlinIntrinsicsHelpers.J(gradientColors);
                            LinearGradientBrush gradient = new LinearGradientBrush(gradientList, null, 0L, 9187343241974906880L, 0);
                            MembershipWidgets.a(26.0F, null, gradient, composer, 6, 2);
                            TextStyleBase titleStyle = MaterialThemeAccessors.w(composer).headlineLarge;
                            long titleColor = MaterialThemeAccessors.u(composer).onSurface;
                            MaterialText.b("\u514d\u8d39\u7248", ay.j0(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, titleStyle, composer, 54, 0, 131064);
                            // Closes the row holding the mark and title. The description that
                            // follows belongs to the card column, not to that row.
                            composer.r(true);
                            User user = (User) userState.getValue();
                            String middle;
                            String prefix;
                            String suffix;
                            // Reaching this line with a non-null expiry implies membership.isMember() was
                            // false, so the wording that includes the formatted expiry date is
                            // used.
                            if ((user != null ? user.memberUntil : null) != null) {
                                CivilClock dateFormat = appState.clock;
                                User currentUser = (User) userState.getValue();
                                Long expiresAt = currentUser.memberUntil;
                                middle = TimelineUtils2.formatAbsoluteDate(dateFormat, expiresAt);
                                prefix = "\u4f1a\u5458\u5df2\u4e8e ";
                                suffix = " \u5230\u671f\uff0c\u6570\u636e\u5168\u90e8\u4fdd\u7559\uff0c\u53ea\u9650\u5236\u65b0\u589e\u3002";
                            } else {
                                // The free-plan timeline limit comes from config.free.maxTimelines. A null limit
                                // is shown as a fixed word instead of a count; a limit of 50 is
                                // shown as 50 followed by the unit.
                                Number timelineLimit = ((EntitlementConfig) configState.getValue()).free.maxTimelines;
                                middle = timelineLimit != null ? KotlinStringHelpers.i(timelineLimit.intValue(), " \u6761") : "\u4e0d\u9650";
                                prefix = "\u514d\u8d39\u7248\u53ef\u4ee5\u8bb0 ";
                                suffix = "\u65f6\u95f4\u7ebf\uff0c\u53ea\u80fd\u5728\u4e00\u53f0\u8bbe\u5907\u4e0a\u4f7f\u7528\u3002\u9700\u8981\u66f4\u591a\u518d\u5f00\u901a\u3002";
                            }
                            // prefix, middle and suffix are passed in that order to
                            // OutlinedHelpers.h. Both branches above set all three, so none of
                            // them is unassigned here.
                            String description = OutlinedHelpers.h(prefix, middle, suffix);
                            TextStyleBase descriptionStyle = MaterialThemeAccessors.w(composer).titleSmall;
                            long descriptionColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
                            MaterialText.b(description, ay.j0(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), descriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle,
                                    composer, 48, 0, 131064);
                            // The first r(true) closes the card column, and r(false) then closes
                            // the a0 opened for the free card, matching the r(false) on the member
                            // path.
                            composer.r(true);
                            composer.r(false);
                        }
                        // Closes the outer box, so either card ends up in the same box. Everything
                        // from the i6.Q call on sits outside it.
                        composer.r(true);
                        i6.Q("\u514d\u8d39\u3001\u666e\u901a\u4f1a\u5458\u3001\u9ad8\u7ea7\u4f1a\u5458", null, null, composer,
                                6, 6);
                        // Table rows are built in FREE, STANDARD, PREMIUM order. Index i of rows
                        // belongs to index i of tiers, and both are passed to DateSheetLambda.
                        Iterable tiers = KotlinIntrinsicsHelpers.J(new PlanTier[]{PlanTier.FREE, PlanTier.STANDARD, PlanTier.PREMIUM});
                        // rows receives one seven-cell list per tier in the loop below, so it ends
                        // with three lists whose order follows tiers.
                        ArrayList rows = new ArrayList<>(CollectionSizeHelpers.h0(tiers, 10));
                        for (PlanTier tier : (Iterable<PlanTier>) tiers) {
                            // Entitlements are chosen per tier. FREE uses config.free and STANDARD
                            // uses config.member. PREMIUM uses config.premium, falling back to config.member when
                            // d is null.
                            EntitlementConfig config = (EntitlementConfig) configState.getValue();
                            Entitlements entitlements = config.member;
                            int ordinal = tier.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Only ordinals 0 to 2 are handled. Any other ordinal ends
                                        // the whole body with SerializerErrorHelpers.d() and returns null instead of
                                        // unit.
                                        ErrorReporter.unreachable();
                                        return null;
                                    }
                                    Entitlements premiumEntitlements = config.premium;
                                    if (premiumEntitlements != null) {
                                        entitlements = premiumEntitlements;
                                    }
                                }
                            } else {
                                entitlements = config.free;
                            }
                            // entitlements is dereferenced without a check. FREE needs config.free
                            // to be non-null and STANDARD needs config.member, while PREMIUM needs
                            // config.member only when config.premium is null.
                            Set platforms = entitlements.syncPlatforms;
                            SyncPlatform desktop = SyncPlatform.DESKTOP;
                            // The sync label follows the platform set. DESKTOP and ANDROID
                            // together pick the first string, ANDROID alone the second, DESKTOP
                            // alone the third and neither the last. Example: {DESKTOP} fails the
                            // first two tests and lands on the third. Any other members of the set
                            // are ignored.
                            String syncScope = platforms.contains(desktop) && platforms.contains(SyncPlatform.ANDROID)
                                    ? "\u624b\u673a\u4e0e\u7535\u8111\u540c\u6b65"
                                    : platforms.contains(SyncPlatform.ANDROID) ? "\u624b\u673a\u4e4b\u95f4\u540c\u6b65"
                                    : platforms.contains(desktop) ? "\u7535\u8111\u4e4b\u95f4\u540c\u6b65"
                                    : "\u4ec5\u5f53\u524d\u8bbe\u5907";
                            FieldPair syncCell = new FieldPair("\u540c\u6b65\u8303\u56f4", syncScope);
                            // Devices, timelines and moments all go through
                            // AppComposeUtils.limitLabel with their own suffix. In these cells the
                            // fixed label string comes first in each FieldPair, while the status
                            // items above put it second.
                            String deviceLimit = AppComposeUtils.limitLabel(entitlements.maxDevices, "\u53f0");
                            FieldPair deviceCell = new FieldPair("\u8bbe\u5907\u6570", deviceLimit);
                            String timelineLimit = AppComposeUtils.limitLabel(entitlements.maxTimelines, "\u6761");
                            FieldPair timelineCell = new FieldPair("\u65f6\u95f4\u7ebf", timelineLimit);
                            String momentLimit = AppComposeUtils.limitLabel(entitlements.maxMomentsPerTimeline, "\u4e2a");
                            FieldPair momentCell = new FieldPair("\u6bcf\u6761\u65f6\u95f4\u7ebf\u7684\u65f6\u523b", momentLimit);
                            // The photo cell joins ResourceUtils.formatSize(entitlements.maxImageBytes) with one of two suffixes
                            // chosen by entitlements.uploadOriginalImage.
                            String photoLimit = OutlinedHelpers.h("\u2264 ", ResourceUtils.formatSize(entitlements.maxImageBytes), entitlements.uploadOriginalImage ? " \u539f\u56fe" : " \u538b\u7f29");
                            FieldPair photoCell = new FieldPair("\u5355\u5f20\u56fe\u7247", photoLimit);
                            String videoLimit;
                            // If video is allowed but e is null, the cell shows ResourceUtils.formatSize(0L) rather
                            // than the not-supported word.
                            if (entitlements.videoAllowed) {
                                Long maxVideoSize = entitlements.maxVideoBytes;
                                videoLimit = "\u2264 ".concat(ResourceUtils.formatSize(maxVideoSize != null ? maxVideoSize.longValue() : 0L));
                            } else {
                                videoLimit = "\u4e0d\u652f\u6301";
                            }
                            FieldPair videoCell = new FieldPair("\u89c6\u9891", videoLimit);
                            String apiKeyLimit;
                            // When openApiAllowed is true, maxApiKeys, or a fixed word in its
                            // place when it is null, is followed by a suffix, so even the null
                            // case carries the suffix. Example: 5 gives "5" and then the suffix.
                            // When it is false, a different fixed word is used alone.
                            if (entitlements.openApiAllowed) {
                                Object maxApiKeys = entitlements.maxApiKeys;
                                if (maxApiKeys == null) {
                                    maxApiKeys = "\u4e0d\u9650";
                                }
                                apiKeyLimit = maxApiKeys + " \u4e2a";
                            } else {
                                apiKeyLimit = "\u4e0d\u652f\u6301";
                            }
                            // The seven slots are filled in a fixed order. apiKeyCell is built
                            // after the first four are set but still lands last at index 6, after
                            // the photo and video cells.
                            FieldPair[] cells = new FieldPair[7];
                            cells[0] = syncCell;
                            cells[1] = deviceCell;
                            cells[2] = timelineCell;
                            cells[3] = momentCell;
                            FieldPair apiKeyCell = new FieldPair("API Key\uff08AI \u52a9\u624b\uff09", apiKeyLimit);
                            cells[4] = photoCell;
                            cells[5] = videoCell;
                            cells[6] = apiKeyCell;
                            rows.add(KotlinIntrinsicsHelpers.J(cells));
                        }
                        // rows and tiers are passed together with membership and palette to
                        // DateSheetLambda. A change to the tier list must keep both in step,
                        // because rows is built by walking tiers.
                        i6.v(null, ComposableLambdaHelpers.V(689727339, new DateSheetLambda(rows, tiers, membership, palette, 9), composer), composer, 48, 1);
                        // The note takes its style from TextThemeLocal and its colour from
                        // ThemeLocalRef through composer.k, while the cards above read
                        // MaterialThemeAccessors.
                        TextStyleBase noteStyle = ((TextTheme) composer.k(TextThemeLocal.a)).typography.caption;
                        long noteColor = ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.onSurfaceVariant;
                        MaterialText.b("\u4e24\u6863\u4f1a\u5458\u7684\u533a\u522b\u53ea\u5728\u540c\u6b65\u8303\u56f4\uff1a\u666e\u901a\u4f1a\u5458\u5728\u624b\u673a\u3001\u5e73\u677f\u4e4b\u95f4\u540c\u6b65\uff1b\u9ad8\u7ea7\u4f1a\u5458\u8fde\u7535\u8111\uff08macOS\u3001Windows\uff09\u4e00\u8d77\u540c\u6b65\u3002\u5176\u4ed6\u989d\u5ea6\u76f8\u540c\u3002",
                                ay.g0(modifier, 20.0F, 8.0F), noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131064);
                        i6.Q("\u4ef7\u683c", null, null, composer, 6, 6);
                        ModifierChain priceModifier = ay.h0(modifier, 20.0F, 0.0F, 2);
                        // The price column uses yl(10.0F, ...) spacing. It stays open across both
                        // tier cards, the footnote and the optional warning, and the r(true) after
                        // the warning's pair closes it.
                        ColumnMeasurePolicyBase pricePolicy = ColumnLayout.measurePolicy(new yl(10.0F, true, new SerializerErrorHelpers(1)), columnAlignment, composer, 6);
                        int priceKeyHash = Long.hashCode(composer.T);
                        rr2 priceLocalMap = composer.m();
                        ModifierChain priceMaterialized = ay.b0(composer, priceModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, pricePolicy);
                        NodeUpdaterHelpers.B(setLocalMap, composer, priceLocalMap);
                        OutlinedHelpers.p(priceKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdaterHelpers.B(setModifier, composer, priceMaterialized);
                        composer.a0(342175415);
                        // Only STANDARD and PREMIUM get price cards, never FREE. isPremium decides
                        // the gradient, the border and every text colour of the card.
                        for (PlanTier tier : (List<PlanTier>) KotlinIntrinsicsHelpers.J(new PlanTier[]{PlanTier.STANDARD, PlanTier.PREMIUM})) {
                            boolean isPremium = tier == PlanTier.PREMIUM;
                            // Plans are filtered again from configState on each tier pass. An
                            // empty plans list still yields both cards.
                            Iterable allPlans = ((EntitlementConfig) configState.getValue()).plans;
                            ArrayList tierPlans = new ArrayList<>();
                            for (Object candidate : allPlans) {
                                Plan plan = (Plan) candidate;
                                // A plan is listed only when plan.enabled is true and plan.tier is this
                                // tier. If no plan qualifies, the card is still drawn with its
                                // header and no plan rows.
                                if (plan.enabled && plan.tier == tier) {
                                    tierPlans.add(candidate);
                                }
                            }
                            // Rows follow the plans' sort values, not the order of config.plans.
                            Iterable sortedPlans = ListCollectionHelpers.L0(tierPlans, (java.util.Comparator<Plan>) (x, y) -> Integer.compare(x.sort, y.sort));
                            ModifierChain fullWidth = SizeModifierFunctions.b(modifier, 1.0F);
                            ProvidableLocalRef themeLocal = TextThemeLocal.a;
                            // The card shape is the theme's extraLarge shape. It is read again for
                            // the border, so the clip and the border use the same value.
                            ModifierChain clipped = fs.j(fullWidth, ((TextTheme) composer.k(themeLocal)).shapes.extraLarge);
                            LinearGradientBrush cardGradient;
                            if (isPremium) {
                                BoxedColor[] gradientColors = new BoxedColor[2];
                                long startColor = palette.n;
                                gradientColors[0] = new BoxedColor(startColor);
                                long endColor = palette.m;
                                gradientColors[1] = new BoxedColor(endColor);
                                List gradientList = KotlinIntrinsicsHelpers.J(gradientColors);
                                cardGradient = new LinearGradientBrush(gradientList, null, 0L, 9187343241974906880L, 0);
                            } else {
                                BoxedColor[] gradientColors = new BoxedColor[2];
                                long startColor = palette.h;
                                gradientColors[0] = new BoxedColor(startColor);
                                long endColor = palette.i;
                                gradientColors[1] = new BoxedColor(endColor);
                                List gradientList = KotlinIntrinsicsHelpers.J(gradientColors);
                                cardGradient = new LinearGradientBrush(gradientList, null, 0L, 9187343241974906880L, 0);
                            }
                            // The border is 1.0F wide, in palette.f for premium and palette.b for
                            // standard. The premium brush runs from palette.n to palette.m, and
                            // the standard one from palette.h to palette.i.
                            ModifierChain cardModifier = ay.f0(BorderModifiers.border(i6.m0(clipped, cardGradient), 1.0F, isPremium ? palette.f : palette.b, ((TextTheme) composer.k(themeLocal)).shapes.extraLarge),
                                    14.0F);
                            ColumnMeasurePolicyBase cardPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                            int cardKeyHash = Long.hashCode(composer.T);
                            rr2 cardLocalMap = composer.m();
                            ModifierChain cardMaterialized = ay.b0(composer, cardModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, cardPolicy);
                            NodeUpdaterHelpers.B(setLocalMap, composer, cardLocalMap);
                            OutlinedHelpers.p(cardKeyHash, composer, setCompositeKeyHash, composer);
                            NodeUpdaterHelpers.B(setModifier, composer, cardMaterialized);
                            RowPolicyRef headerPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int headerKeyHash = Long.hashCode(composer.T);
                            rr2 headerLocalMap = composer.m();
                            ModifierChain headerMaterialized = ay.b0(composer, modifier);
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, headerPolicy);
                            NodeUpdaterHelpers.B(setLocalMap, composer, headerLocalMap);
                            OutlinedHelpers.p(headerKeyHash, composer, setCompositeKeyHash, composer);
                            NodeUpdaterHelpers.B(setModifier, composer, headerMaterialized);
                            // Header row: a MembershipWidgets.a mark at 20.0F, the tier name with
                            // a LayoutWeightElement(1.0F, true) appended to its modifier, then a
                            // caption whose text and colour both follow isPremium.
                            MembershipWidgets.a(20.0F, null, null, composer, 6, 6);
                            // This ordinal switch mirrors the one in the table loop. Only STANDARD
                            // and PREMIUM reach it from this loop, so its FREE branch is never
                            // taken here.
                            int ordinal = tier.ordinal();
                            String tierName;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        ErrorReporter.unreachable();
                                        return null;
                                    }
                                    tierName = "\u9ad8\u7ea7\u4f1a\u5458";
                                } else {
                                    tierName = "\u666e\u901a\u4f1a\u5458";
                                }
                            } else {
                                tierName = "\u514d\u8d39\u7248";
                            }
                            TextStyleBase tierStyle = ((TextTheme) composer.k(themeLocal)).typography.body;
                            long tierColor = isPremium ? premiumTitleColor : standardTitleColor;
                            MaterialText.b(tierName, ay.j0(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14).d(new LayoutWeightElement(1.0F, true)), tierColor, 0L, 0L, null,
                                    0L, 0, false, 0, 0, tierStyle, composer, 0, 0, 131064);
                            MaterialText.b(isPremium ? "\u624b\u673a + \u7535\u8111\u540c\u6b65"
                                    : "\u624b\u673a\u4e4b\u95f4\u540c\u6b65", null, isPremium ? premiumTextColor : standardTextColor, 0L, 0L, null, 0L,
                                    0, false, 0, 0, ((TextTheme) composer.k(themeLocal)).typography.caption, composer, 0, 0, 131066);
                            // Closes the header row. The a0 opened next wraps every plan row of
                            // this card and is closed by the r(false) after the plan loop.
                            composer.r(true);
                            composer.a0(1332606588);
                            for (Plan plan : (Iterable<Plan>) sortedPlans) {
                                int durationDays = plan.durationDays;
                                String planNote = plan.badge;
                                // Plans of 365 days or more count as yearly, anything shorter as
                                // monthly. For example, 365 counts as yearly and 364 as monthly,
                                // and a 90-day plan also gets the monthly label and per-month
                                // suffix. AppComposeUtils.formatYuan(plan.priceCents) is never divided by the duration.
                                boolean yearly = durationDays >= 365;
                                ModifierChain planModifier = ay.j0(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                                RowPolicyRef planPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                                int planKeyHash = Long.hashCode(composer.T);
                                rr2 planLocalMap = composer.m();
                                ModifierChain planMaterialized = ay.b0(composer, planModifier);
                                composer.d0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                NodeUpdaterHelpers.B(setMeasurePolicy, composer, planPolicy);
                                NodeUpdaterHelpers.B(setLocalMap, composer, planLocalMap);
                                OutlinedHelpers.p(planKeyHash, composer, setCompositeKeyHash, composer);
                                NodeUpdaterHelpers.B(setModifier, composer, planMaterialized);
                                // The period label here and the unit in the price text further
                                // down both follow the same yearly flag, so a row never mixes a
                                // yearly label with a monthly unit.
                                String period = yearly ? "\u5e74\u4ed8" : "\u6708\u4ed8";
                                ProvidableLocalRef planThemeLocal = TextThemeLocal.a;
                                TextStyleBase periodStyle = ((TextTheme) composer.k(planThemeLocal)).typography.labelBold;
                                long periodColor = isPremium ? premiumTextColor : standardTextColor;
                                MaterialText.b(period, SizeModifierFunctions.j(modifier, 36.0F), periodColor, 0L, 0L, null, 0L, 0, false, 0, 0, periodStyle, composer, 48, 0, 131064);
                                // Yearly rows add a MembershipWidgets.l element in their own a0 group. Monthly
                                // rows open an empty group with a different key, so both paths
                                // close one group at 527.
                                if (yearly) {
                                    composer.a0(823890154);
                                    MembershipWidgets.l(16.0F, ay.j0(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), composer, 54, 0);
                                } else {
                                    composer.a0(-229165755);
                                }
                                composer.r(false);
                                // The formatted priceCents, a separator and the year or month unit
                                // go to OutlinedHelpers.h. Example: a 30-day plan gets the month
                                // unit and a 400-day plan the year unit, with the same priceCents
                                // formatting in both.
                                String price = OutlinedHelpers.h(AppComposeUtils.formatYuan(plan.priceCents), " / ", yearly ? "\u5e74" : "\u6708");
                                TextStyleBase priceStyle = TextStyleBase.a(((TextTheme) composer.k(planThemeLocal)).typography.body, 0L, 0L, null, ((TextTheme) composer.k(planThemeLocal)).typography.titleFontFamily, 0L, 0L, null,
                                        16777183);
                                long priceColor = isPremium ? premiumTitleColor : standardTitleColor;
                                MaterialText.b(price, new LayoutWeightElement(1.0F, true), priceColor, 0L, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0,
                                        131064);
                                // The note line is emitted only when plan.badge is non-null.
                                if (planNote != null) {
                                    composer.a0(-228767777);
                                    MaterialText.b(planNote, null, isPremium ? premiumTextColor : standardTextColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                            ((TextTheme) composer.k(planThemeLocal)).typography.caption, composer, 0, 0, 131066);
                                } else {
                                    composer.a0(-228669755);
                                }
                                // Closes the badge pair. The following r(true) closes this plan's
                                // row, so each plan contributes exactly one row node to the card.
                                composer.r(false);
                                composer.r(true);
                            }
                            // r(false) ends the pair that wraps the plan rows, and r(true) ends
                            // this tier's card column.
                            composer.r(false);
                            composer.r(true);
                        }
                        // Closes the a0 opened before the tier loop. The footnote below is still
                        // inside the price column.
                        composer.r(false);
                        TextStyleBase footnoteStyle = MaterialThemeAccessors.w(composer).bodyMedium;
                        MaterialText.b("\u4e00\u6b21\u6027\u4e70\u65f6\u957f\uff0c\u4e0d\u81ea\u52a8\u7eed\u8d39\uff1b\u5e74\u4ed8\u4ef7\u683c\u5f85\u5b9a\uff08\u540e\u53f0\u914d\u7f6e\uff09\u3002\u76ee\u524d\u6682\u4e0d\u652f\u6301\u5728\u7ebf\u652f\u4ed8\uff0c\u8bf7\u901a\u8fc7\u5151\u6362\u7801\u5f00\u901a\u3002\u4ece\u666e\u901a\u5347\u5230\u9ad8\u7ea7\uff0c\u5269\u4f59\u65f6\u957f\u6309\u4ef7\u683c\u6bd4\u4f8b\u6298\u7b97\uff08\u4ee5\u670d\u52a1\u7aef\u4e3a\u51c6\uff09\u3002",
                                null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 6, 0, 131066);
                        // When syncedState is false, a text in the theme's error colour follows
                        // the footnote. Otherwise an empty pair with another key is opened. Both
                        // paths close their pair, and the next r(true) ends the price column.
                        if (!(Boolean) syncedState.getValue()) {
                            composer.a0(2019836986);
                            TextStyleBase warningStyle = MaterialThemeAccessors.w(composer).bodyMedium;
                            MaterialText.b("\u4ef7\u683c\u4e0e\u989d\u5ea6\u5c1a\u672a\u540c\u6b65\uff0c\u8054\u7f51\u540e\u4ee5\u670d\u52a1\u7aef\u4e3a\u51c6\u3002",
                                    null, MaterialThemeAccessors.u(composer).error, 0L, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066);
                        } else {
                            composer.a0(2019911944);
                        }
                        composer.r(false);
                        composer.r(true);
                        // The actions column uses yl(10.0F, ...) spacing and holds the redeem
                        // entry and the history entry. It closes before the final text, which is
                        // emitted outside it.
                        ModifierChain actionsModifier = ay.g0(modifier, 20.0F, 16.0F);
                        ColumnMeasurePolicyBase actionsPolicy = ColumnLayout.measurePolicy(new yl(10.0F, true, new SerializerErrorHelpers(1)), columnAlignment, composer, 6);
                        int actionsKeyHash = Long.hashCode(composer.T);
                        rr2 actionsLocalMap = composer.m();
                        ModifierChain actionsMaterialized = ay.b0(composer, actionsModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, actionsPolicy);
                        NodeUpdaterHelpers.B(setLocalMap, composer, actionsLocalMap);
                        OutlinedHelpers.p(actionsKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdaterHelpers.B(setModifier, composer, actionsMaterialized);
                        // The label depends on membership.isMember(): members see the renew-or-upgrade
                        // wording, non-members the activation wording.
                        String redeemLabel = membership.isMember() ? "\u8f93\u5165\u5151\u6362\u7801\u7eed\u671f / \u5347\u7ea7"
                                : "\u8f93\u5165\u5151\u6362\u7801\u5f00\u901a";
                        // Each action is created when its slot is empty and rebuilt only when
                        // g(controller) returns true. Both use ActionClickHandler over controller and differ only
                        // in the int argument, 16 or 17.
                        boolean controllerChanged = composer.g(controller);
                        Object redeemAction = composer.M();
                        if (controllerChanged || redeemAction == empty) {
                            redeemAction = new ActionClickHandler(controller, 16);
                            composer.j0(redeemAction);
                        }
                        NoArgLambda onRedeem = (NoArgLambda) redeemAction;
                        ModifierChain redeemModifier = SizeModifierFunctions.b(modifier, 1.0F);
                        // The redeem entry gets the full-width modifier and the icon from
                        // AppIconShortcuts.O. The history entry below goes through i6.P with
                        // AppIconShortcuts.l(), the same full-width modifier and a fixed label.
                        MembershipWidgets.d(redeemLabel, onRedeem, redeemModifier, (ImageVectorIcon) AppIconShortcuts.O.getValue(), false, composer, 384, 16);
                        boolean controllerChangedAgain = composer.g(controller);
                        Object historyAction = composer.M();
                        if (controllerChangedAgain || historyAction == empty) {
                            historyAction = new ActionClickHandler(controller, 17);
                            composer.j0(historyAction);
                        }
                        NoArgLambda onHistory = (NoArgLambda) historyAction;
                        ModifierChain historyModifier = SizeModifierFunctions.b(modifier, 1.0F);
                        i6.P(390, 40, 0L, onHistory, composer, AppIconShortcuts.l(), historyModifier, "\u4f1a\u5458\u8bb0\u5f55", false);
                        composer.r(true);
                        TextStyleBase expiryStyle = MaterialThemeAccessors.w(composer).bodyMedium;
                        long expiryColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
                        // Emitted after the actions column closes. As the last element of this
                        // body it sits directly after that column, not inside it.
                        MaterialText.b("\u4f1a\u5458\u5230\u671f\u540e\uff0c\u5df2\u6709\u7684\u65f6\u95f4\u7ebf\u3001\u65f6\u523b\u3001\u7167\u7247\u548c\u89c6\u9891\u90fd\u80fd\u7ee7\u7eed\u67e5\u770b\u3001\u7f16\u8f91\u3001\u5206\u4eab\u548c\u5bfc\u51fa\uff0c\u4e0d\u4f1a\u5220\u9664\u6216\u9690\u85cf\u3002",
                                ay.h0(modifier, 20.0F, 0.0F, 2), expiryColor, 0L, 0L, null, 0L, 0, false, 0, 0, expiryStyle, composer, 6, 0, 131064);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                return renderSettingsSection(scopeArg, composerArg, changedArg);
            default:
                {
                    NodePropertySetter setModifier = UiNodeSetters.o;
                    NodePropertySetter setCompositeKeyHash = UiNodeSetters.r;
                    NodePropertySetter setLocalMap = UiNodeSetters.p;
                    NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
                    DensityConversions density = (DensityConversions) this.f$firstCapture;
                    Invokable3 addButton = (Invokable3) this.f$secondCapture;
                    ArrayList items = (ArrayList) this.f$thirdCapture;
                    ScopeState scopeState = (ScopeState) this.f$fourthCapture;
                    DragState dragState = (DragState) this.f$fifthCapture;
                    MutableValueState selectedState = (MutableValueState) this.f$sixthCapture;
                    SingleArgLambda onItemAction = (SingleArgLambda) this.f$seventhCapture;
                    Invokable2 onReorder = (Invokable2) this.f$eighthCapture;
                    ys constraintsScope = (ys) scopeArg;
                    ComposerBase composer = (ComposerBase) composerArg;
                    int changed = (Integer) changedArg;
                    BoxAlignment topStart = Alignments.TOP_START;
                    // If bits 1 and 2 of changed are both clear, g(constraintsScope) is folded in:
                    // 4 when true, 2 otherwise. R then gets false only when bits 0x13 equal 18.
                    // Example: changed 16 with g false becomes 18, giving false; with g true it
                    // becomes 20, and 20 & 0x13 is 16, giving true.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraintsScope) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        float spacing = density.D(4.0F);
                        // Three cells per row, separated by two gaps.
                        float cellSize = (ConstraintsAccess.h(constraintsScope.b) - 2.0F * spacing) / 3.0F;
                        // Example: if ConstraintsAccess.h(constraintsScope.b) is 330 and spacing is 12, cellSize
                        // is (330 − 24) / 3 = 102. When the gaps exceed that width the result goes
                        // negative and is clamped to 0, so cells collapse instead.
                        if (cellSize < 0.0F) {
                            cellSize = 0.0F;
                        }
                        // cellSizeDp is the clamped cellSize passed through density.H0. The raw
                        // cellSize still goes to ts2, x14 and the handler, while cellSizeDp goes
                        // to SizeModifierFunctions.g and the handler.
                        float cellSizeDp = density.H0(cellSize);
                        // The add cell appears only with a non-null addButton and fewer than 9
                        // items. Example: 8 items give 9 cells including the add cell, 9 items
                        // give 9 cells and no add cell, and a null addButton leaves cellCount at
                        // items.size().
                        boolean showAddButton = addButton != null && items.size() < 9;
                        int cellCount = items.size() + (showAddButton ? 1 : 0);
                        // Three offset states are each made once from BoxedOffset(0L) via
                        // RuntimeShortcuts.J when M() returns the empty holder, then reused. They
                        // are read in a fixed order: grid offset, drag start, drag offset. The
                        // grid one also feeds the position callback, and all three go to every
                        // cell's handler.
                        Object gridOffsetObject = composer.M();
                        if (gridOffsetObject == empty) {
                            gridOffsetObject = RuntimeShortcuts.J(new BoxedOffset(0L));
                            composer.j0(gridOffsetObject);
                        }
                        MutableValueState gridOffsetState = (MutableValueState) gridOffsetObject;
                        Object dragStartObject = composer.M();
                        if (dragStartObject == empty) {
                            dragStartObject = RuntimeShortcuts.J(new BoxedOffset(0L));
                            composer.j0(dragStartObject);
                        }
                        MutableValueState dragStartState = (MutableValueState) dragStartObject;
                        Object dragOffsetObject = composer.M();
                        if (dragOffsetObject == empty) {
                            dragOffsetObject = RuntimeShortcuts.J(new BoxedOffset(0L));
                            composer.j0(dragOffsetObject);
                        }
                        MutableValueState dragOffsetState = (MutableValueState) dragOffsetObject;
                        EmptyModifierRef modifier = EmptyModifierRef.a;
                        ModifierChain gridModifier = SizeModifierFunctions.b(modifier, 1.0F);
                        // Example with cellCount 7: 7 / 3.0 is about 2.33, so ceil gives 3 rows
                        // and the height is 3 × cellSize + 2 × spacing, one gap fewer than rows.
                        // With cellSize 102 and spacing 12 that is 306 + 24 = 330, the width from
                        // the earlier example. Zero cells skip the formula and give 0.
                        int rowCount = (int) (float) Math.ceil(cellCount / 3.0F);
                        float gridHeight;
                        if (rowCount == 0) {
                            gridHeight = 0.0F;
                        } else {
                            float cellsHeight = rowCount * cellSize;
                            rowCount--;
                            gridHeight = rowCount * spacing + cellsHeight;
                        }
                        ModifierChain sizedGrid = SizeModifierFunctions.c(gridModifier, density.H0(gridHeight));
                        // The position callback around gridOffsetState is built only when M()
                        // returns the empty holder. No change check guards it, so later passes
                        // keep the first instance.
                        Object positionCallback = composer.M();
                        if (positionCallback == empty) {
                            positionCallback = new TapOffsetCallback(gridOffsetState, 5);
                            composer.j0(positionCallback);
                        }
                        ModifierChain trackedGrid = KotlinIntrinsicsHelpers.M(sizedGrid, (SingleArgLambda) positionCallback);
                        NodeMeasurePolicy gridPolicy = ss.c(topStart, false);
                        int gridKeyHash = Long.hashCode(composer.T);
                        rr2 gridLocalMap = composer.m();
                        ModifierChain gridMaterialized = ay.b0(composer, trackedGrid);
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, gridPolicy);
                        NodeUpdaterHelpers.B(setLocalMap, composer, gridLocalMap);
                        NodeUpdaterHelpers.B(setCompositeKeyHash, composer, gridKeyHash);
                        NodeUpdaterHelpers.x(composer);
                        NodeUpdaterHelpers.B(setModifier, composer, gridMaterialized);
                        // This a0 wraps all item cells and is closed by the r(false) after the
                        // loop. The add cell gets its own pair afterwards.
                        composer.a0(666564872);
                        int size = items.size();
                        int index = 0;
                        int position = 0;
                        // position walks items, while index counts emitted cells and is passed to
                        // ts2 as the slot number. Both advance once per item, so index equals the
                        // item's position in items.
                        while (position < size) {
                            Object element = items.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                KotlinIntrinsicsHelpers.b0();
                                throw null;
                            }
                            MediaItem item = (MediaItem) element;
                            // Each cell sits between Y, called with the media id as key, and the
                            // r(false) at the end of the iteration. item.media must be non-null,
                            // because its id is read directly.
                            composer.Y(-1389152902, item.media.id);
                            String mediaId = item.media.id;
                            // draggedId stays null when nothing is dragged or the dragged item has
                            // no media; isDragged then comes from KotlinIntrinsicsHelpers.h(null, mediaId).
                            MediaItem draggedItem = (MediaItem) dragState.a.getValue();
                            Media draggedMedia;
                            String draggedId;
                            if (draggedItem != null && (draggedMedia = draggedItem.media) != null) {
                                draggedId = draggedMedia.id;
                            } else {
                                draggedId = null;
                            }
                            boolean isDragged = KotlinIntrinsicsHelpers.h(draggedId, mediaId);
                            // The offset callback is rebuilt when cellSize, spacing or index
                            // reports a change. The checks are combined with |, so d, d and e are
                            // each called on every pass.
                            boolean offsetChanged = composer.d(cellSize) | composer.d(spacing) | composer.e(index);
                            Object offsetCallback = composer.M();
                            if (offsetChanged || offsetCallback == empty) {
                                offsetCallback = new ts2(cellSize, spacing, index);
                                composer.j0(offsetCallback);
                            }
                            ModifierChain cellModifier = SizeModifierFunctions.g(ScrollHelpers.E(modifier, (SingleArgLambda) offsetCallback), cellSizeDp);
                            // The layer callback depends only on isDragged and is rebuilt when
                            // h(isDragged) returns true. Dragging one item can therefore rebuild
                            // just that item's callback and the one it leaves.
                            boolean draggedChanged = composer.h(isDragged);
                            Object layerCallback = composer.M();
                            if (draggedChanged || layerCallback == empty) {
                                layerCallback = new i40(6, isDragged);
                                composer.j0(layerCallback);
                            }
                            ModifierChain layeredCell = MergedUiHelpers.F(cellModifier, (SingleArgLambda) layerCallback);
                            Float cellSizeKey = cellSize;
                            // Eight checks are combined with non-short-circuit |, so every g and d
                            // call runs on each pass. A true result from any of them rebuilds the
                            // xs2 handler from all eleven inputs, including the three shared
                            // offset states.
                            boolean handlerChanged = composer.g(selectedState) | composer.g(mediaId) | composer.g(dragState) | composer.d(cellSizeDp) | composer.d(cellSize) | composer.d(spacing) | composer.g(onItemAction)
                                    | composer.g(onReorder);
                            Object handlerObject = composer.M();
                            if (handlerChanged || handlerObject == empty) {
                                handlerObject = new xs2(dragState, cellSizeDp, selectedState, mediaId, dragStartState, dragOffsetState, gridOffsetState, cellSize, spacing, onItemAction, onReorder);
                                composer.j0(handlerObject);
                            }
                            PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
                            // The handler is attached through x14 together with mediaId and the
                            // boxed cellSize, after the offset, size and layer modifiers have been
                            // chained.
                            ModifierChain gestureCell = layeredCell.d(new x14(mediaId, cellSizeKey, handler, 4));
                            NodeMeasurePolicy cellPolicy = ss.c(topStart, false);
                            int cellKeyHash = Long.hashCode(composer.T);
                            rr2 cellLocalMap = composer.m();
                            ModifierChain cellMaterialized = ay.b0(composer, gestureCell);
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, cellPolicy);
                            NodeUpdaterHelpers.B(setLocalMap, composer, cellLocalMap);
                            NodeUpdaterHelpers.B(setCompositeKeyHash, composer, cellKeyHash);
                            NodeUpdaterHelpers.x(composer);
                            NodeUpdaterHelpers.B(setModifier, composer, cellMaterialized);
                            // Cell content: the item, scopeState.a and a lambda over isDragged,
                            // selectedState, mediaId and onItemAction are passed to i6.G inside
                            // the cell's box.
                            i6.G(item, xs.a.b(), scopeState.a, false, null,
                                    ComposableLambdaHelpers.V(103456519, new ra1(isDragged, selectedState, mediaId, onItemAction, 1), composer), composer, 196608, 24);
                            // r(true) ends the cell's box node, and r(false) ends the pair Y
                            // opened with its media id.
                            composer.r(true);
                            composer.r(false);
                            index = nextIndex;
                        }
                        composer.r(false);
                        // Add cell: its offset comes from EmptyArrayHelpers.H with items.size() in
                        // the place where item cells pass their own index. The i4 callback is
                        // rebuilt only when f(addOffset) returns true. The else branch opens and
                        // closes an empty pair under another key.
                        if (showAddButton) {
                            composer.a0(-807444990);
                            long addOffset = EmptyArrayHelpers.H(cellSize, spacing, items.size());
                            boolean addOffsetChanged = composer.f(addOffset);
                            Object addCallback = composer.M();
                            if (addOffsetChanged || addCallback == empty) {
                                addCallback = new i4(5, addOffset);
                                composer.j0(addCallback);
                            }
                            addButton.e(SizeModifierFunctions.g(ScrollHelpers.E(modifier, (SingleArgLambda) addCallback), cellSizeDp), composer, 0);
                            composer.r(false);
                        } else {
                            composer.a0(-807293152);
                            composer.r(false);
                        }
                        // Closes the grid box opened before the item loop. It holds the item cells
                        // and, when shown, the add cell.
                        composer.r(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
