/*
 * Runs one of many unrelated one-argument callbacks through a single class. The int tag fixed at
 * construction picks the branch of invoke that runs, and that branch casts the two captured
 * objects and the call argument to the types it needs. Some branches only cause side effects on UI
 * or platform objects and return Unit. Others build and return helper objects, or return an
 * updated copy of a UserSettings or Db snapshot passed in as the argument. The larger branches
 * resolve a typeface by weight with caching, build a gradient brush from a measured size, and
 * measure grid spans. No state is kept between calls beyond changes made to the captured objects
 * themselves.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;
import wiki.zyue.timeline.shared.model.DesktopHotkeys;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.UserSettings;

// Function1 that runs one of several lambda bodies selected by `tag`, using
// `arg1`/`arg2` captured from the enclosing scope.
public final class TaggedLambda implements Function1 {
    /**
     * Chooses the branch in invoke. Any value other than 0 to 28 runs the default branch.
     */
    public final int tag;
    /**
     * First captured object. Its type depends on tag and is cast only inside the branch, so a tag
     * paired with the wrong argument type fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object arg1;
    /**
     * Second captured object, cast per branch like arg1. The branches for tags 16 and 17 read it
     * as data, and the branch for tag 18 reads it as the repository.
     */
    public final Object arg2;

    public TaggedLambda(int tag, Object arg1, Object arg2) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The argument value means something different in each branch, and some branches ignore it.
     * Side-effect branches return Unit.INSTANCE; the rest return a newly built object, an updated
     * copy of value, or what a delegate returns.
     */
    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            // Releases the state holder in arg2 from the scroll state. Tag 23 does the same with a
            // Releasable.
            case 0: {
                ((ScrollState) arg1).release(((StateHolder5) arg2));
                return Unit.INSTANCE;
            }
            case 1: {
                // Wraps the client config in a ClientAdapter with tag 0 and pairs it with the ops
                // scope in a new PendingOps.
                return new PendingOps(((OpsScope) arg1), new ClientAdapter(0, ((ClientConfig) arg2)));
            }
            // The provider is set before update runs, so update sees the new provider and not the
            // old one.
            case 2: {
                ((PopupLayout) arg1).setPositionProvider(((PositionProvider) arg2));
                ((PopupLayout) arg1).update();
                return new ResetTask(0);
            }
            case 3: {
                // Hands the string in arg2 and the event in value to the updater and returns
                // whatever emitIfPending returns.
                return ((AndroidUpdater) arg1).emitIfPending((String) arg2, (UpdateEvent) value);
            }
            case 4: {
                return new TaskRunner(0, ((ObservableStateHolder) arg1), ((StateListener) arg2));
            }
            case 5: {
                // The emitter is registered as a lifecycle observer before returning. The returned
                // TaskRunner with tag 1 holds the same owner and emitter objects that were used
                // for the registration.
                LifecycleOwner owner = (LifecycleOwner) arg1;
                ActiveEmitter emitter = new ActiveEmitter(0, ((AppState) arg2));
                owner.getLifecycle().addObserver(emitter);
                return new TaskRunner(1, owner, emitter);
            }
            case 6: {
                // Copies the settings in value with the string from arg1 and the DarkMode from
                // arg2 in the second and third positions. The other arguments are null, zero or
                // false, and the final mask is passed as written.
                return UserSettings.copy((UserSettings) value, null, ((String) arg1), ((DarkMode) arg2), 0, 0, null, null, null, null, null, false, null, null, 0L, 65529);
            }
            case 7: {
                Platform2 platform = (Platform2) arg1;
                UserSettings settings = (UserSettings) value;
                int hotkeyMask;
                DesktopHotkeys windowsHotkeys = null;
                DesktopHotkeys macosHotkeys = ((DesktopHotkeys) arg2);
                // On MACOS, arg2 fills the macOS hotkeys argument and the Windows argument stays
                // null. On any other platform the two are swapped, so arg2 fills the Windows
                // argument and the macOS argument is null. Each path passes its own mask to copy.
                if (platform == Platform2.MACOS) {
                    hotkeyMask = 65471;
                } else {
                    hotkeyMask = 65503;
                    windowsHotkeys = macosHotkeys;
                    macosHotkeys = null;
                }
                return UserSettings.copy(settings, null, null, null, 0, 0, windowsHotkeys, macosHotkeys, null, null, null, false, null, null, 0L, hotkeyMask);
            }
            case 8: {
                // Opens the legal document given as value, using the controller and opener
                // captured in arg1 and arg2.
                ComposeUtils.openDocument((MembershipSyncController) arg1, ((UriOpener) arg2), (LegalDocument) value);
                return Unit.INSTANCE;
            }
            case 9: {
                RectNode node = (RectNode) arg1;
                bp holder = (bp) arg2;
                Unit result = Unit.INSTANCE;
                // The pending subscription is disposed and then the field is cleared, and the same
                // is done for the job below. A repeat call therefore finds both fields null and
                // neither disposes nor completes anything a second time.
                Subscription pending = node.pending;
                if (pending != null) {
                    pending.dispose();
                }
                node.pending = null;
                Job continuation = holder.b;
                if (continuation != null) {
                    // The job is completed with the same Unit instance that the branch returns.
                    continuation.complete(result);
                }
                holder.b = null;
                return result;
            }
            case 10: {
                DrawScope2 scope = (DrawScope2) value;
                PlacementNode params = (PlacementNode) arg2;
                // Places the node from arg1 at offset 0,0 using the layer block read from the
                // PlacementNode in arg2.
                DrawScope2.placeWithLayer(scope, (SizedLayoutNode) arg1, 0, 0, params.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 11: {
                NodeDrawScope scope = (NodeDrawScope) value;
                // Content is drawn first, so the image from arg1 is painted over it.
                scope.drawContent();
                DrawScope.drawImage(scope.canvasScope, ((ImageSource) arg1), ((ShaderPaint) arg2), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 12: {
                NodeDrawScope scope = (NodeDrawScope) value;
                scope.drawContent();
                // Same as tag 11, except the image is the owner field of the ProviderHolder in
                // arg1.
                DrawScope.drawImage(scope.canvasScope, ((ProviderHolder) arg1).owner, ((ShaderPaint) arg2), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 13: {
                MediaLoader registrar = (MediaLoader) arg1;
                // Removes the listener in arg2 from the loader in arg1.
                registrar.unregister(((Listener) arg2));
                return Unit.INSTANCE;
            }
            case 14: {
                NodeDrawScope scope = (NodeDrawScope) value;
                TextFieldValueState observers = (TextFieldValueState) arg1;
                scope.drawContent();
                // The content is always drawn, but the border is drawn only while focused or
                // hovered.
                if ((Boolean) observers.hasFocus.getValue() || (Boolean) observers.highlighted.getValue()) {
                    DrawScope.drawBorder(scope.canvasScope, ((ShaderPaint) arg2), 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ((ParamBinder) value).bindLong(0, ((Long) arg1));
                ((ParamBinder) value).bindString(1, ((String) arg2));
                return Unit.INSTANCE;
            }
            case 16: {
                Db snapshot = (Db) value;
                String timelineId = (String) arg1;
                ArrayList orderedPhaseIds = (ArrayList) arg2;
                // Rebuilds the phase list in its original order. A phase changes only when it
                // belongs to timelineId and its id is in orderedPhaseIds; it then receives that
                // id's index in the list through Phase.copy. Example: with a list of [b, a], phase
                // a gets 1 and b gets 0. Phases of other timelines, or with unlisted ids, pass
                // through unchanged. If an id appears twice in the list, indexOf gives its first
                // position.
                ArrayList destination = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(snapshot.phases, 10));
                for (Phase phase : (Iterable<Phase>) snapshot.phases) {
                    String itemUseAtSitePhaseTimelineId = phase.timelineId;
                    String itemUseAtSitePhaseId = phase.id;
                    if (CollectionUtils2.sameValue(itemUseAtSitePhaseTimelineId, timelineId) && orderedPhaseIds.contains(itemUseAtSitePhaseId)) {
                        phase = Phase.copy(phase, null, null, null, 0, orderedPhaseIds.indexOf(itemUseAtSitePhaseId), 0L, null, 1919);
                    }
                    destination.add(phase);
                }
                // Only the phases list is replaced in the snapshot copy.
                return Db.copyWith(snapshot, null, null, null, destination, null, null, null, null, null, null, null, null, null, null, 32759);
            }
            case 17: {
                Db snapshot = (Db) value;
                String number = (String) arg1;
                // Copies the user with the string from arg1 and the FuzzyDate from arg2. When the
                // snapshot has no user, null is passed for the user argument of copyWith.
                User user = snapshot.user;
                return Db.copyWith(snapshot, user != null ? User.copy$default(user, number, ((FuzzyDate) arg2), null, null, null, null, null, null, null, null, null, 65515) : null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766);
            }
            case 18: {
                Db snapshot = (Db) value;
                // arg1 is a settings transform applied to the current settings first. Its result
                // is then copied again with the current time.
                UserSettings updatedUserSettings = (UserSettings) ((Function1) arg1).invoke(snapshot.settings);
                TimelineRepository2 repo = (TimelineRepository2) arg2;
                // Throws NullPointerException if the repository's clock is null. The timestamp
                // itself is read from System.currentTimeMillis, not from the clock.
                repo.clock.getClass();
                return Db.copyWith(snapshot, null, UserSettings.copy(updatedUserSettings, null, null, null, 0, 0, null, null, null, null, null, false, null, null, System.currentTimeMillis(), 57343), null, null, null, null, null, null, null, null, null, null, null, null, 32765);
            }
            case 19: {
                Db graph = (Db) value;
                Phase phase = (Phase) arg2;
                // Works as an upsert. Every phase with arg2's id is removed and arg2 is appended
                // at the end, so an existing phase moves to the end and a new phase is added.
                // touchTimeline then receives the new snapshot and the phase's timeline id, and
                // its result is returned.
                ArrayList phasesWithoutTarget = new ArrayList<>();
                for (Object item : graph.phases) {
                    if (!CollectionUtils2.sameValue(((Phase) item).id, phase.id)) {
                        phasesWithoutTarget.add(item);
                    }
                }
                TimelineRepository2 repo = (TimelineRepository2) arg1;
                return repo.touchTimeline(Db.copyWith(graph, null, null, null, CollectionUtils.plus(phasesWithoutTarget, phase), null, null, null, null, null, null, null, null, null, null, 32759), phase.timelineId);
            }
            case 20: {
                Db snapshot = (Db) value;
                String timelineId = (String) arg1;
                // Only timelines whose id equals arg1 receive the sort order from arg2. All others
                // are kept unchanged, and the list order is preserved.
                ArrayList destination = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(snapshot.timelines, 10));
                for (Timeline timeline : (Iterable<Timeline>) snapshot.timelines) {
                    if (CollectionUtils2.sameValue(timeline.id, timelineId)) {
                        timeline = Timeline.copy(timeline, null, null, null, null, null, null, null, 0, false, false, ((SortOrder) arg2), 0L, 0L, null, 126975);
                    }
                    destination.add(timeline);
                }
                return Db.copyWith(snapshot, null, null, destination, null, null, null, null, null, null, null, null, null, null, null, 32763);
            }
            case 21: {
                Db snapshot = (Db) value;
                // Uses the same upsert pattern for reminders: every reminder with arg1's id is
                // dropped, and a copy of arg1 with false and the current time is appended. The
                // clock null check works as in tag 18.
                ArrayList remainingReminders = new ArrayList<>();
                for (Object item : snapshot.reminders) {
                    if (!CollectionUtils2.sameValue(((Reminder) item).id, ((Reminder) arg1).id)) {
                        remainingReminders.add(item);
                    }
                }
                TimelineRepository2 repo = (TimelineRepository2) arg2;
                repo.clock.getClass();
                return Db.copyWith(snapshot, null, null, null, null, null, null, null, null, CollectionUtils.plus(remainingReminders, Reminder.copy(((Reminder) arg1), false, System.currentTimeMillis(), null, 895)), null, null, null, null, null, 32511);
            }
            case 22: {
                // Returns a TaskRunner with tag 3 that holds the controller and target from arg1
                // and arg2.
                return new TaskRunner(3, ((MembershipSyncController) arg1), ((TaskTarget) arg2));
            }
            case 23: {
                ((ScrollState) arg1).release(((Releasable) arg2));
                return Unit.INSTANCE;
            }
            case 24: {
                // Resolves a typeface for the request in arg2; value is a completion callback
                // handed only to the async list loader. Fonts of a FontListFamily are matched by
                // weight and looked up in a cache. Other families skip that step and are handled
                // by the platform typeface loader at the end of the branch.
                FontLoader fontLoader = (FontLoader) arg1;
                TypefaceRequest request = (TypefaceRequest) arg2;
                Function1 onAsyncCompletion = (Function1) value;
                FontResolver fontResolver = fontLoader.resolver;
                SystemQueries fontLoadingSpec = fontLoader.queries;
                DispatchingCallback platformFontLoader = fontLoader.fallback;
                Object loadedFont;
                // Families that are not font lists leave loadedFont null here, so the fallback
                // after the list branch handles them.
                if (!(request.fontFamily instanceof FontListFamily)) {
                    loadedFont = null;
                } else {
                    List items = ((FontListFamily) request.fontFamily).fonts;
                    FontWeightHolder correctFontWeight = request.fontWeight;
                    int correctFontStyle = request.fontStyle;
                    // First pass keeps fonts whose weight equals the request. Only if none match
                    // does the nearest-weight search below run.
                    ArrayList varFonts = new ArrayList<>(items.size());
                    int itemCount = items.size();
                    for (int i = 0; i < itemCount; i++) {
                        Object item = items.get(i);
                        if (CollectionUtils2.sameValue(((FontResource) item).weight, correctFontWeight) && correctFontStyle == 0) {
                            varFonts.add(item);
                        }
                    }
                    // The style test compares only the requested style with 0, so either every
                    // font is kept or none is. When none is kept, items stays as the full list.
                    if (varFonts.isEmpty()) {
                        ArrayList styleVariants = new ArrayList<>(items.size());
                        int styleCount = items.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object item = items.get(i);
                            if (correctFontStyle == 0) {
                                styleVariants.add(item);
                            }
                        }
                        if (!styleVariants.isEmpty()) {
                            items = styleVariants;
                        }
                        // The requested weight picks one of three bands. In each scan, a lighter
                        // weight updates the heaviest lighter candidate, a heavier weight updates
                        // the lightest heavier candidate, and an exact match sets both and stops
                        // the scan.
                        int regularOrder = correctFontWeight.compareTo(FontWeightHolder.REGULAR);
                        int targetWeight = correctFontWeight.value;
                        if (regularOrder < 0) {
                            // Below REGULAR: take the closest lighter weight, else the closest heavier one.
                            int size = items.size();
                            FontWeightHolder closestBelow = null;
                            FontWeightHolder closestAbove = null;
                            for (int i = 0; i < size; i++) {
                                FontWeightHolder weight = ((FontResource) items.get(i)).weight;
                                int weightValue = weight.value;
                                if (CollectionUtils2.compare(weightValue, targetWeight) < 0) {
                                    if (closestBelow == null || CollectionUtils2.compare(weightValue, closestBelow.value) > 0) {
                                        closestBelow = weight;
                                    }
                                } else {
                                    if (CollectionUtils2.compare(weightValue, targetWeight) <= 0) {
                                        closestBelow = weight;
                                        closestAbove = closestBelow;
                                        break;
                                    }
                                    if (closestAbove == null || CollectionUtils2.compare(weightValue, closestAbove.value) < 0) {
                                        closestAbove = weight;
                                    }
                                }
                            }
                            // With nothing lighter, the closest heavier weight is used. Example: a
                            // request of 300 with fonts at 400 and 700 finds nothing lighter, so
                            // it selects 400. When items is empty, both candidates stay null, no
                            // font matches, and the platform fallback runs later.
                            if (closestBelow == null) {
                                closestBelow = closestAbove;
                            }
                            varFonts = new ArrayList<>(items.size());
                            int matchCount = items.size();
                            for (int i = 0; i < matchCount; i++) {
                                Object item = items.get(i);
                                if (CollectionUtils2.sameValue(((FontResource) item).weight, closestBelow)) {
                                    varFonts.add(item);
                                }
                            }
                        } else {
                            FontWeightHolder boldWeight = FontWeightHolder.BOLD;
                            if (correctFontWeight.compareTo(boldWeight) > 0) {
                                // Above BOLD: take the closest heavier weight, else the closest lighter one.
                                int size = items.size();
                                FontWeightHolder closestBelow = null;
                                FontWeightHolder closestAbove = null;
                                for (int i = 0; i < size; i++) {
                                    FontWeightHolder weight = ((FontResource) items.get(i)).weight;
                                    int weightValue = weight.value;
                                    if (CollectionUtils2.compare(weightValue, targetWeight) < 0) {
                                        if (closestBelow == null || CollectionUtils2.compare(weightValue, closestBelow.value) > 0) {
                                            closestBelow = weight;
                                        }
                                    } else {
                                        if (CollectionUtils2.compare(weightValue, targetWeight) <= 0) {
                                            closestBelow = weight;
                                            closestAbove = closestBelow;
                                            break;
                                        }
                                        if (closestAbove == null || CollectionUtils2.compare(weightValue, closestAbove.value) < 0) {
                                            closestAbove = weight;
                                        }
                                    }
                                }
                                // Above BOLD, a heavier candidate wins whenever one exists.
                                // Example: a request of 800 with 400 and 900 selects 900. With
                                // only 400 and 600 it selects 600.
                                if (closestAbove != null) {
                                    closestBelow = closestAbove;
                                }
                                varFonts = new ArrayList<>(items.size());
                                int matchCount = items.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object item = items.get(i);
                                    if (CollectionUtils2.sameValue(((FontResource) item).weight, closestBelow)) {
                                        varFonts.add(item);
                                    }
                                }
                            } else {
                                // Between REGULAR and BOLD: first look only at weights up to BOLD.
                                int size = items.size();
                                FontWeightHolder closestBelow = null;
                                FontWeightHolder closestAbove = null;
                                for (int i = 0; i < size; i++) {
                                    FontWeightHolder weight = ((FontResource) items.get(i)).weight;
                                    if (CollectionUtils2.compare(weight.value, boldWeight.value) <= 0) {
                                        int weightValue = weight.value;
                                        if (CollectionUtils2.compare(weightValue, targetWeight) < 0) {
                                            if (closestBelow == null || CollectionUtils2.compare(weightValue, closestBelow.value) > 0) {
                                                closestBelow = weight;
                                            }
                                        } else {
                                            if (CollectionUtils2.compare(weightValue, targetWeight) <= 0) {
                                                closestBelow = weight;
                                                closestAbove = closestBelow;
                                                break;
                                            }
                                            if (closestAbove == null || CollectionUtils2.compare(weightValue, closestAbove.value) < 0) {
                                                closestAbove = weight;
                                            }
                                        }
                                    }
                                }
                                // Here too, the closest heavier candidate wins over the closest
                                // lighter one. Example: a request of 500 with 400 and 700 selects
                                // 700, and with only 400 it selects 400.
                                if (closestAbove != null) {
                                    closestBelow = closestAbove;
                                }
                                varFonts = new ArrayList<>(items.size());
                                int matchCount = items.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object item = items.get(i);
                                    if (CollectionUtils2.sameValue(((FontResource) item).weight, closestBelow)) {
                                        varFonts.add(item);
                                    }
                                }
                                // This can be empty only when no font weighs BOLD or less, because
                                // any such font becomes a candidate and then matches. Example: a
                                // request of 500 with fonts at 800 and 900 falls through to here
                                // and selects 800.
                                if (varFonts.isEmpty()) {
                                    // Nothing up to BOLD: fall back to weights from BOLD upwards.
                                    FontWeightHolder minimumWeight = FontWeightHolder.BOLD;
                                    int fallbackSize = items.size();
                                    FontWeightHolder fallbackBelow = null;
                                    FontWeightHolder fallbackAbove = null;
                                    for (int i = 0; i < fallbackSize; i++) {
                                        FontWeightHolder weight = ((FontResource) items.get(i)).weight;
                                        if (minimumWeight == null || CollectionUtils2.compare(weight.value, minimumWeight.value) >= 0) {
                                            int weightValue = weight.value;
                                            if (CollectionUtils2.compare(weightValue, targetWeight) < 0) {
                                                if (fallbackBelow == null || CollectionUtils2.compare(weightValue, fallbackBelow.value) > 0) {
                                                    fallbackBelow = weight;
                                                }
                                            } else {
                                                if (CollectionUtils2.compare(weightValue, targetWeight) <= 0) {
                                                    fallbackBelow = weight;
                                                    fallbackAbove = fallbackBelow;
                                                    break;
                                                }
                                                if (fallbackAbove == null || CollectionUtils2.compare(weightValue, fallbackAbove.value) < 0) {
                                                    fallbackAbove = weight;
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackAbove != null) {
                                        fallbackBelow = fallbackAbove;
                                    }
                                    varFonts = new ArrayList<>(items.size());
                                    int fallbackMatchCount = items.size();
                                    for (int i = 0; i < fallbackMatchCount; i++) {
                                        Object item = items.get(i);
                                        if (CollectionUtils2.sameValue(((FontResource) item).weight, fallbackBelow)) {
                                            varFonts.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    TypefaceCache cache = fontResolver.spec;
                    Pair pair;
                    // Only the first font with the chosen weight is used. When none was chosen,
                    // the platform loader resolves the whole request.
                    if (varFonts.size() > 0) {
                        FontResource font = (FontResource) varFonts.get(0);
                        Object cached;
                        cacheLookup: {
                            // The cache lock is held only for the lookup and for the store, not
                            // while loading, so two callers can load the same font at the same
                            // time. The recent store is checked before the permanent store.
                            synchronized ((CacheLock) cache.lock) {
                                FontCacheKey key = new FontCacheKey(font);
                                FontCacheEntry entry = (FontCacheEntry) ((LruStore) cache.recent).get(key);
                                if (entry == null) {
                                    entry = (FontCacheEntry) ((PermanentStore) cache.permanent).get(key);
                                }
                                // A found entry ends the labeled block even when its value is
                                // null, skipping the load. A null value then leads to the platform
                                // fallback below.
                                if (entry != null) {
                                    cached = entry.value;
                                    break cacheLookup;
                                }
                            }
                            try {
                                Context context = fontLoadingSpec.context;
                                // Loading happens at most once per font object. The loaded flag is
                                // set even when load returned null, so a font that produced null
                                // is not loaded again.
                                if (!font.loaded && font.cachedTypeface == null) {
                                    font.cachedTypeface = font.load(context);
                                }
                                font.loaded = true;
                                cached = font.cachedTypeface;
                            } catch (Exception e) {
                                // Any exception during loading is replaced by the platform
                                // loader's result, which is then cached like a normal load result.
                                cached = platformFontLoader.invoke(request);
                            }
                            FontCacheKey key = new FontCacheKey(font);
                            synchronized ((CacheLock) cache.lock) {
                                // A null result is stored in the permanent store as an entry
                                // holding null, and a non-null one goes to the recent store. Later
                                // lookups of a failed font therefore skip the load.
                                if (cached == null) {
                                    ((PermanentStore) cache.permanent).put(key, new FontCacheEntry(null));
                                } else {
                                    ((LruStore) cache.recent).put(key, new FontCacheEntry(cached));
                                }
                            }
                        }
                        Object fontTypeface = cached == null ? platformFontLoader.invoke(request) : cached;
                        // The chosen typeface, the font and the requested weight and style go to
                        // SynthesisHelper, and its result becomes the typeface in the pair.
                        Object synthesized = SynthesisHelper.synthesize(request.fontSynthesis, fontTypeface, font, request.fontWeight, request.fontStyle);
                        pair = new Pair(null, synthesized);
                    } else {
                        pair = new Pair(null, platformFontLoader.invoke(request));
                    }
                    List lazyList = (List) pair.first;
                    Object typeface = pair.second;
                    // With no lazy list, the typeface is returned at once as a LoadedFont.
                    // Otherwise a FontListLoader is launched undispatched in the resolver's scope
                    // and wrapped in a PendingFont.
                    if (lazyList == null) {
                        loadedFont = new LoadedFont(typeface, true);
                    } else {
                        FontListLoader updater = new FontListLoader(lazyList, typeface, request, fontResolver.spec, onAsyncCompletion, fontLoadingSpec);
                        TextDefaults.launch(fontResolver.scope, null, StartMode.UNDISPATCHED, new CoroutineStateMachine(updater, 0, 7), 1);
                        loadedFont = new PendingFont(updater);
                    }
                }
                // Reached only for families that are not font lists. A null or DefaultFamily gets
                // the default typeface and a NamedFamily gets a named one. Any other family type
                // stays null, an error is reported, and null is returned.
                if (loadedFont == null) {
                    TypefaceLoader typefaceLoader = (TypefaceLoader) fontLoader.holder.loader;
                    int fontStyle = request.fontStyle;
                    FontWeightHolder fontWeight = request.fontWeight;
                    if (request.fontFamily != null && !(request.fontFamily instanceof DefaultFamily)) {
                        if (!(request.fontFamily instanceof NamedFamily)) {
                            loadedFont = null;
                        } else {
                            Typeface namedTypeface = typefaceLoader.loadNamed((NamedFamily) request.fontFamily, fontWeight, fontStyle);
                            loadedFont = new LoadedFont(namedTypeface, true);
                        }
                    } else {
                        Typeface defaultTypeface = typefaceLoader.loadDefault(fontWeight, fontStyle);
                        loadedFont = new LoadedFont(defaultTypeface, true);
                    }
                    if (loadedFont == null) {
                        ErrorReporter.report("Could not load font");
                    }
                }
                return loadedFont;
            }
            case 25: {
                FrameTicker ticker = (FrameTicker) arg1;
                // Removes any pending posts of the runnable in arg2 from the ticker's handler.
                ticker.handler.removeCallbacks(((PendingRunnable) arg2));
                return Unit.INSTANCE;
            }
            case 26: {
                RegexMatchResult matcher = (RegexMatchResult) value;
                Counter next = (Counter) arg1;
                Counter found = (Counter) arg2;
                RegexMatchResult matchResult = matcher;
                // -1 marks next as unset, so it keeps the start of the first match only. found is
                // overwritten on every call and ends one past the last match's range end. Example:
                // matches at 2..4 and then 7..9 leave next at 2 and found at 10. The empty string
                // is returned for each match.
                if (next.count == -1) {
                    next.count = matchResult.getRange().first;
                }
                int last = matchResult.getRange().last;
                found.count = last + 1;
                return "";
            }
            case 27: {
                DrawCacheScope measurer = (DrawCacheScope) value;
                HeroMetrics spec = (HeroMetrics) arg1;
                long style = measurer.drawScope.getSize();
                // The provided value becomes the solid length only when it is finite and greater
                // than zero. Otherwise 0.45 of the measured length is used. Example: a value of 0
                // or NaN with a measured length of 400 gives 180.
                float requestedOrZero = ((Number) ((Factory) arg2).provideValue()).floatValue();
                // The fade length is 56 multiplied by the density.
                float fadePixels = measurer.getDensity() * 56.0f;
                // The measured length is the float stored in the low 32 bits of the packed size.
                float measuredWidth = Float.intBitsToFloat((int) (style & 4294967295L));
                Float requestedSolidPixelsOrNull = requestedOrZero;
                if (!(Math.abs(requestedOrZero) <= Float.MAX_VALUE) || !(requestedOrZero > 0.0f)) {
                    requestedSolidPixelsOrNull = null;
                }
                float requestedSolidPixels;
                if (requestedSolidPixelsOrNull != null) {
                    requestedSolidPixels = requestedSolidPixelsOrNull;
                } else {
                    requestedSolidPixels = (0.45f * measuredWidth);
                }
                IntRange sampleIndices = new IntRange(0, 40, 1);
                ArrayList samples = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(sampleIndices, 10));
                Iterator iterator = sampleIndices.iterator();
                while (((IntRangeIterator) iterator).hasMore) {
                    int sampleIndex = ((IntRangeIterator) iterator).nextInt();
                    // Each index i from the range gives position i times the measured length over
                    // 40. Example: a length of 400 gives steps of 10, and index 40 lands exactly
                    // on 400.
                    float x = (sampleIndex * measuredWidth / 40.0f);
                    samples.add(Float.valueOf(x));
                }
                float transitionStart = requestedSolidPixels - fadePixels;
                // Adds the start of the fade, the end of the fade and the midpoint, so the
                // gradient has stops exactly where visibility changes.
                Float[] extraPositions = {transitionStart, requestedSolidPixels, (measuredWidth / 2.0f)};
                ArrayList positions = CollectionUtils.union(samples, CollectionUtils2.sorted(extraPositions));
                // Keep only positions that lie within the measured width.
                ArrayList visiblePositions = new ArrayList<>();
                int positionCount = positions.size();
                int positionIndex = 0;
                while (positionIndex < positionCount) {
                    Object position = positions.get(positionIndex);
                    positionIndex++;
                    float positionValue = ((Number) position).floatValue();
                    if (0.0f <= positionValue && positionValue <= measuredWidth) {
                        visiblePositions.add(position);
                    }
                }
                // Duplicate positions are removed through a set and the rest sorted ascending, so
                // each position yields one stop in increasing order.
                Iterable sortedPositions = CollectionUtils.sortedAscending(CollectionUtils.toSet(CollectionUtils.toMutableSet(visiblePositions)));
                ArrayList colorStops = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(sortedPositions, 10));
                for (Number positionNumber : (Iterable<Number>) sortedPositions) {
                    float position = positionNumber.floatValue();
                    float t = (position / measuredWidth);
                    long baseColor = spec.color;
                    float baseAlpha = Color2.alpha(baseColor);
                    float visibility = 1.0f;
                    // With a fade length of zero or less, visibility steps from 0 to 1 at the
                    // solid length. Otherwise it ramps linearly from the fade start to the solid
                    // length. Example: a length of 400 and density 2 give a fade of 112, a solid
                    // length of 180 and a start of 68, so position 124 gets 0.5.
                    if (fadePixels <= 0.0f) {
                        if (!(position >= requestedSolidPixels)) {
                            visibility = 0.0f;
                        }
                    } else {
                        float fadePhase = (position - transitionStart) / fadePixels;
                        visibility = MathUtils.clamp(fadePhase, 0.0f, 1.0f);
                    }
                    // The stop alpha is the larger of the lerp result and visibility times
                    // solidAlpha, scaled by the alpha of the spec color.
                    float stopAlpha = Math.max(CoverScrim.lerp(spec.stop, t), visibility * spec.solidAlpha) * baseAlpha;
                    long copy = Color2.copy(stopAlpha, baseColor);
                    Pair colorStop = new Pair(Float.valueOf(t), new Color2(copy));
                    colorStops.add(colorStop);
                }
                Pair[] stopArray = (Pair[]) colorStops.toArray(new Pair[0]);
                int colorIndex = 0;
                Pair[] copyOf = Arrays.copyOf(stopArray, stopArray.length);
                int offsetIndex = 0;
                Pair[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                // Each point packs two floats into a long, with the first float in the high 32
                // bits and the second in the low 32 bits. The start is (0,0) and the end is (0,
                // measured length), so the gradient runs along the axis taken from the size's low
                // bits.
                long start = ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                long end = ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(measuredWidth) & 4294967295L);
                int colorCount = copyOf2.length;
                // Colors and offsets are filled from the same stop array in the same order, so
                // index i in both lists describes the same stop.
                ArrayList colors = new ArrayList<>(colorCount);
                while (colorIndex < colorCount) {
                    Pair stop = copyOf2[colorIndex];
                    colors.add((Color2) stop.second);
                    colorIndex++;
                }
                int offsetCount = copyOf2.length;
                ArrayList offsets = new ArrayList<>(offsetCount);
                while (offsetIndex < offsetCount) {
                    Pair stop = copyOf2[offsetIndex];
                    offsets.add(Float.valueOf(((Number) stop.first).floatValue()));
                    offsetIndex++;
                }
                // The brush is wrapped in a callback with tag 15 and a draw function with tag 20,
                // and onDraw's result is returned.
                LinearGradientBrush result = new LinearGradientBrush(colors, offsets, start, end, 0);
                DispatchingCallback callback = new DispatchingCallback(15, result);
                return measurer.onDraw(new DispatchFunction3(20, callback));
            }
            case 28: {
                PressFeedback feedback = (PressFeedback) arg1;
                // The handler is added and the visible flag set to true before returning a
                // TaskRunner with tag 4 that holds the same feedback and handler.
                feedback.listeners.add(((Handler2) arg2));
                feedback.isVisibleFlag.setValue(Boolean.TRUE);
                return new TaskRunner(4, feedback, ((Handler2) arg2));
            }
            default: {
                // value is the index passed to load. Each span's packed value, cast to int, keeps
                // its low 32 bits as the span size. measure receives the sum of all earlier span
                // sizes and this span's size, and the results are paired with consecutive indices
                // starting at slot.start. Example: a start of 5 with spans 1 and 2 gives (5,
                // measure(0,1)) and (6, measure(1,2)).
                int totalSize = 0;
                GridLine slot = ((ListFetcher) arg1).load((Integer) value);
                List slotPackedSpans = slot.items;
                ArrayList result = new ArrayList<>(slotPackedSpans.size());
                int i = 0;
                int itemSize = slot.start;
                for (int j = slotPackedSpans.size(); i < j; i++) {
                    int spanSize = (int) ((GridItemSpan) slotPackedSpans.get(i)).packedValue;
                    long itemSizeBytes = ((SizeProvider) arg2).measure(totalSize, spanSize);
                    Constraints slotReplacement = new Constraints(itemSizeBytes);
                    result.add(new Pair(itemSize, slotReplacement));
                    itemSize++;
                    totalSize += spanSize;
                }
                return result;
            }
        }
    }
}
