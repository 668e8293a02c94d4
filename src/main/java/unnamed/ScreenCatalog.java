/*
 * Builds a fixed catalog of prototype screen variants once, when the class is initialized, and
 * exposes it through one static list. The static block fills a 182-slot array in a fixed order.
 * Each slot pairs a page code, a title, an optional note and a content object built from one of
 * several classes with an integer argument. The block then hands the whole array to
 * Objects2.listOf. Nothing runs after that: callers just read the field, and the first read
 * triggers the block. Page codes repeat because one page can have several variants, and list order
 * is insertion order rather than page-code order.
 */
package unnamed;

import java.util.List;

/**
 * Declared abstract and given only the static field and initializer, so the class is never
 * instantiated directly and acts purely as a holder for the list.
 */
public abstract class ScreenCatalog {
    // Every prototype screen variant: page code, title, optional note and its content.
    public static final List screens;

    static {
        // The array length must equal the number of entries added below. There are exactly 182
        // now, so index finishes at 182 and every slot is filled. Adding an entry without raising
        // this number throws ArrayIndexOutOfBoundsException inside the static initializer, which
        // surfaces as ExceptionInInitializerError on first use of the class. Removing one leaves a
        // trailing null slot that is still passed to listOf. Any constructor below that threw
        // would fail class initialization the same way. A constructor that read screens during
        // this block would see null, because the field is assigned only on the last line.
        ScreenEntry[] entries = new ScreenEntry[182];
        // index always names the next free slot: each entries[index++] stores at the current value
        // and then advances it. The first entry lands in slot 0 and the last in slot 181, so list
        // position follows the textual order of this block.
        int index = 0;

        // Arguments are positional: page code, title, note (null when the variant has none), then
        // the content object. This is the only entry built from ScreenKindStartup, and being
        // written first puts it at position 0 of the list.
        entries[index++] = new ScreenEntry(
                "P01",
                "启动页",
                null,
                new ScreenKindStartup(29)
        );

        // First of four P02 entries. The other three sit much later in the block, so variants of
        // one page are not always adjacent. Code that groups entries by page must compare codes
        // rather than rely on neighbours.
        entries[index++] = new ScreenEntry(
                "P02",
                "登录",
                null,
                new TimelineScenarios(23)
        );

        // ClickHandler appears 30 times in this catalog, taking each integer from 0 to 29 exactly
        // once. The same holds for TimelineScenarios, ScreenActions, AccountActionHandler,
        // SupportActionHandler and ScreenActions2. With the single ScreenKindStartup and
        // TimelineActions entries, that accounts for all 182 slots (6 × 30 + 2), and no
        // class-and-number pair is used twice.
        entries[index++] = new ScreenEntry(
                "P03",
                "首次引导",
                null,
                new ClickHandler(4)
        );

        // Start of the P04 home-page variants, which differ only in title, note and content
        // object. The page code alone therefore never identifies a single entry; code plus title
        // does, as no title repeats within a code here.
        entries[index++] = new ScreenEntry(
                "P04",
                "首页（时间线列表）",
                null,
                new ClickHandler(16)
        );

        // Empty-state variant of the same page, kept next to the populated list so the two appear
        // side by side in list order.
        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 空状态",
                null,
                new ClickHandler(28)
        );

