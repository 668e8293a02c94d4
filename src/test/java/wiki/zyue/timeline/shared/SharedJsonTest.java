/*
 * Sends shared models and sync API types through one app-wide Json and checks that encoding then
 * decoding gives back an equal object. Each test picks its serializer: the type's companion
 * serializer, a map serializer built from a key and a value serializer, or the one SyncFields
 * picks for an entity type. The failure tests check that the thrown exception names the missing
 * field or the rejected enum value.
 */
package wiki.zyue.timeline.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import unnamed.CalendarKind;
import unnamed.CountMode;
import unnamed.DateUnit;
import unnamed.ErrorStatus;
import unnamed.JsonGroup;
import unnamed.JsonLiteral;
import unnamed.JsonNull;
import unnamed.JsonPrimitives;
import unnamed.MapSerializer;
import unnamed.MilestoneKind;
import unnamed.ReminderTargetType;
import unnamed.SharedFlowHolder;
import unnamed.StringSerializer;
import unnamed.TimelineCategory;
import unnamed.UpdateValues;
import wiki.zyue.timeline.shared.api.admin.errors.Bucket;
import wiki.zyue.timeline.shared.api.admin.errors.ClientErrorGroup;
import wiki.zyue.timeline.shared.api.sync.EntityType;
import wiki.zyue.timeline.shared.api.sync.FieldChange;
import wiki.zyue.timeline.shared.api.sync.SyncFields;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Location;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;

/** The shared models and API types through the app's own JSON format. */
public class SharedJsonTest {
    /**
     * Every test reads this one instance, so the skipped-key check depends on its settings; the
     * library's default Json rejects unknown keys.
     */
    private final Json json = SharedFlowHolder.sharedFlow;

    @Test
    public void adminErrorGroupRoundTrips() {
        ClientErrorGroup group = new ClientErrorGroup(0xFFF, "fp", "IllegalStateException", "at Foo.bar", 3, 42L, "1.2,1.3",
                100L, 200L, ErrorStatus.RESOLVED, "1.4", null,
                Arrays.asList(new Bucket(3, 5L, "2026-12-01"), new Bucket(3, 0L, "2026-12-02")));
        String text = json.encodeToString(ClientErrorGroup.Companion.serializer(), group);
        // The assertion message is the encoded text, so a failure prints the JSON; the status must
        // be written as its enum name.
        assertTrue(text, text.contains("\"status\":\"RESOLVED\""));
        // The next check cuts off the text's opening brace and puts a new key in front, so the
        // unknown field comes before every known one.
        assertEquals(group, json.decodeFromString(ClientErrorGroup.Companion.serializer(), text));
        // A field a newer server adds is skipped.
        assertEquals(group, json.decodeFromString(ClientErrorGroup.Companion.serializer(), "{\"future\":1," + text.substring(1)));
    }

    /** Sync changes carry free JSON values in a map: the lexer, the map decoder and the element serializers together. */
    @Test
    public void syncChangesWithJsonValuesRoundTrip() {
        // A LinkedHashMap keeps insertion order, so the encoded fields come out in the order put
        // here.
        LinkedHashMap value = new LinkedHashMap();
        // A quote, a newline and non-ASCII characters go through both the encoder's escaping and
        // the lexer's unescaping.
        value.put("title", JsonPrimitives.ofString("搬家 \"new\"\n"));
        value.put("count", JsonPrimitives.ofNumber(3));
        value.put("ratio", JsonPrimitives.ofNumber(0.5));
        // This number is above Long's maximum, so it must pass through as literal text; the check
        // below shows it is written unquoted and unchanged.
        value.put("big", new JsonLiteral("18446744073709551615", false));
        value.put("done", JsonPrimitives.ofBoolean(true));
        // An array holding a null element, next to the JSON null value of the second change below.
        value.put("tags", new JsonGroup(Arrays.asList(JsonPrimitives.ofString("a"), JsonNull.INSTANCE)));
        LinkedHashMap changes = new LinkedHashMap();
        changes.put("payload", new FieldChange(new UpdateValues(value), 10L, 2L, false));
        changes.put("cleared", new FieldChange(JsonNull.INSTANCE, 11L, null, true));
        // One serializer does both directions; the String keys and FieldChange values each go
        // through their own element serializer.
        KSerializer serializer = new MapSerializer(StringSerializer.INSTANCE, FieldChange.Companion.serializer());
        String text = json.encodeToString(serializer, changes);
        assertTrue(text, text.contains("\"big\":18446744073709551615"));
        // Map.equals compares entries and ignores their order, so this checks content, while the
        // contains check above checks the exact output.
        assertEquals(changes, json.decodeFromString(serializer, text));
    }

