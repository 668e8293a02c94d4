/*
 * Holds a fixed, ordered catalog of eighteen walkthroughs keyed F1 to F18, each pairing a Chinese
 * title and a header object with an ordered list of steps. Every step carries its instruction
 * text, a screen code such as P07, and a handler object of its own. The list is built once, when
 * the class is first initialized. openGuide is the only method: it takes a key and a controller,
 * looks up a timeline id through TimelineHelpers using both, and passes that id to the controller
 * wrapped in an event.
 */
package unnamed;

import java.util.List;

/**
 * Declared abstract with only static members, so it is never instantiated and is used only through
 * its static field and method.
 */
public abstract class GuideCatalog {
    /**
     * Sections are listed in key order from F1 to F18. Within a section, the steps follow the
     * order in which their texts describe the actions being done. A screen code is not unique
     * within a section: F1 visits P07, moves on to P10, then returns to P07. Thirteen sections
     * share the same header value, FunctionDispatcher(11). The other five use their own header
     * objects: F1 uses TextRuleFunction(25), F9 uses ActionHandler(13), and F15, F16 and F17 use
     * TimelineActionHandler with 7, 14 and 19. Across the whole list, no integer argument repeats
     * within ActionHandler, TimelineActionHandler or TextRuleFunction. Every TaskDispatcher2 is
     * given byte 0 as its second argument. The list is declared with the raw List type, so
     * elements are not typed as GuideSection when read.
     */
    public static final List sections = Objects2.listOf(
            new GuideSection("F1", "首次使用", new TextRuleFunction(25), Objects2.listOf(
                    new FlowStep2("输入手机号，勾选协议，获取验证码", "P02", new TextRuleFunction(27)), 
                    new FlowStep2("输入验证码（万能验证码 013579，输满自动提交）→ 首次引导：隐私说明", "P03", new ActionHandler(9)), 
                    new FlowStep2("选择场景“一段感情”→ 预填好分类和相对时间模式，填标题和开始日期，保存", "P06", new ActionHandler(21)), 
                    new FlowStep2("进入时间线详情：空时间轴提示“记录第一个时刻”", "P07", new TimelineActionHandler(3)), 
                    new FlowStep2("点“记录时刻”，写标题，保存", "P10", new TimelineActionHandler(15)), 
                    new FlowStep2("回到时间轴：第一个节点展开出现", "P07", new TimelineActionHandler(27)))), 
            new GuideSection("F2", "随手记一笔", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("在首页（或任意页面）点右下角“＋ → 记录时刻”", "P04", new TaskDispatcher2(0, (byte) 0)), 
                    new FlowStep2("时间线默认为上次使用的，时间默认现在；写标题、加照片", "P10", new TaskDispatcher2(2, (byte) 0)), 
                    new FlowStep2("保存 → 回到原页面，底部提示“已记录到《…》· 查看”", "P04", new TaskDispatcher2(3, (byte) 0)))), 
            new GuideSection("F3", "建一条带阶段的时间线（装修）", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("首页“＋ → 新建时间线”", "P04", new ActionHandler(6)), 
                    new FlowStep2("填写“新家装修”、分类选装修，保存", "P06", new ActionHandler(17)), 
                    new FlowStep2("进入详情，点“⋯ → 管理阶段”", "P07", new ActionHandler(28)), 
                    new FlowStep2("依次添加水电、泥瓦、木工、油漆（阶段可以重叠）", "P09", new TimelineActionHandler(9)), 
                    new FlowStep2("返回：阶段范围内的轴线换成阶段颜色，阶段开始处有小标签", "P07", new TimelineActionHandler(20)), 
                    new FlowStep2("记录时刻时，按时间自动建议所属阶段", "P10", new TaskDispatcher2(1, (byte) 0)))), 
            new GuideSection("F4", "记一段历史（秦朝）", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("新建时间线：开始时间选精度“年”、打开“公元前”、填 221；结束填前 207", "P06", new TaskDispatcher2(4, (byte) 0)), 
                    new FlowStep2("保存后的秦朝时间线：前221年 — 前207年 · 共 15 年", "P07", new TaskDispatcher2(5, (byte) 0)), 
                    new FlowStep2("记录时刻：时间只精确到年或月、勾选“约”", "P11", new TaskDispatcher2(6, (byte) 0)))), 
            new GuideSection("F5", "设置纪念日", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("时间线详情“⋯ → 纪念日提醒”", "P08", new TextRuleFunction(26)), 
                    new FlowStep2("选“每年”“农历”“提前 1 天”→ 保存", "P15", new TextRuleFunction(28)), 
                    new FlowStep2("首页“即将到来”出现该纪念日", "P04", new TextRuleFunction(29)), 
                    new FlowStep2("到期由本机系统通知提醒（我的 → 纪念日提醒）", "P26", new ActionHandler(0)))), 
            new GuideSection("F6", "分享一张图", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("时间线详情点分享按钮 → 生成图片", "P17", new ActionHandler(1)), 
                    new FlowStep2("取消勾选不想分享的时刻（私密默认不带）", "P18", new ActionHandler(2)), 
                    new FlowStep2("预览长图 → 保存到相册或发给微信", "P19", new ActionHandler(3)))), 
            new GuideSection("F7", "分享一个链接给家人", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("分享入口 → 生成链接", "P17", new ActionHandler(4)), 
                    new FlowStep2("选择要分享的时刻", "P18", new ActionHandler(5)), 
                    new FlowStep2("设置访问码、有效期 → 生成并复制链接", "P20", new ActionHandler(7)), 
                    new FlowStep2("家人打开分享网页，输入访问码（0610）查看", "P22", new ActionHandler(8)))), 
            new GuideSection("F8", "收回分享", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("我的 → 分享管理", "P21", new ActionHandler(10)), 
                    new FlowStep2("选择链接 → 吊销", "P21", new ActionHandler(11)), 
                    new FlowStep2("访客再打开，显示“该分享已失效”", "P22", new ActionHandler(12)))), 
            new GuideSection("F9", "让 Claude 帮我记录（会员）", new ActionHandler(13), Objects2.listOf(
                    new FlowStep2("我的 → API Key", "P27", new ActionHandler(14)), 
                    new FlowStep2("新建：选“可写”、只允许《学车拿证》", "P28", new ActionHandler(15)), 
                    new FlowStep2("创建 → 复制密钥和 MCP 配置，在 Claude 中配置", "P29", new ActionHandler(16)), 
                    new FlowStep2("对 Claude 说“记一下今天科二过了”→ App 中出现新时刻，标注“来自 Claude”", "P07", new ActionHandler(18)))), 
            new GuideSection("F10", "断网时记录", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("断网 → 顶部出现“离线中，联网后自动同步”", "P04", new ActionHandler(19)), 
                    new FlowStep2("照常记录、加照片（照片排队等待上传）", "P10", new ActionHandler(20)), 
                    new FlowStep2("联网 → 提示消失，同步细进度条，照片上传进度显示在时刻上", "P07", new ActionHandler(22)))), 
            new GuideSection("F11", "两台设备改了同一条", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("手机离线改了正文，电脑同时也改了 → 联网同步", "P12", new ActionHandler(23)), 
                    new FlowStep2("时刻详情显示“有历史版本”→ 点开", "P14", new ActionHandler(24)), 
                    new FlowStep2("查看被覆盖的内容，选择恢复或保留", "P14", new ActionHandler(25)))), 
            new GuideSection("F12", "换主题", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("我的 → 外观", "P25", new ActionHandler(26)), 
                    new FlowStep2("点“青绿”→ 从点击位置圆形扩散切换", "P25", new ActionHandler(27)), 
                    new FlowStep2("切到“深色”→ 再次动画", "P25", new ActionHandler(29)), 
                    new FlowStep2("在另一台设备登录，主题保持一致（主题随账号同步）", "P25", new TimelineActionHandler(0)))), 
            new GuideSection("F13", "误删恢复", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("时刻详情“⋯ → 删除”", "P12", new TimelineActionHandler(1)), 
                    new FlowStep2("回到时间轴：节点收起，底部“已删除 · 撤销”5 秒", "P07", new TimelineActionHandler(2)), 
                    new FlowStep2("错过撤销 → 我的 → 回收站 → 恢复", "P32", new TimelineActionHandler(4)))), 
            new GuideSection("F14", "导出备份", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("我的 → 导出数据", "P33", new TimelineActionHandler(5)), 
                    new FlowStep2("选择全部 → 生成 ZIP → 保存到文件", "P33", new TimelineActionHandler(6)))), 
            new GuideSection("F15", "免费额度用完 → 开通会员", new TimelineActionHandler(7), Objects2.listOf(
                    new FlowStep2("免费用户（已有 3 条）点“＋ → 新建时间线”", "P04", new TimelineActionHandler(8)), 
                    new FlowStep2("弹出额度已满（3 / 3），不进入编辑页", "P39", new TimelineActionHandler(10)), 
                    new FlowStep2("开通会员 → 会员中心", "P37", new TimelineActionHandler(11)), 
                    new FlowStep2("兑换码：输入 TIMELINE30", "P40", new TimelineActionHandler(12)), 
                    new FlowStep2("显示“会员已开通，到期…”→ 自动回到新建时间线", "P06", new TimelineActionHandler(13)))), 
            new GuideSection("F16", "会员上传视频", new TimelineActionHandler(14), Objects2.listOf(
                    new FlowStep2("记录时刻，点“视频”（免费用户这里显示会员标识）", "P10", new TimelineActionHandler(16)), 
                    new FlowStep2("选择 80MB 视频 → 保存 → 上传进度", "P07", new TimelineActionHandler(17)), 
                    new FlowStep2("时间轴上显示视频封面和播放标识", "P12", new TimelineActionHandler(18)))), 
            new GuideSection("F17", "会员到期", new TimelineActionHandler(19), Objects2.listOf(
                    new FlowStep2("会员已到期：所有内容仍可查看和编辑", "P04", new TimelineActionHandler(21)), 
                    new FlowStep2("会员中心显示已到期，数据全部保留", "P37", new TimelineActionHandler(22)), 
                    new FlowStep2("新建第 7 条时间线 → 额度已满（6 / 3）", "P39", new TimelineActionHandler(23)), 
                    new FlowStep2("API Key 已暂停，续费后自动恢复", "P27", new TimelineActionHandler(24)))), 
            new GuideSection("F18", "桌面端用快捷键", new FunctionDispatcher(11), Objects2.listOf(
                    new FlowStep2("在浏览器里看到想记录的内容 → 左手按 Ctrl+Alt+Q → 窗口出现在最前（桌面端真实热键）", "P36", new TimelineActionHandler(25)), 
                    new FlowStep2("记录", "P10", new TimelineActionHandler(26)), 
                    new FlowStep2("再按 Ctrl+Alt+Q → 窗口隐藏回托盘", "P36", new TimelineActionHandler(28)), 
                    new FlowStep2("想改键：我的 → 设置 → 快捷键 → 点击“显示 / 隐藏窗口”→ 按 Shift+Space → 提示必须包含 Ctrl、Alt 或 Win → 改按 Ctrl+Alt+Space → 保存生效", "P42", new TimelineActionHandler(29)))));

    /**
     * The id is resolved first, by calling findTimelineId with the same controller and key. It is
     * then wrapped in a TimelineIdEvent and handed to setActions for that controller. This method
     * does not read sections, so the key is matched only inside findTimelineId. Whatever that call
     * returns, including the result for an unknown key, is passed through unchecked. Nothing is
     * returned to the caller; any effect of opening a guide happens through the controller.
     */
    public static void openGuide(MembershipSyncController controller, String key) {
        TimelineHelpers.setActions(controller, new TimelineIdEvent(TimelineHelpers.findTimelineId(controller, key)));
    }
}
