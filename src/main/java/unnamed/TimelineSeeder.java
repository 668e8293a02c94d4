/*
 * Builds an in-memory Db of seeded account data for a given SeedMode. NEW_USER yields only the
 * settings and EMPTY adds a user and its device list. Every other mode fills three timelines with
 * phases, moments, media, versions and reminders. DEMO adds more timelines, share links, API keys
 * and membership records on top. The static add helpers append to the instance lists and draw ids
 * from one shared counter, so the order of calls fixes every id, sort order and list-size-derived
 * timestamp. Nearly all stored times are offsets from createdAt, which is read once in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.ApiKeyStatus$Companion;
import wiki.zyue.timeline.shared.model.CalendarKind$Companion;
import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Location;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.MembershipRecord;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentSource;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.ShareLink;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UploadState$Companion;
import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.UserDevice;
import wiki.zyue.timeline.shared.model.UserSettings;

/* Builds the seeded local state for new, empty and demo accounts. */
public final class TimelineSeeder {
    /**
     * Incremented by nextId for every prefix alike, so ids are numbered in call order across all
     * entity kinds, not per kind.
     */
    public int idCounter;
    public final CivilClock dateSource;
    /**
     * Wall-clock millis taken once. Seeded timestamps are fixed offsets from it, so one seeder
     * yields one consistent snapshot.
     */
    public final long createdAt;
    /**
     * The lists below accumulate as the add helpers run and are handed to the Db at the end of
     * buildState. Calling buildState twice on one seeder appends to what the first call left.
     */
    public final ArrayList timelines = new ArrayList<>();
    public final ArrayList phases = new ArrayList<>();
    public final ArrayList moments = new ArrayList<>();
    public final ArrayList media = new ArrayList<>();
    /**
     * Maps a media id to a Pair of status and progress, in insertion order. Media created with a
     * null status get no entry.
     */
    public final LinkedHashMap uploadStates = new LinkedHashMap<>();
    public final ArrayList versions = new ArrayList<>();

    public TimelineSeeder(CivilClock civilClock) {
        this.dateSource = civilClock;
        this.createdAt = System.currentTimeMillis();
    }

    // Bits of mask select defaults: 0x10 makes an image instead of a video, 0x20 drops the upload status, 0x40 drops portrait.
    public static String addMedia(TimelineSeeder timelineSeeder, String momentId, String timelineId, String color, int sortOrder,
            MediaStatus mediaStatus, boolean portrait, int mask) {
        // Portrait only applies when bit 0x40 is clear. With mask 16, the portrait argument passes
        // through and the media is an image.
        boolean isPortrait = false;
        boolean isVideo = (mask & 0x10) == 0;
        MediaStatus status = (mask & 0x20) != 0 ? null : mediaStatus;
        if ((mask & 0x40) == 0) {
            isPortrait = portrait;
        }
        // The id is drawn before anything else, so it appears in the storage path and the poster
        // path below.
        String strNextId = timelineSeeder.nextId("md");
        ArrayList list = timelineSeeder.media;
        Object mediaCompanion = Media.Companion;
        MediaType mediaType = isVideo ? MediaType.VIDEO : MediaType.IMAGE;
        String path = "demo/".concat(strNextId);
        int height = 1600;
        // Videos are 1920x1080, portrait images 1200x1600 and other images 1600x1200. For example,
        // mask 112 sets 0x10 and 0x40, which gives a 1600x1200 image.
        int width = isVideo ? 1920 : isPortrait ? 1200 : 1600;
        if (isVideo) {
            height = 1080;
        } else if (!isPortrait) {
            height = 1200;
        }
        // Videos are recorded as 80 MiB (83886080 bytes). Images are 2400000 bytes.
        long size = isVideo ? 83886080L : 2400000L;
        String mimeType = isVideo ? "video/mp4" : "image/jpeg";
        String placeholder = StringConcat.concat("grad:", color);
        // Only videos get a duration and a poster path. Both stay null for images.
        Long durationMs = isVideo ? Long.valueOf(42000L) : null;
        String posterPath = isVideo ? TextJoin.join("demo/", strNextId, "-poster") : null;
        // 864000000 ms is ten days, so every media item is dated ten days before createdAt,
        // whatever moment it belongs to.
        long addedAt = timelineSeeder.createdAt - 864000000L;
        // Exactly one of momentId and timelineId is non-null in the calls shown. Moment media pass
        // a null timelineId, and timeline covers pass a null momentId.
        list.add(new Media(strNextId, momentId, timelineId, mediaType, path, width, height, size, mimeType, null, placeholder,
                sortOrder, durationMs, posterPath, addedAt, 66048));
        // A null status, whether passed in or forced by bit 0x20, leaves uploadStates untouched.
        if (status != null) {
            Map map = timelineSeeder.uploadStates;
            // An UPLOADING entry starts at 0.4 progress. Every other status is stored with 0.
            Float progress = status == MediaStatus.UPLOADING ? 0.4F : 0.0F;
            map.put(strNextId, new kotlin.Pair(status, progress));
        }
        // The returned id lets addTimeline store the cover's media id on the timeline.
        return strNextId;
    }

    // Bits of mask select defaults: 0x10 solar calendar, 0x20 zero offset, 0x40 enabled.
    public static Reminder addReminder(TimelineSeeder timelineSeeder, ArrayList list, Timeline timeline, MilestoneKind milestoneKind,
            int offset, int mask) {
        CalendarKind lunar = CalendarKind.LUNAR;
        CalendarKind calendarKind = (mask & 0x10) != 0 ? CalendarKind.SOLAR : lunar;
        // For example, mask 80 (0x50) gives a solar, enabled reminder with the given offset. Mask
        // 112 also forces offset 0. Mask 48 gives a solar reminder with offset 0 that is disabled.
        int effectiveOffset = (mask & 0x20) != 0 ? 0 : offset;
        boolean enabled = (mask & 0x40) != 0;
        // Every seeded reminder targets the start of a timeline. 4320000000 ms puts its creation
        // fifty days before createdAt.
        Reminder reminder = new Reminder(timelineSeeder.nextId("rm"), ReminderTargetType.TIMELINE_START, timeline.id, milestoneKind,
                calendarKind, effectiveOffset, enabled, timelineSeeder.createdAt - 4320000000L, 512);
        list.add(reminder);
        return reminder;
    }