    /** A timeline with a phase and a moment, as sync sends them: each entity through the serializer its type picks. */
    @Test
    public void timelineWithPhasesAndMomentsRoundTrips() {
        // A negative year checks that signed years survive the round trip.
        FuzzyDate aboutYear = new FuzzyDate(-221, null, null, DateUnit.YEAR, true, 6);
        FuzzyDate month = new FuzzyDate(2024, 3, null, DateUnit.MONTH, false, 4);
        FuzzyDate minute = new FuzzyDate(2024, 5, 20, 13, 14, DateUnit.MINUTE, false, "Asia/Shanghai");
        List<Object> entities = Arrays.asList(
                new Timeline("tl1", "秦朝", "统一六国", TimelineCategory.HISTORY, aboutYear, null, CountMode.SINCE, null, 0xFF8800, true, false, 2, 100L, 200L, 0),
                new Phase("ph1", "tl1", "筹备", "", month, minute, 3, 1, 300L, 0),
                new Moment("m1", "tl1", "ph1", minute, "开工", "第一天", new Location("家", 31.2, 121.5), true, false, null, 1, 400L, 500L, 0x200));
        // Entry i of types must match entry i of entities, or an entity goes through another
        // type's serializer.
        EntityType[] types = {EntityType.TIMELINE, EntityType.PHASE, EntityType.MOMENT};
        for (int i = 0; i < types.length; i++) {
            KSerializer serializer = SyncFields.INSTANCE.serializer(types[i]);
            String text = json.encodeToString(serializer, entities.get(i));
            // The message is the encoded text, so a failing entity shows its JSON.
            assertEquals(text, entities.get(i), json.decodeFromString(serializer, text));
        }
    }

    @Test
    public void missingRequiredFieldFailsWithItsName() {
        // Every other required field is present, so targetId is the only one the decoder can
        // report.
        String noTarget = "{\"id\":\"rm1\",\"targetType\":\"TIMELINE_START\",\"milestone\":\"YEARLY\",\"updatedAt\":1}";
        try {
            json.decodeFromString(Reminder.Companion.serializer(), noTarget);
            fail("decoded without a target");
        } catch (MissingFieldException e) {
            // The list must equal exactly this one name; a new required field on Reminder without
            // a value here would add to it.
            assertEquals(Arrays.asList("targetId"), e.missingFields);
        }
    }

    @Test
    public void unknownEnumValueIsRejectedByItsSerializer() {
        Reminder reminder = new Reminder("rm1", ReminderTargetType.TIMELINE_START, "tl1", MilestoneKind.YEARLY,
                CalendarKind.LUNAR, 3, true, 10L, 0);
        String text = json.encodeToString(Reminder.Companion.serializer(), reminder);
        assertEquals(reminder, json.decodeFromString(Reminder.Companion.serializer(), text));
        try {
            // Only the milestone value is the quoted string YEARLY, so the replace changes that
            // one field.
            json.decodeFromString(Reminder.Companion.serializer(), text.replace("\"YEARLY\"", "\"WEEKLY\""));
            fail("decoded an unknown milestone kind");
        } catch (SerializationException e) {
            // The error must name the rejected value, not just fail.
            assertTrue(e.getMessage(), e.getMessage().contains("WEEKLY"));
        }
    }
}
