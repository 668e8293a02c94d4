/*
 * One Function1 whose kind field, fixed at construction, picks among unrelated actions. Kinds 0 to
 * 6 drive navigation and edit pages through a MembershipSyncController, and 9 to 15 read or format
 * values from Routable, FuzzyDate and Moment objects. Kind 16 notifies snapshot write observers,
 * and 19 flips the home layout in UserSettings. Kinds 21, 27, 28 and any kind above 28 register
 * hooks on a PluginBuilder, and 22 installs HTTP pipeline interceptors. The rest return Unit,
 * TRUE, a string, a grid span or an engine name.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.HomeLayout;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class TaskDispatcher2 implements Function1 {
    public final int kind;

    /**
     * The byte parameter tells this overload apart from TaskDispatcher2(int), whose kind is always
     * 9 whatever number is passed.
     */
    public TaskDispatcher2(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Every instance built from a RegexPattern has kind 20.
     */
    public TaskDispatcher2(RegexPattern host) {
        this.kind = 20;
    }

    public TaskDispatcher2(int ignored) {
        this.kind = 9;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 sets the controller's status to PageMode.HOME.
            case 0:
                MembershipSyncController launchTask = (MembershipSyncController) obj;
                launchTask.getClass();
                TimelineHelpers.setStatus(launchTask, PageMode.HOME);
                return Unit.INSTANCE;

            // Kinds 1 and 6 look up the timeline id for a fixed title twice, once for the
            // TimelineIdEvent and once for the MomentEdit, and set both as actions. They differ
            // only in the title and in the MomentEdit's first argument, 5 or 1.
            case 1:
                MembershipSyncController launchTask2 = (MembershipSyncController) obj;
                launchTask2.getClass();
                String string = TimelineHelpers.findTimelineId(launchTask2, "\u65b0\u5bb6\u88c5\u4fee");
                TimelineIdEvent timelineIdEvent = new TimelineIdEvent(string);
                String string2 = TimelineHelpers.findTimelineId(launchTask2, "\u65b0\u5bb6\u88c5\u4fee");
                TimelineHelpers.setActions(launchTask2, timelineIdEvent, new MomentEdit(5, null, string2));
                return Unit.INSTANCE;

            case 2:
                MembershipSyncController launchTask3 = (MembershipSyncController) obj;
                launchTask3.getClass();
                // Kind 2 opens a new moment's edit page, and kind 3 leaves it again.
                launchTask3.operationQueue.navigate(new MomentEdit(7, null, null));
                return Unit.INSTANCE;

            case 3:
                MembershipSyncController launchTask4 = (MembershipSyncController) obj;
                launchTask4.getClass();
                launchTask4.operationQueue.popBackStack();
                return Unit.INSTANCE;

            // Kind 4 sets a TimelineEdit for TimelineCategory.HISTORY as the only action.
            case 4:
                MembershipSyncController launchTask5 = (MembershipSyncController) obj;
                launchTask5.getClass();
                TimelineCategory timeline = TimelineCategory.HISTORY;
                TimelineHelpers.setActions(launchTask5, new TimelineEdit(null, timeline, 1));
                return Unit.INSTANCE;

            // Kind 5 opens the guide for the same fixed title that kind 6 looks up.
            case 5:
                MembershipSyncController launchTask6 = (MembershipSyncController) obj;
                launchTask6.getClass();
                GuideCatalog.openGuide(launchTask6, "\u79e6\u671d");
                return Unit.INSTANCE;

            case 6:
                MembershipSyncController launchTask7 = (MembershipSyncController) obj;
                launchTask7.getClass();
                String string3 = TimelineHelpers.findTimelineId(launchTask7, "\u79e6\u671d");
                TimelineIdEvent timelineIdEvent2 = new TimelineIdEvent(string3);
                String string4 = TimelineHelpers.findTimelineId(launchTask7, "\u79e6\u671d");
                TimelineHelpers.setActions(launchTask7, timelineIdEvent2, new MomentEdit(1, null, string4));
                return Unit.INSTANCE;

            // Kinds 7 and 8 only cast their argument to Initializer and return Unit.
            case 7:
                Initializer withSecurityInterceptor = (Initializer) obj;
                return Unit.INSTANCE;

            case 8:
                Initializer withSmartRefresh = (Initializer) obj;
                return Unit.INSTANCE;

            // Kind 9 returns whatever the Routable resolves to.
            case 9:
                Routable step = (Routable) obj;
                return step.resolve();

            // Kinds 10 to 13 give a date either as formatted text or as its precision's ordinal,
            // taken from a FuzzyDate directly or from a Moment's time. Kinds 14 and 15 return a
            // Moment's manualOrder and createdAt.
            case 10:
                FuzzyDate moment = (FuzzyDate) obj;
                moment.getClass();
                return DateUtils.format(moment);

            case 11:
                FuzzyDate moment2 = (FuzzyDate) obj;
                moment2.getClass();
                return moment2.precision.ordinal();

            case 12:
                Moment moment3 = (Moment) obj;
                moment3.getClass();
                DateCache cache = DateUtils.cache;
                return DateUtils.format(moment3.time);

            case 13:
                Moment moment4 = (Moment) obj;
                moment4.getClass();
                return moment4.time.precision.ordinal();

            case 14:
                Moment moment5 = (Moment) obj;
                moment5.getClass();
                return moment5.manualOrder;

            case 15:
                Moment moment6 = (Moment) obj;
                moment6.getClass();
                return moment6.createdAt;

            // The lock is held while every registered write observer is called with the argument,
            // in list order. The list size is read once, before the loop.
            case 16:
                synchronized (SnapshotGlobals.lock) {
                    List list = SnapshotGlobals.writeObservers;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) list.get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;

            case 17:
                Integer num = (Integer) obj;
                return Utils.concat("sk", num);

            // The span is built from the static SharedCounter.counter packed by PagerMath, not
            // from any field of the argument.
            case 18:
                SharedCounter k = (SharedCounter) obj;
                k.getClass();
                long longValue = PagerMath.pack(SharedCounter.counter);
                return new GridItemSpan(longValue);

            // GRID becomes LIST and any other layout becomes GRID, set on the settings object that
            // UserSettings.copy returns.
            case 19:
                UserSettings userSettings = (UserSettings) obj;
                return UserSettings.copy(userSettings, null, null, null, 0, 0, null, null, null, null, userSettings.homeLayout == HomeLayout.GRID ? HomeLayout.LIST : HomeLayout.GRID, false, null, null, 0L, 65023);

            case 20:
                ((PointerSelectionNode) obj).getClass();
                return Boolean.TRUE;

            // Kind 21 turns the configured checks and handlers into lists, then registers four
            // hooks. The enabled flag goes on request setup, the checks on send, and the handlers
            // on both request errors and receive errors.
            case 21:
                PluginBuilder plugin = (PluginBuilder) obj;
                plugin.getClass();
                CallCheckConfig callConfig = (CallCheckConfig) plugin.config;
                List checks = CollectionUtils.toList(callConfig.checks);
                List handlers = CollectionUtils.toList(callConfig.handlers);
                boolean enabled = callConfig.enabled;
                plugin.on(RequestHooks.setup, new FlagHook(enabled, null));
                plugin.on(SendHooks.send, new BuilderHook(checks, null, 5));
                plugin.on(ErrorHooks.requestError, new ListHook(handlers, null, 0));
                plugin.on(ErrorHooks.receiveError, new ListHook(handlers, null, 1));
                return Unit.INSTANCE;

            // Kind 22 adds one interceptor to the request phase and two to the response phase,
            // registering the ClientInterceptor bound to this client before the second
            // InterceptorLambda.
            case 22:
                HttpClient client = (HttpClient) obj;
                client.getClass();
                Phase phase = Phases.requestPhase;
                InterceptorLambda step2 = new InterceptorLambda(3, null, 1);
                client.requestPipeline.intercept(phase, step2);
                Pipeline pipeline = client.responsePipeline;
                Phase phase2 = Phases.responsePhase;
                ClientInterceptor interceptor = new ClientInterceptor(client, null);
                pipeline.intercept(phase2, interceptor);
                step2 = new InterceptorLambda(3, null, 2);
                pipeline.intercept(phase2, step2);
                return Unit.INSTANCE;

            // Kinds 23 and 24 only require a non-null argument, which for 24 must also be a
            // ClientEngineConfig, and return Unit.
            case 23:
                obj.getClass();
                return Unit.INSTANCE;

            case 24:
                ((ClientEngineConfig) obj).getClass();
                return Unit.INSTANCE;

            // Kinds 25 and 26 both return the engine's name from TimelineUtils.
            case 25:
                EngineContainer engine = (EngineContainer) obj;
                engine.getClass();
                return TimelineUtils.getEngineName(engine);

            case 26:
                EngineContainer engine2 = (EngineContainer) obj;
                engine2.getClass();
                return TimelineUtils.getEngineName(engine2);

            // Kind 27 turns the charset settings into one header value and a response charset and
            // registers both on the render hook. It registers the fallback charset on the
            // transform hook.
            case 27:
                PluginBuilder plugin2 = (PluginBuilder) obj;
                plugin2.getClass();
                CharsetConfig config = (CharsetConfig) plugin2.config;
                LinkedHashMap charsetQuality = config.charsetQuality;
                LinkedHashSet charsets = config.charsets;
                Charset fallbackCharset = config.fallbackCharset;
                Iterable pairs = EmptyList.INSTANCE;
                // Quality entries become Pair(charset, quality) items. No entries leave the empty
                // list, exactly one gives a singleton, and more give a list sized to the map.
                if (charsetQuality.size() != 0) {
                    Iterator iterator = charsetQuality.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry first = (Map.Entry) iterator.next();
                        if (!iterator.hasNext()) {
                            pairs = Objects2.singletonList(new Pair(first.getKey(), first.getValue()));
                        } else {
                            ArrayList pairList = new ArrayList<>(charsetQuality.size());
                            pairList.add(new Pair(first.getKey(), first.getValue()));
                            do {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                pairList.add(new Pair(entry.getKey(), entry.getValue()));
                            } while (iterator.hasNext());
                            pairs = pairList;
                        }
                    }
                }
                // Weighted charsets are sorted with KindComparator(7), and charsets without a
                // quality entry with KindComparator(6), so a charset that has a quality never
                // appears among the unweighted ones.
                List withQuality = CollectionUtils.sortedWith(pairs, new KindComparator(7));
                ArrayList withoutQuality = new ArrayList<>();
                for (Object item : charsets) {
                    if (!charsetQuality.containsKey((Charset) item)) {
                        withoutQuality.add(item);
                    }
                }
                List sortedCharsets = CollectionUtils.sortedWith(withoutQuality, new KindComparator(6));
                // No header is built when every listed charset is the default one.
                boolean onlyDefault = true;
                for (Object item : charsets) {
                    if (!Objects2.areEqual((Charset) item, CharsetDefaults.DEFAULT)) {
                        onlyDefault = false;
                        break;
                    }
                }
                // The second scan runs only if every plain charset was the default. When both
                // collections are empty, onlyDefault stays true and header is null.
                if (onlyDefault) {
                    for (Object key : charsetQuality.keySet()) {
                        if (!Objects2.areEqual((Charset) key, CharsetDefaults.DEFAULT)) {
                            onlyDefault = false;
                            break;
                        }
                    }
                }
                String header;
                if (onlyDefault) {
                    header = null;
                } else {
                    // Unweighted names come first, then weighted ones as name;q=value, all
                    // separated by commas. For example, plain charsets {A} and qualities {B: 0.5}
                    // give "A,B;q=0.5".
                    StringBuilder headerBuilder = new StringBuilder();
                    for (Charset item : (List<Charset>) sortedCharsets) {
                        if (headerBuilder.length() > 0) {
                            headerBuilder.append(",");
                        }
                        headerBuilder.append(item.name());
                    }
                    for (Pair pair : (List<Pair>) withQuality) {
                        Charset qualityCharset = (Charset) pair.first;
                        float quality = ((Number) pair.second).floatValue();
                        if (headerBuilder.length() > 0) {
                            headerBuilder.append(",");
                        }
                        double value = quality;
                        // A quality outside 0 to 1 calls Checks.fail and makes invoke return null
                        // without registering any hook.
                        if (!(0.0 <= value && value <= 1.0)) {
                            Checks.fail("Check failed.");
                            return null;
                        }
                        // The quality is multiplied by 100, rounded by MathUtils.round and divided
                        // by 100.0, so 0.5 becomes 50 and prints as 0.5.
                        double rounded = MathUtils.round(100.0F * quality) / 100.0;
                        headerBuilder.append(new StringBuilder(Objects.requireNonNull(qualityCharset.name())).append(";q=").append(rounded).toString());
                    }
                    header = headerBuilder.toString();
                }
                // The response charset is the first unweighted charset, else the first weighted
                // one, else CharsetDefaults.DEFAULT.
                Charset responseCharset = (Charset) CollectionUtils.firstOrNull(sortedCharsets);
                if (responseCharset == null) {
                    Pair firstPair = (Pair) CollectionUtils.firstOrNull(withQuality);
                    responseCharset = firstPair != null ? (Charset) firstPair.first : null;
                    if (responseCharset == null) {
                        responseCharset = CharsetDefaults.DEFAULT;
                    }
                }
                plugin2.on(RenderHooks.render, new HeaderHook(header, responseCharset, null));
                plugin2.on(RequestHooks.transform, new CharsetHook(fallbackCharset, null));
                return Unit.INSTANCE;

            // Kind 28 checks that config is a BasicConfig and registers a send hook bound to the
            // plugin; any kind not listed registers an after-send hook instead.
            case 28:
                PluginBuilder plugin3 = (PluginBuilder) obj;
                plugin3.getClass();
                ((BasicConfig) plugin3.config).getClass();
                plugin3.on(SendHooks.send, new BuilderHook(plugin3, null, 4));
                return Unit.INSTANCE;

            default:
                PluginBuilder plugin4 = (PluginBuilder) obj;
                plugin4.getClass();
                plugin4.on(SendHooks.afterSend, new BuilderHook(plugin4, null, 6));
                return Unit.INSTANCE;
        }
    }
}