    /**
     * A day-precision FuzzyDate built through the companion.
     */
    public static FuzzyDate fuzzyDate(int i, int i2, int i3) {
        return FuzzyDate.Companion.ofDay(FuzzyDate.Companion, i, i2, i3);
    }

    // Each bit of mask from 0x8 up replaces the matching argument by its default.
    public static Moment addMoment(TimelineSeeder timelineSeeder, Timeline timeline, FuzzyDate fuzzyDate, String title, String note,
            Phase phase, String place, List colors, String videoColor, MomentSource momentSource, int mask) {
        MediaStatus failed = MediaStatus.FAILED;
        // A bit that is set discards the argument. So mask 8168, used for moments with no note,
        // turns a null note into "".
        String noteText = (mask & 8) != 0 ? "" : note;
        Location location = null;
        Phase momentPhase;
        if ((mask & 0x10) != 0) {
            momentPhase = null;
        } else {
            momentPhase = phase;
        }
        int index = 0;
        // Pinned and hidden are true unless their bits are set. Mask 7760 (0x1E50) sets 0x40 but
        // not 0x20, so it gives a pinned, visible moment.
        boolean pinned = (mask & 0x20) == 0;
        boolean hidden = (mask & 0x40) == 0;
        String placeName;
        if ((mask & 0x80) != 0) {
            placeName = null;
        } else {
            placeName = place;
        }
        List colorList;
        if ((mask & 0x100) != 0) {
            colorList = EmptyList.INSTANCE;
        } else {
            colorList = colors;
        }
        String videoPlaceholder;
        if ((mask & 0x200) != 0) {
            videoPlaceholder = null;
        } else {
            videoPlaceholder = videoColor;
        }
        MomentSource source;
        if ((mask & 0x400) != 0) {
            source = MomentSource.DEFAULT;
        } else {
            source = momentSource;
        }
        // Without bit 0x800 the last photo is FAILED. Mask 5856 (0x16E0) leaves that bit clear,
        // which is how the recent moment ends up with a failed upload.
        MediaStatus lastStatus = (mask & 0x800) != 0 ? null : failed;
        // Images are portrait unless bit 0x1000 is set. Mask 3680 (0xE60) leaves it clear, so that
        // moment's single image is 1200x1600.
        boolean portrait = (mask & 0x1000) == 0;
        long createdAt = timelineSeeder.createdAt;
        ArrayList moments = timelineSeeder.moments;
        // The moment id is drawn before its media ids, so the media ids follow it numerically.
        String strNextId = timelineSeeder.nextId("mo");
        // Each colour becomes one image with sort order equal to its position. Mask 16 makes
        // addMedia produce an image while keeping the given status and portrait flag.
        for (Object color : colorList) {
            int next = index + 1;
            // index starts at 0 and only grows, so it turns negative only if the int counter
            // wraps.
            if (index < 0) {
                KtHelpers.throwIndexOverflow();
                throw null;
            }
            // only the last photo gets the upload status
            addMedia(timelineSeeder, strNextId, null, (String) color, index, index == colorList.size() - 1 ? lastStatus : null,
                    portrait, 16);
            index = next;
        }
        // The optional video is appended after the photos, with sort order colorList.size(). Mask
        // 96 (0x60) gives a landscape video with no upload status. Mask 7264 keeps the video
        // colour, so that moment gets three images plus a video.
        if (videoPlaceholder != null) {
            addMedia(timelineSeeder, strNextId, null, videoPlaceholder, colorList.size(), null, false, 96);
        }
        String timelineId = timeline.id;
        String phaseId = momentPhase != null ? momentPhase.id : null;
        // A location exists only when a place name survives the mask, and it carries just the
        // name.
        Location momentLocation = placeName != null ? new Location(placeName, null, null) : location;
        // 77760000000 ms is 900 days. Each moment is stamped one minute after the previous one
        // across all timelines, by its position in the shared list. For example, the third moment
        // added gets base plus 120000.
        long base = createdAt - 77760000000L;
        long createdTime = moments.size() * 60000L + base;
        long updatedTime = moments.size() * 60000L + base;
        Moment moment = new Moment(strNextId, timelineId, phaseId, fuzzyDate, title, noteText, momentLocation, pinned, hidden, source,
                0, createdTime, updatedTime, 17408);
        moments.add(moment);
        return moment;
    }

    public static Phase addPhase$default(TimelineSeeder timelineSeeder, Timeline timeline, String str, FuzzyDate fuzzyDate,
            FuzzyDate fuzzyDate2, int i) {
        // The same as addPhase with an empty description.
        return timelineSeeder.addPhase(timeline, str, fuzzyDate, fuzzyDate2, i, "");
    }

    /** The demo's photo stand-ins (two colours and a stop), in the order they first appear in the seed. */
    public static final List SAMPLE_TAGS = KtHelpers.listOf(new String[]{
            "F2B38F-8C6FA8-35", "B9D3C8-6E8FA3-20", "C8C2B8-6F6A73-60", "3B4A6B-C98B6B-30", "EADBC4-B4967A-45",
            "F4E8D2-A7B7C3-15", "C9D9B0-5E7D55-50", "9FC7D9-E9D8B8-10", "F4C48F-5E7FA6-25", "F1E2C4-C9A77E-40",
            "7FB2C9-DCEAF0-70", "F6D49A-9A5B4B-30", "F2D19B-B5653B-40", "F7D9D4-E8C1A0-30", "E9E1F2-B9A6CF-30",
            "EBDCC6-9C8A74-20", "F8DCE2-E39B6E-35", "BFE0F2-F3B4C4-60", "F6E3A2-8DB38B-25", "C9A98B-7D6A5A-45",
            "C8CDD2-7C8790-30", "E6E8E6-A9B2B0-90", "D8B88F-8A6443-20", "EFE5D6-CFC1AD-10", "C9CFD4-6B747C-75",
            "C7D9B8-7A9A6E-30", "F8D5DE-C6E0C0-40", "BCD7F0-C9A87A-80", "A9CBEB-F3EBD9-90", "D9C7A3-8A6E4B-35"});

