/*
 * Packs many small one-argument functions into one class: the case number given to the constructor
 * picks a branch of invoke, which casts its argument to the type that branch expects and then
 * returns a derived value or acts on the argument and returns Unit. Branches cover HTTP setup (a
 * JSON content handler, a no-cache header), navigation entries, toggling a setting, readers for
 * Metrics fields, integer scaling, drawing, and a TV feature check. Passing the wrong argument
 * type for the chosen case fails with ClassCastException. TransitionBuilder uses case 11 as a
 * slide generator.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.Map;

public final class DispatchFunction4 implements Function1, OneArgFunction, UnaryFunction {
    /**
     * Fixed at construction; values 0 through 28 select a numbered case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int caseId;

    /** A route's entry content: as AppRoot does for a route it has no screen for, the route shows its name. */
    private static final ComposableLambda2 ROUTE_CONTENT = new ComposableLambda2(0, false, (Invokable3) (route, composer, changed) -> {
        TextPresenter.emitText(String.valueOf(route), null, (ComposerBase) composer);
        return Unit.INSTANCE;
    });

    public DispatchFunction4(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                AttributeHolder holder = (AttributeHolder) obj;
                return Unit.INSTANCE;
            case 1:
                SetHolder setHolder = (SetHolder) obj;
                Serializer serializer = SharedFlowHolder.sharedFlow;
                int id = ModuleRegistry.defaultId;
                ContentTypeValue elementLoader = ContentTypes.json;
                ResponseParser responseParser = new ResponseParser(serializer);
                ContentTypeMatcher multiTaskHelper = new ContentTypeMatcher(elementLoader);
                ElementEntry elementEntry = new ElementEntry(responseParser, elementLoader, multiTaskHelper);
                // Appends a JSON handler to the holder's item list; its parser is built on the
                // shared serializer and its matcher on ContentTypes.json.
                setHolder.items.add(elementEntry);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 2:
                Flags flags = (Flags) obj;
                // Sets flagA and flagC and clears flagB, overwriting whatever values they held
                // before.
                flags.flagC = true;
                flags.flagA = true;
                flags.flagB = false;
                return Unit.INSTANCE;
            case 3:
                TrackingKey tracker = (TrackingKey) obj;
                // The entry's metadata map has "timeline.sheet" set to true only when the key is
                // tracked; otherwise the map is empty.
                Map trackPath = tracker.isTracked() ? Collections.singletonMap("timeline.sheet", Boolean.TRUE) : Collections.emptyMap();
                ComposableLambda2 lambdaHolder = ROUTE_CONTENT;
                Class<?> trackerClass = tracker.getClass();
                KClassRef kClassRef = ClassReferences.of(trackerClass);
                // The entry's key string joins the tracker's string form and its class reference
                // with a colon, so the class becomes part of the key.
                return new NavEntry(tracker, tracker + ":" + kClassRef, trackPath, lambdaHolder);
            case 4:
                String value = (String) obj;
                System.out.println(value);
                return Unit.INSTANCE;
            case 5:
                // Integer division truncates toward zero, so 20 gives 2 and -20 gives -2; a null
                // argument fails when it is unboxed.
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            case 6:
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            case 7:
                LocalSettings args = (LocalSettings) obj;
                // Passes the inverse of launchAtLogin to LocalSettings.copy and returns that
                // result; the other arguments are fixed as shown.
                LocalSettings copy = LocalSettings.copy(args, false, !args.launchAtLogin, false, 13);
                return copy;
            case 8:
                Releasable session = (Releasable) obj;
                session.release();
                return Unit.INSTANCE;
            case 9:
                CharSequence text = (CharSequence) obj;
                Integer length = Integer.valueOf(text.length());
                return length;
            case 10:
                InputValue inputValue = (InputValue) obj;
                return inputValue;
            case 11:
                // Quarters the value with truncation, e.g. 100 gives 25 and 7 gives 1;
                // TransitionBuilder passes this case as a slide generator.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 12:
                Metrics metrics = (Metrics) obj;
                // Cases 12 to 15 each return one Metrics value as a boxed Integer: count, the
                // ordinal of source.kind, offset and limit.
                return Integer.valueOf(metrics.count);
            case 13:
                Metrics merged = (Metrics) obj;
                Integer ordinal = Integer.valueOf(merged.source.kind.ordinal());
                return ordinal;
            case 14:
                Metrics merged2 = (Metrics) obj;
                Integer offset = Integer.valueOf(merged2.offset);
                return offset;
            case 15:
                Metrics merged3 = (Metrics) obj;
                return Integer.valueOf(merged3.limit);
            case 16:
                ViewCallbacks screen = (ViewCallbacks) obj;
                TimelineHelpers.flushIfEnabled(screen);
                return Unit.INSTANCE;
            case 17:
                Screen screenToRefresh = (Screen) obj;
                screenToRefresh.refresh();
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                Long time = (Long) obj;
                // Returns a Long equal to the input; a null argument fails when it is unboxed.
                Long boxed = Long.valueOf(time.longValue());
                return boxed;
            case 20:
                kotlin.reflect.KClass classRef = (kotlin.reflect.KClass) obj;
                return ClassNameCache.getClassName(classRef);
            case 21:
                NodeBuilder registerServiceSpecs = (NodeBuilder) obj;
                registerServiceSpecs.put(NodeKeys.primary, new NodeSpecA(3, null, 0));
                registerServiceSpecs.put(ElementKey.secondary, new NodeSpecB(2, null, 0));
                return Unit.INSTANCE;
            case 22:
                NodeDrawScope clearable = (NodeDrawScope) obj;
                clearable.drawContent();
                return Unit.INSTANCE;
            case 23:
                DrawScope2 onDrawWithContent = (DrawScope2) obj;
                return Unit.INSTANCE;
            case 24:
                DrawScope2 onDrawWithContent2 = (DrawScope2) obj;
                return Unit.INSTANCE;
            case 25:
                ComposeOwner resolveDeviceFeatureState = (ComposeOwner) obj;
                // The composition local must resolve to an Android Context; anything else fails
                // with ClassCastException at the cast below.
                CompositionLocal key = AndroidLocals.context;
                Object resolved = resolveDeviceFeatureState.get(key);
                PackageManager packageManager = ((Context) resolved).getPackageManager();
                // A device without the leanback feature, which Android uses for TV interfaces,
                // gets FeatureValues.DISABLED; a device with it gets SharedDefaults3.defaultState.
                if (!packageManager.hasSystemFeature("android.software.leanback")) {
                    // Throws NullPointerException here if FeatureValues.instance is null.
                    FeatureValues.instance.getClass();
                    return FeatureValues.DISABLED;
                }
                Object defaultState = SharedDefaults3.defaultState;
                return defaultState;
            case 26:
                HttpMethod method = (HttpMethod) obj;
                // Returns the length of the method's value string; for example, a value of "POST"
                // gives 4.
                Integer nameLength = Integer.valueOf(method.value.length());
                return nameLength;
            case 27:
                AttributeHolder url = (AttributeHolder) obj;
                PagerMath.header(url, "Cache-Control", "no-cache");
                return Unit.INSTANCE;
            case 28:
                // The argument must be a Long, and the offset comes from EffectRunner rather than
                // from the ComposeUtils method that UtcOffsetFunction5 references.
                return EffectRunner.utcOffsetMinutesAt(((Long) obj).longValue());
            default:
                // The default branch handles every case number not listed: it stores
                // ProgressBarRangeInfo.DEFAULT under RANGE_INFO on the semantics receiver.
                PropertyReceiver semantics = (PropertyReceiver) obj;
                ProgressBarRangeInfo progressBarRangeInfo = ProgressBarRangeInfo.DEFAULT;
                KPropertyLike[] tokens = SemanticsProps.properties;
                TranslationKey translationKey = TranslationKeyConstants.RANGE_INFO;
                // SemanticsProps.properties must hold at least two entries, or this throws
                // ArrayIndexOutOfBoundsException.
                KPropertyLike token = SemanticsProps.properties[1];
                // Throws NullPointerException before the set call if RANGE_INFO is null.
                translationKey.getClass();
                semantics.set(translationKey, progressBarRangeInfo);
                return Unit.INSTANCE;
        }
    }
}
