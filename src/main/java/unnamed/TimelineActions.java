/*
 * One function object stands in for many small callbacks, and caseId chooses which body invoke
 * runs. Each case casts param to the type it expects, so a mismatched argument fails with
 * ClassCastException. The cases cover key and title extraction from Phase values, semantics setup,
 * an intent query, a keyframe script, clipped drawing and restoring saved text values from lists.
 * Any caseId outside 0 to 28 reaches the default, which needs an Integer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.Phase;

public final class TimelineActions implements SuspendFunction1 {
    public final int caseId;

    public TimelineActions(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object param) {
        switch (caseId) {
            case 0:
                TimelineHelpers.showUpdateState((MembershipSyncController) param, new DownloadFailed(31666995L), false);
                return UnitValue.INSTANCE;
            case 1:
                return UnitValue.INSTANCE;
            // Cases 2 and 21 unwrap a held value. Cases 3, 5 and 7 return a Phase's start key, and
            // cases 4, 6 and 8 its title.
            case 2:
                return ((ValueHolder) param).value;
            case 3:
                return FuzzyDates.startKey(((Phase) param).start);
            case 4:
                return ((Phase) param).title;
            case 5:
                return FuzzyDates.startKey(((Phase) param).start);
            case 6:
                return ((Phase) param).title;
            case 7:
                return FuzzyDates.startKey(((Phase) param).start);
            case 8:
                return ((Phase) param).title;
            case 9:
                return UnitValue.INSTANCE;
            case 10:
                // Recomposes only while the view is attached to a window.
                if (((ComposeHostView) param).isAttachedToWindow()) {
                    ((ComposeHostView) param).recompose();
                }
                return UnitValue.INSTANCE;
            case 11: {
                // Text-processing activities of this app, or exported ones it may start
                List<ResolveInfo> resolveInfo = ((Context) param).getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, which is the most the filter can keep.
                List newList = new ArrayList(resolveInfo.size());
                for (Object element : resolveInfo) {
                    // A null permission means none is needed; otherwise it must be granted to this
                    // app, since 0 is PackageManager.PERMISSION_GRANTED.
                    if (((Context) param).getPackageName().equals(((ResolveInfo) element).activityInfo.packageName) || (((ResolveInfo) element).activityInfo.exported && (((ResolveInfo) element).activityInfo.permission == null || ((Context) param).checkSelfPermission(((ResolveInfo) element).activityInfo.permission) == 0)))
                        newList.add(element);
                }
                return newList;
            }
            // Scripts a 6000-unit loop. Each step ramps up by 90 over 300 units and then holds for
            // 1200, reaching 360 at 4800 and holding to the end. Only the first ramp gets the
            // explicit easing.
            case 12:
                ((KeyframeList) param).segments = 6000;
                ((KeyframeList) param).at(Float.valueOf(90.0f), 300).easing = ColorPalette.easeInOutCurve;
                ((KeyframeList) param).at(Float.valueOf(90.0f), 1500);
                ((KeyframeList) param).at(Float.valueOf(180.0f), 1800);
                ((KeyframeList) param).at(Float.valueOf(180.0f), 3000);
                ((KeyframeList) param).at(Float.valueOf(270.0f), 3300);
                ((KeyframeList) param).at(Float.valueOf(270.0f), 4500);
                ((KeyframeList) param).at(Float.valueOf(360.0f), 4800);
                ((KeyframeList) param).at(Float.valueOf(360.0f), 6000);
                return UnitValue.INSTANCE;
            case 13:
                ((PropertyReceiver) param).set(TranslationKeyConstants.RANGE_INFO, ProgressBarRangeInfo.DEFAULT);
                return UnitValue.INSTANCE;
            case 14: {
                CanvasDrawScope canvasScope = ((NodeDrawScope) param).canvasScope;
                DrawContext drawParams = canvasScope.drawParams;
                // The canvas is saved before clipping and restored in finally with the saved size,
                // even if drawing the content throws.
                long savedSize = drawParams.getSize();
                drawParams.getCanvas().save();
                // The clip rectangle is unbounded except for its top edge at 0.
                try {
                    ((LockWrapper) drawParams.transform).clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    ((NodeDrawScope) param).drawContent();
                    return UnitValue.INSTANCE;
                } finally {
                    ResourceUtils.restore(drawParams, savedSize);
                }
            }
            case 15: {
                TwoWayFunctions converter = Converters.FLOAT;
                // Wraps the starting float in an animated value that uses the float converter.
                return new FloatProperty(new AnimatedValue((Float) param, converter, null, 12));
            }
            case 16:
                ((PropertyReceiver) param).set(TranslationKeyConstants.MARKER, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 17:
                // Sets semantics role 0 and a fixed Chinese description text.
                SemanticsProps.setRole((PropertyReceiver) param, 0);
                SemanticsProps.setDescription((PropertyReceiver) param, "相对时间，说明");
                return UnitValue.INSTANCE;
            case 18:
                return UnitValue.INSTANCE;
            case 19:
                // Stores param in the shared UiFlags state, whatever its type.
                UiFlags.state.setValue(param);
                return UnitValue.INSTANCE;
            case 20:
                ((JsonOptions) param).ignoreUnknownKeys = true;
                return UnitValue.INSTANCE;
            case 21:
                return ((ResultBox) param).value;
            case 22:
                // Keeps entries whose canonical file name does not end with .class.
                return !HexStrings.endsWith(((okio.internal.ZipEntry) param).getCanonicalPath().name(), ".class", true);
            case 23:
                return new LocalRegistry();
            case 24:
                return UnitValue.INSTANCE;
            case 25:
                return new StateRegistry((Map) param);
            case 26:
                return param;
            // Each of the four list slots holds a saved span style, or false or null for none.
            // Present ones are restored through the saver's backward function.
            case 27: {
                SpanStyleHolder spanStyleHolder = Objects2.areEqual(((List) param).get(0), Boolean.FALSE) || ((List) param).get(0) == null ? null : (SpanStyleHolder) ((SuspendFunction1) Savers.spanStyleSaver.backward).apply(((List) param).get(0));
                SpanStyleHolder spanStyleHolder2 = Objects2.areEqual(((List) param).get(1), Boolean.FALSE) || ((List) param).get(1) == null ? null : (SpanStyleHolder) ((SuspendFunction1) Savers.spanStyleSaver.backward).apply(((List) param).get(1));
                SpanStyleHolder spanStyleHolder3 = Objects2.areEqual(((List) param).get(2), Boolean.FALSE) || ((List) param).get(2) == null ? null : (SpanStyleHolder) ((SuspendFunction1) Savers.spanStyleSaver.backward).apply(((List) param).get(2));
                Object paramListSpanList = ((List) param).get(3);
                return new Quad(spanStyleHolder, spanStyleHolder2, spanStyleHolder3, Objects2.areEqual(paramListSpanList, Boolean.FALSE) || paramListSpanList == null ? null : (SpanStyleHolder) ((SuspendFunction1) Savers.spanStyleSaver.backward).apply(paramListSpanList));
            }
            case 28: {
                Object paramListSpans = ((List) param).get(1);
                // Slot 1 holds optional saved spans. Slot 0 must hold the text, and a missing text
                // throws NullPointerException.
                List spans = Objects2.areEqual(paramListSpans, Boolean.FALSE) || paramListSpans == null ? null : (List) ((SuspendFunction1) Savers.spanListSaver.backward).apply(paramListSpans);
                Object paramListText = ((List) param).get(0);
                String text = paramListText == null ? null : (String) paramListText;
                if (text == null) {
                    throw new NullPointerException();
                }
                return new AnnotatedText2(spans, text);
            }
            default:
                return new FontFamilyHolder(((Integer) param).intValue());
        }
    }
}
