/*
 * Copies text to the system clipboard and carries its styled ranges along when there are any.
 * getClipboardManager looks up the ClipboardManager once and caches it. copyAnnotatedText
 * serializes each span's style into a Parcel and tags the span's range with a Base64
 * android.text.Annotation. It then puts the resulting text into a plain-text ClipData.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;

public final class ClipboardHelper implements ClipboardProvider {
    public final Context context;
    /**
     * Filled lazily by getClipboardManager and null until the first call.
     */
    public ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager manager = this.clipboardManager;
        if (manager == null) {
            Object systemService = this.context.getSystemService("clipboard");
            // If the system service is null, this throws NullPointerException before the cast.
            systemService.getClass();
            manager = (ClipboardManager) systemService;
            this.clipboardManager = manager;
        }
        return manager;
    }

    public final void copyAnnotatedText(AnnotatedText2 src) {
        ClipboardManager cm = this.getClipboardManager();
        List spans = src.spans;
        List emptySpans = EmptyListHolder.f;
        List spanList = spans == null ? emptySpans : spans;
        CharSequence annotatedString = src.text;
        // With no spans, the raw text goes to the clipboard unchanged and no Parcel is obtained.
        if (!spanList.isEmpty()) {
            SpannableString spannable = new SpannableString(annotatedString);
            // The Parcel obtained here is recycled at the top of the first loop pass. The last one
            // is recycled after the loop, so exactly one Parcel is live at a time.
            ParcelWriter writer = new ParcelWriter(0);
            writer.parcel = Parcel.obtain();

            if (spans == null) {
                spans = emptySpans;
            }
            int spanListSize = spans.size();

            for (int spanIndex = 0; spanIndex < spanListSize; ++spanIndex) {
                SpanRecord spanRecord = (SpanRecord) spans.get(spanIndex);
                FullSpanStyle style = (FullSpanStyle) spanRecord.style;
                int start = spanRecord.start;
                int end = spanRecord.end;

                // Every span style is encoded into a fresh parcel
                writer.parcel.recycle();
                writer.parcel = Parcel.obtain();

                // Each property is written as a one-byte tag followed by its payload, and only
                // when the property is set, so a reader must branch on every tag. Tags run from 1
                // to 12 in a fixed order. Colors equal to Transparent and text units equal to
                // unspecified are left out entirely.
                ForegroundStyle foreground = style.a;
                long backgroundColor = style.l;
                long letterSpacing = style.h;
                long fontSize = style.b;
                long color = foreground.getColor();
                long noColor = Color2.Transparent;
                if (!Uint64.sameValue(color, noColor)) {
                    writer.writeTag((byte) 1);
                    long packedColor = CoroutineLauncher.packTextUnit(style.a.getColor());
                    writer.parcel.writeLong(packedColor);
                }

                long unspecified = TextUnitUtil.unspecified;
                if (!TextUnitUtil.equalsTextUnit(fontSize, unspecified)) {
                    writer.writeTag((byte) 2);
                    writer.writeSpValue(fontSize);
                }

                FontWeightHolder spanColor = style.c;
                if (spanColor != null) {
                    writer.writeTag((byte) 3);
                    int colorValue = spanColor.value;
                    writer.parcel.writeInt(colorValue);
                }

                FontStyleHolder fontWeight = style.d;
                if (fontWeight != null) {
                    // The payload byte is 1 only when the value is exactly 1; 0 and any other
                    // value give 0.
                    int weight = fontWeight.value;
                    writer.writeTag((byte) 4);
                    writer.writeTag(weight != 0 && weight == 1 ? (byte) 1 : (byte) 0);
                }

                FontSynthesisHolder fontStyle = style.e;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    writer.writeTag((byte) 5);
                    // Value mapping: 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives 3, and any other
                    // value falls back to 0.
                    if (styleValue == 0) {
                        writer.writeTag((byte) 0);
                    } else if (styleValue == 65535) {
                        writer.writeTag((byte) 1);
                    } else if (styleValue == 1) {
                        writer.writeTag((byte) 2);
                    } else if (styleValue == 2) {
                        writer.writeTag((byte) 3);
                    } else {
                        writer.writeTag((byte) 0);
                    }
                }

                String featureSettings = style.g;
                if (featureSettings != null) {
                    writer.writeTag((byte) 6);
                    writer.parcel.writeString(featureSettings);
                }

                if (!TextUnitUtil.equalsTextUnit(letterSpacing, unspecified)) {
                    writer.writeTag((byte) 7);
                    writer.writeSpValue(letterSpacing);
                }

                BaselineShiftHolder spacing = style.i;
                if (spacing != null) {
                    float spacingValue = spacing.value;
                    writer.writeTag((byte) 8);
                    writer.writeFloatValue(spacingValue);
                }

                GeometricTransform shadowHolder = style.j;
                if (shadowHolder != null) {
                    writer.writeTag((byte) 9);
                    writer.writeFloatValue(shadowHolder.x);
                    writer.writeFloatValue(shadowHolder.y);
                }

                if (!Uint64.sameValue(backgroundColor, noColor)) {
                    writer.writeTag((byte) 10);
                    long packedBackground = CoroutineLauncher.packTextUnit(backgroundColor);
                    writer.parcel.writeLong(packedBackground);
                }

                FontFamilyHolder fontFamily = style.m;
                if (fontFamily != null) {
                    writer.writeTag((byte) 11);
                    int familyValue = fontFamily.value;
                    writer.parcel.writeInt(familyValue);
                }

                ShadowHolder shadow = style.n;
                if (shadow != null) {
                    writer.writeTag((byte) 12);
                    long packedShadowColor = CoroutineLauncher.packTextUnit(shadow.color);
                    writer.parcel.writeLong(packedShadowColor);
                    long offset = shadow.offset;
                    // The offset packs two float bit patterns, x in the high 32 bits and y in the
                    // low 32 bits. For example, 0x3F80000040000000 decodes to x 1.0 and y 2.0.
                    float x = Float.intBitsToFloat((int) (offset >> 32));
                    writer.writeFloatValue(x);
                    float y = Float.intBitsToFloat((int) (offset & 4294967295L));
                    writer.writeFloatValue(y);
                    writer.writeFloatValue(shadow.blurRadius);
                }

                // marshall copies the Parcel's bytes before the next pass recycles it. Base64 flag
                // 0 is DEFAULT, and span flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the
                // annotation does not grow when text is inserted at its edges.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle",
                        Base64.encodeToString(writer.parcel.marshall(), 0)), start, end, 33);
            }
            writer.parcel.recycle();
            annotatedString = spannable;
        }

        // When spans existed, the clip item holds the SpannableString, so the annotations travel
        // with the clip's text under the label "plain text".
        ClipData clip = ClipData.newPlainText("plain text", annotatedString);
        cm.setPrimaryClip(clip);
    }
}
