package wiki.zyue.timeline.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import unnamed.CalendarKind;
import unnamed.ErrorStatus;
import unnamed.MilestoneKind;
import unnamed.ReminderTargetType;
import unnamed.SharedFlowHolder;
import wiki.zyue.timeline.shared.api.admin.errors.Bucket;
import wiki.zyue.timeline.shared.api.admin.errors.ClientErrorGroup;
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
