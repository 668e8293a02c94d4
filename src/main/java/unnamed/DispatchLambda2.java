/*
 * Packs many small three-argument callbacks into one Invokable3 class. The kind field picks the
 * branch that e runs, and first and second carry the two values that branch captured. Most
 * branches draw part of a screen: they cast p1 to a scope, p2 to a ComposerBase and p3 to an int
 * change mask. They run their body only when composer.R agrees, call composer.U otherwise, and
 * return Unit.a. Branches 2, 16, 20 and 23 differ: they pass second to a callback, compute a float
 * snap target, return a modifier, or set a typeface span. No field changes after construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;
import java.util.ListIterator;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentSource;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.UserSettings;
import wiki.zyue.timeline.shared.model.support.SupportContact;

/* Shared body for several three-argument lambdas; kind selects which one runs. */
public final class DispatchLambda2 implements Invokable3 {
    /**
     * Selects the branch of e. The two-argument constructor sets 16. Cases 0 to 25 each have their
     * own branch, and any other value, negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Holds the first captured value; second below holds the other. Their types depend on kind,
     * and each branch casts them. A pair that does not match its kind is not caught when stored:
     * it fails with ClassCastException only when e reaches that branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores all three values exactly as given, with no check. Callers must pair each kind with
     * the types its branch casts first and second to.
     */
    public DispatchLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 16 for calculateSnapTarget. The pager state goes into second and the layout
     * direction into first, which is the order calculateSnapTarget reads them back in, so swapping
     * these two assignments would break its casts.
     */
    public DispatchLambda2(PagerStateBase pagerState, LayoutDirection layoutDirection) {
        this.kind = 16;
        this.second = pagerState;
        this.first = layoutDirection;
    }

