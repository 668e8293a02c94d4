package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextlayoutScratchTest {
    @Test
    public void scratch() {
        Density d = new Density() {
            public float getDensity() { return 2f; }
            public float getFontScale() { return 1f; }
        };
        a84 style = new TypeStyle(0L, TextUnitUtil.SP | Float.floatToRawIntBits(16f), null, null, TextUnitUtil.UNSPECIFIED, TextUnitUtil.UNSPECIFIED, null);
        MultiParagraphIntrinsics mi = new MultiParagraphIntrinsics(new AnnotatedText2("Hello world, this is text\nSecond line"), d, new FontResolver(), style, Collections.emptyList(), true);
        System.out.println("max=" + mi.getMaxIntrinsicWidth() + " min=" + mi.getMinIntrinsicWidth());
        ParagraphEntry pe = (ParagraphEntry) mi.infoList.get(0);
        LineLayoutInfo info = new LineLayoutInfo(pe.intrinsics, Integer.MAX_VALUE, 1, ConstraintsFactory.create(0, 200, 0, Constraints.Infinity));
        System.out.println("lines=" + info.layout.lineCount + " h=" + info.height + " over=" + info.layout.overflowed);
        LineLayoutInfo two = new LineLayoutInfo(pe.intrinsics, 2, 2, ConstraintsFactory.create(0, 200, 0, Constraints.Infinity));
        System.out.println("lines=" + two.layout.lineCount + " h=" + two.height + " over=" + two.layout.overflowed + " ell=" + two.layout.textLayout.getEllipsisCount(1));
        MinLinesConstrainer mc = new MinLinesConstrainer(LayoutDirection.values()[0], style, d, new FontResolver());
        long c = mc.coerceMinLines(3, ConstraintsFactory.create(0, 200, 0, Constraints.Infinity));
        System.out.println("minH=" + Constraints.minHeight(c));
        ArrayList lines = new ArrayList();
        lines.add(new LineBox(info, 0, 37, 0, info.layout.lineCount, 0f, info.height));
        System.out.println("findY=" + DelayHelper.findLineForY(lines, 5f) + " off=" + info.getOffsetInLine(new TextRect(0, 0, 100, 10), 0, null));
        float[] pts = new float[8];
        DelayHelper.forEachLine(lines, StateFactory.pack(0, 2), new FillPathAction(StateFactory.pack(0, 2), pts, new Counter(), new Accumulator()));
        System.out.println(java.util.Arrays.toString(pts));
        assertTrue(info.layout.lineCount > 1);
    }
}
