/*
 * SwitchLambda is one TwoArgFunction whose invoke3 picks its behaviour from selector: cases 0 to
 * 28, with any other value falling to the default branch. payload, arg1 and arg2 are cast to
 * whatever the chosen branch expects, so a mismatched payload fails with ClassCastException. Many
 * branches render UI through a ComposerBase. They run the body only when composer.R accepts the
 * flag bits and call composer.U() otherwise. Other branches compute a value: hit tests, seek
 * positions, membership reminder lists, modifier chaining, observer dispatch, list moves,
 * selection ranges and a locked scan that resumes waiting continuations.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.R;
import wiki.zyue.timeline.shared.api.account.MeResponse;
import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.User;

public final class SwitchLambda implements TwoArgFunction {
    /**
     * Chooses the branch in invoke3; values outside 0 to 28 reach the default branch, which treats
     * payload as an ApiKey.
     */
    public final int selector;
    /**
     * Its type must match the selected branch.
     */
    public final Object payload;

    public SwitchLambda(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    /**
     * The first int is ignored; only selector and payload are stored.
     */
    public SwitchLambda(int unused, int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    /**
     * The owner is ignored and the selector is fixed at 16, the branch that renders payload
     * through settingsSerializer.
     */
    public SwitchLambda(SwitchOwner owner, Object payload) {
        this(16, payload);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke3(Object arg1, Object arg2) {
        switch (selector) {
            case 0: {
                ContentRenderer renderer = (ContentRenderer) payload;
                ComposerBase composer = (ComposerBase) arg1;
                int flags = (Integer) arg2;
                // composer.R gets bit 0 of flags and whether the low two bits differ from 2. For
                // example, flags 2 gives R(0, false). When R returns false, U() is called instead
                // of rendering.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    renderer.render(composer, 0);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
            case 1: {
                ScopeHolder scopeHolder = (ScopeHolder) payload;
                // Both floats go into a LaunchBody started on the holder's scope, and the branch
                // returns TRUE no matter what the launched body later does.
                float startValue = (Float) arg1;
                float endValue = (Float) arg2;
                CoroutineLauncher.launch(scopeHolder.scope(), null, null,
                        new LaunchBody(scopeHolder, startValue, endValue, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                StateErrors errors = (StateErrors) payload;
                RectF viewport = (RectF) arg1;
                RectF target = (RectF) arg2;
                TextRect viewportRect = ComposeUtils.fromRectF(viewport);
                TextRect targetRect = ComposeUtils.fromRectF(target);
                // Kind 12 accepts any overlap between the two rectangles; every other kind
                // requires the target to contain the viewport's center point.
                switch (errors.kind) {
                    case 12:
                        return viewportRect.intersects(targetRect) ? Boolean.TRUE : Boolean.FALSE;
                    default:
                        return targetRect.contains(viewportRect.center()) ? Boolean.TRUE : Boolean.FALSE;
                }
            }
            case 3:
                // Like the other changedMask(1) branches, this one ignores arg2 and always returns
                // Unit.a.
                SearchScreen.SearchScreenContent((SearchModel) payload, (ComposerBase) arg1, StateFactory.changedMask(1));
                return Unit.a;
            case 4:
                return FlowHelpers.buildFlows((MotionSettings) payload, (TaskHandle) arg1);
            case 5: {
                Long position = (Long) arg2;
                // Returns the same Long when the loader reports it seekable at that position,
                // otherwise null.
                return MediaLoaders.isSeekable((MediaLoader) payload, position.longValue()) ? position : null;
            }
            case 6: {
                AppContainer container = (AppContainer) payload;
                int hour = (Integer) arg1;
                int minute = (Integer) arg2;
                MeResponse me = (MeResponse) container.sessionRepository.currentMe.getValue();
                User user = me != null ? me.user : null;
                Long memberUntil = user != null ? user.memberUntil : null;
                long now = System.currentTimeMillis();
                Lambda1 timestampToYear = UtcOffsetFunction2.INSTANCE;
                // An absent or already expired membership returns EmptyListHolder.f and builds no reminders.
                if (memberUntil == null || memberUntil <= now) {
                    return EmptyListHolder.f;
                }
                // Subtracting 1 ms dates the expiry by the last millisecond still covered, not by
                // the instant membership ends.
                long expireMs = memberUntil - 1L;
                FuzzyDate expDate = CivilDateUtil.fromTimestamp(
                        ((Number) timestampToYear.invoke(expireMs)).intValue(), expireMs);
                int expMonth = expDate.month;
                int expDayOfMonth = expDate.day;
                CivilDate expDay = new CivilDate(expDate.year, expMonth, expDayOfMonth);
                // Capacity 2 because at most one "before" and one "today" reminder are added.
                ArrayList result = new ArrayList(2);
                // The "before" reminder falls three calendar days before expiry at the given hour
                // and minute, and is kept only if still in the future.
                CivilDate beforeDay = CivilDateUtil.plusDays(expDay, -3L);
                long beforeAt = ReminderMath.trigger(beforeDay, hour, minute, timestampToYear);
                if (beforeAt > now) {
                    result.add(ReminderMath.reminderItem("before", beforeDay, hour, minute, beforeAt,
                            "会员还有 3 天到期",
                            expMonth + "月" + expDayOfMonth + "日到期。到期后已有内容照常查看、编辑和导出，只限制新增；可在会员中心输入兑换码续期。"));
                }
                long todayAt = ReminderMath.trigger(expDay, hour, minute, timestampToYear);
                // When hour:minute on the expiry day is not before memberUntil, the reminder moves
                // to one hour before expiry, rounded down to a whole minute. For example,
                // memberUntil 1,000,000,000 gives 996,400,000, and integer division by 60000 then
                // times 60000 gives 996,360,000. The date, hour and minute shown are then read
                // from that timestamp.
                if (todayAt >= memberUntil) {
                    long lastMinuteAt = (memberUntil - 3600000L) / 60000L * 60000L;
                    FuzzyDate lastMinuteDate = CivilDateUtil.fromTimestamp(
                            ((Number) timestampToYear.invoke(lastMinuteAt)).intValue(), lastMinuteAt);
                    if (lastMinuteAt > now) {
                        result.add(ReminderMath.reminderItem("today",
                                new CivilDate(lastMinuteDate.year, lastMinuteDate.month, lastMinuteDate.day),
                                lastMinuteDate.hour, lastMinuteDate.minute.intValue(), lastMinuteAt,
                                "会员今天到期", "到期后已有内容照常查看、编辑和导出，只限制新增；可在会员中心输入兑换码续期。"));
                    }
                } else if (todayAt > now) {
                    // Otherwise the "today" reminder uses the requested hour and minute on the
                    // expiry day, if that moment has not yet passed.
                    result.add(ReminderMath.reminderItem("today", expDay, hour, minute, todayAt,
                            "会员今天到期",
                            "到期后已有内容照常查看、编辑和导出，只限制新增；可在会员中心输入兑换码续期。"));
                }
                return result;
            }
            case 7:
                ((PanelContent) payload).render((ComposerBase) arg1, StateFactory.changedMask(1));
                return Unit.a;
            case 8: {
                ComposerBase composer = (ComposerBase) payload;
                ChainableModifier base = (ChainableModifier) arg1;
                ChainableModifier next = (ChainableModifier) arg2;
                // A ScopedWrapper is expanded first: its scope is invoked with NoopModifier and
                // the composer, and the result is materialized, so the chain gets a concrete
                // modifier.
                if (next instanceof ScopedWrapper) {
                    ComposeLambda scope = ((ScopedWrapper) next).scope;
                    CoroutineLauncher.checkType(3, scope);
                    next = EffectRunner.materialize(composer,
                            (ChainableModifier) scope.invoke(NoopModifier.INSTANCE, composer, 0));
                }
                return base.then(next);
            }
            case 9: {
                ObserverHub node = (ObserverHub) payload;
                // arg1 is unused. The three instanceof checks are independent, so an object of
                // several of these types is handled by each matching block in order.
                if (arg2 instanceof ObserverEvent) {
                    ObserverEvent event = (ObserverEvent) arg2;
                    ObserverList slots = node.list;
                    // The observer list is created on first use and stored on the node before the
                    // event is added and registered.
                    if (slots == null) {
                        ObserverList empty = EmptyObservers.INSTANCE;
                        slots = new ObserverList();
                        node.list = slots;
                    }
                    slots.add(event);
                    node.registry.register(event);
                }
                if (arg2 instanceof IndexedEntry) {
                    node.notifyIndexed((IndexedEntry) arg2);
                }
                if (arg2 instanceof ScopeUpdate) {
                    ((ScopeUpdate) arg2).apply();
                }
                return Unit.a;
            }
            case 10: {
                EffectRunner.runEffect((Session2) payload, (ComposerBase) arg1, StateFactory.changedMask(1));
                return Unit.a;
            }
            case 11: {
                DismissibleOverlayContent dialog = (DismissibleOverlayContent) payload;
                ComposerBase composer = (ComposerBase) arg1;
                int flags = (Integer) arg2;
                // The body is skipped through U() when R rejects the flags, as in the other
                // rendering branches.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    composer.k(AndroidLocals.localConfiguration);
                    String paneTitle = ((Resources) composer.k(AndroidLocals.localResources)).getString(R.string.m3c_dialog);
                    ChainableModifier modifier = (ChainableModifier) dialog.modifier;
                    TokenSet tokens = DialogTokens.DEFAULT;
                    ChainableModifier sized = SizeModifiers.constrainSize(modifier, 280.0F, Float.NaN, 560.0F, Float.NaN);
                    NoopModifier emptyModifier = NoopModifier.INSTANCE;
                    // The semantics lambda holding the pane title is rebuilt only when g reports
                    // the title changed or the remembered slot holds ComposerConstants.EMPTY, and
                    // is then stored with j0.
                    boolean changed = composer.g(paneTitle);
                    Object remembered = composer.M();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new StringLambda(paneTitle, 0);
                        composer.j0(remembered);
                    }
                    ChainableModifier described = sized.then(
                            SemanticsModifiers.withSemantics(emptyModifier, (OneArgFunction) remembered));
                    BoxMeasurePolicy policy = BoxLayout.measurePolicy(Alignments.topStart, true);
                    // The key hash, locals and materialized modifier are read before d0 opens the
                    // node, then written into it through NodeUpdates.
                    int hashCode = Long.hashCode(composer.T);
                    LocalsMap locals = composer.m();
                    ChainableModifier materialized = EffectRunner.materialize(composer, described);
                    NodeFactory factory = UiNodes.nodeFactory;
                    composer.d0();
                    // composer.S chooses between l(factory) and m0() for the node opened by d0.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    NodeUpdates.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    NodeUpdates.prepare(composer);
                    NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
                    // The dialog content renders inside the node, and r(true) then closes what d0
                    // opened.
                    dialog.content.invoke3(composer, 0);
                    composer.r(true);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
            case 12: {
                ReplaceableLabel label = (ReplaceableLabel) payload;
                ComposerBase composer = (ComposerBase) arg1;
                // a0 with this key and the following r(false) bracket the read of label.text,
                // which is returned as-is.
                composer.a0(666084174);
                String text = label.text;
                composer.r(false);
                return text;
            }
            case 13:
                ((WindowInsetsFrame) payload).Content((UiComposer) arg1, StateFactory.changedMask(1));
                return Unit.a;
            case 14:
                ComposeUtils2.FeedbackEntryItem((Message) payload, (ComposerBase) arg1, StateFactory.changedMask(1));
                return Unit.a;
            case 15:
                ComposeUtils2.TopBarItem((TopBarData) payload, (ComposerBase) arg1, StateFactory.changedMask(1));
                return Unit.a;
            case 16: {
                ComposerBase composer = (ComposerBase) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    TimelineHelpers.settingsSerializer.render(payload, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
            case 17: {
                QueryExecutor wrappers = (QueryExecutor) payload;
                QueryKey queryKey = (QueryKey) arg1;
                Integer op = (Integer) arg2;
                // Negative results are clamped to zero, so an executor result of -5 returns 0L.
                return Math.max(((Number) wrappers.execute(queryKey, op)).longValue(), 0L);
            }
            case 18:
                ((PressFeedback) payload).Content((Composer) arg1, StateFactory.changedMask(1));
                return Unit.a;
            case 19:
                // The payload function is applied to the SharedCounter and its result returned as
                // a CounterValue.
                return (CounterValue) ((OneArgFunction) payload).invoke((SharedCounter) arg1);
            case 20: {
                PositionUpdater updater = (PositionUpdater) payload;
                // arg1 is ignored; only the packed value of the PointerOrigin reaches the updater.
                updater.update(((PointerOrigin) arg2).packedValue);
                return Unit.a;
            }
            case 21: {
                ComposerBase composer = (ComposerBase) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The blocked change count is joined with the suffix text and shown in the
                    // theme's size style and the local text color.
                    String text = StringConcat.concat(((SyncStatus) payload).blockedChanges, " 条改动无法同步");
                    TextStyleSpec style = ((TextTheme) composer.k(ThemeApplier.lruCache)).styles.size;
                    TextPresenter.show(text, null,
                            ((LocalTextSettings) composer.k(ContainerHost.localContainerState)).settings.textColor,
                            0L, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer, 0, 0, 131066);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
            case 22: {
                ComposerBase composer = (ComposerBase) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    String text = Quoting.quote("彻底删除“", ((ListItem2) payload).title, "”？");
                    TextStyleSpec style = ((TextTheme) composer.k(ThemeApplier.lruCache)).styles.size;
                    TextPresenter.show(text, null,
                            ((LocalTextSettings) composer.k(ContainerHost.localContainerState)).settings.textColor,
                            0L, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer, 0, 0, 131066);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
            case 23:
                Checks.verify((TargetModifier) payload, NoopModifier.INSTANCE, (ComposerBase) arg1,
                        StateFactory.changedMask(1));
                return Unit.a;
            case 24: {
                MediaList media = (MediaList) payload;
                int from = (Integer) arg1;
                // Moves an element: it is removed at arg1 and reinserted at arg2, an index counted
                // after the removal. For example, [a, b, c] with from 0 and to 2 becomes [b, c,
                // a].
                media.add(((Integer) arg2).intValue(), media.remove(from));
                return Unit.a;
            }
            case 25:
                ComposeUtils2.MomentFormRoute((MomentEdit) payload, (ComposerBase) arg1, StateFactory.changedMask(1));
                return Unit.a;
            case 26: {
                SelectionRequest request = (SelectionRequest) payload;
                SelectionMapper mapper = (SelectionMapper) arg1;
                // Both directions cover the whole text; reversed only swaps the order of the
                // range's start and end.
                if (request.reversed) {
                    return mapper.mapRange(mapper.state.text.annotated.value.length(), 0);
                }
                return mapper.mapRange(0, mapper.state.text.annotated.value.length());
            }
            case 27: {
                SetCollector collector = (SetCollector) payload;
                Set changed = (Set) arg1;
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                // The scan and the resumption of pending continuations both happen while
                // collector.lock is held.
                synchronized (collector.lock) {
                    NodeSet observers = collector.filter;
                    CollectLambda collect = new CollectLambda(changed, collector, holder, 11);
                    CoroutineLauncher.checkType(1, collect);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // Walks the occupied slots of the packed metadata, eight per group.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slot = metadata[index];
                            // Groups failing this mask test are skipped without looking at their
                            // bytes.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 while index < lastIndex. At index == lastIndex, ~(0)
                                // >>> 31 is 1, so count is 7, and the break below ends the scan.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A byte below 128 (high bit clear) marks a filled slot whose
                                    // element goes to collect. The shift then brings the next byte
                                    // into the low position.
                                    if ((0xffL & slot) < 128L) {
                                        collect.invoke(elements[(index << 3) + j]);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    // If the collect step left a list in holder, each continuation in it is
                    // resumed with Unit in list order.
                    List pending = (List) holder.element;
                    if (pending != null) {
                        int size = pending.size();
                        for (int k = 0; k < size; k++) {
                            ((kotlin.coroutines.Continuation) pending.get(k)).resumeWith(kotlin.Unit.INSTANCE);
                        }
                    }
                }
                return Unit.a;
            }
            case 28: {
                ContentSource providerHolder = (ContentSource) payload;
                ComposerBase composer = (ComposerBase) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The provider is fetched on each accepted call and invoked with the same
                    // composer.
                    providerHolder.provider().invoke3(composer, 0);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
            default: {
                ComposerBase composer = (ComposerBase) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // Wraps the key's name in the revoke confirmation text; any selector outside 0
                    // to 28 lands here and needs an ApiKey payload.
                    String text = Quoting.quote("吊销“", ((ApiKey) payload).name, "”？");
                    TextStyleSpec style = ((TextTheme) composer.k(ThemeApplier.lruCache)).styles.size;
                    TextPresenter.show(text, null,
                            ((LocalTextSettings) composer.k(ContainerHost.localContainerState)).settings.textColor,
                            0L, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer, 0, 0, 131066);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
        }
    }
}
