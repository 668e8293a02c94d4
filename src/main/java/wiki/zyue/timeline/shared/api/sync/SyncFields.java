/*
 * Works out which serial field names of each sync entity take part in field-level sync. serializer
 * maps an EntityType to its model class serializer by ordinal. syncFieldNames reads that
 * serializer's descriptor, drops the names in IGNORED_FIELDS and the entity's entry in
 * EXTRA_EXCLUDED_FIELDS, then adds deletedAt. Both sets are fixed when the class is loaded.
 */
package wiki.zyue.timeline.shared.api.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import unnamed.ArrayUtil;
import unnamed.CollectionSizeUtilsKt;
import unnamed.CollectionUtils;
import unnamed.DelayHelper;
import unnamed.EmptySets;
import wiki.zyue.timeline.shared.api.sync.EntityType;
import unnamed.ErrorReporter;
import unnamed.IndexRange;
import unnamed.IntRangeIterator;
import unnamed.MapUtil;
import unnamed.Pair;
import unnamed.SetUtils;
import unnamed.UiHelpers;

import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class SyncFields {
    public static final SyncFields INSTANCE = new SyncFields();
    /**
     * Bookkeeping names removed from every entity; deletedAt is among them, but syncFieldNames
     * puts it back at the end.
     */
    public static final Set IGNORED_FIELDS = ArrayUtil.toSet(new String[]{"id", "updatedAt", "serverVersion", "deletedAt"});
    /**
     * Per-type extra exclusions filled in the static block: MOMENT drops source, and MEDIA drops
     * storageKey and posterKey; other types have no entry.
     */
    public static final Map EXTRA_EXCLUDED_FIELDS;

    // Serial field names of the entity, without bookkeeping and entity-specific fields, plus "deletedAt".
    public final LinkedHashSet syncFieldNames(EntityType type) {
        type.getClass();
        KSerializer desc = this.serializer(type);
        SerialDescriptor fields = desc.getDescriptor();
        // Covers element indices from 0 up to but not including the element count, so an entity
        // with no elements yields just deletedAt.
        IndexRange range = DelayHelper.until(0, fields.getElementsCount());
        ArrayList list = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();

        while (true) {
            IntRangeIterator iterator = (IntRangeIterator) it;
            if (!iterator.hasMore) {
                // Runs once the range is exhausted: for MEDIA the descriptor names lose any of id,
                // updatedAt, serverVersion, deletedAt, storageKey and posterKey, then deletedAt is
                // added back.
                Set base = SetUtils.minus(CollectionUtils.toSet(list), (Iterable) IGNORED_FIELDS);
                Set extra = (Set) EXTRA_EXCLUDED_FIELDS.get(type);
                // Types missing from EXTRA_EXCLUDED_FIELDS fall back to the shared empty set, so
                // only IGNORED_FIELDS is removed.
                if (extra == null) {
                    extra = (Set) EmptySets.EMPTY;
                }

                return SetUtils.plus(SetUtils.minus(base, (Iterable) extra), "deletedAt");
            }

            int element = iterator.nextInt();
            String name = fields.getElementName(element);
            list.add(name);
        }
    }

    public final KSerializer serializer(EntityType type) {
        type.getClass();
        KSerializer serializer;
        // Switches on ordinal, so the mapping follows the declaration order of EntityType's
        // constants; reordering them would pair types with the wrong serializers.
        switch (type.ordinal()) {
            case 0:
                serializer = Timeline.Companion.serializer();
                break;
            case 1:
                serializer = Phase.Companion.serializer();
                break;
            case 2:
                serializer = Moment.Companion.serializer();
                break;
            case 3:
                serializer = Media.Companion.serializer();
                break;
            case 4:
                serializer = Reminder.Companion.serializer();
                break;
            case 5:
                serializer = UserSettings.Companion.serializer();
                break;
            case 6:
                serializer = MomentVersion.Companion.serializer();
                break;
            default:
                // An ordinal beyond 6 is reported and null is returned.
                ErrorReporter.reportUnknownOrdinal();
                return null;
        }

        serializer.getClass();
        return serializer;
    }

    static {
        Pair[] createdAtPairs = new Pair[2];
        Pair[] excludedPairs = new Pair[2];
        EntityType moment = EntityType.MOMENT;
        Set momentFields = UiHelpers.singleSet("source");
        excludedPairs[0] = new Pair(moment, momentFields);
        EntityType media = EntityType.MEDIA;
        Set mediaFields = ArrayUtil.toSet(new String[]{"storageKey", "posterKey"});
        excludedPairs[1] = new Pair(media, mediaFields);
        EXTRA_EXCLUDED_FIELDS = MapUtil.toMap(excludedPairs);
        // The following maps are built but not kept.
        EntityType timeline = EntityType.TIMELINE;
        Set timelineCreated = UiHelpers.singleSet("createdAt");
        createdAtPairs[0] = new Pair(timeline, timelineCreated);
        Set momentCreated = UiHelpers.singleSet("createdAt");
        createdAtPairs[1] = new Pair(moment, momentCreated);
        MapUtil.toMap(createdAtPairs);
        Collections.singletonMap(moment, ArrayUtil.toSet(new String[]{"title", "body"})).getClass();
    }
}
