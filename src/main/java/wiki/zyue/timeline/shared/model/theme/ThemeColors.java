/*
 * Holds one theme's color set as fifteen values: thirteen required color strings, an optional
 * StatusColors and an optional list of chart colors, together with its kotlinx.serialization
 * serializer. The nested $serializer writes elements by fixed index 0 to 14 and reads them back in
 * any order. While reading, it records each index it sees as bit 1 << index in an int mask, which
 * the mask-taking constructor checks before building the instance. The lazily built list
 * serializer in slot 14 of the static serializers array is shared by childSerializers, serialize
 * and deserialize, and copy derives a variant from an existing instance.
 */
package wiki.zyue.timeline.shared.model.theme;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 一套主题的色彩集合。
 */
@WithSerializer
public final class ThemeColors {
    /**
     * Singleton whose serializer() hands out $serializer.INSTANCE, so callers need not name the
     * nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * The thirteen strings bg through codeBg are declared in the same order as their element index
     * 0 to 12 in the serializer and their bit position in the seen mask.
     */
    public final String bg;
    public final String surface;
    public final String sunk;
    public final String fg;
    public final String muted;
    public final String line;
    public final String accent;
    public final String accentSoft;
    public final String onAccent;
    public final String stUnlocked;
    public final String stLocked;
    public final String stOff;
    public final String codeBg;

    /**
     * 可空。
     */
    public final StatusColors status;

    /**
     * 可空。
     */
    public final List<String> chart;

    /**
     * Stores every argument as given with no checks; status and chart may be null.
     */
    public ThemeColors(String bg, String surface, String sunk, String fg, String muted, String line, String accent, String accentSoft, String onAccent, String stUnlocked, String stLocked, String stOff, String codeBg, StatusColors status, List<String> chart) {
        this.bg = bg;
        this.surface = surface;
        this.sunk = sunk;
        this.fg = fg;
        this.muted = muted;
        this.line = line;
        this.accent = accent;
        this.accentSoft = accentSoft;
        this.onAccent = onAccent;
        this.stUnlocked = stUnlocked;
        this.stLocked = stLocked;
        this.stOff = stOff;
        this.codeBg = codeBg;
        this.status = status;
        this.chart = chart;
    }