    /**
     * This takes count entries starting at offset·5, wrapping round SAMPLE_TAGS. sampleTags(9,
     * 1) reads indices 5 to 13 modulo the list size. A count of 0 gives an empty list, while an
     * empty SAMPLE_TAGS with count > 0 divides by zero.
     */
    public static ArrayList sampleTags(int count, int offset) {
        // The capacity is exactly count, since the loop adds one entry per iteration.
        ArrayList arrayList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            List all = SAMPLE_TAGS;
            arrayList.add((String) all.get((offset * 5 + i) % all.size()));
        }
        return arrayList;
    }

    // Bits of mask select defaults: 0x40 empty description, 0x80 and 0x100 clear the flags, 0x200 updated one day ago, 0x400 no cover.
    public static Timeline addTimeline(TimelineSeeder timelineSeeder, String str, TimelineCategory timelineCategory, FuzzyDate fuzzyDate,
            FuzzyDate fuzzyDate2, CountMode countMode, int color, String str2, int updatedDaysAgo, String coverColor, int mask) {
        // Mask 192 (0xC0) turns a null description into "" and unpins, but leaves hidden true.
        // Mask 1984 (0x7C0) also clears hidden, dates the update one day back and drops the cover.
        String description = (mask & 0x40) != 0 ? "" : str2;
        boolean pinned = (mask & 0x80) == 0;
        boolean hidden = (mask & 0x100) == 0;
        int daysAgo = (mask & 0x200) != 0 ? 1 : updatedDaysAgo;
        String coverId = null;
        String cover;
        if ((mask & 0x400) != 0) {
            cover = null;
        } else {
            cover = coverColor;
        }
        long createdAt = timelineSeeder.createdAt;
        ArrayList timelines = timelineSeeder.timelines;
        // The timeline id is drawn before its cover's id. On a fresh seeder the first timeline is
        // "tl-1" and its cover "md-2".
        String strNextId = timelineSeeder.nextId("tl");
        if (cover != null) {
            // Mask 112 yields a 1600x1200 image with no upload entry, attached by timeline id
            // only.
            coverId = addMedia(timelineSeeder, null, strNextId, cover, 0, null, false, 112);
        }
        // The count before insertion serves as this timeline's position index: 0, 1, 2 and so on.
        int size = timelines.size();
        // Each later timeline is created 61 days closer to createdAt. The first is 500 days back,
        // the second 439 and the third 378. The int product is widened to long by the
        // multiplication with 86400000L.
        long createdTime = createdAt - (500 - timelines.size() * 61) * 86400000L;
        Timeline timeline = new Timeline(strNextId, str, description, timelineCategory, fuzzyDate, fuzzyDate2, countMode, coverId, color,
                pinned, hidden, size, createdTime, createdAt - daysAgo * 86400000L, 69632);
        timelines.add(timeline);
        return timeline;
    }

    public static FuzzyDate yearDate(TimelineSeeder timelineSeeder, int i) {
        return FuzzyDate.Companion.ofYear(i, false);
    }

    public static FuzzyDate monthDate(TimelineSeeder timelineSeeder, int i, int i2) {
        return FuzzyDate.Companion.ofMonth(i, i2, false);
    }

    public final Db buildState(SeedMode seedMode, UserSettings userSettings) {
        // A new user gets only the settings, with no user, content or devices.
        if (seedMode == SeedMode.NEW_USER) {
            return new Db(null, userSettings, null, null, null, null, null, null, null, null, null, null, null, null, 32764);
        }
        // An empty account has a user and devices but no timelines, reminders or shares.
        if (seedMode == SeedMode.EMPTY) {
            Object userCompanion = User.Companion;
            User user = new User("u-1", "13800138000", "新朋友", null, this.createdAt, null, null, null, 49112);
            List devices = devicesFor(PlanTier.FREE);
            return new Db(user, userSettings, null, null, null, null, null, null, null, null, null, null, null, devices, 16380);
        }
        // Only the moment dated from today moves with the real calendar. All other fuzzy dates are
        // fixed.
        CivilDate today = CivilClock.today();
        // Mask 256 hides nothing and keeps the description, cover and zero-day update age. It only
        // sets hidden false, so the timeline is pinned.
        Timeline timelineAddTimeline = addTimeline(this, "我们的故事", TimelineCategory.LOVE, fuzzyDate(2023, 6, 10), null, CountMode.DAY_COUNT, 0, "从西湖边那个下午开始。", 0, "F2B38F-8C6FA8-35", 256);
        // Phases on one timeline get sort orders 0, 1, 2 from addPhase's count of earlier phases
        // there.
        Phase phaseAddPhase = addPhase(timelineAddTimeline, "异地", monthDate(this, 2023, 9), monthDate(this, 2025, 3), 1, "她在北京读研，我在杭州上班。");
        Phase phaseAddPhase2 = addPhase(timelineAddTimeline, "同居", fuzzyDate(2025, 3, 15), null, 3, "终于有了我们的家。");
        addMoment(this, timelineAddTimeline, FuzzyDate.Companion.ofMinute(2023, 6, 10, 15, 20, "Asia/Shanghai"), "第一次见面", "朋友组的局，她迟到了二十分钟，进门第一句话是“对不起，我走错了湖”。", null, "杭州 · 西湖", KtHelpers.listOf("B9D3C8-6E8FA3-20"), null, null, 7760);
        addMoment(this, timelineAddTimeline, FuzzyDate.Companion.ofMinute(2023, 6, 24, 20, 30, "Asia/Shanghai"), "第一次一起看电影", "看的是一部很无聊的电影，但我们一直在笑。", null, "杭州 · 湖滨银泰", null, null, null, 8048);
        addMoment(this, timelineAddTimeline, fuzzyDate(2023, 9, 1), "她去北京读研", "在杭州东站送她，回来的地铁上第一次觉得这座城市太大了。", phaseAddPhase, "杭州东站", null, null, null, 8032);
        addMoment(this, timelineAddTimeline, fuzzyDate(2024, 2, 14), "异地的第一个情人节", "视频里一起吃了同一家外卖。", phaseAddPhase, null, null, null, null, 8096);
        addMoment(this, timelineAddTimeline, fuzzyDate(2024, 10, 1), "坐了 14 个小时的火车去见你", "国庆的票太难买，硬座也值得。", phaseAddPhase, "北京西站", KtHelpers.listOf(new String[]{"C8C2B8-6F6A73-60", "3B4A6B-C98B6B-30"}), null, null, 7776);
        Moment moment = addMoment(this, timelineAddTimeline, fuzzyDate(2025, 3, 15), "搬进我们的家", "钥匙交到手里的时候她哭了，我假装没看见。", phaseAddPhase2, "杭州 · 滨江", KtHelpers.listOf(new String[]{"EADBC4-B4967A-45", "F4E8D2-A7B7C3-15", "C9D9B0-5E7D55-50"}), null, null, 7744);
        addMoment(this, timelineAddTimeline, FuzzyDate.Companion.ofMonth(2025, 8, true), "吵了最凶的一次架", "后来才明白，那天我们都太累了。", phaseAddPhase2, null, null, null, null, 8096);
        addMoment(this, timelineAddTimeline, fuzzyDate(2025, 11, 2), "第一次一起去看海", "风很大，她的帽子被吹走了两次。", phaseAddPhase2, "舟山 · 东极岛", KtHelpers.listOf(new String[]{"9FC7D9-E9D8B8-10", "F4C48F-5E7FA6-25", "F1E2C4-C9A77E-40"}), "7FB2C9-DCEAF0-70", null, 7264);
        addMoment(this, timelineAddTimeline, fuzzyDate(2026, 6, 10), "三周年", "去了第一次见面的那家店，老板居然还记得我们。", phaseAddPhase2, null, KtHelpers.listOf("F6D49A-9A5B4B-30"), null, null, 7872);
        // dated two days before today, last photo left in a failed upload state
        CivilDate twoDaysAgo = CivilDateUtil.plusDays(today, -2L);
        FuzzyDate recentDate = fuzzyDate(twoDaysAgo.year, twoDaysAgo.month, twoDaysAgo.day);
        List recentColors = KtHelpers.listOf("F2D19B-B5653B-40");
        UploadState$Companion uploadStateCompanion = MediaStatus.Companion;
        addMoment(this, timelineAddTimeline, recentDate, "一起包了饺子", "她包的饺子全都站不起来。", phaseAddPhase2, null, recentColors, null, null, 5856);
        // Two earlier versions of the move-in moment, dated 400 and 380 days before createdAt.
        this.versions.add(new MomentVersion(nextId("ver"), moment.id, "搬家", "终于搬进来了。", this.createdAt - 34560000000L, "MacBook Pro"));
        this.versions.add(new MomentVersion(nextId("ver"), moment.id, "搬进我们的家", "钥匙交到手里的时候她哭了。", this.createdAt - 32832000000L, "小米 14"));
        Timeline timelineAddTimeline2 = addTimeline(this, "念念长大", TimelineCategory.GROWTH, fuzzyDate(2024, 7, 18), null, CountMode.AGE, 1, "念念的成长记录。", 3, "F7D9D4-E8C1A0-30", 384);
        Phase phaseAddPhase$default = addPhase$default(this, timelineAddTimeline2, "新生儿", fuzzyDate(2024, 7, 18), fuzzyDate(2024, 8, 17), 3);
        Phase phaseAddPhase$default2 = addPhase$default(this, timelineAddTimeline2, "婴儿期", fuzzyDate(2024, 8, 18), fuzzyDate(2025, 7, 17), 5);
        Phase phaseAddPhase$default3 = addPhase$default(this, timelineAddTimeline2, "幼儿期", fuzzyDate(2025, 7, 18), null, 2);
        addMoment(this, timelineAddTimeline2, FuzzyDate.Companion.ofMinute(2024, 7, 18, 5, 42, "Asia/Shanghai"), "念念出生", "3.2 公斤，哭声很响。", phaseAddPhase$default, "浙大妇院", KtHelpers.listOf("F7D9D4-E8C1A0-30"), null, null, 7744);
        addMoment(this, timelineAddTimeline2, fuzzyDate(2024, 9, 2), "第一次笑出声", null, phaseAddPhase$default2, null, null, null, null, 8168);
        addMoment(this, timelineAddTimeline2, fuzzyDate(2024, 11, 20), "第一次翻身", "自己翻过去，又翻不回来，委屈地哭了。", phaseAddPhase$default2, null, KtHelpers.listOf("E9E1F2-B9A6CF-30"), null, null, 7904);
        addMoment(this, timelineAddTimeline2, fuzzyDate(2025, 1, 8), "长出第一颗牙", null, phaseAddPhase$default2, null, null, null, null, 8168);
        addMoment(this, timelineAddTimeline2, fuzzyDate(2025, 4, 3), "会叫妈妈了", "先会叫的妈妈，爸爸有点失落。", phaseAddPhase$default2, null, null, null, null, 8128);
        addMoment(this, timelineAddTimeline2, fuzzyDate(2025, 7, 26), "第一次走路", "从沙发走到茶几，四步。", phaseAddPhase$default3, null, null, "EBDCC6-9C8A74-20", null, 7616);
        addMoment(this, timelineAddTimeline2, fuzzyDate(2026, 7, 18), "两岁生日", null, phaseAddPhase$default3, null, KtHelpers.listOf(new String[]{"F8DCE2-E39B6E-35", "BFE0F2-F3B4C4-60"}), null, null, 7880);
        addMoment(this, timelineAddTimeline2, FuzzyDate.Companion.ofMinute(2026, 9, 1, 8, 10, "Asia/Shanghai"), "第一天上幼儿园", "进门没哭，出门的时候哭了。", phaseAddPhase$default3, "向日葵幼儿园", KtHelpers.listOf("F6E3A2-8DB38B-25"), null, null, 3680);
        CountMode countMode2 = CountMode.NONE;
        Timeline timelineAddTimeline3 = addTimeline(this, "新家装修", TimelineCategory.RENOVATION, monthDate(this, 2024, 3), monthDate(this, 2024, 8), countMode2, 2, "滨江的小两居，半包。", 40, "EADBC4-B4967A-45", 384);
        Phase plumbingPhase = addPhase$default(this, timelineAddTimeline3, "水电", fuzzyDate(2024, 3, 20), fuzzyDate(2024, 4, 15), 1);
        Phase tilingPhase = addPhase$default(this, timelineAddTimeline3, "泥瓦", fuzzyDate(2024, 4, 10), fuzzyDate(2024, 5, 20), 0);
        Phase carpentryPhase = addPhase$default(this, timelineAddTimeline3, "木工", fuzzyDate(2024, 5, 15), fuzzyDate(2024, 6, 25), 5);
        Phase paintingPhase = addPhase$default(this, timelineAddTimeline3, "油漆", fuzzyDate(2024, 6, 20), fuzzyDate(2024, 7, 31), 4);
        Phase furnishingPhase = addPhase$default(this, timelineAddTimeline3, "软装", fuzzyDate(2024, 7, 20), fuzzyDate(2024, 8, 20), 3);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 3, 2), "签了设计公司", "预算 12 万，后来超了 3 万。", null, "滨江", null, null, null, 8048);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 3, 18), "拆除旧墙", null, null, null, KtHelpers.listOf("C9A98B-7D6A5A-45"), null, null, 7928);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 3, 22), "水电开槽", null, plumbingPhase, null, null, null, null, 8168);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 4, 12), "水电验收通过", "打压测试 0.8MPa，半小时不掉压。", plumbingPhase, null, KtHelpers.listOf("C8CDD2-7C8790-30"), null, null, 7872);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 4, 20), "卫生间闭水试验", "48 小时，楼下邻居说没漏。", tilingPhase, null, null, null, null, 8160);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 5, 18), "瓷砖铺完", null, tilingPhase, null, KtHelpers.listOf("E6E8E6-A9B2B0-90"), null, null, 7912);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 6, 5), "吊顶完成", null, carpentryPhase, null, null, null, null, 8168);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 6, 22), "柜子进场", null, carpentryPhase, null, KtHelpers.listOf("D8B88F-8A6443-20"), null, null, 7912);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 7, 10), "墙面刷完", "选了一个叫“燕麦”的颜色。", paintingPhase, null, KtHelpers.listOf("EFE5D6-CFC1AD-10"), null, null, 7904);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 7, 28), "家具到了", null, furnishingPhase, null, null, null, null, 8168);
        addMoment(this, timelineAddTimeline3, fuzzyDate(2024, 8, 18), "入住", "第一晚睡在地板上，因为床还没到。", furnishingPhase, null, KtHelpers.listOf(new String[]{"EADBC4-B4967A-45", "F4E8D2-A7B7C3-15"}), null, null, 7872);
        // The later category lookups search this separate list, not this.timelines. Only the
        // timelines placed in it can be found.
        Timeline[] timelineArr = {timelineAddTimeline, timelineAddTimeline2, timelineAddTimeline3};
        ArrayList arrayListToArrayList = KtHelpers.arrayListOf(timelineArr);
        // DEMO adds five more timelines and patches three entries, but only three of the new
        // timelines join the lookup list.
        if (seedMode == SeedMode.DEMO) {
            Timeline timelineAddTimeline4 = addTimeline(this, "学车拿证", TimelineCategory.DRIVING, fuzzyDate(2026, 9, 5), null, CountMode.DAY_COUNT, 3, "目标：年前拿证。", 2, "C9CFD4-6B747C-75", 384);
            addMoment(this, timelineAddTimeline4, fuzzyDate(2026, 9, 5), "报名驾校", "C1，教练姓王，很凶。", null, "东方驾校", null, null, null, 8048);
            addMoment(this, timelineAddTimeline4, fuzzyDate(2026, 9, 28), "科目一 96 分", null, null, null, null, null, null, 8152);
            addMoment(this, timelineAddTimeline4, fuzzyDate(2026, 10, 10), "第一次上车练倒库", "压线三次。", null, null, KtHelpers.listOf("C9CFD4-6B747C-75"), null, null, 7920);
            FuzzyDate fuzzyDateFuzzyDate = fuzzyDate(2026, 11, 8);
            MomentSourceKind momentSourceKind = MomentSourceKind.OPEN_API;
            addMoment(this, timelineAddTimeline4, fuzzyDateFuzzyDate, "科二模拟考 85 分", "侧方停车又压线了。", null, null, null, null, new MomentSource(momentSourceKind, "Claude"), 7152);
            Timeline timelineAddTimeline5 = addTimeline(this, "大学四年", TimelineCategory.STUDY, fuzzyDate(2014, 9, 1), fuzzyDate(2018, 6, 30), countMode2, 4, "武汉，珞珈山。", 120, "C7D9B8-7A9A6E-30", 384);
            Phase phaseAddPhase7 = addPhase$default(this, timelineAddTimeline5, "大一", monthDate(this, 2014, 9), monthDate(this, 2015, 7), 1);
            Phase phaseAddPhase8 = addPhase$default(this, timelineAddTimeline5, "大二", monthDate(this, 2015, 9), monthDate(this, 2016, 7), 2);
            Phase phaseAddPhase9 = addPhase$default(this, timelineAddTimeline5, "大三", monthDate(this, 2016, 9), monthDate(this, 2017, 7), 5);
            Phase phaseAddPhase10 = addPhase$default(this, timelineAddTimeline5, "大四", monthDate(this, 2017, 9), monthDate(this, 2018, 6), 4);
            addMoment(this, timelineAddTimeline5, fuzzyDate(2014, 9, 1), "报到", "行李箱轮子在台阶上摔坏了。", phaseAddPhase7, "武汉大学", KtHelpers.listOf("C7D9B8-7A9A6E-30"), null, null, 7744);
            addMoment(this, timelineAddTimeline5, fuzzyDate(2014, 9, 28), "军训结束", null, phaseAddPhase7, null, sampleTags(4, 0), null, null, 7912);
            addMoment(this, timelineAddTimeline5, monthDate(this, 2015, 3), "加入摄影社", "第一次扫街，拍了一整卡，挑了九张。", phaseAddPhase7, null, sampleTags(9, 1), null, null, 7904);
            addMoment(this, timelineAddTimeline5, fuzzyDate(2015, 4, 2), "看了一场樱花", null, phaseAddPhase7, "樱花大道", ListExtras.plus(KtHelpers.listOf("F8D5DE-C6E0C0-40"), sampleTags(5, 2)), null, null, 7784);
            addMoment(this, timelineAddTimeline5, monthDate(this, 2015, 10), "第一次拿奖学金", null, phaseAddPhase8, null, sampleTags(2, 3), null, null, 7912);
            addMoment(this, timelineAddTimeline5, fuzzyDate(2016, 7, 15), "去西藏支教", "一个月，孩子们的字写得比我好看。", phaseAddPhase8, "日喀则", ListExtras.plus(KtHelpers.listOf(new String[]{"BCD7F0-C9A87A-80", "A9CBEB-F3EBD9-90"}), sampleTags(6, 4)), null, null, 7776);
            addMoment(this, timelineAddTimeline5, FuzzyDate.Companion.ofMonth(2017, 3, true), "开始实习", null, phaseAddPhase9, null, sampleTags(3, 5), null, null, 7912);
            addMoment(this, timelineAddTimeline5, fuzzyDate(2018, 5, 20), "毕业答辩", null, phaseAddPhase10, null, sampleTags(5, 6), null, null, 7912);
            addMoment(this, timelineAddTimeline5, fuzzyDate(2018, 6, 28), "毕业典礼", "拨穗的那一下，突然很想哭。", phaseAddPhase10, null, ListExtras.plus(KtHelpers.listOf(new String[]{"C7D9B8-7A9A6E-30", "A9CBEB-F3EBD9-90"}), sampleTags(5, 7)), null, null, 7872);
            TimelineCategory timelineCategory = TimelineCategory.HISTORY;
            Timeline timelineAddTimeline6 = addTimeline(this, "秦朝", timelineCategory, yearDate(this, -220), yearDate(this, -206), countMode2, 5, "读《史记》时顺手记的。", 60, "D9C7A3-8A6E4B-35", 384);
            Phase phaseAddPhase$default4 = addPhase$default(this, timelineAddTimeline6, "始皇帝在位", yearDate(this, -220), yearDate(this, -209), 5);
            Phase phaseAddPhase$default5 = addPhase$default(this, timelineAddTimeline6, "二世", yearDate(this, -209), yearDate(this, -206), 7);
            addMoment(this, timelineAddTimeline6, yearDate(this, -220), "灭齐，统一六国", "嬴政称“始皇帝”，废分封，行郡县。", phaseAddPhase$default4, null, null, null, null, 8128);
            addMoment(this, timelineAddTimeline6, FuzzyDate.Companion.ofYear(-220, true), "书同文，车同轨，统一度量衡", null, phaseAddPhase$default4, null, null, null, null, 8168);
            addMoment(this, timelineAddTimeline6, FuzzyDate.Companion.ofYear(-214, true), "蒙恬北击匈奴，修长城", null, phaseAddPhase$default4, null, null, null, null, 8168);
            addMoment(this, timelineAddTimeline6, yearDate(this, -212), "焚书", null, phaseAddPhase$default4, null, null, null, null, 8168);
            addMoment(this, timelineAddTimeline6, monthDate(this, -209, 7), "始皇帝崩于沙丘", null, phaseAddPhase$default4, null, null, null, null, 8136);
            addMoment(this, timelineAddTimeline6, monthDate(this, -208, 7), "大泽乡起义", "陈胜、吴广：“王侯将相宁有种乎！”", phaseAddPhase$default5, null, null, null, null, 8160);
            addMoment(this, timelineAddTimeline6, yearDate(this, -206), "子婴出降，秦亡", null, phaseAddPhase$default5, null, null, null, null, 8136);
            Timeline timelineAddTimeline7 = addTimeline(this, "那年夏天的旅行", TimelineCategory.TRAVEL, fuzzyDate(2019, 7, 10), fuzzyDate(2019, 7, 20), countMode2, 6, null, 300, "9FC7D9-E9D8B8-10", 192);
            addMoment(this, timelineAddTimeline7, fuzzyDate(2019, 7, 10), "出发", null, null, "厦门", null, null, null, 8056);
            addMoment(this, timelineAddTimeline7, fuzzyDate(2019, 7, 14), "鼓浪屿的日落", null, null, null, KtHelpers.listOf("F4C48F-5E7FA6-25"), null, null, 7928);
            Timeline timelineAddTimeline8 = addTimeline(this, "健身打卡", TimelineCategory.OTHER, fuzzyDate(2026, 1, 1), null, CountMode.DAY_COUNT, 8, null, 0, null, 1984);
            // The timeline is replaced at the index it was just added at, so list order and ids
            // stay the same. The copy takes a time twenty days before createdAt.
            this.timelines.set(this.timelines.indexOf(timelineAddTimeline8), Timeline.copy$default(timelineAddTimeline8, null, null, null, null, null, null, null, 0, false, false, null, 0L, 0L, this.createdAt - 1728000000L, 65535));
            Moment momentAddMoment = addMoment(this, timelineAddTimeline, fuzzyDate(2026, 10, 30), "随手拍的晚霞", null, phaseAddPhase2, null, KtHelpers.listOf("F2B38F-8C6FA8-35"), null, null, 7912);
            // The same in-place swap for a moment, using a time three days before createdAt.
            this.moments.set(this.moments.indexOf(momentAddMoment), Moment.copy(momentAddMoment, null, null, null, null, null, null, false, false, null, 0L, 0L, this.createdAt - 259200000L, 16383));
            // The renovation timeline already has five phases, so this phase gets sort order 5.
            Phase budgetPhase = addPhase$default(this, timelineAddTimeline3, "预算", monthDate(this, 2024, 2), monthDate(this, 2024, 3), 6);
            // The phase copy takes a time twelve days before createdAt.
            this.phases.set(this.phases.indexOf(budgetPhase), Phase.copy$default(budgetPhase, null, null, null, 0, 0, 0L, this.createdAt - 1036800000L, 1023));
            arrayListToArrayList.addAll(KtHelpers.listOf(new Timeline[]{timelineAddTimeline4, timelineAddTimeline5, timelineAddTimeline6}));
        }
        // Only DEMO users get this value, 113 days after createdAt. It also serves as the end of
        // the second membership record and triggers the membership list below.
        Long lValueOf = seedMode == SeedMode.DEMO ? Long.valueOf(this.createdAt + 9763200000L) : null;
        Object userCompanion = User.Companion;
        // In DEMO the user gets STANDARD and MONTHLY. In other modes both stay null. The account
        // is dated 600 days back.
        User user2 = new User("u-1", "13800138000", "阿远", fuzzyDate(1996, 5, 4), this.createdAt - 51840000000L, lValueOf, seedMode == SeedMode.DEMO ? PlanTier.STANDARD : null, seedMode == SeedMode.DEMO ? BillingCycle.MONTHLY : null, 36744);
        // These hold reminders, share links and API keys. They are passed to the Db as they are,
        // without a copy.
        ArrayList arrayList = new ArrayList<>();
        // Keyed by a reminder id. Only one entry is added below.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        ArrayList arrayList2 = new ArrayList<>();
        ArrayList arrayList3 = new ArrayList<>();
        MilestoneKind milestoneKind = MilestoneKind.YEARLY;
        // The love timeline gets three reminders: YEARLY with offset 1, MONTHLY with offset 0, and
        // DAY_MILESTONES with offset 3. All three are solar and enabled.
        addReminder(this, arrayList, timelineAddTimeline, milestoneKind, 1, 80);
        addReminder(this, arrayList, timelineAddTimeline, MilestoneKind.MONTHLY, 0, 112);
        addReminder(this, arrayList, timelineAddTimeline, MilestoneKind.DAY_MILESTONES, 3, 80);
        CalendarKind$Companion calendarKindCompanion = CalendarKind.Companion;
        // Mask 64 keeps the lunar default, and the new reminder's id is mapped to 12. The next
        // call, mask 48, adds a disabled solar reminder.
        linkedHashMap.put(addReminder(this, arrayList, timelineAddTimeline2, milestoneKind, 1, 64).id, 12);
        addReminder(this, arrayList, timelineAddTimeline2, milestoneKind, 0, 48);
        if (seedMode == SeedMode.DEMO) {
            // This is a linear search for the first DRIVING timeline. If none matches, it ends in
            // Throws.noSuchElement. In DEMO the timeline added as the fourth one is in the list,
            // so the search succeeds.
            int size = arrayListToArrayList.size();
            int index = 0;
            Timeline drivingTimeline;
            do {
                if (index >= size) {
                    Throws.noSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }
                drivingTimeline = (Timeline) arrayListToArrayList.get(index);
                index++;
            } while (drivingTimeline.category != TimelineCategory.DRIVING);
            addReminder(this, arrayList, drivingTimeline, MilestoneKind.DAY_MILESTONES, 0, 112);
            Object shareLinkCompanion = ShareLink.Companion;
            String firstShareId = nextId("sh");
            long firstSharedAt = this.createdAt - 777600000L;
            // Each share link's times are offsets from createdAt. The first link has a later time
            // 21 days ahead.
            arrayList2.add(new ShareLink(firstShareId, timelineAddTimeline.id, "k7Qm2xT9aLp4", null, null, false, false, null, "0610", Long.valueOf(this.createdAt + 1814400000L), null, 23, null, firstSharedAt, firstSharedAt, 292088));
            String secondShareId = nextId("sh");
            long secondSharedAt = this.createdAt - 7776000000L;
            arrayList2.add(new ShareLink(secondShareId, timelineAddTimeline2.id, "n3Wc8vRz1Hq6", null, null, false, false, null, null, null, null, 112, null, secondSharedAt, secondSharedAt, 292856));
            String thirdShareId = nextId("sh");
            long revokedAt = this.createdAt - 2592000000L;
            // This link is stamped revokedAt, thirty days back, in two fields. It was created
            // sixty days back.
            arrayList2.add(new ShareLink(thirdShareId, timelineAddTimeline.id, "x9Bv4kTq7Ms2", null, null, false, false, null, null, null, Long.valueOf(revokedAt), 8, null, this.createdAt - 5184000000L, revokedAt, 291832));
            int size1 = arrayListToArrayList.size();
            int index1 = 0;
            Timeline studyTimeline;
            // The same search shape, this time finding the STUDY timeline added in the DEMO
            // branch.
            do {
                if (index1 >= size1) {
                    Throws.noSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }
                studyTimeline = (Timeline) arrayListToArrayList.get(index1);
                index1++;
            } while (studyTimeline.category != TimelineCategory.STUDY);
            String studyTimelineId = studyTimeline.id;
            String fourthShareId = nextId("sh");
            long lastViewedAt = this.createdAt - 432000000L;
            arrayList2.add(new ShareLink(fourthShareId, studyTimelineId, "p2Lk8Rt5Wd3n", null, null, false, false, null, null, null, null, 4120, Long.valueOf(lastViewedAt), this.createdAt - 3456000000L, lastViewedAt, 264184));
            int size2 = arrayListToArrayList.size();
            int index2 = 0;
            Timeline keyTimeline;
            // This repeats the DRIVING search, so the first API key below is scoped to that
            // timeline's id.
            do {
                if (index2 >= size2) {
                    Throws.noSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }
                keyTimeline = (Timeline) arrayListToArrayList.get(index2);
                index2++;
            } while (keyTimeline.category != TimelineCategory.DRIVING);
            String str2 = keyTimeline.id;
            Object apiKeyCompanion = ApiKey.Companion;
            String firstKeyId = nextId("key");
            AccessLevel accessLevel = AccessLevel.READ_WRITE;
            arrayList3.add(new ApiKey(firstKeyId, "Claude", accessLevel, KtHelpers.listOf(str2), false, "tl_live_9f3a", this.createdAt - 1728000000L, null, Long.valueOf(this.createdAt - 7200000L), 128, null, 14656));
            String secondKeyId = nextId("key");
            AccessLevel accessLevel2 = AccessLevel.READ_ONLY;
            // The second and third keys share one empty timeline list.
            EmptyList noTimelines = EmptyList.INSTANCE;
            arrayList3.add(new ApiKey(secondKeyId, "快捷指令", accessLevel2, noTimelines, false, "tl_live_c41e", this.createdAt - 6912000000L, Long.valueOf(this.createdAt + 8640000000L), Long.valueOf(this.createdAt - 1814400000L), 12, null, 14400));
            String thirdKeyId = nextId("key");
            ApiKeyStatus$Companion apiKeyStatusCompanion = ApiKeyStatus.Companion;
            arrayList3.add(new ApiKey(thirdKeyId, "自动备份脚本", accessLevel2, noTimelines, true, "tl_live_07b2", this.createdAt - 12960000000L, null, Long.valueOf(this.createdAt - 604800000L), 0, Long.valueOf(this.createdAt - 518400000L), 9472));
        }
        List membershipRecords;
        // The membership records exist only when lValueOf was set, which happens in DEMO alone.
        if (lValueOf != null) {
            MembershipRecord[] membershipRecordArr = new MembershipRecord[2];
            Object membershipRecordCompanion = MembershipRecord.Companion;
            String firstRecordId = nextId("rec");
            // The first record ends thirty days after createdAt. The second ends at the same
            // instant as the user's value.
            Long lValueOf2 = Long.valueOf(this.createdAt + 2592000000L);
            membershipRecordArr[0] = new MembershipRecord(firstRecordId, 90, "8K2Q", this.createdAt - 5184000000L, lValueOf2);
            String secondRecordId = nextId("rec");
            membershipRecordArr[1] = new MembershipRecord(secondRecordId, 83, "T7WD", this.createdAt - 864000000L, lValueOf);
            membershipRecords = KtHelpers.listOf(membershipRecordArr);
        } else {
            membershipRecords = EmptyList.INSTANCE;
        }
        // The seeder's lists become the Db's content here. uploadStates is copied into a new
        // LinkedHashMap, which keeps its insertion order.
        List timelineList = ListExtras.toList(this.timelines);
        List phaseList = ListExtras.toList(this.phases);
        List momentList = ListExtras.toList(this.moments);
        List mediaList = ListExtras.toList(this.media);
        Map uploadStateMap = new LinkedHashMap(this.uploadStates);
        List versionList = ListExtras.toList(this.versions);
        // DEMO users get the STANDARD device set. Everyone else gets the FREE one.
        List devices = devicesFor(seedMode == SeedMode.DEMO ? PlanTier.STANDARD : PlanTier.FREE);
        return new Db(user2, userSettings, timelineList, phaseList, momentList, mediaList, uploadStateMap, versionList, arrayList, arrayList2, arrayList3, membershipRecords, linkedHashMap, devices, 4096);
    }

    public final List devicesFor(PlanTier planTier) {
        // The list is picked by ordinal: 0 gives only this device, 1 adds the dev-ipad entry, and
        // 2 adds dev-mac as well. Any other ordinal goes to BranchChecks.noBranchMatched.
        int ordinal = planTier.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // The extra devices were last seen two hours and one day before createdAt.
                    return KtHelpers.listOf(new UserDevice[]{currentDevice(), new UserDevice(this.createdAt - 7200000L, "dev-ipad", "iPad Air", "iPadOS"), new UserDevice(this.createdAt - 86400000L, "dev-mac", "MacBook Pro", "macOS")});
                }
                BranchChecks.noBranchMatched();
                return null;
            }
            return KtHelpers.listOf(new UserDevice[]{currentDevice(), new UserDevice(this.createdAt - 7200000L, "dev-ipad", "iPad Air", "iPadOS")});
        }
        return KtHelpers.listOf(currentDevice());
    }

    /**
     * The result is the prefix, a hyphen and the new counter. Ids are never reused within a
     * seeder, even across prefixes.
     */
    public final String nextId(String str) {
        this.idCounter++;
        return str + "-" + this.idCounter;
    }

    public final Phase addPhase(Timeline timeline, String str, FuzzyDate fuzzyDate, FuzzyDate fuzzyDate2, int i, String str2) {
        // The id is drawn before counting, so a phase's id depends on call order, not on its sort
        // order.
        String strNextId = nextId("ph");
        String timelineId = timeline.id;
        ArrayList phases = this.phases;
        // phases already on this timeline give the sort order
        int sortOrder = 0;
        if (!phases.isEmpty()) {
            int size = phases.size();
            int index = 0;
            while (index < size) {
                Object item = phases.get(index);
                index++;
                // This counts phases on the same timeline, compared with areEqual. The first phase
                // of a timeline gets 0. The overflow branch is reached only if the int count
                // wraps.
                if (KtHelpers.areEqual(((Phase) item).timelineId, timeline.id) && ++sortOrder < 0) {
                    KtHelpers.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Every phase is stamped thirty days before createdAt.
        Phase phase = new Phase(strNextId, timelineId, str, str2, fuzzyDate, fuzzyDate2, i, sortOrder, this.createdAt - 2592000000L, 1024);
        phases.add(phase);
        return phase;
    }

    public final UserDevice currentDevice() {
        String strValueOf = android.os.Build.MODEL;
        // A model string equal to this fixed value is treated like a missing one.
        if (KtHelpers.areEqual(strValueOf, "浏览器")) {
            strValueOf = null;
        }
        // With no usable model name, a fixed name is used. The entry is always the Android device
        // stamped at createdAt.
        String name = strValueOf == null ? "小米 14" : strValueOf;
        return new UserDevice(this.createdAt, "dev-this", name, "Android");
    }
}
