/*
 * A factory keyed by kind: provideValue switches on the constructor's int and builds one value per
 * call. The values are mostly serializers, enum descriptors and font resource sets. Other kinds
 * make reflective lookups for a SQLite thread session and its beginTransaction method, or pick an
 * HTTP client engine. Kinds 5 and 6 return Unit and kind 25 always throws. Kind 28 and any
 * unlisted kind, negatives included, return a new empty ArrayList.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.HomeLayout;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import wiki.zyue.timeline.shared.api.admin.redeem.GenerateBatchRequest;
import wiki.zyue.timeline.shared.api.admin.redeem.GenerateBatchResponse;
import wiki.zyue.timeline.shared.api.admin.requestlogs.GlobalSearchHit;
import wiki.zyue.timeline.shared.api.admin.requestlogs.GlobalSearchResponse;
import wiki.zyue.timeline.shared.api.admin.users.GrantRequest;
import wiki.zyue.timeline.shared.api.support.FeedbackSubmitResponse;
import wiki.zyue.timeline.shared.api.support.FeedbackSummary;
import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class LazyValueProvider implements Factory {
    /**
     * Chooses the branch in provideValue; it is fixed at construction, so one instance always
     * yields the same kind of value.
     */
    public final int kind;

    public LazyValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = null;
        switch (i) {
            case 0:
                FeedbackSubmitResponse.Companion companion = FeedbackSubmitResponse.Companion;
                return StatusEnum.Companion.serializer();
            case 1:
                FeedbackSummary.Companion companion2 = FeedbackSummary.Companion;
                return CategoryEnum.Companion.serializer();
            case 2:
                FeedbackSummary.Companion companion3 = FeedbackSummary.Companion;
                return StatusEnum.Companion.serializer();
            case 3:
                FeedbackSummary.Companion companion4 = FeedbackSummary.Companion;
                return MessageAuthor.Companion.serializer();
            case 4:
                CategoryEnum[] values = CategoryEnum.values();
                values.getClass();
                // The descriptor takes this serial name and the constants in declaration order, so
                // reordering the enum changes its ordinals.
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.support.FeedbackType", values);
            case 5:
            case 6:
                return unit;
            case 7:
                // Each font kind pairs a "font:" key with a set holding the path of one bundled
                // TTF file.
                return new TaggedSet("font:lxgw_wenkai_bold", UiHelpers.singleSet(new ResourceFile("composeResources/wiki.zyue.timeline.client.ui.resources/font/lxgw_wenkai_bold.ttf")));
            case 8:
                return new TaggedSet("font:lxgw_wenkai_regular", UiHelpers.singleSet(new ResourceFile("composeResources/wiki.zyue.timeline.client.ui.resources/font/lxgw_wenkai_regular.ttf")));
            case 9:
                return new TaggedSet("font:noto_sans_sc_bold", UiHelpers.singleSet(new ResourceFile("composeResources/wiki.zyue.timeline.client.ui.resources/font/noto_sans_sc_bold.ttf")));
            case 10:
                return new TaggedSet("font:noto_sans_sc_regular", UiHelpers.singleSet(new ResourceFile("composeResources/wiki.zyue.timeline.client.ui.resources/font/noto_sans_sc_regular.ttf")));
            case 11:
                return new TaggedSet("font:noto_serif_sc_bold", UiHelpers.singleSet(new ResourceFile("composeResources/wiki.zyue.timeline.client.ui.resources/font/noto_serif_sc_bold.ttf")));
            case 12:
                return new TaggedSet("font:noto_serif_sc_regular", UiHelpers.singleSet(new ResourceFile("composeResources/wiki.zyue.timeline.client.ui.resources/font/noto_serif_sc_regular.ttf")));
            case 13:
                FontId[] values2 = FontId.values();
                values2.getClass();
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.theme.FontId", values2);
            case 14:
                try {
                    // Looks up the hidden getThreadSession method and makes it accessible. Any
                    // failure, including its absence on the running platform, yields null instead
                    // of an exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable unused) {
                }
                return obj;
            case 15:
                try {
                    // Takes the thread-session method from the shared lazy value and looks up
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // its return type. A null method, a null return type or any thrown error
                    // leaves the result null.
                    Method method = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            Class cls = Integer.TYPE;
                            obj = returnType.getDeclaredMethod("beginTransaction", new Class[]{cls, SQLiteTransactionListener.class, cls, CancellationSignal.class});
                        }
                    }
                } catch (Throwable unused2) {
                }
                return obj;
            case 16:
                FuzzyDate.Companion companion5 = FuzzyDate.Companion;
                return DateUnit.Companion.serializer();
            case 17:
                WeekDay[] values3 = WeekDay.values();
                values3.getClass();
                // The date enums keep their ktor class names as serial names, so encoded values
                // match that naming.
                return new EnumDescriptor("io.ktor.util.date.WeekDay", values3);
            case 18:
                Month[] values4 = Month.values();
                values4.getClass();
                return new EnumDescriptor("io.ktor.util.date.Month", values4);
            case 19:
                GenerateBatchRequest.Companion companion6 = GenerateBatchRequest.Companion;
                return PlanTier.Companion.serializer();
            case 20:
                GenerateBatchResponse.Companion companion7 = GenerateBatchResponse.Companion;
                return new SerializerDescriptor(StringSerializer.INSTANCE, 0);
            case 21:
                GlobalSearchResponse.Companion companion8 = GlobalSearchResponse.Companion;
                return new SerializerDescriptor(GlobalSearchHit.$serializer.INSTANCE, 0);
            case 22:
                GrantRequest.Companion companion9 = GrantRequest.Companion;
                return PlanTier.Companion.serializer();
            case 23:
                HomeLayout[] values5 = HomeLayout.values();
                values5.getClass();
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.HomeLayout", values5);
            case 24:
                HomeSort[] values6 = HomeSort.values();
                values6.getClass();
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.HomeSort", values6);
            case 25:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 26:
                return new v70();
            case 27:
                // Picks the HTTP client engine among the available engine containers.
                Iterator it;
                try {
                    // The engine list is built from one fixed container. Any error while building
                    // it is rethrown as a ServiceConfigurationError with the same message and
                    // cause.
                    it = Arrays.asList(new EngineContainer[]{new OkHttpEngineContainer()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                it.getClass();
                // Drains the iterator into a list, and its size picks the path: zero fails, one is
                // taken as the single match, and more are sorted and filtered.
                List list = SequenceUtilsKt.toList(SequenceUtilsKt.asSequence(it));
                int size = list.size();
                if (size != 0) {
                    // Every path that finds an engine returns this same EngineFactory instance;
                    // the container choice only changes what is logged.
                    obj = EngineFactory.INSTANCE;
                    if (size != 1) {
                        // Sorts with KindComparator(5), then keeps the leading entries whose
                        // priority equals the first; both sides of the comparison are 1.0, so
                        // every container is kept.
                        List sorted = CollectionUtils.sortedWith(list, new KindComparator(5));
                        ((EngineContainer) CollectionUtils.first(sorted)).getClass();
                        ArrayList candidates = new ArrayList();
                        Iterator it2 = sorted.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            ((EngineContainer) next).getClass();
                            if (Double.compare(1.0d, 1.0d) != 0) {
                                break;
                            }
                            candidates.add(next);
                        }
                        EngineContainer selected = (EngineContainer) CollectionUtils.first(candidates);
                        Logger2 logger = Loggers.get("HttpClient");
                        // More than one kept candidate logs a warning naming them and the first;
                        // otherwise an info line lists all engines and the chosen one with
                        // priority 1.0.
                        if (candidates.size() > 1) {
                            logger.warn("Multiple engines found: " + CollectionUtils.joinToString(candidates, null, null, null, new TaskDispatcher2(25, (byte) 0), 31) + "\n" + "\tUsing the first: ".concat(TimelineUtils.getEngineName(selected)) + "\n");
                        } else {
                            String joined = CollectionUtils.joinToString(list, null, null, null, new TaskDispatcher2(26, (byte) 0), 31);
                            String chosen = "\tUsing the engine with the highest priority: " + TimelineUtils.getEngineName(selected) + " (priority: 1.0)";
                            logger.info("Multiple engines found: " + joined + "\n" + chosen + "\n");
                        }
                        ((OkHttpEngineContainer) selected).getClass();
                        return obj;
                    }
                    ((OkHttpEngineContainer) ((EngineContainer) CollectionUtils.single(list))).getClass();
                } else {
                    // With no engine it reports a failure that suggests adding an engine
                    // dependency; if that call returns normally, the method returns null.
                    ErrorReporter.fail("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
                }
                return obj;
            case 28:
                // Builds a fresh list on each call, so no two callers share one.
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
