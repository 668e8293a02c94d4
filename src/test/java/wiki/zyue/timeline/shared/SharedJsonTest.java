package wiki.zyue.timeline.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import unnamed.CalendarKind;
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
import unnamed.UpdateValues;
import wiki.zyue.timeline.shared.api.admin.errors.Bucket;
import wiki.zyue.timeline.shared.api.admin.errors.ClientErrorGroup;
import wiki.zyue.timeline.shared.api.sync.FieldChange;
import wiki.zyue.timeline.shared.model.Reminder;

/** The shared models and API types through the app's own JSON format. */
public class SharedJsonTest {
    private final Json json = SharedFlowHolder.sharedFlow;

    @Test
    public void adminErrorGroupRoundTrips() {
        ClientErrorGroup group = new ClientErrorGroup(0xFFF, "fp", "IllegalStateException", "at Foo.bar", 3, 42L, "1.2,1.3",
                100L, 200L, ErrorStatus.RESOLVED, "1.4", null,
                Arrays.asList(new Bucket(3, 5L, "2026-12-01"), new Bucket(3, 0L, "2026-12-02")));
        String text = json.encodeToString(ClientErrorGroup.Companion.serializer(), group);
        assertTrue(text, text.contains("\"status\":\"RESOLVED\""));
        assertEquals(group, json.decodeFromString(ClientErrorGroup.Companion.serializer(), text));
    }

    /** Sync changes carry free JSON values in a map: the lexer, the map decoder and the element serializers together. */
    @Test
    public void syncChangesWithJsonValuesRoundTrip() {
        LinkedHashMap value = new LinkedHashMap();
        value.put("title", JsonPrimitives.ofString("搬家 \"new\"\n"));
        value.put("count", JsonPrimitives.ofNumber(3));
        value.put("ratio", JsonPrimitives.ofNumber(0.5));
        value.put("big", new JsonLiteral("18446744073709551615", false));
        value.put("done", JsonPrimitives.ofBoolean(true));
        value.put("tags", new JsonGroup(Arrays.asList(JsonPrimitives.ofString("a"), JsonNull.INSTANCE)));
        LinkedHashMap changes = new LinkedHashMap();
        changes.put("payload", new FieldChange(new UpdateValues(value), 10L, 2L, false));
        changes.put("cleared", new FieldChange(JsonNull.INSTANCE, 11L, null, true));
        KSerializer serializer = new MapSerializer(StringSerializer.INSTANCE, FieldChange.Companion.serializer());
        String text = json.encodeToString(serializer, changes);
        assertTrue(text, text.contains("\"big\":18446744073709551615"));
        assertEquals(changes, json.decodeFromString(serializer, text));
    }

    @Test
    public void missingRequiredFieldFailsWithItsName() {
        String noTarget = "{\"id\":\"rm1\",\"targetType\":\"TIMELINE_START\",\"milestone\":\"YEARLY\",\"updatedAt\":1}";
        try {
            json.decodeFromString(Reminder.Companion.serializer(), noTarget);
            fail("decoded without a target");
        } catch (MissingFieldException e) {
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
            json.decodeFromString(Reminder.Companion.serializer(), text.replace("\"YEARLY\"", "\"WEEKLY\""));
            fail("decoded an unknown milestone kind");
        } catch (SerializationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("WEEKLY"));
        }
    }
}