        // Loading-skeleton and offline variants switch to ScreenActions for their content, so one
        // page code can be paired with several content classes.
        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 加载骨架",
                null,
                new ScreenActions(10)
        );

        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 离线",
                null,
                new ScreenActions(22)
        );

        // The note is the settings path that switches the home page into this two-column grid. A
        // non-null note here tells the viewer how to reach the state, not what the screen
        // contains.
        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 两列栅格",
                "设置 → 首页布局",
                new AccountActionHandler(4)
        );

        // Another settings-driven variant; its note names the option that also shows archived
        // timelines on the home page.
        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 列表（含已归档）",
                "设置 → 已归档显示在首页",
                new AccountActionHandler(17)
        );

        // From the first entry up to the P48 entries that end the first section, page codes never
        // decrease (P01, P02, P03, P04, P05 and onward). Later sections go back to earlier codes,
        // which is where list order stops matching code order.
        entries[index++] = new ScreenEntry(
                "P05",
                "搜索",
                null,
                new AccountActionHandler(29)
        );

        entries[index++] = new ScreenEntry(
                "P06",
                "新建 / 编辑时间线",
                null,
                new ClickHandler(21)
        );

        // First of the P07 timeline-detail variants. Each uses a different example timeline, and
        // the note names what it exercises: in progress with a day count and stages. The following
        // entries cover overlapping stages, BCE dates with year or month precision, age, and
        // school years. Counting the later stage-label entries, P07 has 16 entries in all.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 我们的故事",
                "进行中、第 N 天、阶段",
                new SupportActionHandler(5)
        );

        // The note states this example has five overlapping stages, so it is the variant that
        // shows stages sharing time ranges.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 新家装修",
                "5 个重叠阶段",
                new SupportActionHandler(17)
        );

        // Covers dates before the common era, known only to the year or month and marked as
        // approximate.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 秦朝",
                "公元前、只精确到年 / 月、约",
                new SupportActionHandler(29)
        );

        // These two use ScreenActions2 for content while the first three P07 entries use
        // SupportActionHandler; the content class varies freely within one page code.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 念念长大",
                "年龄",
                new ScreenActions2(11)
        );

        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 大学四年",
                "大一…大四",
                new ScreenActions2(23)
        );

        // The same renovation timeline appears twice more, in ascending and then descending order.
        // The ascending note adds a mini timeline axis that can be long-pressed and dragged; the
        // descending note puts the newest item on top.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 新家装修 · 正序",
                "迷你时间轴，可长按拖动",
                new TimelineScenarios(5)
        );

        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 新家装修 · 倒序",
                "最新的在上面",
                new TimelineScenarios(17)
        );

        // Nine-grid variant. Per its note, nine moments hold 1 to 9 photos respectively, so every
        // grid size from one to nine is on the same screen.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 大学四年 · 九宫格",
                "9 个时刻分别 1–9 张照片（原型 v4）",
                new TimelineScenarios(21)
        );

        // Single-variant pages such as this menu carry a null note. Code that displays notes meets
        // null for most entries of this kind.
        entries[index++] = new ScreenEntry(
                "P08",
                "时间线菜单",
                null,
                new TimelineScenarios(22)
        );

        entries[index++] = new ScreenEntry(
                "P09",
                "阶段管理",
                null,
                new TimelineScenarios(24)
        );

        // Second P09 entry: stage management is followed directly by the stage editor under the
        // same code.
        entries[index++] = new ScreenEntry(
                "P09",
                "编辑阶段",
                null,
                new TimelineScenarios(25)
        );

        entries[index++] = new ScreenEntry(
                "P10",
                "记录 / 编辑时刻",
                null,
                new TimelineScenarios(26)
        );

        // Edit-moment variants by photo count. With 3 photos the grid shows a "+" cell for adding
        // more, and per the notes reordering is by long-press drag and deletion by dragging to the
        // bottom.
        entries[index++] = new ScreenEntry(
                "P10",
                "编辑时刻 · 3 张",
                "九宫格 + “＋”格，长按拖动排序、拖到底部删除（原型 v4）",
                new TimelineScenarios(27)
        );

        // At 9 photos the note says the "+" cell is gone, so nine is the capacity shown by this
        // pair (3 photos with "+", 9 without).
        entries[index++] = new ScreenEntry(
                "P10",
                "编辑时刻 · 9 张",
                "满 9 张，不再显示“＋”（原型 v4）",
                new TimelineScenarios(28)
        );

        entries[index++] = new ScreenEntry(
                "P11",
                "时间选择器",
                null,
                new TimelineScenarios(29)
        );

        // Moment-detail variants by photo count follow: default, then 4 photos in a 2×2 grid, 9 in
        // three columns of three, and a single portrait photo kept at its own aspect ratio.
        entries[index++] = new ScreenEntry(
                "P12",
                "时刻详情",
                null,
                new ClickHandler(0)
        );

        entries[index++] = new ScreenEntry(
                "P12",
                "时刻详情 · 4 张",
                "2×2 四宫格（原型 v4）",
                new ClickHandler(1)
        );

        entries[index++] = new ScreenEntry(
                "P12",
                "时刻详情 · 9 张",
                "三列三行（原型 v4）",
                new ClickHandler(2)
        );

        entries[index++] = new ScreenEntry(
                "P12",
                "时刻详情 · 1 张竖图",
                "单张大图保持原比例（原型 v4）",
                new ClickHandler(3)
        );

        // P13 full-screen viewers: a photo, the cover image (opened by tapping the cover on
        // timeline detail), and a photo entered from the nine-grid.
        entries[index++] = new ScreenEntry(
                "P13",
                "照片全屏",
                null,
                new ClickHandler(5)
        );

        entries[index++] = new ScreenEntry(
                "P13",
                "顶图全屏",
                "点时间线详情的顶图",
                new ClickHandler(6)
        );

        // Entered at the 5th photo of the nine-grid, and the note says swiping shows the other 8,
        // so 1 + 8 = 9 matches the grid size.
        entries[index++] = new ScreenEntry(
                "P13",
                "照片全屏 · 从九宫格第 5 张进入",
                "左右滑看其余 8 张（原型 v4）",
                new ClickHandler(7)
        );

        entries[index++] = new ScreenEntry(
                "P14",
                "历史版本",
                null,
                new ClickHandler(8)
        );

        // From here to P22, most pages have a single variant with a null note, so each page code
        // maps to one entry.
        entries[index++] = new ScreenEntry(
                "P15",
                "纪念日提醒设置",
                null,
                new ClickHandler(9)
        );

        entries[index++] = new ScreenEntry(
                "P16",
                "人生总览",
                null,
                new ClickHandler(11)
        );

        entries[index++] = new ScreenEntry(
                "P17",
                "分享入口",
                null,
                new ClickHandler(12)
        );

        entries[index++] = new ScreenEntry(
                "P18",
                "选择分享内容",
                null,
                new ClickHandler(13)
        );

        entries[index++] = new ScreenEntry(
                "P19",
                "分享图预览",
                null,
                new ClickHandler(14)
        );

        entries[index++] = new ScreenEntry(
                "P20",
                "分享链接设置",
                null,
                new ClickHandler(15)
        );

        entries[index++] = new ScreenEntry(
                "P21",
                "分享管理",
                null,
                new ClickHandler(17)
        );

        // The three P22 entries show one shared web page in sequence: access-code prompt, content,
        // then expired.
        entries[index++] = new ScreenEntry(
                "P22",
                "分享网页 · 访问码",
                null,
                new ClickHandler(18)
        );

        entries[index++] = new ScreenEntry(
                "P22",
                "分享网页 · 内容",
                null,
                new ClickHandler(19)
        );

        entries[index++] = new ScreenEntry(
                "P22",
                "分享网页 · 已失效",
                null,
                new ClickHandler(20)
        );

        // P23 variants by membership: plain, free, regular monthly, regular yearly, premium
        // monthly, premium yearly, then a membership tour. The P37 member-center entries below
        // repeat the same five membership states in the same order.
        entries[index++] = new ScreenEntry(
                "P23",
                "我的",
                null,
                new ClickHandler(22)
        );

        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 免费",
                null,
                new ClickHandler(23)
        );

        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 普通会员 · 月付",
                null,
                new ClickHandler(24)
        );

        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 普通会员 · 年付",
                null,
                new ClickHandler(25)
        );

        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 高级会员 · 月付",
                null,
                new ClickHandler(26)
        );

        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 高级会员 · 年付",
                null,
                new ClickHandler(27)
        );

        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 会员导览",
                null,
                new ClickHandler(29)
        );

        // Here the note carries a rule of the mocked state: desktop sync needs premium membership,
        // so a regular member on desktop sees a prompt.
        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 普通会员在桌面端",
                "提示桌面端同步需要高级会员",
                new ScreenActions(0)
        );

        entries[index++] = new ScreenEntry(
                "P24",
                "个人资料",
                null,
                new ScreenActions(1)
        );

        entries[index++] = new ScreenEntry(
                "P25",
                "外观",
                null,
                new ScreenActions(3)
        );

        entries[index++] = new ScreenEntry(
                "P26",
                "纪念日列表",
                null,
                new ScreenActions(4)
        );

        // API Key variants: member, free or expired, and the cap reached. The title puts the cap
        // at 5 keys.
        entries[index++] = new ScreenEntry(
                "P27",
                "API Key · 会员",
                null,
                new ScreenActions(5)
        );

        entries[index++] = new ScreenEntry(
                "P27",
                "API Key · 免费 / 会员到期",
                null,
                new ScreenActions(6)
        );

        entries[index++] = new ScreenEntry(
                "P27",
                "API Key · 已达 5 个上限",
                null,
                new ScreenActions(7)
        );

        entries[index++] = new ScreenEntry(
                "P28",
                "新建 API Key",
                null,
                new ScreenActions(8)
        );

        entries[index++] = new ScreenEntry(
                "P29",
                "API Key 已创建",
                null,
                new ScreenActions(9)
        );

        entries[index++] = new ScreenEntry(
                "P30",
                "接入说明",
                null,
                new ScreenActions(11)
        );

        entries[index++] = new ScreenEntry(
                "P31",
                "已归档",
                null,
                new ScreenActions(12)
        );

        entries[index++] = new ScreenEntry(
                "P32",
                "回收站",
                null,
                new ScreenActions(14)
        );

        entries[index++] = new ScreenEntry(
                "P33",
                "导出数据",
                null,
                new ScreenActions(15)
        );

        entries[index++] = new ScreenEntry(
                "P34",
                "设置",
                "排序、首页布局、提醒、同步、快捷键、隐私",
                new ScreenActions(16)
        );

        entries[index++] = new ScreenEntry(
                "P35",
                "关于",
                null,
                new ScreenActions(17)
        );

        entries[index++] = new ScreenEntry(
                "P36",
                "桌面托盘菜单（模拟）",
                "桌面端是真实托盘",
                new ScreenActions(18)
        );

        // P37 mirrors the P23 membership order: base, free, regular monthly, regular yearly,
        // premium monthly, premium yearly.
        entries[index++] = new ScreenEntry(
                "P37",
                "会员中心",
                null,
                new ScreenActions(19)
        );

        entries[index++] = new ScreenEntry(
                "P37",
                "会员中心 · 免费",
                null,
                new ScreenActions(20)
        );

        entries[index++] = new ScreenEntry(
                "P37",
                "会员中心 · 普通会员 · 月付",
                null,
                new ScreenActions(21)
        );

        entries[index++] = new ScreenEntry(
                "P37",
                "会员中心 · 普通会员 · 年付",
                null,
                new ScreenActions(23)
        );

        entries[index++] = new ScreenEntry(
                "P37",
                "会员中心 · 高级会员 · 月付",
                null,
                new ScreenActions(25)
        );

        entries[index++] = new ScreenEntry(
                "P37",
                "会员中心 · 高级会员 · 年付",
                null,
                new ScreenActions(26)
        );

        // P39 follows P37 directly, so no P38 entry lies between them in list order.
        entries[index++] = new ScreenEntry(
                "P39",
                "额度已满提示",
                null,
                new ScreenActions(27)
        );

        entries[index++] = new ScreenEntry(
                "P40",
                "兑换码",
                null,
                new ScreenActions(28)
        );

        // Two upgrade-celebration variants under P40: free to regular yearly, then regular to
        // premium monthly. Only the first carries a note: a light sweep, then a transformation,
        // then the membership tour.
        entries[index++] = new ScreenEntry(
                "P40",
                "开通庆祝（免费 → 普通年付）",
                "光带扫过后变身，进入会员导览",
                new ScreenActions(29)
        );

        entries[index++] = new ScreenEntry(
                "P40",
                "开通庆祝（普通 → 高级月付）",
                null,
                new AccountActionHandler(0)
        );

        entries[index++] = new ScreenEntry(
                "P41",
                "会员记录",
                null,
                new AccountActionHandler(1)
        );

        entries[index++] = new ScreenEntry(
                "P42",
                "快捷键设置（桌面端专有）",
                null,
                new AccountActionHandler(2)
        );

        entries[index++] = new ScreenEntry(
                "P43",
                "注销账号",
                null,
                new AccountActionHandler(3)
        );

        entries[index++] = new ScreenEntry(
                "P44",
                "账号已停用",
                null,
                new AccountActionHandler(6)
        );

        // Login on a new device: the free-account case offers moving the account to this device or
        // becoming a member. The next entry is a regular member on a computer, which again needs
        // premium for desktop sync.
        entries[index++] = new ScreenEntry(
                "P46",
                "新设备登录 · 免费账号",
                "转移到这台设备或开通会员（新增页面）",
                new AccountActionHandler(7)
        );

        entries[index++] = new ScreenEntry(
                "P46",
                "新设备登录 · 普通会员在电脑上",
                "桌面端同步需要高级会员",
                new AccountActionHandler(8)
        );

        // Forced update. Per the note, below the minimum runnable version the only choices are
        // downloading the new version or exporting local data. The next entry is its desktop
        // counterpart.
        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新（强制）",
                "低于最低可运行版本：只能下载新版本或导出本机数据",
                new AccountActionHandler(9)
        );

        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新 · 桌面端",
                "Windows 安装包与安装说明",
                new AccountActionHandler(10)
        );

        // Optional update, which can be skipped three ways: update now, remind later, or skip this
        // version. Its desktop counterpart follows, and this pair closes the section with
        // non-decreasing codes.
        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本（首页弹出）",
                "可跳过：立即更新 / 稍后提醒 / 跳过这个版本",
                new AccountActionHandler(11)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 桌面端",
                null,
                new AccountActionHandler(12)
        );

        // A new section starts here and goes back to earlier codes (P02, P23, P34, P37, P24, P44,
        // P46, P35). Session-loss cases come first: account moved to another device, login
        // expired, and switching phone numbers with unsynced changes. Their notes say local data
        // is kept, or cleared only after the user confirms.
        entries[index++] = new ScreenEntry(
                "P02",
                "登录 · 账号已转移到另一台设备",
                "运行中被转移：回登录页并提示，本机数据保留（原型 v5）",
                new AccountActionHandler(13)
        );

        entries[index++] = new ScreenEntry(
                "P02",
                "登录 · 登录已过期",
                "运行中刷新令牌失效：回登录页并提示，本机数据保留（原型 v5）",
                new AccountActionHandler(14)
        );

        entries[index++] = new ScreenEntry(
                "P02",
                "登录 · 换另一个手机号且有未同步改动",
                "先问用户，确认后才清掉上一个账号留在本机的数据（原型 v5）",
                new AccountActionHandler(15)
        );

        // Changes the server rejected and will not retry automatically are counted separately. The
        // next two entries show the reason view and the matching sync-status row in settings.
        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 有改动无法同步",
                "服务端拒绝、不再自动重试的改动单独计数（原型 v5）",
                new AccountActionHandler(18)
        );

        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 无法同步的原因",
                "点“查看原因”（原型 v5）",
                new AccountActionHandler(19)
        );

        entries[index++] = new ScreenEntry(
                "P34",
                "设置 · 有改动无法同步",
                "同步状态一行（原型 v5）",
                new AccountActionHandler(20)
        );

        // Per the note, logging out clears the media directory, so unuploaded photos are called
        // out separately before logout.
        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 退出登录 · 有没上传的照片",
                "退出会清空媒体目录，照片单独说出来（原型 v5，05-review #206）",
                new AccountActionHandler(21)
        );

        entries[index++] = new ScreenEntry(
                "P37",
                "会员中心 · 价格与额度尚未同步",
                "离线首次启动，用内置值（原型 v5）",
                new AccountActionHandler(22)
        );

        // Two profile-save states: the request is still pending, then failure. On failure the
        // screen stays put and does not claim the profile was saved.
        entries[index++] = new ScreenEntry(
                "P24",
                "个人资料 · 保存中",
                "PATCH /me 还没返回（原型 v5）",
                new AccountActionHandler(23)
        );

        entries[index++] = new ScreenEntry(
                "P24",
                "个人资料 · 保存失败",
                "连不上服务器：留在本页，不提示“已保存”（原型 v5）",
                new AccountActionHandler(24)
        );

        entries[index++] = new ScreenEntry(
                "P44",
                "账号已停用 · 退出前未同步提醒",
                "停用期间推不上去，退出会丢；可先导出（原型 v5）",
                new AccountActionHandler(25)
        );

        entries[index++] = new ScreenEntry(
                "P46",
                "新设备登录 · 转移失败",
                "按钮恢复可点，提示原因（原型 v5）",
                new AccountActionHandler(26)
        );

        entries[index++] = new ScreenEntry(
                "P35",
                "关于 · ThumbHash 许可（MIT）",
                "移植的代码附版权与许可声明（原型 v5）",
                new AccountActionHandler(28)
        );

        // Avatar change in progress, then the limit reached. The note puts the limit at 20 changes
        // within 24 hours.
        entries[index++] = new ScreenEntry(
                "P24",
                "个人资料 · 正在更换头像",
                "选好图片后上传中（P1 界面 B 组）",
                new SupportActionHandler(2)
        );

        entries[index++] = new ScreenEntry(
                "P24",
                "个人资料 · 换头像次数用完",
                "24 小时内最多换 20 次（P1 界面 B 组）",
                new SupportActionHandler(13)
        );

        entries[index++] = new ScreenEntry(
                "P27",
                "API Key · 开放接入暂时关闭",
                "后台 A26 关闭开放接入（F0003 02-spec F-1；P1 界面 B 组）",
                new SupportActionHandler(24)
        );

        // The account-deletion refusal for the sole administrator is tied to a server 409
        // response, shown under the verification code.
        entries[index++] = new ScreenEntry(
                "P43",
                "注销账号 · 唯一的管理员不能注销",
                "服务端 409 的说明写在验证码下方（P1 界面 B 组）",
                new ScreenActions2(5)
        );

        // Video full screen; per the note, playback goes to the system player or default program.
        entries[index++] = new ScreenEntry(
                "P13",
                "视频全屏",
                "播放标识可点，交给系统播放器 / 默认程序（阶段 15）",
                new ScreenActions2(16)
        );

        // Desktop update stages follow in order: downloading, verifying, ready, download failed,
        // verification failed, cannot replace automatically, last install failed. Verification
        // checks the version-manifest signature, then package integrity, then the developer
        // signature. With the Android entries further down, P48 has 20 entries, the most of any
        // code.
        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 桌面 · 下载中",
                "后台下载，可取消或关掉提示（F0005）",
                new ScreenActions2(27)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 桌面 · 校验中",
                "版本清单签名 → 安装包完整性 → 开发者签名（F0005）",
                new TimelineScenarios(8)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 桌面 · 准备好",
                "重启并更新（F0005）",
                new TimelineScenarios(19)
        );

        // The only entry built from TimelineActions. Together with ScreenKindStartup these are the
        // two content classes used exactly once.
        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 桌面 · 下载失败",
                "继续下载或去下载页（F0005）",
                new TimelineActions(0)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 桌面 · 校验失败",
                "不安装，重新下载或去下载页（F0005）",
                new ClickHandler(10)
        );

        // The app cannot be replaced in place when it is not running from the applications folder,
        // so this variant only links to the download page.
        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · macOS · 无法自动替换",
                "不在“应用程序”里运行：去下载页（F0005）",
                new ScreenActions(2)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 桌面 · 上次没装上",
                "安装程序返回错误：重试或去下载页（F0005）",
                new ScreenActions(13)
        );

        // Forced-update desktop stages: downloading, ready and failed. Unlike the optional update,
        // the download happens inside the page and other pages cannot be opened meanwhile.
        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新 · 桌面 · 下载中",
                "页内下载，不能进入其他页面（F0005）",
                new ScreenActions(24)
        );

        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新 · 桌面 · 准备好",
                "重启并更新（F0005）",
                new AccountActionHandler(5)
        );

        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新 · 桌面 · 下载失败",
                "继续下载或去下载页（F0005）",
                new AccountActionHandler(16)
        );

        // Shown on the first launch after an update, with that version's changelog, and not shown
        // again once seen. The next entry is the desktop counterpart.
        entries[index++] = new ScreenEntry(
                "P55",
                "已更新到新版本",
                "更新后第一次启动弹出这一版的更新日志，看过即不再弹（F0005）",
                new AccountActionHandler(27)
        );

        entries[index++] = new ScreenEntry(
                "P55",
                "已更新到新版本 · 桌面端",
                null,
                new SupportActionHandler(0)
        );

        // Changelog variants: the full history, the desktop case already on the latest version,
        // and a failure loading older versions. In the failure case, retrying loads the older
        // versions after about one second.
        entries[index++] = new ScreenEntry(
                "P56",
                "更新日志（历次版本）",
                "关于 → 更新日志；本机 2026.11.20.1.release，可以更新到 2026.11.25.1.release（F0005）",
                new SupportActionHandler(1)
        );

        entries[index++] = new ScreenEntry(
                "P56",
                "更新日志 · 桌面端",
                "已是最新版本 2026.11.25.1.release（F0005）",
                new SupportActionHandler(3)
        );

        entries[index++] = new ScreenEntry(
                "P56",
                "更新日志 · 加载更早的版本失败",
                "桌面端；底部“加载失败，点此重试”，点了约 1 秒后加载出更早的版本（F0005 05-review #304）",
                new SupportActionHandler(4)
        );

        // The About page while a desktop update downloads and once it is ready; the ready state
        // turns the version row into a restart-to-update action.
        entries[index++] = new ScreenEntry(
                "P35",
                "关于 · 桌面端 · 正在下载更新",
                "自动下载更新、更新日志（F0005）",
                new SupportActionHandler(6)
        );

        entries[index++] = new ScreenEntry(
                "P35",
                "关于 · 桌面端 · 已准备好",
                "版本行显示“重启以更新”与新版本 2026.11.25.1.release（F0005）",
                new SupportActionHandler(7)
        );

        // Help-and-feedback pages P49 to P54 follow in non-decreasing code order: help entry,
        // feedback form, my feedback, contact, diagnostics and a support request for diagnostics.
        entries[index++] = new ScreenEntry(
                "P49",
                "帮助与反馈",
                "我的 → 帮助与反馈（F0004）",
                new SupportActionHandler(8)
        );

        entries[index++] = new ScreenEntry(
                "P49",
                "帮助与反馈 · 有新回复",
                "入口标出新回复条数（F0004）",
                new SupportActionHandler(9)
        );

        // By default the feedback form leaves screenshots out and includes diagnostics. Attaching
        // a screenshot triggers a warning that it may contain timeline content.
        entries[index++] = new ScreenEntry(
                "P50",
                "意见反馈 · 填写",
                "截图默认不附、诊断信息默认附带（F0004）",
                new SupportActionHandler(10)
        );

        entries[index++] = new ScreenEntry(
                "P50",
                "意见反馈 · 已填写并附截图",
                "勾选截图后提示可能含时间线内容（F0004）",
                new SupportActionHandler(11)
        );

        entries[index++] = new ScreenEntry(
                "P50",
                "意见反馈 · 已提交",
                "显示反馈编号（F0004）",
                new SupportActionHandler(12)
        );

        // Feedback submitted offline is held locally and sent under the current account once
        // online. The P51 pending variant below shows it can still be withdrawn.
        entries[index++] = new ScreenEntry(
                "P50",
                "意见反馈 · 离线已暂存",
                "联网后用当前账号自动发送（F0004）",
                new SupportActionHandler(14)
        );

        entries[index++] = new ScreenEntry(
                "P51",
                "我的反馈 · 有新回复",
                null,
                new SupportActionHandler(15)
        );

        entries[index++] = new ScreenEntry(
                "P51",
                "我的反馈 · 空",
                null,
                new SupportActionHandler(16)
        );

        // Opening a reply counts as read, which is how the new-reply counts shown in the P49 and
        // P23 entries would clear.
        entries[index++] = new ScreenEntry(
                "P51",
                "反馈详情 · 客服回复",
                "打开即算已读（F0004）",
                new SupportActionHandler(18)
        );

        entries[index++] = new ScreenEntry(
                "P51",
                "反馈详情 · 已解决",
                "可以继续补充说明",
                new SupportActionHandler(19)
        );

        entries[index++] = new ScreenEntry(
                "P51",
                "我的反馈 · 有待发送",
                "离线提交的反馈，可撤回；客服接口仍连不上，打开时发不出去（F0004）",
                new SupportActionHandler(20)
        );

        entries[index++] = new ScreenEntry(
                "P52",
                "联系我们",
                "后台 A26 配置的客服方式（F0004）",
                new SupportActionHandler(21)
        );

        // Contact page reached before login, from the login screen. Like the logged-out
        // diagnostics entry below, it can only export diagnostics to a file rather than submit
        // them.
        entries[index++] = new ScreenEntry(
                "P52",
                "联系我们 · 未登录",
                "从登录页右上角进入：收不到验证码的说明、导出诊断信息（F0004）",
                new SupportActionHandler(22)
        );

        entries[index++] = new ScreenEntry(
                "P53",
                "诊断信息",
                "包含 / 不包含、一键提交、导出到文件（F0004）",
                new SupportActionHandler(23)
        );

        entries[index++] = new ScreenEntry(
                "P53",
                "诊断信息 · 已提交",
                null,
                new SupportActionHandler(25)
        );

        entries[index++] = new ScreenEntry(
                "P53",
                "诊断信息 · 预览日志",
                null,
                new SupportActionHandler(26)
        );

        entries[index++] = new ScreenEntry(
                "P53",
                "诊断信息 · 未登录",
                "只能导出到文件（F0004）",
                new SupportActionHandler(27)
        );

        // Support's request for diagnostics appears on returning to the home page, and nothing is
        // uploaded without the user's consent.
        entries[index++] = new ScreenEntry(
                "P54",
                "客服请求诊断信息",
                "回到首页时弹出，同意才上传（F0004）",
                new SupportActionHandler(28)
        );

        // Entry points elsewhere in the app for feedback and errors: a badge on the Me tab, a
        // home-page notice shown at most once per launch, a copyable request id on server errors,
        // and a one-time notice after an abnormal exit.
        entries[index++] = new ScreenEntry(
                "P23",
                "我的 · 帮助与反馈有新回复",
                "入口标出条数，“我的”标签小红点（F0004）",
                new ScreenActions2(0)
        );

        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 客服回复了你的反馈",
                "每次启动最多提示一次（F0004）",
                new ScreenActions2(1)
        );

        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 报错带请求编号",
                "服务端出错时显示可复制的编号（F0004）",
                new ScreenActions2(2)
        );

        entries[index++] = new ScreenEntry(
                "P04",
                "首页 · 上次异常退出",
                "崩溃或异常退出后下次启动提示一次（F0004）",
                new ScreenActions2(3)
        );

        entries[index++] = new ScreenEntry(
                "P44",
                "账号已停用 · 申诉改为联系我们",
                "联系方式由后台配置（F0004）",
                new ScreenActions2(4)
        );

        // The sharing order defaults to the detail page's sort, so a descending timeline lists
        // newest first. The next two entries cover saving as a single long image and content too
        // long even at the lowest resolution, where saving and sending are disabled.
        entries[index++] = new ScreenEntry(
                "P18",
                "选择分享内容 · 倒序时间线",
                "“顺序”默认取详情页的排序：倒序 · 最新在上，列表也按它排（F0007）",
                new ScreenActions2(6)
        );

        entries[index++] = new ScreenEntry(
                "P19",
                "分享图预览 · 生成一张长图",
                "点“保存到相册”：内容再多也只生成一张图，不再分成几张（F0007）",
                new ScreenActions2(7)
        );

        entries[index++] = new ScreenEntry(
                "P19",
                "分享图预览 · 内容太长",
                "降到最低清晰度仍放不下：提示少选一些时刻，保存与发送不可用（F0007）",
                new ScreenActions2(8)
        );

        // Life-overview zoom levels: year, month, then day, where every day shows its date. These
        // are followed by the dark theme with a red today line and a view dragged two years from
        // today with a way back.
        entries[index++] = new ScreenEntry(
                "P16",
                "人生总览 · 年档",
                "F0007",
                new ScreenActions2(9)
        );

        entries[index++] = new ScreenEntry(
                "P16",
                "人生总览 · 月档",
                "F0007",
                new ScreenActions2(10)
        );

        entries[index++] = new ScreenEntry(
                "P16",
                "人生总览 · 日档",
                "每一天都有日期数字（F0007）",
                new ScreenActions2(12)
        );

        entries[index++] = new ScreenEntry(
                "P16",
                "人生总览 · 深色今天线",
                "石墨深色，今天线为正红（F0007）",
                new ScreenActions2(13)
        );

        entries[index++] = new ScreenEntry(
                "P16",
                "人生总览 · 远离今天",
                "红线拖到两年前，可“回到今天”（F0007）",
                new ScreenActions2(14)
        );

        // Reminder-time sheet with separate hour and minute wheels that allow any time of day.
        entries[index++] = new ScreenEntry(
                "P34",
                "设置 · 纪念日提醒时间弹层",
                "时 / 分两个滚轮，可选任意时分（F0007）",
                new ScreenActions2(15)
        );

        entries[index++] = new ScreenEntry(
                "P34",
                "设置 · 帮助改进体验已关闭、阶段标签完整显示",
                "“隐私”分组只有一个开关（F0007）",
                new ScreenActions2(17)
        );

        // Stage-label display modes on timeline detail: collapsed to one line of name and short
        // date (the year dropped within the same year), expanded by a tap, and full display set in
        // settings, which makes room for the mini timeline axis.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 新家装修 · 阶段标签收起",
                "默认：一行“名称 · 短日期”，同一年不带年份；右侧有迷你时间轴（F0007）",
                new ScreenActions2(18)
        );

        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 新家装修 · 点开阶段标签",
                "点一下看全：完整名称与带年份的日期，再点收起（F0007）",
                new ScreenActions2(19)
        );

        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 新家装修 · 阶段标签完整显示",
                "设置里改为完整显示；迷你时间轴出现时标签右侧让出宽度（F0007）",
                new ScreenActions2(20)
        );

        // Stages that cross a year boundary always show the year, and an ongoing stage reads
        // "until now". The BCE example that follows also always shows years.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 我们的故事 · 阶段标签收起",
                "跨年的阶段带年份，进行中写“至今”（F0007）",
                new ScreenActions2(21)
        );

        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 秦朝 · 阶段标签收起",
                "只精确到年、公元前：带年份（F0007）",
                new ScreenActions2(22)
        );

        // Long stage names: collapsed they are truncated with an ellipsis, expanded they wrap with
        // full dates, and full display wraps automatically.
        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 长阶段名 · 收起",
                "名称太长时一行放不下，末尾省略，点一下看全（F0007）",
                new ScreenActions2(24)
        );

        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 长阶段名 · 点开",
                "点开后名称换行、日期带年份（F0007）",
                new ScreenActions2(25)
        );

        entries[index++] = new ScreenEntry(
                "P07",
                "时间线详情 · 长阶段名 · 完整显示",
                "完整显示时自动换行（F0007）",
                new ScreenActions2(26)
        );

        // Location on a moment. The current-location button appears only on Android and the place
        // name is still typed by the user. After a permanent permission denial the app points to
        // system settings instead of asking again.
        entries[index++] = new ScreenEntry(
                "P10",
                "记录时刻 · 已记录位置",
                "点地点右侧的“用当前位置”之后（仅安卓显示按钮；地名仍由用户填写，F0007）",
                new ScreenActions2(28)
        );

        entries[index++] = new ScreenEntry(
                "P10",
                "记录时刻 · 定位权限被永久拒绝",
                "提示去系统设置里打开，不再弹系统授权框（F0007）",
                new ScreenActions2(29)
        );

        // Only coordinates and no place name: the screen shows a generic "location marked" label
        // with the coordinates in small text beneath.
        entries[index++] = new ScreenEntry(
                "P12",
                "时刻详情 · 已标记位置",
                "只有坐标、没填地名：显示“已标记位置”，下方小字是坐标（F0007）",
                new TimelineScenarios(0)
        );

        // Android update stages parallel the desktop ones. On mobile data nothing downloads until
        // tapped, and the button shows the size. The flow then covers downloading at 35%, pausing
        // when auto-download moves to mobile data, the three-step check, downloaded, install
        // permission needed, cancelled, failed, check failed, signature mismatch and download
        // failed.
        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 移动网络未下载",
                "点了才下载，按钮写明大小；点“立即更新”按示例速度走完下载、安全校验、安装（F0009）",
                new TimelineScenarios(1)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 下载中",
                "35%，可“后台下载”关掉弹层（F0009）",
                new TimelineScenarios(2)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 已暂停",
                "自动下载中换成移动网络：等 Wi-Fi 或点继续（F0009）",
                new TimelineScenarios(3)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 安全校验中",
                "官方发布 → 安装包完整 → 签名一致（F0009）",
                new TimelineScenarios(4)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 已下载好",
                "Wi-Fi 下自动下好的常见状态；点“安装”模拟系统确认后弹 P55（F0009）",
                new TimelineScenarios(6)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 需要允许安装应用",
                "第一次在 App 里更新：去设置 / 取消；点“去设置”模拟允许后回来继续安装（F0009）",
                new TimelineScenarios(7)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 已取消安装",
                "在系统确认窗口点了取消：重新安装（F0009）",
                new TimelineScenarios(9)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 没有装上",
                "系统返回失败：重新安装 / 去下载页（F0009）",
                new TimelineScenarios(10)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 没有通过安全校验",
                "已删除、没有安装：去下载页（F0009）",
                new TimelineScenarios(11)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 签名不同",
                "手机上装的包签名不同（如开发版）：去下载页（F0009）",
                new TimelineScenarios(12)
        );

        entries[index++] = new ScreenEntry(
                "P48",
                "有新版本 · 安卓 · 下载失败",
                "继续下载或去下载页（F0009）",
                new TimelineScenarios(13)
        );

        // Forced-update Android stages: update now on mobile data, in-page download, and
        // downloaded. As on desktop, other pages stay closed while it runs.
        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新 · 安卓 · 立即更新",
                "移动网络，按钮写明大小；页内下载、校验、安装（F0009）",
                new TimelineScenarios(14)
        );

        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新 · 安卓 · 下载中",
                "页内下载，不能进入其他页面（F0009）",
                new TimelineScenarios(15)
        );

        entries[index++] = new ScreenEntry(
                "P47",
                "需要更新 · 安卓 · 已下载好",
                "页内点“安装”（F0009）",
                new TimelineScenarios(16)
        );

        // The About page on Android while downloading (auto-download runs only on Wi-Fi) and once
        // downloaded. These are the last of the 182 entries, so index is exactly 182 here.
        entries[index++] = new ScreenEntry(
                "P35",
                "关于 · 安卓 · 正在下载更新",
                "版本行“正在下载 35%”；自动下载更新只在 Wi-Fi 下（F0009）",
                new TimelineScenarios(18)
        );

        entries[index++] = new ScreenEntry(
                "P35",
                "关于 · 安卓 · 新版本已下载",
                "版本行“新版本 … 已下载”与“安装”（F0009）",
                new TimelineScenarios(20)
        );

        // listOf receives the whole array, including any slot index never reached. The final field
        // is assigned only here, after every constructor above has returned.
        screens = Objects2.listOf(entries);
    }
}