    // Used by the deserializer; bits of seen mark the elements that were present.
    public ThemeColors(int seen, String bg, String surface, String sunk, String fg, String muted, String line, String accent, String accentSoft, String onAccent, String stUnlocked, String stLocked, String stOff, String codeBg, StatusColors status, List<String> chart) {
        // 8191 is 0x1fff, the low 13 bits, one for each required element 0 to 12, and every one
        // must be set. Example: if fg (index 3, bit 8) was absent, seen & 0x1fff is 0x1ff7, which
        // differs from 8191, so StateFactory.throwMissingFieldException receives the seen mask,
        // the required mask and the descriptor.
        if (8191 != (seen & 0x1fff)) {
            StateFactory.throwMissingFieldException(seen, 8191, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bg = bg;
        this.surface = surface;
        this.sunk = sunk;
        this.fg = fg;
        this.muted = muted;
        this.line = line;
        this.accent = accent;
        this.accentSoft = accentSoft;
        this.onAccent = onAccent;
        this.stUnlocked = stUnlocked;
        this.stLocked = stLocked;
        this.stOff = stOff;
        this.codeBg = codeBg;
        // Bits 0x2000 and 0x4000 belong to status (index 13) and chart (index 14); when a bit is
        // clear the field is null whatever the argument holds, which mirrors serialize leaving
        // null values out.
        if ((seen & 0x2000) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 0x4000) == 0) {
            this.chart = null;
            return;
        }
        this.chart = chart;
    }

    // A set bit in mask keeps the value of copyFrom; otherwise the given value or fixed color is used.
    public static ThemeColors copy(ThemeColors copyFrom, String accent, String accentSoft, String stUnlocked, int mask) {
        // Mask bits follow field order: 1 bg, 4 sunk, 8 fg, 0x20 line, 0x40 accent, 0x80
        // accentSoft, 0x100 onAccent, 0x200 stUnlocked. Example: mask 0x1 keeps bg, puts the fixed
        // literals into sunk, fg, line and onAccent, and takes accent, accentSoft and stUnlocked
        // from the arguments.
        String bg = (mask & 1) != 0 ? copyFrom.bg : "#FBF4EE";
        // surface and muted are read from copyFrom whatever mask bits 2 and 0x10 hold; there is no
        // argument or literal for them.
        String surface = copyFrom.surface;
        String sunk = (mask & 4) != 0 ? copyFrom.sunk : "#F2E6DC";
        String fg = (mask & 8) != 0 ? copyFrom.fg : "#C8D0D8";
        String muted = copyFrom.muted;
        String line = (mask & 0x20) != 0 ? copyFrom.line : "#EDD9CC";
        String newAccent = (mask & 0x40) != 0 ? copyFrom.accent : accent;
        String newAccentSoft = (mask & 0x80) != 0 ? copyFrom.accentSoft : accentSoft;
        String onAccent = (mask & 0x100) != 0 ? copyFrom.onAccent : "#5A0E08";
        String newStUnlocked = (mask & 0x200) != 0 ? copyFrom.stUnlocked : stUnlocked;
        // stLocked, stOff, codeBg, status and chart are always taken from copyFrom; the chart list
        // reference is passed on as is.
        return new ThemeColors(
                bg,
                surface,
                sunk,
                fg,
                muted,
                line,
                newAccent,
                newAccentSoft,
                onAccent,
                newStUnlocked,
                copyFrom.stLocked,
                copyFrom.stOff,
                copyFrom.codeBg,
                copyFrom.status,
                copyFrom.chart
        );
    }

    @Override
    public final String toString() {
        // The arguments alternate labels and field values, so the text reads ThemeColors(bg=...,
        // surface=..., ...) in declaration order. Each appendPairs call starts with the value
        // whose label ended the previous call.
        StringBuilder builder = ResourceUtils.startBuilder("ThemeColors(bg=", bg, ", surface=", surface, ", sunk=");
        ResourceUtils.appendPairs(builder, sunk, ", fg=", fg, ", muted=");
        ResourceUtils.appendPairs(builder, muted, ", line=", line, ", accent=");
        ResourceUtils.appendPairs(builder, accent, ", accentSoft=", accentSoft, ", onAccent=");
        ResourceUtils.appendPairs(builder, onAccent, ", stUnlocked=", stUnlocked, ", stLocked=");
        ResourceUtils.appendPairs(builder, stLocked, ", stOff=", stOff, ", codeBg=");
        // status and chart go through StringBuilder.append(Object), so a null one prints as
        // "null".
        return builder.append(codeBg).append(", status=").append(status).append(", chart=").append(chart).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the thirteen strings in declaration order through Utils.combineHashObject with
        // multiplier 31, starting from bg.hashCode() * 31.
        int result = Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(
                Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(
                Utils.combineHashObject(Utils.combineHashObject(bg.hashCode() * 31, 31, surface), 31,
                sunk), 31, fg), 31, muted), 31, line), 31, accent), 31, accentSoft), 31, onAccent), 31,
                stUnlocked), 31, stLocked), 31, stOff), 31, codeBg);
        // status and chart each contribute 0 when null; status is added and the sum multiplied by
        // 31 before chart is added.
        int withStatus = (result + (status == null ? 0 : status.hashCode())) * 31;
        return withStatus + (chart != null ? chart.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself returns true at once; otherwise all fifteen fields are compared in
        // declaration order with Objects2.areEqual, and the chain stops at the first mismatch.
        if (this != obj) {
            return obj instanceof ThemeColors && Objects2.areEqual(
                    this.bg, ((ThemeColors) obj).bg
            ) && Objects2.areEqual(
                    this.surface, ((ThemeColors) obj).surface
            ) && Objects2.areEqual(
                    this.sunk, ((ThemeColors) obj).sunk
            ) && Objects2.areEqual(
                    this.fg, ((ThemeColors) obj).fg
            ) && Objects2.areEqual(
                    this.muted, ((ThemeColors) obj).muted
            ) && Objects2.areEqual(
                    this.line, ((ThemeColors) obj).line
            ) && Objects2.areEqual(
                    this.accent, ((ThemeColors) obj).accent
            ) && Objects2.areEqual(
                    this.accentSoft, ((ThemeColors) obj).accentSoft
            ) && Objects2.areEqual(
                    this.onAccent, ((ThemeColors) obj).onAccent
            ) && Objects2.areEqual(
                    this.stUnlocked, ((ThemeColors) obj).stUnlocked
            ) && Objects2.areEqual(
                    this.stLocked, ((ThemeColors) obj).stLocked
            ) && Objects2.areEqual(
                    this.stOff, ((ThemeColors) obj).stOff
            ) && Objects2.areEqual(
                    this.codeBg, ((ThemeColors) obj).codeBg
            ) && Objects2.areEqual(
                    this.status, ((ThemeColors) obj).status
            ) && Objects2.areEqual(
                    this.chart, ((ThemeColors) obj).chart
            );
        }
        return true;
    }

    // Lazily created element serializers; only the chart list needs one.
    public static final LazyValue[] serializers = {
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, StateFactory.lazy(
            LazyMode.PUBLICATION,
            // A list of colours (SerializerSupplier 13 is FeedbackAdminMessage's author).
            (unnamed.ValueProvider) () -> new unnamed.CollectionSerializer(StringSerializer.INSTANCE, 0)
    )
    };

    /**
     * Serializer singleton for ThemeColors. Every index used in serialize and deserialize must
     * match both the element order in the descriptor and the seen bit 1 << index.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
             // Bridges the untyped interface method to the typed overload; a value that is not a
             // ThemeColors fails the cast with ClassCastException.
             serialize(encoder, (ThemeColors) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = ThemeColors.serializers;
            // Both nullable fields get serializers wrapped by makeNullable, while the thirteen
            // string elements use the plain StringSerializer, one per index 0 to 12.
            KSerializer statusSerializer = ComposeUtils2.makeNullable(StatusColors.$serializer.INSTANCE);
            KSerializer chartSerializer = ComposeUtils2.makeNullable((KSerializer) lazySerializers[14].getValue());
            KSerializer[] result = new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    statusSerializer,
                    chartSerializer
            };

            return result;
        }

        public final void serialize(Encoder encoder, ThemeColors value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            LazyValue[] lazySerializers = ThemeColors.serializers;
            // The thirteen color strings are written unconditionally in index order 0 to 12.
            output.encodeStringElement(
                    serialDesc, 0, value.bg
            );
            output.encodeStringElement(
                    serialDesc, 1, value.surface
            );
            output.encodeStringElement(
                    serialDesc, 2, value.sunk
            );
            output.encodeStringElement(
                    serialDesc, 3, value.fg
            );
            output.encodeStringElement(
                    serialDesc, 4, value.muted
            );
            output.encodeStringElement(
                    serialDesc, 5, value.line
            );
            output.encodeStringElement(
                    serialDesc, 6, value.accent
            );
            output.encodeStringElement(
                    serialDesc, 7, value.accentSoft
            );
            output.encodeStringElement(
                    serialDesc, 8, value.onAccent
            );
            output.encodeStringElement(
                    serialDesc, 9, value.stUnlocked
            );
            output.encodeStringElement(
                    serialDesc, 10, value.stLocked
            );
            output.encodeStringElement(
                    serialDesc, 11, value.stOff
            );
            output.encodeStringElement(
                    serialDesc, 12, value.codeBg
            );
            // status and chart are written only when the encoder asks for defaults or the value is
            // non-null. A null one is left out, and on decode its bit stays clear, so it comes
            // back as null.
            if (output.shouldEncodeElementDefault(serialDesc) ||
                    value.status != null
            ) {
                output.encodeSerializableElement(
                        serialDesc, 13, StatusColors.$serializer.INSTANCE, value.status
                );
            }

            if (output.shouldEncodeElementDefault(serialDesc) ||
                    value.chart != null
            ) {
                output.encodeSerializableElement(
                        serialDesc, 14, (KSerializer) lazySerializers[14].getValue(), value.chart
                );
            }

            // Closes the structure opened by beginStructure, after every element has been written.
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        @Override
        public final ThemeColors deserialize(Decoder decoder) {
            // Collects values into locals while the decoder yields element indices in any order,
            // ORing 1 << index into seen; -1 ends the loop. Example: input with only elements 0 to
            // 12 yields seen 0x1fff, which passes the constructor check with status and chart left
            // null.
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            LazyValue[] lazySerializers = ThemeColors.serializers;
            // Locals start as null so that an absent element stays null; whether it counts as
            // present is decided by the mask, not by the local.
            String bg = null;
            String surface = null;
            String sunk = null;
            String fg = null;
            String muted = null;
            String line = null;
            String accent = null;
            String accentSoft = null;
            String onAccent = null;
            String stUnlocked = null;
            String stLocked = null;
            String stOff = null;
            String codeBg = null;
            StatusColors status = null;
            List<String> chart = null;
            int seen = 0;
            boolean done = false;

            while (!done) {
                int index = input.decodeElementIndex(this.getDescriptor());
                switch (index) {
                    case -1:
                        done = true;
                        continue;
                    case 0:
                        bg = input.decodeStringElement(
                                this.getDescriptor(), 0
                        );
                        seen |= 1;
                        continue;
                    case 1:
                        surface = input.decodeStringElement(
                                this.getDescriptor(), 1
                        );
                        seen |= 2;
                        continue;
                    case 2:
                        sunk = input.decodeStringElement(
                                this.getDescriptor(), 2
                        );
                        seen |= 4;
                        continue;
                    case 3:
                        fg = input.decodeStringElement(
                                this.getDescriptor(), 3
                        );
                        seen |= 8;
                        continue;
                    case 4:
                        muted = input.decodeStringElement(
                                this.getDescriptor(), 4
                        );
                        seen |= 16;
                        continue;
                    case 5:
                        line = input.decodeStringElement(
                                this.getDescriptor(), 5
                        );
                        seen |= 32;
                        continue;
                    case 6:
                        accent = input.decodeStringElement(
                                this.getDescriptor(), 6
                        );
                        seen |= 64;
                        continue;
                    case 7:
                        accentSoft = input.decodeStringElement(
                                this.getDescriptor(), 7
                        );
                        seen |= 128;
                        continue;
                    case 8:
                        onAccent = input.decodeStringElement(
                                this.getDescriptor(), 8
                        );
                        seen |= 256;
                        continue;
                    case 9:
                        stUnlocked = input.decodeStringElement(
                                this.getDescriptor(), 9
                        );
                        seen |= 512;
                        continue;
                    case 10:
                        stLocked = input.decodeStringElement(
                                this.getDescriptor(), 10
                        );
                        seen |= 1024;
                        continue;
                    case 11:
                        stOff = input.decodeStringElement(
                                this.getDescriptor(), 11
                        );
                        seen |= 2048;
                        continue;
                    case 12:
                        codeBg = input.decodeStringElement(
                                this.getDescriptor(), 12
                        );
                        seen |= 4096;
                        continue;
                    case 13:
                        // The status decoded so far is passed back in, so a repeated element is
                        // decoded with the earlier value available; its bit is simply set again.
                        status = (StatusColors) input.decodeSerializableElement(
                                this.getDescriptor(), 13, StatusColors.$serializer.INSTANCE, status
                        );
                        seen |= 8192;
                        continue;
                    case 14:
                        // The chart list uses the lazily built serializer from slot 14, the same
                        // one serialize writes with.
                        chart = (List<String>) input.decodeSerializableElement(
                                this.getDescriptor(), 14, (KSerializer) lazySerializers[14].getValue(), chart
                        );
                        seen |= 16384;
                        continue;
                    default:
                        // Any index outside -1 to 14 goes to ErrorReporter.unknownIndex; if that
                        // call returns, deserialize returns null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            // Runs only after the decoder signals -1; the constructor call that follows then
            // enforces the required-element mask.
            input.endStructure(this.getDescriptor());
            return new ThemeColors(
                    seen,
                    bg,
                    surface,
                    sunk,
                    fg,
                    muted,
                    line,
                    accent,
                    accentSoft,
                    onAccent,
                    stUnlocked,
                    stLocked,
                    stOff,
                    codeBg,
                    status,
                    chart
            );
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ThemeColors has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is created first because the descriptor is built around it.
            INSTANCE = new $serializer();
            RecordDescriptor classDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.model.theme.ThemeColors",
                    INSTANCE, 15
            );
            // Elements are added in index order. The flag is false for the thirteen strings and
            // true only for status and chart, the two that the mask constructor allows to be
            // absent.
            classDescriptor.addElement("bg", false);
            classDescriptor.addElement("surface", false);
            classDescriptor.addElement("sunk", false);
            classDescriptor.addElement("fg", false);
            classDescriptor.addElement("muted", false);
            classDescriptor.addElement("line", false);
            classDescriptor.addElement("accent", false);
            classDescriptor.addElement("accentSoft", false);
            classDescriptor.addElement("onAccent", false);
            classDescriptor.addElement("stUnlocked", false);
            classDescriptor.addElement("stLocked", false);
            classDescriptor.addElement("stOff", false);
            classDescriptor.addElement("codeBg", false);
            classDescriptor.addElement("status", true);
            classDescriptor.addElement("chart", true);
            descriptor = classDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ThemeColors> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
