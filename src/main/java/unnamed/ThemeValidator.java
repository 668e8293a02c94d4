/*
 * Checks a list of theme items and splits them into accepted themes and error messages. Each
 * item's JSON is decoded into a ThemeSpec with one shared serializer; a decode failure adds one
 * message built from the exception's first line and skips the field checks. A decoded theme is
 * range-checked, and with no errors it becomes a RemoteTheme, otherwise one message naming the
 * theme and listing its errors is added. Both lists keep the input order and go into the returned
 * ThemePackResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.model.theme.MotionSpec;
import wiki.zyue.timeline.shared.model.theme.ThemeShapes;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;
import wiki.zyue.timeline.shared.model.theme.TypeScale;

public final class ThemeValidator {
    /**
     * Built once in the static initializer and reused for every decode.
     */
    public static final Serializer themeSerializer;

    static {
        ConfigLambda configLambda = new ConfigLambda(9);
        themeSerializer = StateFactory.createJson(JsonFormat.DEFAULT, configLambda);
    }

    public static ThemePackResult validateThemes(List list) {
        ErrorList l;
        Object failure;
        String str;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = list.iterator();
        while (true) {
            String str2 = null;
            if (!it2.hasNext()) {
                break;
            }
            ThemeItem themeSource = (ThemeItem) it2.next();
            try {
                Serializer format = themeSerializer;
                failure = (ThemeSpec) format.decodeFromString(themeSource.json, (KSerializer) ThemeSpec.Companion.serializer());
            } catch (Throwable th) {
                failure = new Failure(th);
            }
            Throwable error = Result.exceptionOrNull(failure);
            if (error != null) {
                String message = error.getMessage();
                if (message != null) {
                    // Only the first line of the message is kept, so a two-line parser message
                    // contributes just its first line; a null message leaves str2 null, and the
                    // appended text then reads null.
                    LineIterator dz = new LineIterator(message);
                    if (dz.hasNext()) {
                        str = (String) dz.next();
                    } else {
                        str = null;
                    }
                    str2 = str;
                }
                arrayList2.add("结构错误：" + ((Object) str2));
                // Clearing failure makes themeSpec null, so a theme that failed to decode gets no
                // field checks.
                failure = null;
            }
            ThemeSpec themeSpec = (ThemeSpec) failure;
            if (themeSpec != null) {
                String str3 = themeSpec.name;
                ErrorList errors = Objects2.createList();
                if (StringUtils.isBlank(themeSpec.id)) {
                    errors.add("id 为空");
                }
                if (StringUtils.isBlank(str3)) {
                    errors.add("name 为空");
                }
                int i = themeSpec.minAppVersion;
                // The running version is taken as 1, so minAppVersion 2 is rejected while 0 or 1
                // pass.
                if (i > 1) {
                    errors.add("需要 App 版本 " + i + "，当前 1");
                }
                errors.addAll(ComposeUtils3.validateScheme("light", themeSpec.light, false));
                errors.addAll(ComposeUtils3.validateScheme("dark", themeSpec.dark, true));
                TypeScale typeScale = themeSpec.typography.scale;
                Float[] elements = {typeScale.display, typeScale.headline, typeScale.title, typeScale.body, typeScale.label, typeScale.caption};
                List sizes = Objects2.listOf(elements);
                if (!sizes.isEmpty()) {
                    Iterator it3 = sizes.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        float size = ((Number) it3.next()).floatValue();
                        // Written as negated comparisons, so a NaN size fails both tests and is
                        // rejected; each group stops at its first bad value, giving at most one
                        // message per group.
                        if (!(8.0f <= size) || !(size <= 72.0f)) {
                            errors.add("字号超出 8–72sp");
                            break;
                        }
                    }
                }
                ThemeShapes themeShapes = themeSpec.shapes;
                Float[] elements2 = {themeShapes.xs, themeShapes.sm, themeShapes.md, themeShapes.lg, themeShapes.xl};
                List radii = Objects2.listOf(elements2);
                if (!radii.isEmpty()) {
                    Iterator it4 = radii.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        float radius = ((Number) it4.next()).floatValue();
                        if (!(0.0f <= radius) || !(radius <= 48.0f)) {
                            errors.add("圆角超出 0–48dp");
                            break;
                        }
                    }
                }
                MotionSpec motionSpec = themeSpec.motion;
                Integer[] elements3 = {
                    motionSpec.shortMs,
                    motionSpec.mediumMs,
                    motionSpec.longMs
                };
                List durations = Objects2.listOf(elements3);
                if (!durations.isEmpty()) {
                    Iterator it5 = durations.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            break;
                        }
                        int duration = ((Number) it5.next()).intValue();
                        // Accepts 0 to 500 inclusive: 500 passes, while 501 or -1 adds the
                        // message.
                        if (duration < 0 || duration >= 501) {
                            errors.add("动画时长超过 500ms");
                            break;
                        }
                    }
                }
                float f = motionSpec.pressScale;
                // As with the sizes, a NaN press scale fails the range test.
                if (!(0.8f <= f) || !(f <= 1.0f)) {
                    errors.add("按压缩放超出 0.8–1");
                }
                l = Objects2.buildList(errors);
                if (l.isEmpty()) {
                    // The accepted theme keeps the source item's offline and preview values
                    // alongside the spec.
                    arrayList.add(new RemoteTheme(themeSpec, themeSource.offline, themeSource.preview));
                } else {
                    // The message is the theme name, a separator character and the joined errors;
                    // an empty name still reaches here after being reported, so that message
                    // starts with the separator.
                    StringBuilder sb2 = new StringBuilder(str3);
                    sb2.append((char) 65306);
                    sb2.append(CollectionJoiner.join(l));
                    arrayList2.add(sb2.toString());
                }
            }
        }
        return new ThemePackResult(arrayList, arrayList2);
    }
}