    /**
     * Kind 14. Only VIDEO media adds anything: an element aligned with Alignments.CENTER in the
     * scope, whose click runs a BackgroundTask of kind 21 over the controller and the item. Every
     * other media type still opens and closes its own a0/r(false) group, so the group count
     * matches on both paths.
     */
    private final Object renderMediaPreview(Object p1, Object p2, Object p3) {
        MediaItem mediaItem = (MediaItem) this.first;
        MembershipSyncController controller = (MembershipSyncController) this.second;
        ws scope = (ws) p1;
        ComposerBase composer = (ComposerBase) p2;
        // p3 must be a non-null Integer, because unboxing null throws NullPointerException. The
        // same holds in each branch below that reads a change mask this way.
        int changed = (Integer) p3;
        // scope.getClass() makes a null p1 fail at once with NullPointerException, before any
        // group is opened, instead of later inside composer.g(scope).
        scope.getClass();
        // Runs only when mask bits 2 and 4 are both clear. It then folds in the scope: 4 if
        // composer.g(scope) returns true, else 2. Example: changed 0 with g false becomes 2, and 2
        // & 0x13 is 2, not 18, so R gets true as its second argument.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 read exactly 18, that is bits 1
        // and 4 set and bit 0 clear. Any other mix of those three bits passes true. Bit 0 alone is
        // passed as the first argument.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            if (mediaItem.media.type == MediaType.VIDEO) {
                composer.a0(-1095114187);
                ModifierChain modifier = fs.j(SizeModifierFunctions.g(scope.a(EmptyModifierRef.a, Alignments.CENTER), 72.0F), ShapeFactories.a);
                // Using | rather than || makes both composer.g(controller) and
                // composer.i(mediaItem) run on every pass. With || the second call would be
                // skipped whenever the first returns true. The lambda is rebuilt when either
                // returns true, or when M() gives the ComposerEmptyHolder.a marker, and is then
                // passed to composer.j0.
                boolean invalid = composer.g(controller) | composer.i(mediaItem);
                Object onClick = composer.M();
                if (invalid || onClick == ComposerEmptyHolder.a) {
                    onClick = new BackgroundTask(21, controller, mediaItem);
                    composer.j0(onClick);
                }
                ss.a(ClickableModifiers.b(modifier, true, (NoArgLambda) onClick), composer, 0);
                composer.r(false);
            } else {
                composer.a0(-1094506835);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * Kind 15. Emits up to four labels in a fixed order: milestone, private, phase title, then
     * source. Each step opens an a0 group with its own constant on both the shown and the skipped
     * path. One shared r(false) then closes it, so the number of groups is the same whichever
     * flags are set.
     */
    private final Object renderMomentDetails(Object p1, Object p2, Object p3) {
        Moment moment = (Moment) this.first;
        Phase phase = (Phase) this.second;
        ColumnScopeRef scope = (ColumnScopeRef) p1;
        ComposerBase composer = (ComposerBase) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            if (moment.isMilestone) {
                composer.a0(-1278214528);
                long milestoneColor = ((TextTheme) composer.k(TextThemeLocal.a)).colors.milestone;
                IconsHolder iconSet = AppIconShortcuts.a;
                i6.X("\u91cc\u7a0b\u7891", milestoneColor, null, (ImageVectorIcon) AppIconShortcuts.k.getValue(), false, composer, 6, 20);
            } else {
                composer.a0(-969894730);
            }
            composer.r(false);
            // The private label is checked on its own, not in an else of the milestone check, so a
            // moment that is both a milestone and private shows both labels, milestone first.
            if (moment.isPrivate) {
                composer.a0(-1278211647);
                long privateColor = ((TextTheme) composer.k(TextThemeLocal.a)).colors.privateMark;
                IconsHolder iconSet = AppIconShortcuts.a;
                i6.X("\u79c1\u5bc6", privateColor, null, AppIconShortcuts.n(), false, composer, 6, 20);
            } else {
                composer.a0(-969804458);
            }
            composer.r(false);
            // A null phase draws nothing. Otherwise its title is drawn tinted with the theme's
            // phaseColor(phase.color), with no icon, and passes 0 and 28 as the trailing ints
            // where the other labels pass 6 and 20.
            if (phase != null) {
                composer.a0(-1278208678);
                i6.X(phase.title, ((TextTheme) composer.k(TextThemeLocal.a)).colors.phaseColor(phase.color), null, null, false, composer, 0, 28);
            } else {
                composer.a0(-969719146);
            }
            composer.r(false);
            MomentSource source = moment.source;
            // Throws NullPointerException for a moment whose source is null, after the three
            // earlier labels have already been emitted.
            source.getClass();
            MomentSourceKind sourceKind = source.kind;
            MomentSourceKind openApi = MomentSourceKind.OPEN_API;
            String sourceLabel = null;
            // A source label exists only when the kind is OPEN_API and tokenName is non-null. Any
            // other kind, or OPEN_API without a token name, leaves sourceLabel null and takes the
            // empty group. Example: OPEN_API with tokenName "cli" gives the fixed prefix followed
            // by "cli".
            if (sourceKind == openApi) {
                String clientName = source.tokenName;
                if (clientName != null) {
                    sourceLabel = "\u6765\u81ea ".concat(clientName);
                }
            }
            if (sourceLabel == null) {
                composer.a0(-969664742);
            } else {
                composer.a0(-969664741);
                // Unlike the three labels above, which read TextThemeLocal colors, this one takes
                // colorScheme.tertiary from ThemeLocalRef, and it uses the AppIconShortcuts.j0
                // icon.
                long labelColor = ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.tertiary;
                IconsHolder iconSet = AppIconShortcuts.a;
                i6.X(sourceLabel, labelColor, null, (ImageVectorIcon) AppIconShortcuts.j0.getValue(), false, composer, 0, 20);
            }
            composer.r(false);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * Kind 16. p1 is the fling velocity and p2 and p3 are two candidate bounds. Direction 0, 1 and
     * 2 are the only values the code below assigns, so the result is always p2 or p3 boxed as a
     * Float. Which one is chosen depends on the velocity against a threshold, then on the page
     * fraction, then on the forward flag or the bounds' sizes.
     */
    private final Object calculateSnapTarget(Object p1, Object p2, Object p3) {
        PagerStateBase pagerState = (PagerStateBase) this.second;
        LayoutDirection layoutDirection = (LayoutDirection) this.first;
        float velocity = (Float) p1;
        float lowerBound = (Float) p2;
        float upperBound = (Float) p3;
        boolean forward = ShadowAndPagerHelpers.L(pagerState, velocity);
        Orientation2 orientation = pagerState.m().e;
        Orientation2 vertical = Orientation2.Vertical;
        int direction = 0;
        // Horizontal paging in a right-to-left layout flips the direction
        if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        // pageOffset is ShadowAndPagerHelpers.z(pagerState) divided by pagerState.m().b. A zero
        // divisor gives 0 rather than an infinite or NaN result, so fraction is then 0 as well and
        // the slow path compares bounds.
        int pageSpan = pagerState.m().b;
        float pageOffset;
        if (pageSpan == 0) {
            pageOffset = 0.0F;
        } else {
            pageOffset = ShadowAndPagerHelpers.z(pagerState) / pageSpan;
        }
        // The int cast truncates toward zero, so fraction keeps pageOffset's sign: 1.7 gives 0.7
        // and -1.7 gives -0.7. That is why the check below uses Math.abs(fraction).
        float fraction = pageOffset - (int) pageOffset;
        DensityConversions density = pagerState.n;
        // A velocity whose absolute value is at or above the density.D(400.0F) threshold sets
        // direction: 1 when positive, 2 otherwise. Direction 1 returns upperBound and direction 2
        // keeps lowerBound, regardless of forward. Below the threshold direction stays 0 and the
        // drag decides.
        if (!(Math.abs(velocity) < density.D(400.0F))) {
            if (velocity > 0.0F) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        if (direction == 0) {
            // Slow fling: snap by how far the page has been dragged
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                // Below half a page, the whole absolute offset is compared with min(D(56.0F),
                // o()/2) divided by o(). At or past that mark forward decides as above. Short of
                // it, the bound with the smaller absolute value wins, with ties going to
                // upperBound. Example: bounds -300 and 100 return 100.
                float absOffset = Math.abs(pageOffset);
                DensityConversions density1 = pagerState.n;
                if (absOffset >= Math.abs(Math.min(density1.D(56.0F), pagerState.o() / 2.0F) / pagerState.o()) ? forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0F;
            }
        } else {
            lowerBound = upperBound;
        }
        return lowerBound;
    }

    /**
     * Kind 17. Draws two choices whose selected flags are !dataSource.f and dataSource.f, so
     * exactly one shows as selected on each pass. Only the first passes an icon
     * (AppIconShortcuts.J). The second passes null there and 56 instead of 40 as its second int.
     */
    private final Object renderDataSourceOptions(Object p1, Object p2, Object p3) {
        DemoDataSourceSetting dataSource = (DemoDataSourceSetting) this.first;
        MembershipSyncController controller = (MembershipSyncController) this.second;
        ColumnScopeRef scope = (ColumnScopeRef) p1;
        ComposerBase composer = (ComposerBase) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            boolean realDataSelected = !dataSource.f;
            // Both lambdas are rebuilt when composer.i(dataSource) or composer.g(controller)
            // returns true, or when M() gives the marker. The | keeps both calls running every
            // pass, in this order, for each of the two items.
            boolean invalid = composer.i(dataSource) | composer.g(controller);
            Object onSelectReal = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (invalid || onSelectReal == empty) {
                // Each option sets the data-source flag to its own value.
                onSelectReal = (NoArgLambda) () -> {
                    dataSource.f = false;
                    return Unit.a;
                };
                composer.j0(onSelectReal);
            }
            NoArgLambda onClick = (NoArgLambda) onSelectReal;
            IconsHolder iconSet = AppIconShortcuts.a;
            i6.h(6, 40, 0L, onClick, composer, (ImageVectorIcon) AppIconShortcuts.J.getValue(), null,
                    "\u6b63\u5f0f\u6570\u636e\uff08\u8fde\u670d\u52a1\u7aef\uff09", realDataSelected);
            boolean fakeDataSelected = dataSource.f;
            boolean invalid1 = composer.i(dataSource) | composer.g(controller);
            Object onSelectFake = composer.M();
            if (invalid1 || onSelectFake == empty) {
                onSelectFake = (NoArgLambda) () -> {
                    dataSource.f = true;
                    return Unit.a;
                };
                composer.j0(onSelectFake);
            }
            i6.h(6, 56, 0L, (NoArgLambda) onSelectFake, composer, null, null, "\u5047\u6570\u636e\uff08\u539f\u578b\u6f14\u793a\uff09", fakeDataSelected);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * Kind 18. Emits three items in order: two action items, then a toggle whose selected flag
     * comes from the controller. The first pair pass false and true to
     * devSession.simulateNewDevice.
     */
    private final Object renderDevLoginOptions(Object p1, Object p2, Object p3) {
        MembershipSyncController controller = (MembershipSyncController) this.first;
        TimelineRepository2 devSession = (TimelineRepository2) this.second;
        ColumnScopeRef scope = (ColumnScopeRef) p1;
        ComposerBase composer = (ComposerBase) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            boolean invalid = composer.g(controller) | composer.i(devSession);
            Object onPhoneLogin = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (invalid || onPhoneLogin == empty) {
                // One simulates a phone logging in, the other a computer. Both lambdas are rebuilt
                // when either controller or devSession changes.
                onPhoneLogin = (NoArgLambda) () -> {
                    devSession.simulateNewDevice(false);
                    return Unit.a;
                };
                composer.j0(onPhoneLogin);
            }
            NoArgLambda onClick = (NoArgLambda) onPhoneLogin;
            IconsHolder iconSet = AppIconShortcuts.a;
            // Both action items pass false as their last argument, so neither ever shows as
            // selected. They share the leading ints 54 and 40 but use different icons:
            // AppIconShortcuts.s0 for the first and AppIconShortcuts.A for the second.
            i6.h(54, 40, 0L, onClick, composer, (ImageVectorIcon) AppIconShortcuts.s0.getValue(), null,
                    "\u6a21\u62df\u65b0\u8bbe\u5907\u767b\u5f55\uff08\u624b\u673a\uff09", false);
            boolean invalid1 = composer.g(controller) | composer.i(devSession);
            Object onDesktopLogin = composer.M();
            if (invalid1 || onDesktopLogin == empty) {
                onDesktopLogin = (NoArgLambda) () -> {
                    devSession.simulateNewDevice(true);
                    return Unit.a;
                };
                composer.j0(onDesktopLogin);
            }
            i6.h(54, 40, 0L, (NoArgLambda) onDesktopLogin, composer, (ImageVectorIcon) AppIconShortcuts.A.getValue(), null,
                    "\u6a21\u62df\u5728\u7535\u8111\u4e0a\u767b\u5f55", false);
            // The toggle's selected state is read again from the controller's desktop flag on
            // every pass rather than being cached.
            boolean desktop = controller.isSyncEnabled();
            boolean invalid2 = composer.g(controller);
            Object onToggleDesktop = composer.M();
            if (invalid2 || onToggleDesktop == empty) {
                // The toggle's lambda is provideValue on a new ActionSupplier(controller, 10). It
                // is rebuilt only when composer.g(controller) returns true or the slot holds the
                // marker. devSession is not part of its check, and this item passes 6 and 56 with
                // no icon.
                onToggleDesktop = (NoArgLambda) new ActionSupplier(controller, 10)::provideValue;
                composer.j0(onToggleDesktop);
            }
            i6.h(6, 56, 0L, (NoArgLambda) onToggleDesktop, composer, null, null, "\u5f53\u524d\u662f\u684c\u9762\u7aef", desktop);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * p3 is only null-checked, never read. The result is the modifier from modifierFactory, not
     * Unit.a.
     */
    private final Object rememberHighlightModifier(Object p1, Object p2, Object p3) {
        NoArgLambda targetProvider = (NoArgLambda) this.first;
        SingleArgLambda modifierFactory = (SingleArgLambda) this.second;
        ModifierChain modifier = (ModifierChain) p1;
        ComposerBase composer = (ComposerBase) p2;
        ((Integer) p3).getClass();
        // There is no composer.R test here. The a0(759876635) group always runs and is closed by
        // the r(false) just before the return. The four M() reads below happen in the same order
        // on every call, because no path skips one.
        composer.a0(759876635);
        Object stateSlot = composer.M();
        Object empty = ComposerEmptyHolder.a;
        // The state is built from targetProvider only while the slot still holds the ComposerEmptyHolder.a marker.
        // There is no change check, so a later targetProvider passed to this lambda is not picked
        // up.
        if (stateSlot == empty) {
            stateSlot = DerivedStateFactory.b(targetProvider);
            composer.j0(stateSlot);
        }
        ReadOnlyState target = (ReadOnlyState) stateSlot;
        Object animatableSlot = composer.M();
        // The animatable starts at the target's current value, with MagnifierDefaults.c as the visibility
        // threshold. Like the state above, it is created once and then reused.
        if (animatableSlot == empty) {
            BoxedOffset initial = (BoxedOffset) target.getValue();
            long packedValue = initial.a;
            MemberlessCompanion converter = MagnifierDefaults.b;
            long threshold = MagnifierDefaults.c;
            BoxedOffset visibilityThreshold = new BoxedOffset(threshold);
            animatableSlot = new nf(initial, converter, visibilityThreshold, 8);
            composer.j0(animatableSlot);
        }
        nf animatable = (nf) animatableSlot;
        boolean invalid = composer.i(animatable);
        Object effect = composer.M();
        // The effect is rebuilt only when composer.i(animatable) reports a change or the slot is
        // still the marker. It is passed Unit.a, a value that never changes.
        if (invalid || effect == empty) {
            effect = new MagnifierAnimationLambda(target, animatable, null, 7);
            composer.j0(effect);
        }
        ay.n((Invokable2) effect, composer, Unit.a);
        // block wraps animatable.c rather than the animatable and is rebuilt when
        // composer.g(animationState) returns true. modifierFactory.i receives the block, and its
        // result is cast to ModifierChain, so a factory returning anything else fails with
        // ClassCastException here.
        ah animationState = animatable.c;
        boolean invalid1 = composer.g(animationState);
        Object block = composer.M();
        if (invalid1 || block == empty) {
            block = new MagnifierCenterProvider(animationState, 0);
            composer.j0(block);
        }
        ModifierChain result = (ModifierChain) modifierFactory.i((NoArgLambda) block);
        composer.r(false);
        return result;
    }

    /**
     * Kind 21. Draws, in order: a warning banner only when exportState.d is true, a caption built
     * from selection.countPhotoRows(), and selection's row range inside a container styled with
     * shapes.large.
     */
    private final Object renderLongTimelineHint(Object p1, Object p2, Object p3) {
        LongImageExportState exportState = (LongImageExportState) this.first;
        ShareImageModel selection = (ShareImageModel) this.second;
        c30 scope = (c30) p1;
        ComposerBase composer = (ComposerBase) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            boolean tooLong = exportState.d;
            EmptyModifierRef modifierCompanion = EmptyModifierRef.a;
            // The banner takes onErrorContainer and then errorContainer from the color scheme and
            // uses the AppIconShortcuts.a() icon. When exportState.d is false, the path only opens
            // and closes an empty a0(-226952836) group.
            if (tooLong) {
                composer.a0(-227204618);
                ModifierChain warningModifier = ay.j0(ay.h0(modifierCompanion, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                IconsHolder iconSet = AppIconShortcuts.a;
                ImageVectorIcon warningIcon = AppIconShortcuts.a();
                ProvidableLocalRef colorScheme = ThemeLocalRef.a;
                i6.E("\u5185\u5bb9\u592a\u957f\uff0c\u4e00\u5f20\u56fe\u653e\u4e0d\u4e0b\uff0c\u8bf7\u8fd4\u56de\u5c11\u9009\u4e00\u4e9b\u65f6\u523b",
                        warningModifier, warningIcon, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onErrorContainer, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.errorContainer, composer, 6, 0);
                composer.r(false);
            } else {
                composer.a0(-226952836);
                composer.r(false);
            }
            // The count comes from selection.countPhotoRows() and is passed to
            // KotlinStringHelpers.j with two fixed strings. The row range below is sized from
            // selection.rows.size() instead.
            String summary = KotlinStringHelpers.j(selection.countPhotoRows(), "\u957f\u56fe\u4f1a\u6392\u9664\u672a\u52fe\u9009\u7684\u65f6\u523b\uff08\u5171 ",
                    " \u4e2a\u65f6\u523b\uff09");
            ProvidableLocalRef theme = TextThemeLocal.a;
            TextStyleBase captionStyle = ((TextTheme) composer.k(theme)).typography.caption;
            long captionColor = ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.onSurfaceVariant;
            MaterialText.b(summary, ay.g0(modifierCompanion, 20.0F, 8.0F), captionColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
            // Row 0 is the headline, rows 1..size the list rows, and the last one the footer.
            TimelineComposablesKt2.RenderRowRange(selection, RangeHelpers.Y(0, selection.rows.size() + 2),
                    fs.j(ShadowAndPagerHelpers.U(SizeModifierFunctions.b(ay.g0(modifierCompanion, 28.0F, 8.0F), 1.0F), 12.0F, ((TextTheme) composer.k(theme)).shapes.large, 0L, 0L, 28),
                    ((TextTheme) composer.k(theme)).shapes.large), (UiComposer) composer, 0);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * Kind 22. Builds a column holding a caption and a row of two links separated by a text. Each
     * container is built in the same order. First it takes Long.hashCode(composer.T), composer.m()
     * and the materialized modifier. Then it calls d0, then l(nodeFactory) when composer.S is true
     * or m0 otherwise, and finally writes the UiNodeSetters values.
     */
    private final Object renderShareFooter(Object p1, Object p2, Object p3) {
        MembershipSyncController controller = (MembershipSyncController) this.first;
        NoArgLambda onReport = (NoArgLambda) this.second;
        LazyItemScopeRef scope = (LazyItemScopeRef) p1;
        ComposerBase composer = (ComposerBase) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifierRef modifierCompanion = EmptyModifierRef.a;
            ModifierChain columnModifier = ay.h0(SizeModifierFunctions.b(modifierCompanion, 1.0F), 0.0F, 32.0F, 1);
            HorizontalBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            // Long.hashCode folds composer.T into an int as (int)(v ^ (v >>> 32)). Example:
            // 0x1_0000_0002 gives 3. The value is read before d0 is called.
            int compositeKey = Long.hashCode(composer.T);
            rr2 locals = composer.m();
            ModifierChain materialized = ay.b0(composer, columnModifier);
            ComposeUiNodeCompanion.c.getClass();
            composer.d0();
            boolean inserting = composer.S;
            UiNodeConstructor nodeFactory = LayoutNodeRef.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            // The setters are written in the order q, p, r, o, with NodeUpdaterHelpers.x between r
            // and o. These four setter locals are reused for the inner row.
            NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, columnPolicy);
            NodePropertySetter setLocals = UiNodeSetters.p;
            NodeUpdaterHelpers.B(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            NodePropertySetter setCompositeKey = UiNodeSetters.r;
            NodeUpdaterHelpers.B(setCompositeKey, composer, keyValue);
            NodeUpdaterHelpers.x(composer);
            NodePropertySetter setModifier = UiNodeSetters.o;
            NodeUpdaterHelpers.B(setModifier, composer, materialized);
            TextStyleBase captionStyle = ((TextTheme) composer.k(TextThemeLocal.a)).typography.caption;
            ProvidableLocalRef colorScheme = ThemeLocalRef.a;
            MaterialText.b("\u7528\u300c\u65f6\u95f4\u7ebf\u300d\u8bb0\u5f55 \u00b7 \u53ea\u8bfb\u5206\u4eab", null,
                    ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicyRef rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeKey1 = Long.hashCode(composer.T);
            rr2 locals1 = composer.m();
            ModifierChain materialized1 = ay.b0(composer, modifierCompanion);
            composer.d0();
            // The row reads composer.S again instead of reusing the inserting local taken for the
            // column, so the choice between l(nodeFactory) and m0 is made per node.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, rowPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, locals1);
            // OutlinedHelpers.p takes the place of the three-step composite-key write used for the outer
            // column.
            OutlinedHelpers.p(compositeKey1, composer, setCompositeKey, composer);
            NodeUpdaterHelpers.B(setModifier, composer, materialized1);
            // The download link's lambda, a TopBarBackAction over controller with 0, is rebuilt
            // only when composer.g(controller) returns true or the slot holds the marker. The
            // report link uses onReport from second directly, with nothing remembered.
            boolean invalid = composer.g(controller);
            Object onDownload = composer.M();
            if (invalid || onDownload == ComposerEmptyHolder.a) {
                onDownload = new TopBarBackAction(controller, 0);
                composer.j0(onDownload);
            }
            i6.Y("\u4e0b\u8f7d App", (NoArgLambda) onDownload, null, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.primary, false, composer, 6, 20);
            MaterialText.b("\u00b7", null, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            i6.Y("\u4e3e\u62a5", onReport, null, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onSurfaceVariant, false, composer, 6, 20);
            // These two r(true) calls pair with the two d0 calls above in reverse order: the first
            // ends the row and the second ends the column. Adding or removing a node means keeping
            // these counts equal.
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * p2 and p3 are the span start and end. Missing style fields get defaults before the resolver
     * is called: weight FontWeightHolder.NORMAL, style 0, synthesis 65535.
     */
    private final Object applyTypefaceSpan(Object p1, Object p2, Object p3) {
        Spannable spannable = (Spannable) this.first;
        ParagraphIntrinsicsHolder paragraph = (ParagraphIntrinsicsHolder) this.second;
        FullSpanStyle spanStyle = (FullSpanStyle) p1;
        int start = (Integer) p2;
        int end = (Integer) p3;
        Object fontFamily = spanStyle.f;
        FontWeightHolder weight = spanStyle.c;
        FontWeightHolder fontWeight = weight == null ? FontWeightHolder.NORMAL : weight;
        FontStyleHolder style = spanStyle.d;
        int fontStyle = style != null ? style.value : 0;
        FontSynthesisHolder synthesis = spanStyle.e;
        int fontSynthesis = synthesis != null ? synthesis.value : 65535;
        ParagraphIntrinsics resolverHolder = paragraph.g;
        // fontFamily may be null and is cast and passed on as it is. The resolver comes from
        // paragraph.g, the same ParagraphIntrinsics whose cache field the non-LoadedFont branch
        // below overwrites, so both branches depend on that one object.
        Object result = ((TypefaceResolver) resolverHolder.fontResolver).resolve((FontFamily) fontFamily, fontWeight, fontStyle, fontSynthesis);
        Typeface typeface;
        // A result that is not a LoadedFont is pushed onto resolverHolder.cache as a new node
        // linked to the previous head, and its captured value is the typeface. A LoadedFont
        // supplies the typeface directly and leaves the list untouched.
        if (!(result instanceof LoadedFont)) {
            WeakChainNode previous = resolverHolder.cache;
            Object value = (resolverHolder.cache = new WeakChainNode((ValueSource) result, previous)).key;
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = ((LoadedFont) result).value;
            // value.getClass() throws NullPointerException when the LoadedFont holds no value, so
            // a null typeface never reaches setSpan. The other branch checks the node's key the
            // same way.
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end is
        // not covered by the typeface span.
        spannable.setSpan(new android.text.style.TypefaceSpan(typeface), start, end, 33);
        return Unit.a;
    }

    /**
     * Kind 24. Draws one empty-state block from i6.l with two fixed strings and the
     * AppIconShortcuts.j() icon. On every pass that runs the body, a new TimelineComposable of
     * kind 18 over controller and timeline is built and passed to ComposableLambdaHelpers.V with
     * key -65708081.
     */
    private final Object renderEmptyTimelineHint(Object p1, Object p2, Object p3) {
        MembershipSyncController controller = (MembershipSyncController) this.first;
        Timeline timeline = (Timeline) this.second;
        LazyItemScopeRef scope = (LazyItemScopeRef) p1;
        ComposerBase composer = (ComposerBase) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            IconsHolder iconSet = AppIconShortcuts.a;
            i6.l("\u8bb0\u5f55\u7b2c\u4e00\u4e2a\u65f6\u523b",
                    "\u65f6\u95f4\u8f74\u8fd8\u662f\u7a7a\u7684\u3002\u4ece\u4e00\u4ef6\u5c0f\u4e8b\u5f00\u59cb\uff1a\u4eca\u5929\u53d1\u751f\u4e86\u4ec0\u4e48\uff1f",
                    null, AppIconShortcuts.j(), ComposableLambdaHelpers.V(-65708081, new TimelineComposable(18, controller, timeline), composer), composer, 24630, 4);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * Kind 25. Draws a single icon button whose click calls provideValue on an
     * OpenTimelineAction(controller, value, 6). The lambda is rebuilt when composer.g returns true
     * for controller or for the string in second, or when the slot holds the marker.
     */
    private final Object renderApiKeySection(Object p1, Object p2, Object p3) {
        MembershipSyncController controller = (MembershipSyncController) this.first;
        String value = (String) this.second;
        RowWeightScope scope = (RowWeightScope) p1;
        ComposerBase composer = (ComposerBase) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            IconsHolder iconSet = AppIconShortcuts.a;
            ImageVectorIcon icon = AppIconShortcuts.o();
            boolean invalid = composer.g(controller) | composer.g(value);
            Object onClick = composer.M();
            if (invalid || onClick == ComposerEmptyHolder.a) {
                onClick = (NoArgLambda) new OpenTimelineAction(controller, value, 6)::provideValue;
                composer.j0(onClick);
            }
            i6.u(icon, (NoArgLambda) onClick, null, 0L, 0L, null, composer, 0, 60);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    /**
     * Runs the branch chosen by kind with the three call arguments. The locals set before the
     * switch are read only by the inline branches. Branches 14 to 18 and 20 to 25 delegate to the
     * private methods, which read first and second themselves.
     */
    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        UiNodeConstructor nodeFactory = LayoutNodeRef.V;
        EmptyModifierRef modifierCompanion = EmptyModifierRef.a;
        Object empty = ComposerEmptyHolder.a;
        // fallback is always false, so each "cond ? true : fallback" below reduces to cond.
        // Example: changed 16 gives 16 & 0x11 == 16, so false is passed, while 17 gives 17, so
        // true is passed.
        boolean fallback = false;
        Unit unit = Unit.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LayoutDirection direction = (LayoutDirection) first;
                    ComposableLambdaType content = (ComposableLambdaType) second;
                    ColumnScopeRef scope = (ColumnScopeRef) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    // Kind 0 does not call getClass on the scope. It passes direction through
                    // CompositionErrors.layoutDirectionKey and runs content inside
                    // LocalProviders.provide with flag 8.
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        LocalProviders.provide(CompositionErrors.layoutDirectionKey.provides(direction), content, (UiComposer) composer, 8);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    MembershipSyncController controller = (MembershipSyncController) first;
                    a21 dialog = (a21) second;
                    sg scope = (sg) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // The panel's body (over the controller and the page error) is not in
                        // the first commit: it shows as its node.
                        ComposeUtils2.container(null, null, composer, 48, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    SingleArgLambda callback = (SingleArgLambda) first;
                    // p1 must be a Throwable or null, or the cast throws before callback.i runs.
                    // second reaches the callback unchanged, and the branch returns Unit.a without
                    // looking at a mask.
                    Throwable error = (Throwable) p1;
                    // The undelivered element goes to the callback; the context (p3) is not needed here.
                    callback.i(second);
                    return unit;
                }
            case 3:
                {
                    SingleArgLambda content = (SingleArgLambda) first;
                    ContextMenuColors items = (ContextMenuColors) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        Object registrySlot = composer.M();
                        // The ContextMenuItemScope is created only while M() gives the marker.
                        // After that, the same object is reused on every later pass.
                        if (registrySlot == empty) {
                            registrySlot = new ContextMenuItemScope();
                            composer.j0(registrySlot);
                        }
                        ContextMenuItemScope registry = (ContextMenuItemScope) registrySlot;
                        // registry.a is cleared before content.i fills the registry, so
                        // registry.a(items, composer, 0) then sees only what this pass added.
                        // Since the registry object is reused across passes, dropping the clear
                        // would keep entries from earlier passes.
                        registry.a.clear();
                        content.i(registry);
                        registry.a(items, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    NavItemSpec host = (NavItemSpec) first;
                    NavEntry entry = (NavEntry) second;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    // Kind 4 never reads p1 and makes no getClass check. The entry and the
                    // composer go straight to host.decorate.e with 0.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        host.decorate.e(entry, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5. Draws a title, a column box holding log lines, then a closing note.
                    // logState holds a DiagnosticsSummaryState whose deviceNames list supplies the
                    // lines. logLoaded must hold a non-null Boolean, because booleanValue() is
                    // called on it when the list is empty.
                    ReadOnlyState logState = (MutableValueState) first;
                    ReadOnlyState logLoaded = (MutableValueState) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        TextStyleBase titleStyle = MaterialThemeAccessors.w(composer).headlineMedium;
                        long titleColor = MaterialThemeAccessors.u(composer).onSurface;
                        MaterialText.b("\u8fd0\u884c\u65e5\u5fd7\uff08\u9884\u89c8\u6700\u8fd1 12 \u884c\uff09",
                                ay.h0(modifierCompanion, 20.0F, 0.0F, 2), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
                        ModifierChain boxModifier = ay.f0(ScrollHelpers.U(i6.n0(fs.j(SizeModifierFunctions.c(SizeModifierFunctions.b(ay.f0(modifierCompanion, 20.0F), 1.0F), 320.0F), MaterialThemeAccessors.v(composer).medium),
                                MaterialThemeAccessors.r(composer).codeBg, i6.f), ScrollHelpers.J(composer), 6), 12.0F);
                        // The box column follows the usual order: key, locals and materialized
                        // modifier first, then d0, then l or m0 by composer.S, then setters q, p,
                        // r, x, o. It is closed by the r(true) right after the lines loop, before
                        // the note is drawn outside it.
                        ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(new yl(4.0F, true, new SpacedAlignment(1)), Alignments.START, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        rr2 locals = composer.m();
                        ModifierChain materialized = ay.b0(composer, boxModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(UiNodeSetters.q, composer, columnPolicy);
                        NodeUpdaterHelpers.B(UiNodeSetters.p, composer, locals);
                        Integer keyValue = compositeKey;
                        NodeUpdaterHelpers.B(UiNodeSetters.r, composer, keyValue);
                        NodeUpdaterHelpers.x(composer);
                        NodeUpdaterHelpers.B(UiNodeSetters.o, composer, materialized);
                        DiagnosticsSummaryState logs = (DiagnosticsSummaryState) logState.getValue();
                        List lines;
                        // A null log object and a null line list are both replaced by EmptyListHolder.f, so
                        // the emptiness check and the loop below never see null.
                        if (logs != null) {
                            lines = logs.deviceNames;
                        } else {
                            lines = null;
                        }
                        if (lines == null) {
                            lines = EmptyListHolder.f;
                        }
                        if (lines.isEmpty()) {
                            composer.a0(-817066470);
                            // The placeholder shows only when there are no lines. A true logLoaded
                            // picks the first fixed string and false picks the second, and either
                            // way the a0(-817066470)/r(false) group stays balanced.
                            String placeholder = ((Boolean) logLoaded.getValue()).booleanValue() ? "\u8fd8\u6ca1\u6709\u65e5\u5fd7"
                                    : "\u6b63\u5728\u8bfb\u53d6\u2026";
                            TextStyleBase bodyStyle = MaterialThemeAccessors.w(composer).bodyMedium;
                            MaterialText.b(placeholder, null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        } else {
                            composer.a0(-816971331);
                        }
                        composer.r(false);
                        // The loop sits in its own a0(-1134731761) group. With an empty list that
                        // group opens and closes with nothing inside, so placeholder and lines are
                        // never drawn together. Each line is drawn with the caption style and
                        // onSurface color.
                        composer.a0(-1134731761);
                        for (String line : (List<String>) lines) {
                            TextStyleBase lineStyle = ((TextTheme) composer.k(TextThemeLocal.a)).typography.caption;
                            MaterialText.b(line, null, ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131066);
                        }
                        composer.r(false);
                        composer.r(true);
                        TextStyleBase noteStyle = ((TextTheme) composer.k(TextThemeLocal.a)).typography.caption;
                        long noteColor = ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.onSurfaceVariant;
                        MaterialText.b("\u65e5\u5fd7\u53ea\u8bb0\u201c\u505a\u4e86\u4ec0\u4e48\u3001\u7ed3\u679c\u600e\u6837\u201d\uff0c\u4f8b\u5982\u6253\u5f00\u4e86\u54ea\u4e2a\u9875\u9762\u3001\u540c\u6b65\u6210\u529f\u8fd8\u662f\u5931\u8d25\u3001\u9519\u8bef\u7801\uff1b\u4e0d\u8bb0\u4f60\u5199\u7684\u5185\u5bb9\u3002",
                                ay.h0(modifierCompanion, 20.0F, 0.0F, 2), noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131064);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6. Builds up to two entries from the contact, the qqGroup entry first
                    // and then the email, skipping null fields, and draws them in that order. A
                    // service-time row is added afterwards only when hours is non-null.
                    SupportContact contact = (SupportContact) first;
                    Invokable2 onCopy = (Invokable2) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        List entries = new java.util.ArrayList();
                        String groupNumber = contact.qqGroup;
                        String serviceTime = contact.hours;
                        if (groupNumber != null) {
                            entries.add(new Triple3((ImageVectorIcon) ContactPageIcons.g.getValue(), "QQ \u7fa4", groupNumber));
                        }
                        String email = contact.email;
                        if (email != null) {
                            entries.add(new Triple3((ImageVectorIcon) ContactPageIcons.f.getValue(), "\u90ae\u7bb1", email));
                        }
                        List builtEntries = entries;
                        composer.a0(1458039904);
                        ListIterator iterator = builtEntries.listIterator(0);
                        int index = 0;
                        while (true) {
                            ListIterator entryIterator = iterator;
                            if (!entryIterator.hasNext()) {
                                break;
                            }
                            Object next = entryIterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow past Integer.MAX_VALUE
                            // entries.
                            if (index < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            Triple3 entry = (Triple3) next;
                            ImageVectorIcon icon = (ImageVectorIcon) entry.f;
                            String label = (String) entry.g;
                            String value = (String) entry.h;
                            // The ninth argument is true for every entry but the last, and for the
                            // last only when a service-time row follows. Example: two entries and
                            // null hours give true then false; with hours set, both give true.
                            // Each entry also gets a new c7 over onCopy, its label and its value,
                            // passed to ComposableLambdaHelpers.V with key -487376788.
                            i6.w(label, null, value, icon, 0L, 0L, null, false, index < builtEntries.size() - 1 || serviceTime != null, null,
                                    ComposableLambdaHelpers.V(-487376788, new c7(onCopy, label, value, 6), composer), composer, 0, 6, 754);
                            index = nextIndex;
                        }
                        composer.r(false);
                        if (serviceTime == null) {
                            composer.a0(-2045162795);
                        } else {
                            composer.a0(-2045162794);
                            IconsHolder iconSet = AppIconShortcuts.a;
                            // The service-time row passes false for the ninth argument and null
                            // for the click. When hours is null the row is left out and only the
                            // empty a0(-2045162795) group remains.
                            i6.w("\u670d\u52a1\u65f6\u95f4", null, serviceTime, (ImageVectorIcon) AppIconShortcuts.l0.getValue(), 0L, 0L, null, false,
                                    false, null, null, composer, 100663302, 0, 1778);
                        }
                        composer.r(false);
                        return unit;
                    }
                    composer.U();
                    return unit;
                }
            case 7:
                {
                    // Kind 7. Draws a header, then one clickable row per ReminderItem in first.
                    // Each row holds an element tinted with accentColor, a weighted column with a
                    // heading and an optional note, and a day count. Each row opens two nodes
                    // through d0 and closes them with r(true): the column at the first and the row
                    // at the second.
                    Iterable upcoming = (List) first;
                    MembershipSyncController controller = (MembershipSyncController) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        TextStyleBase headerStyle = ((TextTheme) composer.k(TextThemeLocal.a)).typography.label;
                        long headerColor = ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.onSurfaceVariant;
                        EmptyModifierRef baseModifier = EmptyModifierRef.a;
                        MaterialText.b("\u5373\u5c06\u5230\u6765", ay.j0(baseModifier, 0.0F, 0.0F, 0.0F, 6.0F, 7), headerColor, 0L, 0L, null, 0L, 0,
                                false, 0, 0, headerStyle, composer, 54, 0, 131064);
                        for (ReminderItem entry : (Iterable<ReminderItem>) upcoming) {
                            TimelineColors palette = MaterialThemeAccessors.r(composer);
                            Timeline timeline = entry.timeline;
                            NextOccurrence occurrence = entry.next;
                            // accentColor is looked up from the theme palette by the timeline's
                            // color. It is used both for the leading element and for the day-count
                            // text.
                            long accentColor = palette.timelineColor(timeline.color);
                            ModifierChain rowModifier = fs.j(SizeModifierFunctions.b(baseModifier, 1.0F), MaterialThemeAccessors.v(composer).small);
                            boolean invalid = composer.g(controller);
                            Object onClick = composer.M();
                            // The click lambda captures only controller, not entry, so every row
                            // in the list gets the same action: the reminders list (P26, as CommandRunner 12).
                            if (invalid || onClick == empty) {
                                onClick = (NoArgLambda) new CommandRunner(controller, 12)::provideValue;
                                composer.j0(onClick);
                            }
                            ModifierChain clickableRow = ay.h0(ClickableModifiers.b(rowModifier, true, (NoArgLambda) onClick), 0.0F, 6.0F, 1);
                            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
                            RowPolicyRef rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                            int compositeKey = Long.hashCode(composer.T);
                            rr2 locals = composer.m();
                            ModifierChain materialized = ay.b0(composer, clickableRow);
                            ComposeUiNodeCompanion.c.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, rowPolicy);
                            NodePropertySetter setLocals = UiNodeSetters.p;
                            NodeUpdaterHelpers.B(setLocals, composer, locals);
                            Integer keyValue = compositeKey;
                            NodePropertySetter setCompositeKey = UiNodeSetters.r;
                            NodeUpdaterHelpers.B(setCompositeKey, composer, keyValue);
                            NodeUpdaterHelpers.x(composer);
                            NodePropertySetter setModifier = UiNodeSetters.o;
                            NodeUpdaterHelpers.B(setModifier, composer, materialized);
                            ss.a(i6.n0(fs.j(SizeModifierFunctions.g(baseModifier, 8.0F), ShapeFactories.a), accentColor, i6.f), composer, 0);
                            NodeUpdaterHelpers.b(composer, SizeModifierFunctions.j(baseModifier, 10.0F));
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
                            int compositeKey1 = Long.hashCode(composer.T);
                            rr2 locals1 = composer.m();
                            ModifierChain materialized1 = ay.b0(composer, weight);
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdaterHelpers.B(setLocals, composer, locals1);
                            OutlinedHelpers.p(compositeKey1, composer, setCompositeKey, composer);
                            NodeUpdaterHelpers.B(setModifier, composer, materialized1);
                            Moment moment = entry.moment;
                            String title;
                            // The heading falls back field by field. The title is the moment's
                            // title, or the timeline's title when the moment or its title is null.
                            // The label is the occurrence's label, or an empty string. Example: a
                            // null moment and an occurrence labelled "x" give the timeline title,
                            // the fixed separator, then "x".
                            if (moment == null || (title = moment.title) == null) {
                                title = timeline.title;
                            }
                            String occurrenceLabel;
                            if (occurrence == null || (occurrenceLabel = occurrence.label) == null) {
                                occurrenceLabel = "";
                            }
                            String heading = title + " \u00b7 " + occurrenceLabel;
                            TextStyleBase headingStyle = MaterialThemeAccessors.w(composer).titleLarge;
                            MaterialText.b(heading, null, MaterialThemeAccessors.u(composer).onSurface, 0L, 0L, null, 0L, 2, false, 1, 0, headingStyle, composer, 0, 24960, 110586);
                            // The note under the heading appears only for entries with
                            // lunarEstimated set. Otherwise the a0(688523634) group stays empty,
                            // and the r(false) after it closes whichever group was opened.
                            if (entry.lunarEstimated) {
                                composer.a0(688443871);
                                TextStyleBase noteStyle = MaterialThemeAccessors.w(composer).bodyMedium;
                                MaterialText.b("\u519c\u5386 \u00b7 \u539f\u578b\u6309\u4f30\u7b97\u65e5\u671f\u663e\u793a",
                                        null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                            } else {
                                composer.a0(688523634);
                            }
                            composer.r(false);
                            composer.r(true);
                            long daysLeft;
                            // A null occurrence counts as zero days, so it shows the same fixed
                            // text as an occurrence due today. Any other count shows the number
                            // followed by a fixed suffix, for example 3 and then that suffix.
                            if (occurrence != null) {
                                daysLeft = occurrence.daysAway;
                            } else {
                                daysLeft = 0L;
                            }
                            // The day count uses titleMedium copied with displayLarge's fontFamily
                            // and is drawn in accentColor. It sits in the row after the column has
                            // been closed, so it is not part of the weighted column.
                            MaterialText.b(daysLeft == 0L ? "\u4eca\u5929" : daysLeft + " \u5929\u540e", null, accentColor, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, SpanStyle.copy(MaterialThemeAccessors.w(composer).titleMedium, 0L, 0L, null, MaterialThemeAccessors.w(composer).displayLarge.fontFamily, 0L, 0L, null, 16777183), composer,
                                    0, 0, 131066);
                            composer.r(true);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8. Places the refresh indicator for refreshState at
                    // Alignments.TOP_CENTER in the scope, passing refreshing.d, the theme card
                    // color and the scheme's primary color. The mask handling matches
                    // renderMediaPreview: when bits 2 and 4 are clear, composer.g(scope) sets 4 or
                    // 2.
                    PullRefreshStateRef refreshState = (PullRefreshStateRef) first;
                    RefreshingFlag refreshing = (RefreshingFlag) second;
                    ws scope = (ws) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                        PullToRefreshDefaultsRef.a.a(refreshState, refreshing.d, scope.a(modifierCompanion, Alignments.TOP_CENTER), ((TextTheme) composer.k(TextThemeLocal.a)).colors.card, ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.primary, 0.0F, composer,
                                1572864, 32);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9. Draws two items: an entry whose click is
                    // ActionClickHandler(controller, 28), and a clickable row whose click is
                    // ActionClickHandler(controller, 29). Each handler is rebuilt only when
                    // composer.g(controller) returns true or the slot holds the marker.
                    MembershipSyncController controller = (MembershipSyncController) first;
                    PlanSession membership = (PlanSession) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        IconsHolder iconSet = AppIconShortcuts.a;
                        ImageVectorIcon shareIcon = (ImageVectorIcon) AppIconShortcuts.r.getValue();
                        boolean invalid = composer.g(controller);
                        Object onManageShares = composer.M();
                        if (invalid || onManageShares == empty) {
                            onManageShares = new ActionClickHandler(controller, 28);
                            composer.j0(onManageShares);
                        }
                        i6.w("\u5206\u4eab\u7ba1\u7406", null, null, shareIcon, 0L, 0L, null, false, false, (NoArgLambda) onManageShares, null,
                                composer, 6, 0, 1526);
                        EmptyModifierRef baseModifier = EmptyModifierRef.a;
                        ModifierChain anchored = ay.v0(SizeModifierFunctions.b(baseModifier, 1.0F), controller, "member-apikey");
                        boolean invalid1 = composer.g(controller);
                        Object onApiKey = composer.M();
                        if (invalid1 || onApiKey == empty) {
                            onApiKey = new ActionClickHandler(controller, 29);
                            composer.j0(onApiKey);
                        }
                        ModifierChain rowModifier = ay.g0(ClickableModifiers.b(anchored, true, (NoArgLambda) onApiKey), 12.0F, 10.0F);
                        VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicyRef rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        rr2 locals = composer.m();
                        ModifierChain materialized = ay.b0(composer, rowModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, rowPolicy);
                        NodePropertySetter setLocals = UiNodeSetters.p;
                        NodeUpdaterHelpers.B(setLocals, composer, locals);
                        Integer keyValue = compositeKey;
                        NodePropertySetter setCompositeKey = UiNodeSetters.r;
                        NodeUpdaterHelpers.B(setCompositeKey, composer, keyValue);
                        NodeUpdaterHelpers.x(composer);
                        NodePropertySetter setModifier = UiNodeSetters.o;
                        NodeUpdaterHelpers.B(setModifier, composer, materialized);
                        MembershipWidgets.i((ImageVectorIcon) AppIconShortcuts.C.getValue(), membership.isMember(), null, composer, 0);
                        ModifierChain textColumn = ay.j0(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14);
                        ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
                        int compositeKey1 = Long.hashCode(composer.T);
                        rr2 locals1 = composer.m();
                        ModifierChain materialized1 = ay.b0(composer, textColumn);
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdaterHelpers.B(setLocals, composer, locals1);
                        OutlinedHelpers.p(compositeKey1, composer, setCompositeKey, composer);
                        NodeUpdaterHelpers.B(setModifier, composer, materialized1);
                        ProvidableLocalRef theme = TextThemeLocal.a;
                        TextStyleBase titleStyle = ((TextTheme) composer.k(theme)).typography.bodyBold;
                        ProvidableLocalRef colorScheme = ThemeLocalRef.a;
                        MaterialText.b("API Key", null, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                                131066);
                        TextStyleBase captionStyle = ((TextTheme) composer.k(theme)).typography.caption;
                        MaterialText.b("\u8ba9 Claude \u7b49 AI \u52a9\u624b\u5e2e\u4f60\u8bb0\u5f55", null, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onSurfaceVariant,
                                0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        // This r(true) ends the inner text column, so the badge and chevron after
                        // it are emitted in the row. The final r(true) then ends the row.
                        composer.r(true);
                        // The badge text and the icon tint both follow membership.isMember(), read again
                        // on every pass.
                        MembershipWidgets.j(membership.isMember() ? "\u5df2\u89e3\u9501" : "\u4f1a\u5458\u4e13\u4eab", null, composer, 0);
                        ImageVectorIcon chevron = AppIconShortcuts.e();
                        long chevronColor = ((LocalTextSettings) composer.k(colorScheme)).colorScheme.outline;
                        i6.c0(chevron, ay.j0(baseModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), chevronColor, 18.0F, composer, 3120, 0);
                        composer.r(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10. Draws three label and value pairs: a fixed reason, an end date, and
                    // an appeal hint from HelpCenterKt.ContactSupportHint. first must be a Long or
                    // null. Null shows a fixed text instead of a date, and any value is formatted
                    // by TimelineUtils2.formatAbsoluteDate with config.clock.
                    Number suspendedUntil = (Long) first;
                    AppState config = (AppState) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        TextStyleBase labelStyle = MaterialThemeAccessors.w(composer).bodyMedium;
                        MaterialText.b("\u539f\u56e0", null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                        TextStyleBase valueStyle = MaterialThemeAccessors.w(composer).titleLarge;
                        MaterialText.b("\u8fdd\u53cd\u7528\u6237\u534f\u8bae", null, MaterialThemeAccessors.u(composer).onSurface, 0L, 0L, null, 0L, 0, false, 0,
                                0, valueStyle, composer, 0, 0, 131066);
                        TextStyleBase labelStyle1 = MaterialThemeAccessors.w(composer).bodyMedium;
                        long labelColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
                        EmptyModifierRef baseModifier = EmptyModifierRef.a;
                        MaterialText.b("\u505c\u7528\u81f3", ay.j0(baseModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), labelColor, 0L, 0L, null, 0L, 0,
                                false, 0, 0, labelStyle1, composer, 54, 0, 131064);
                        String untilText;
                        if (suspendedUntil != null) {
                            long millis = suspendedUntil.longValue();
                            untilText = TimelineUtils2.formatAbsoluteDate(config.clock, millis);
                        } else {
                            untilText = "\u957f\u671f";
                        }
                        TextStyleBase valueStyle1 = MaterialThemeAccessors.w(composer).titleLarge;
                        MaterialText.b(untilText, null, MaterialThemeAccessors.u(composer).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle1, composer, 0, 0, 131066);
                        TextStyleBase labelStyle2 = MaterialThemeAccessors.w(composer).bodyMedium;
                        long labelColor1 = MaterialThemeAccessors.u(composer).onSurfaceVariant;
                        MaterialText.b("\u7533\u8bc9\u65b9\u5f0f", ay.j0(baseModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), labelColor1, 0L, 0L, null, 0L,
                                0, false, 0, 0, labelStyle2, composer, 54, 0, 131064);
                        HelpCenterKt.ContactSupportHint(composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11. Draws three font choices in a fixed order, each an i6.w row with a
                    // label, a description and a LicenseTextOpener click. The third row passes
                    // different trailing ints (100663686 and 1274) from the first two (390 and
                    // 1530).
                    MembershipSyncController controller = (MembershipSyncController) first;
                    MutableValueState fontState = (MutableValueState) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        boolean invalid = composer.g(controller);
                        Object onSansSelected = composer.M();
                        if (invalid || onSansSelected == empty) {
                            // The trailing 4, 5 and 6 select which font LicenseTextOpener applies. Each lambda
                            // is rebuilt only when the controller changes, not when fontState
                            // does.
                            onSansSelected = new LicenseTextOpener(controller, fontState, 4);
                            composer.j0(onSansSelected);
                        }
                        i6.w("\u601d\u6e90\u9ed1\u4f53 Noto Sans SC", null, "\u6b63\u6587\u4e0e\u754c\u9762", null, 0L,
                                0L, null, false, false, (NoArgLambda) onSansSelected, null, composer, 390, 0, 1530);
                        boolean invalid1 = composer.g(controller);
                        Object onSerifSelected = composer.M();
                        if (invalid1 || onSerifSelected == empty) {
                            onSerifSelected = new LicenseTextOpener(controller, fontState, 5);
                            composer.j0(onSerifSelected);
                        }
                        i6.w("\u601d\u6e90\u5b8b\u4f53 Noto Serif SC", null,
                                "\u7eb8\u58a8\u3001\u9752\u7af9\u7684\u6807\u9898", null, 0L, 0L, null, false, false,
                                (NoArgLambda) onSerifSelected, null, composer, 390, 0, 1530);
                        boolean invalid2 = composer.g(controller);
                        Object onKaiSelected = composer.M();
                        if (invalid2 || onKaiSelected == empty) {
                            onKaiSelected = new LicenseTextOpener(controller, fontState, 6);
                            composer.j0(onKaiSelected);
                        }
                        i6.w("\u971e\u9e5c\u6587\u6977 LXGW WenKai", null,
                                "\u6a31\u7c89\u7684\u6807\u9898\uff08\u88c1\u526a\u540e\u6309 OFL \u6539\u540d Timeline Kai\uff09",
                                null, 0L, 0L, null, false, false, (NoArgLambda) onKaiSelected, null, composer, 100663686, 0, 1274);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 12:
                {
                    User user = (User) first;
                    AppState config = (AppState) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        ProvidableLocalRef theme = TextThemeLocal.a;
                        TextStyleBase titleStyle = ((TextTheme) composer.k(theme)).typography.title;
                        ProvidableLocalRef colorScheme = ThemeLocalRef.a;
                        MaterialText.b("\u8d26\u53f7\u6ce8\u9500\u4e2d", null, ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onErrorContainer, 0L, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 6, 0, 131066);
                        // With no deletionScheduledAt, a fixed phrase stands in for the date part.
                        // Otherwise OutlinedHelpers.h receives a prefix, the date formatted with
                        // config.clock and a suffix. Either way the same fixed sentence is
                        // appended by concat, and both texts use onErrorContainer.
                        Number deletionTime = user.deletionScheduledAt;
                        String deletionText;
                        if (deletionTime != null) {
                            long millis = deletionTime.longValue();
                            deletionText = OutlinedHelpers.h("\u5c06\u4e8e ", TimelineUtils2.formatAbsoluteDate(config.clock, millis), " \u5220\u9664");
                        } else {
                            deletionText = "\u51b7\u9759\u671f\u6ee1\u540e\u5c06\u5220\u9664";
                        }
                        String message = deletionText.concat("\u5168\u90e8\u6570\u636e\u4e0e\u7167\u7247\u3002\u51b7\u9759\u671f\u5185\u968f\u65f6\u53ef\u4ee5\u64a4\u9500\uff0c\u64a4\u9500\u540e\u4e00\u5207\u7167\u65e7\u3002");
                        TextStyleBase bodyStyle = ((TextTheme) composer.k(theme)).typography.bodyBold;
                        long bodyColor = ((LocalTextSettings) composer.k(colorScheme)).colorScheme.onErrorContainer;
                        MaterialText.b(message, ay.j0(EmptyModifierRef.a, 0.0F, 6.0F, 0.0F, 0.0F, 13), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                48, 0, 131064);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 13:
                {
                    UserSettings settings = (UserSettings) first;
                    MutableValueState pickerVisible = (MutableValueState) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        IconsHolder iconSet = AppIconShortcuts.a;
                        ImageVectorIcon reminderIcon = AppIconShortcuts.c();
                        // The time shown is TimelineUtils2.formatTimeOfDay of the saved reminder
                        // hour and minute, worked out again on every pass. A change in settings
                        // therefore shows without rebuilding the click lambda.
                        String reminderTime = TimelineUtils2.formatTimeOfDay(settings.reminderHour, settings.reminderMinute);
                        Object onClick = composer.M();
                        // The click lambda, provideValue on StateUpdater(pickerVisible, 17), is
                        // built only while the slot holds the marker. No input is checked, so the
                        // pickerVisible captured first stays in use.
                        if (onClick == empty) {
                            onClick = (NoArgLambda) new StateUpdater((MutableState2) pickerVisible, 17)::provideValue;
                            composer.j0(onClick);
                        }
                        i6.w("\u7eaa\u5ff5\u65e5\u63d0\u9192\u65f6\u95f4", null,
                                "\u7531\u672c\u673a\u7cfb\u7edf\u901a\u77e5\u53d1\u51fa\uff0c\u65ad\u7f51\u4e5f\u80fd\u63d0\u9192",
                                reminderIcon, 0L, 0L, reminderTime, false, false, (NoArgLambda) onClick, null, composer, 905969670, 0, 1202);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 14:
                return renderMediaPreview(p1, p2, p3);
            case 15:
                return renderMomentDetails(p1, p2, p3);
            case 16:
                return calculateSnapTarget(p1, p2, p3);
            case 17:
                return renderDataSourceOptions(p1, p2, p3);
            case 18:
                return renderDevLoginOptions(p1, p2, p3);
            case 19:
                {
                    // Kind 19. Draws one item per string in options, in list order, and each
                    // item's click calls picker.select with that string. The lambda is rebuilt
                    // when composer.i(picker) or composer.g(option) returns true, or the slot
                    // holds the marker. Every item passes false as its selected flag and the same
                    // AppIconShortcuts.l() icon.
                    Iterable options = (List) first;
                    OptionPicker picker = (OptionPicker) second;
                    ColumnScopeRef scope = (ColumnScopeRef) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        for (String option : (Iterable<String>) options) {
                            boolean invalid = composer.i(picker) | composer.g(option);
                            Object onClick = composer.M();
                            if (invalid || onClick == empty) {
                                onClick = (NoArgLambda) () -> {
                                    picker.select(option);
                                    return Unit.a;
                                };
                                composer.j0(onClick);
                            }
                            NoArgLambda onSelect = (NoArgLambda) onClick;
                            IconsHolder iconSet = AppIconShortcuts.a;
                            i6.h(48, 40, 0L, onSelect, composer, AppIconShortcuts.l(), null, option, false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 20:
                return rememberHighlightModifier(p1, p2, p3);
            case 21:
                return renderLongTimelineHint(p1, p2, p3);
            case 22:
                return renderShareFooter(p1, p2, p3);
            case 23:
                return applyTypefaceSpan(p1, p2, p3);
            case 24:
                return renderEmptyTimelineHint(p1, p2, p3);
            case 25:
                return renderApiKeySection(p1, p2, p3);
            // Every kind outside 0..25, including negative values, ends up here, so first must be
            // a CivilDate and second a MutableValueState.
            default:
                {
                    CivilDate date = (CivilDate) first;
                    MutableValueState pickerState = (MutableValueState) second;
                    c30 scope = (c30) p1;
                    ComposerBase composer = (ComposerBase) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    // The mask handling matches kind 8: when bits 2 and 4 are clear,
                    // composer.g(scope) sets 4 or 2 before the 0x13 test against 18.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        Object onClick = composer.M();
                        // The click, a FormStateFlagSetter(pickerState, 9), is built once with no
                        // input check. RelativeTimeDetail then gets the date, that click, and
                        // scope.a(modifierCompanion, false) cast to ChainableModifier, with flag
                        // 48.
                        if (onClick == empty) {
                            onClick = new FormStateFlagSetter(pickerState, 9);
                            composer.j0(onClick);
                        }
                        CommonCodecUtils.RelativeTimeDetail(date, (NoArgLambda) onClick, (ChainableModifier) scope.a(modifierCompanion, false), (UiComposer) composer, 48);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
