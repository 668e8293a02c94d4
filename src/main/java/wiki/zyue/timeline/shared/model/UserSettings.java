/*
 * Holds one user's settings as an immutable record and carries its own kotlinx.serialization
 * serializer. The nested $serializer writes the record as sixteen indexed elements. It always
 * emits id and updatedAt, and skips any other element that still holds its default unless the
 * format asks for defaults. Decoding collects elements into locals plus a bit mask and hands both
 * to the mask constructor, which fills in the same defaults for absent bits. Element index i, mask
 * bit 1 << i, $childSerializers slot i and, for i up to 13, copy$default mask bit i all refer to
 * the same field, so a reorder must change all of them together.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DarkMode;
import unnamed.ErrorReporter;
import unnamed.HomeSort;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider2;
import unnamed.SerializerUtils;
import unnamed.SortOrder;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.ResourceUtils;
import unnamed.FontId;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UserSettings {

    /**
     * Single holder whose serializer() returns $serializer.INSTANCE, the entry point for callers
     * that need this type's KSerializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Lazily built serializers indexed by element number and filled in the static block below. A
     * null slot belongs to an element whose serializer childSerializers, deserialize and serialize
     * take directly instead of through this array.
     */
    public static final LazyValue[] $childSerializers;

    /**
     * Required element 0 with no default, so decoding input that lacks it fails the mask check in
     * the decoding constructor.
     */
    public final String id;
    public final String themeId;
    public final DarkMode darkMode;
    public final int reminderHour;
    public final int reminderMinute;
    public final DesktopHotkeys hotkeysWindows;
    public final DesktopHotkeys hotkeysMacos;
    public final SortOrder momentOrder;
    public final HomeSort homeSort;
    public final HomeLayout homeLayout;
    public final boolean showArchivedOnHome;
    public final FontId titleFont;
    public final PhaseLabelMode phaseLabel;
    /**
     * Required element 13 (bit 8192); like id it has no default and every serialize call writes
     * it.
     */
    public final long updatedAt;
    /**
     * Elements 14 and 15 are nullable and default to null; copy$default never takes them from its
     * arguments and always carries them over from the source record.
     */
    public final Long serverVersion;
    public final Long deletedAt;

    /**
     * Primary constructor: stores every argument as given, with no defaulting and no null checks;
     * the short constructor and copy$default both build records through it.
     */
    public UserSettings(String id, String themeId, DarkMode darkMode, int reminderHour, int reminderMinute, DesktopHotkeys hotkeysWindows, DesktopHotkeys hotkeysMacos, SortOrder momentOrder, HomeSort homeSort, HomeLayout homeLayout, boolean showArchivedOnHome, FontId titleFont, PhaseLabelMode phaseLabel, long updatedAt, Long serverVersion, Long deletedAt) {
        this.id = id;
        this.themeId = themeId;
        this.darkMode = darkMode;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
        this.hotkeysWindows = hotkeysWindows;
        this.hotkeysMacos = hotkeysMacos;
        this.momentOrder = momentOrder;
        this.homeSort = homeSort;
        this.homeLayout = homeLayout;
        this.showArchivedOnHome = showArchivedOnHome;
        this.titleFont = titleFont;
        this.phaseLabel = phaseLabel;
        this.updatedAt = updatedAt;
        this.serverVersion = serverVersion;
        this.deletedAt = deletedAt;
    }

    /**
     * Used by deserialize: seen carries bit 1 << i for each element index i that appeared in the
     * input. Every optional field whose bit is clear takes its default instead of the passed
     * argument, which for an absent element is just the null, 0 or false the decoder started with.
     */
    public UserSettings(int seen, String id, String themeId, DarkMode darkMode, int reminderHour, int reminderMinute, DesktopHotkeys hotkeysWindows, DesktopHotkeys hotkeysMacos, SortOrder momentOrder, HomeSort homeSort, HomeLayout homeLayout, boolean showArchivedOnHome, FontId titleFont, PhaseLabelMode phaseLabel, long updatedAt, Long serverVersion, Long deletedAt) {
        // "id" and "updatedAt" are required
        if(8193 != (seen & 8193)) StateFactory.throwMissingFieldException(seen, 8193, $serializer.INSTANCE.getDescriptor());
        // 8193 is 1 + 8192, the bits of elements 0 and 13; e.g. seen = 1 (updatedAt missing) gives
        // 1 & 8193 = 1, which differs from 8193, so throwMissingFieldException is called before
        // any field is assigned.
        this.id = id;
        // Each block below tests one element's bit; e.g. themeId is index 1, hence bit 2, so an
        // input without it gets the default theme id.
        if ((seen & 2) == 0) {
            this.themeId = "graphite";
        } else {
            this.themeId = themeId;
        }
        if ((seen & 4) == 0) {
            this.darkMode = DarkMode.SYSTEM;
        } else {
            this.darkMode = darkMode;
        }
        if ((seen & 8) == 0) {
            this.reminderHour = 9;
        } else {
            this.reminderHour = reminderHour;
        }
        if ((seen & 16) == 0) {
            this.reminderMinute = 0;
        } else {
            this.reminderMinute = reminderMinute;
        }
        if ((seen & 32) == 0) {
            // Each absent hotkeys element gets its own fresh DesktopHotkeys(null, 3), the same
            // value serialize compares against when deciding whether to skip that element.
            this.hotkeysWindows = new DesktopHotkeys(null, 3);
        } else {
            this.hotkeysWindows = hotkeysWindows;
        }
        if ((seen & 64) == 0) {
            this.hotkeysMacos = new DesktopHotkeys(null, 3);
        } else {
            this.hotkeysMacos = hotkeysMacos;
        }
        if ((seen & 128) == 0) {
            this.momentOrder = SortOrder.ASCENDING;
        } else {
            this.momentOrder = momentOrder;
        }
        if ((seen & 256) == 0) {
            this.homeSort = HomeSort.UPDATED;
        } else {
            this.homeSort = homeSort;
        }
        if ((seen & 512) == 0) {
            this.homeLayout = HomeLayout.LIST;
        } else {
            this.homeLayout = homeLayout;
        }
        if ((seen & 1024) == 0) {
            this.showArchivedOnHome = false;
        } else {
            this.showArchivedOnHome = showArchivedOnHome;
        }
        if ((seen & 2048) == 0) {
            this.titleFont = FontId.NOTO_SANS_SC;
        } else {
            this.titleFont = titleFont;
        }
        if ((seen & 4096) == 0) {
            this.phaseLabel = PhaseLabelMode.COLLAPSED;
        } else {
            this.phaseLabel = phaseLabel;
        }
        // No bit test here: updatedAt is required, so the check at the top already guarantees bit
        // 8192 is set.
        this.updatedAt = updatedAt;
        // Bits 16384 and 32768 are elements 14 and 15; when absent they become null, the same
        // values the short constructor gives.
        if ((seen & 16384) == 0) {
            this.serverVersion = null;
        } else {
            this.serverVersion = serverVersion;
        }
        if ((seen & 32768) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }
    }

    /**
     * Builds a record from the two required values, with every other field at the same default the
     * mask constructor substitutes and serialize skips; a changed default must be changed in all
     * three places.
     */
    public UserSettings(String id, long updatedAt) {
        this(id, "graphite", DarkMode.SYSTEM, 9, 0, new DesktopHotkeys(null, 3), new DesktopHotkeys(null, 3), SortOrder.ASCENDING, HomeSort.UPDATED, HomeLayout.LIST, false, FontId.NOTO_SANS_SC, PhaseLabelMode.COLLAPSED, updatedAt, null, null);
    }

    // The form most callers use; the same as copy$default.
    public static UserSettings copy(UserSettings userSettings, String id, String themeId, DarkMode darkMode, int reminderHour, int reminderMinute, DesktopHotkeys hotkeysWindows, DesktopHotkeys hotkeysMacos, SortOrder momentOrder, HomeSort homeSort, HomeLayout homeLayout, boolean showArchivedOnHome, FontId titleFont, PhaseLabelMode phaseLabel, long updatedAt, int mask) {
        // Thin forwarder; all field selection happens in copy$default.
        return copy$default(userSettings, id, themeId, darkMode, reminderHour, reminderMinute, hotkeysWindows, hotkeysMacos, momentOrder, homeSort, homeLayout, showArchivedOnHome, titleFont, phaseLabel, updatedAt, mask);
    }

    /**
     * Each mask bit 1 << i, for i from 0 to 13 in element order, means keep the source record's
     * field and ignore the passed argument; a clear bit takes the argument. E.g. mask = 16383
     * (bits 0 to 13) returns a field-for-field copy, while mask = 16381 (16383 without bit 2)
     * replaces only themeId. serverVersion and deletedAt have no bit and always come from the
     * source.
     */
    public static UserSettings copy$default(UserSettings userSettings, String id, String themeId, DarkMode darkMode, int reminderHour, int reminderMinute, DesktopHotkeys hotkeysWindows, DesktopHotkeys hotkeysMacos, SortOrder momentOrder, HomeSort homeSort, HomeLayout homeLayout, boolean showArchivedOnHome, FontId titleFont, PhaseLabelMode phaseLabel, long updatedAt, int mask) {
        // E.g. with mask = 1 and a null id argument, the source id is kept, and the null argument
        // never reaches the check below.
        String newId = (mask & 1) != 0 ? userSettings.id : id;
        String newThemeId = (mask & 2) != 0 ? userSettings.themeId : themeId;
        DarkMode newDarkMode = (mask & 4) != 0 ? userSettings.darkMode : darkMode;
        int newReminderHour = (mask & 8) != 0 ? userSettings.reminderHour : reminderHour;
        int newReminderMinute = (mask & 16) != 0 ? userSettings.reminderMinute : reminderMinute;
        DesktopHotkeys newHotkeysWindows = (mask & 32) != 0 ? userSettings.hotkeysWindows : hotkeysWindows;
        DesktopHotkeys newHotkeysMacos = (mask & 64) != 0 ? userSettings.hotkeysMacos : hotkeysMacos;
        SortOrder newMomentOrder = (mask & 128) != 0 ? userSettings.momentOrder : momentOrder;
        HomeSort newHomeSort = (mask & 256) != 0 ? userSettings.homeSort : homeSort;
        HomeLayout newHomeLayout = (mask & 512) != 0 ? userSettings.homeLayout : homeLayout;
        boolean newShowArchivedOnHome = (mask & 1024) != 0 ? userSettings.showArchivedOnHome : showArchivedOnHome;
        FontId newTitleFont = (mask & 2048) != 0 ? userSettings.titleFont : titleFont;
        PhaseLabelMode newPhaseLabel = (mask & 4096) != 0 ? userSettings.phaseLabel : phaseLabel;
        long newUpdatedAt = (mask & 8192) != 0 ? userSettings.updatedAt : updatedAt;
        Long newServerVersion = userSettings.serverVersion;
        Long newDeletedAt = userSettings.deletedAt;
        // These getClass calls act as null checks: a null source record or a null chosen reference
        // value throws NullPointerException here, before the new record is built. The primitives
        // and the two nullable Long fields are not checked.
        userSettings.getClass();
        newId.getClass();
        newThemeId.getClass();
        newDarkMode.getClass();
        newHotkeysWindows.getClass();
        newHotkeysMacos.getClass();
        newMomentOrder.getClass();
        newHomeSort.getClass();
        newHomeLayout.getClass();
        newTitleFont.getClass();
        newPhaseLabel.getClass();
        // Produces a new record; the source is left as it was, since all its fields are final.
        return new UserSettings(newId, newThemeId, newDarkMode, newReminderHour, newReminderMinute, newHotkeysWindows, newHotkeysMacos, newMomentOrder, newHomeSort, newHomeLayout, newShowArchivedOnHome, newTitleFont, newPhaseLabel, newUpdatedAt, newServerVersion, newDeletedAt);
    }

    /**
     * Compares all sixteen fields in declaration order: enum fields by identity, strings, hotkeys
     * and the nullable Longs through Objects2.equals, and primitives with ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSettings)) {
            return false;
        }
        UserSettings settings = (UserSettings) o;
        if (!Objects2.equals(this.id, settings.id)) {
            return false;
        }
        if (!Objects2.equals(this.themeId, settings.themeId)) {
            return false;
        }
        if (!(this.darkMode == settings.darkMode)) {
            return false;
        }
        if (!(this.reminderHour == settings.reminderHour)) {
            return false;
        }
        if (!(this.reminderMinute == settings.reminderMinute)) {
            return false;
        }
        if (!Objects2.equals(this.hotkeysWindows, settings.hotkeysWindows)) {
            return false;
        }
        if (!Objects2.equals(this.hotkeysMacos, settings.hotkeysMacos)) {
            return false;
        }
        if (!(this.momentOrder == settings.momentOrder)) {
            return false;
        }
        if (!(this.homeSort == settings.homeSort)) {
            return false;
        }
        if (!(this.homeLayout == settings.homeLayout)) {
            return false;
        }
        if (!(this.showArchivedOnHome == settings.showArchivedOnHome)) {
            return false;
        }
        if (!(this.titleFont == settings.titleFont)) {
            return false;
        }
        if (!(this.phaseLabel == settings.phaseLabel)) {
            return false;
        }
        if (!(this.updatedAt == settings.updatedAt)) {
            return false;
        }
        if (!Objects2.equals(this.serverVersion, settings.serverVersion)) {
            return false;
        }
        if (!Objects2.equals(this.deletedAt, settings.deletedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same sixteen fields as equals, in the same order, with the multiplier 31. id and
     * the enum and hotkeys fields have hashCode called on them directly, so they must be non-null
     * here, while a null serverVersion or deletedAt contributes 0.
     */
    @Override
    public final int hashCode() {
        int themeHash = Utils.combineHash(this.id.hashCode() * 31, 31, this.themeId);
        int combineHash = (themeHash + this.darkMode.hashCode()) * 31;
        int hourHash = Utils.combineHash(this.reminderHour, combineHash, 31);
        int combineHash2 = Utils.combineHash(this.reminderMinute, hourHash, 31);

        int combineHash3 = (combineHash2 + (this.hotkeysWindows.hashCode())) * 31;
        int hotHash3 = (combineHash3 + (this.hotkeysMacos.hashCode())) * 31;

        int combineHash4 = (hotHash3 + (this.momentOrder.hashCode())) * 31;
        int combineHash41 = (combineHash4 + (this.homeSort.hashCode())) * 31;

        int combineHash5 = (combineHash41 + (this.homeLayout.hashCode())) * 31;
        int combineHash6 = Utils.combineHash( combineHash5, 31
                , this.showArchivedOnHome);

        int combineHash7 = (combineHash6 + (this.titleFont.hashCode())) * 31;
        int updatedHash = Utils.combineHash( (combineHash7 + (this.phaseLabel.hashCode())) * 31
                , 31, this.updatedAt);
        // A null Long adds 0, which is also the hashCode of 0L, so null and 0 hash alike here
        // while equals still tells them apart.
        Long l = this.serverVersion;
        int hashCode2 = (updatedHash + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.deletedAt;
        return hashCode2 + (l2 != null ? l2.hashCode() : 0);
    }

    /**
     * Lists all sixteen fields as name=value pairs in declaration order, e.g. UserSettings(id=...,
     * themeId=..., ...), closing with a parenthesis.
     */
    @Override
    public final String toString() {
        return ResourceUtils.buildFiveStrings("UserSettings(id=", this.id, ", themeId=", this.themeId, ", darkMode=")
              .append(this.darkMode).append(", reminderHour=").append(this.reminderHour)
              .append(", reminderMinute=").append(this.reminderMinute).append(", hotkeysWindows=").append(this.hotkeysWindows)
              .append(", hotkeysMacos=").append(this.hotkeysMacos).append(", momentOrder=").append(this.momentOrder)
              .append(", homeSort=").append(this.homeSort).append(", homeLayout=").append(this.homeLayout)
              .append(", showArchivedOnHome=").append(this.showArchivedOnHome).append(", titleFont=").append(this.titleFont)
              .append(", phaseLabel=").append(this.phaseLabel).append(", updatedAt=").append(this.updatedAt)
              .append(", serverVersion=").append(this.serverVersion).append(", deletedAt=").append(this.deletedAt).append(")").toString();
    }

    static {
        // Six LazyValue objects are made, each wrapping a SerializerProvider2 built with the
        // numbers 6 through 11 as given. The array length must stay 16, because childSerializers,
        // deserialize and serialize index it by element number.
        SerializerProvider2 serializerProvider2 = new SerializerProvider2(6);
        LazyMode publication = LazyMode.PUBLICATION;
        // Array positions follow element indices 0 to 15; a non-null entry marks the DarkMode,
        // SortOrder, HomeSort, HomeLayout, FontId and PhaseLabelMode elements.
        $childSerializers = new LazyValue[]{null, null, StateFactory.lazy(publication, serializerProvider2), null, null, null, null, StateFactory.lazy(publication, new SerializerProvider2(7)), StateFactory.lazy(publication, new SerializerProvider2(8)), StateFactory.lazy(publication, new SerializerProvider2(9)), null, StateFactory.lazy(publication, new SerializerProvider2(10)), StateFactory.lazy(publication, new SerializerProvider2(11)), null, null, null};
    }

    /**
     * Serializer for the record; exactly one instance exists, built in its static block together
     * with the descriptor.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * The record has no type parameters, so the shared empty array is returned.
         */
        @Override 
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Descriptor named with the class's full name and holding 16 elements; the addElement
            // order fixes element indices 0 to 15, and the boolean marks an element optional. Only
            // id and updatedAt are added as non-optional, which matches the 8193 mask checked in
            // the decoding constructor.
            RecordDescriptor pluginGeneratedSerialDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.UserSettings", serializer, 16);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("themeId", true);
            pluginGeneratedSerialDescriptor.addElement("darkMode", true);
            pluginGeneratedSerialDescriptor.addElement("reminderHour", true);
            pluginGeneratedSerialDescriptor.addElement("reminderMinute", true);
            pluginGeneratedSerialDescriptor.addElement("hotkeysWindows", true);
            pluginGeneratedSerialDescriptor.addElement("hotkeysMacos", true);
            pluginGeneratedSerialDescriptor.addElement("momentOrder", true);
            pluginGeneratedSerialDescriptor.addElement("homeSort", true);
            pluginGeneratedSerialDescriptor.addElement("homeLayout", true);
            pluginGeneratedSerialDescriptor.addElement("showArchivedOnHome", true);
            pluginGeneratedSerialDescriptor.addElement("titleFont", true);
            pluginGeneratedSerialDescriptor.addElement("phaseLabel", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
            pluginGeneratedSerialDescriptor.addElement("serverVersion", true);
            pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Bridge for the untyped interface method; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserSettings) value);
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order and builds a new array on each call.
         * Enum serializers come from $childSerializers, and elements 14 and 15 get the Long
         * serializer wrapped as nullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = UserSettings.$childSerializers;
            Object[] serializers = new KSerializer[16];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = lazySerializers[2].getValue();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            DesktopHotkeys.$serializer hotkeysSerializer = DesktopHotkeys.$serializer.INSTANCE;
            serializers[5] = hotkeysSerializer;
            serializers[6] = hotkeysSerializer;
            serializers[7] = lazySerializers[7].getValue();
            serializers[8] = lazySerializers[8].getValue();
            serializers[9] = lazySerializers[9].getValue();
            serializers[10] = BooleanSerializer.INSTANCE;
            serializers[11] = lazySerializers[11].getValue();
            serializers[12] = lazySerializers[12].getValue();
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[13] = longSerializer;
            // The nullable wrappers let serverVersion and deletedAt carry an explicit null, in
            // line with decodeNullableSerializableElement in deserialize.
            serializers[14] = SerializerUtils.nullable(longSerializer);
            serializers[15] = SerializerUtils.nullable(longSerializer);
            return (KSerializer[]) serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them, recording each one's bit in
         * seen, until decodeElementIndex returns -1; the mask constructor then checks the required
         * bits and fills defaults. E.g. input holding only id and updatedAt ends with seen = 1 |
         * 8192 = 8193, passes the check, and gets every other field at its default.
         */
        @Override
        public final UserSettings deserialize(Decoder decoder) {
            // Null check on the decoder: a null one throws before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = UserSettings.$childSerializers;
            String id = null;
            String themeId = null;
            DarkMode darkMode = null;
            DesktopHotkeys hotkeysWindows = null;
            DesktopHotkeys hotkeysMacos = null;
            SortOrder momentOrder = null;
            HomeSort homeSort = null;
            HomeLayout homeLayout = null;
            FontId titleFont = null;
            PhaseLabelMode phaseLabel = null;
            Long serverVersion = null;
            Long deletedAt = null;
            // The starting values below are only placeholders; the mask constructor ignores them
            // for any optional element whose bit stays clear.
            int seen = 0;
            long updatedAt = 0;
            boolean showArchivedOnHome = false;
            int reminderHour = 0;
            int reminderMinute = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        themeId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current local is passed as the prior value. A repeated index
                        // overwrites the local and sets the same bit again, so a duplicate never
                        // changes seen.
                        darkMode = (DarkMode) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), darkMode);
                        seen |= 4;
                        break;
                    case 3:
                        reminderHour = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        reminderMinute = beginStructure.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        hotkeysWindows = (DesktopHotkeys) beginStructure.decodeSerializableElement(serialDescriptor, 5, DesktopHotkeys.$serializer.INSTANCE, hotkeysWindows);
                        seen |= 32;
                        break;
                    case 6:
                        hotkeysMacos = (DesktopHotkeys) beginStructure.decodeSerializableElement(serialDescriptor, 6, DesktopHotkeys.$serializer.INSTANCE, hotkeysMacos);
                        seen |= 64;
                        break;
                    case 7:
                        momentOrder = (SortOrder) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), momentOrder);
                        seen |= 128;
                        break;
                    case 8:
                        homeSort = (HomeSort) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), homeSort);
                        seen |= 256;
                        break;
                    case 9:
                        homeLayout = (HomeLayout) beginStructure.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), homeLayout);
                        seen |= 512;
                        break;
                    case 10:
                        showArchivedOnHome = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        titleFont = (FontId) beginStructure.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), titleFont);
                        seen |= 2048;
                        break;
                    case 12:
                        phaseLabel = (PhaseLabelMode) beginStructure.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), phaseLabel);
                        seen |= 4096;
                        break;
                    case 13:
                        updatedAt = beginStructure.decodeLongElement(serialDescriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        serverVersion = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, serverVersion);
                        seen |= 16384;
                        break;
                    case 15:
                        deletedAt = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, deletedAt);
                        seen |= 32768;
                        break;
                    // An index outside 0 to 15 is reported through ErrorReporter.unknownIndex,
                    // after which this method returns null without calling endStructure.
                    default:
                        ErrorReporter.unknownIndex(decodeElementIndex);
                        return null;
                }
            }
            // Reached only after decodeElementIndex returns -1, so the structure is closed once
            // every element has been read.
            beginStructure.endStructure(serialDescriptor);
            return new UserSettings(seen, id, themeId, darkMode, reminderHour, reminderMinute, hotkeysWindows, hotkeysMacos, momentOrder, homeSort, homeLayout, showArchivedOnHome, titleFont, phaseLabel, updatedAt, serverVersion, deletedAt);
        }

        /**
         * Writes id and updatedAt unconditionally. Every other element is written only if
         * shouldEncodeElementDefault says the format wants defaults or the value differs from the
         * constructors' default. E.g. a record from the short constructor writes just elements 0
         * and 13 when defaults are not requested.
         */
        public final void serialize(Encoder encoder, UserSettings value) {
            // Null checks: a null encoder or value throws NullPointerException before anything is
            // written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String id = value.id;
            LazyValue[] lazySerializers = UserSettings.$childSerializers;
            beginStructure.encodeStringElement(serialDescriptor, 0, id);
            // defaults are only written when the format asks for them
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equals(value.themeId, "graphite")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value.themeId);
            }
            // Each default compared below must equal the one the mask constructor substitutes;
            // otherwise a skipped element would decode to a different value than the record held.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.darkMode != DarkMode.SYSTEM) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.darkMode);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.reminderHour != 9) {
                beginStructure.encodeIntElement(3, value.reminderHour, serialDescriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.reminderMinute != 0) {
                beginStructure.encodeIntElement(4, value.reminderMinute, serialDescriptor);
            }
            // Compared through Objects2.equals against a fresh DesktopHotkeys(null, 3), so
            // skipping depends on DesktopHotkeys equality rather than identity.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equals(value.hotkeysWindows, new DesktopHotkeys(null, 3))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, DesktopHotkeys.$serializer.INSTANCE, value.hotkeysWindows);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equals(value.hotkeysMacos, new DesktopHotkeys(null, 3))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, DesktopHotkeys.$serializer.INSTANCE, value.hotkeysMacos);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.momentOrder != SortOrder.ASCENDING) {
                beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), value.momentOrder);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.homeSort != HomeSort.UPDATED) {
                beginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), value.homeSort);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.homeLayout != HomeLayout.LIST) {
                beginStructure.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), value.homeLayout);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.showArchivedOnHome) {
                beginStructure.encodeBooleanElement(serialDescriptor, 10, value.showArchivedOnHome);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.titleFont != FontId.NOTO_SANS_SC) {
                beginStructure.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), value.titleFont);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.phaseLabel != PhaseLabelMode.COLLAPSED) {
                beginStructure.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), value.phaseLabel);
            }
            // No default test: the descriptor marks updatedAt non-optional, so it is always
            // written.
            beginStructure.encodeLongElement(serialDescriptor, 13, value.updatedAt);
            // A null serverVersion or deletedAt counts as the default and is omitted unless
            // defaults are requested; a non-null one goes through the nullable encoder.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.serverVersion != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, value.serverVersion);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.deletedAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, value.deletedAt);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Static accessor holder; serializer() hands out the shared $serializer instance typed as
     * KSerializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
