/*
 * Composable content for a guide section that explains three ways to reach the open API: mode 0
 * wraps a remembered mode-1 instance in a content container, and mode 1 draws an intro line, three
 * numbered steps, two code samples, a download button and a closing caption. The server URL is
 * spliced into both the MCP command and the curl example, and the plan name into step 3's
 * description. The download callback is cached in the composer slot and rebuilt only when its
 * inputs change.
 */
package unnamed;

public final class ApiAccessGuide implements Invokable3 {
    public final int mode;
    public final String serverUrl;
    public final MembershipSyncController state;
    public final UriOpener scope;
    public final String planName;

    public ApiAccessGuide(String serverUrl, MembershipSyncController state, UriOpener scope, String planName, int mode) {
        this.mode = mode;
        this.serverUrl = serverUrl;
        this.state = state;
        this.scope = scope;
        this.planName = planName;
    }

    @Override
    public final Object e(Object modifier, Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                ScaleModifierHelper columnScope = (ScaleModifierHelper) modifier;
                ComposerBase composerImpl = (ComposerBase) composer;
                int changedFlags = (Integer) changed;
                columnScope.getClass();
                boolean shouldRender = composerImpl.R(changedFlags & 1, (changedFlags & 17) != 16);
                String url = this.serverUrl;
                MembershipSyncController controller = this.state;
                UriOpener launcher = this.scope;
                String plan = this.planName;
                if (shouldRender) {
                    // The inner instance copies all four captured values with mode 1, so wrapper
                    // and body always render from the same inputs.
                    ComposeUtils2.contentContainer(null, TimelineUtils2.rememberSubcomposition(-1733966586, new ApiAccessGuide(url, controller, launcher, plan, 1), (UiComposer) composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.U();
                }
                return unit;
            default:
                ScaleModifierHelper columnScope2 = (ScaleModifierHelper) modifier;
                ComposerBase composerImpl2 = (ComposerBase) composer;
                int changedFlags2 = (Integer) changed;
                columnScope2.getClass();
                // When neither bit of mask 6 is set, the column scope's state is folded in as 4 or
                // 2; changed 0 becomes 4 or 2, while changed 4 is kept as it is.
                int dirty = (changedFlags2 & 6) == 0 ? (composerImpl2.g(columnScope2) ? 4 : 2) | changedFlags2 : changedFlags2;
                boolean shouldRender2 = composerImpl2.R(dirty & 1, (dirty & 19) != 18);
                MembershipSyncController controller2 = this.state;
                String plan2 = this.planName;
                if (shouldRender2) {
                    // The app theme's typography and the Material colours, as the other pages read them.
                    ProvidableLocal typographyLocal = ThemeApplier.lruCache;
                    TypeStyle introStyle = ((TextTheme) composerImpl2.k(typographyLocal)).styles.body;
                    TextPresenter.text("三种方式，底层是同一套开放 API（/open/v1），都需要 API Key，并受权限范围约束。", null, ((ColorTheme) composerImpl2.k(ColorLocals.current)).scheme.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, introStyle, composerImpl2, 6, 0, 131066);
                    GuideSections.stepHeader("1", "MCP（推荐给 AI 助手）", "在 Claude Desktop、Claude Code 等支持 MCP 的助手里添加服务器地址和 API Key，助手就能调用“列时间线、记时刻”等工具。", composerImpl2, 438);
                    String url2 = this.serverUrl;
                    // The MCP command appends /mcp to the server URL.
                    GuideSections.codeBlock("claude mcp add --transport http timeline " + url2 + "/mcp \\\n  --header \"Authorization: Bearer tl_live_…\"", composerImpl2, 0);
                    GuideSections.stepHeader("2", "Skill 说明包", "下载 SKILL.md，放进助手的 Skills 目录。它告诉助手什么时候用时间线、怎么调用、注意什么。", composerImpl2, 438);
                    // The cached download callback is invalid when the controller, opener or URL
                    // reports a change, or when the dirty bits under mask 14 equal 4.
                    boolean invalid = composerImpl2.g(controller2) | (dirty & 14) == 4 | composerImpl2.i(this.scope) | composerImpl2.g(url2);
                    Object cached = composerImpl2.M();
                    // A new DispatchLambda is built and stored only when invalid or when the slot
                    // is still empty; otherwise the stored one is reused.
                    if (invalid || cached == ComposerConstants.EMPTY) {
                        cached = new DispatchLambda(controller2, columnScope2, this.scope, url2);
                        composerImpl2.j0(cached);
                    }
                    ValueProvider onDownload = (ValueProvider) cached;
                    ChainableModifier fullWidth = SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
                    ShapeSet shapes = ShapeTokens.base;
                    ComposeUtils2.labeledButton(390, 40, 0L, onDownload, composerImpl2, ShapeTokens.rounded(), fullWidth, "下载 Skill 说明包（timeline-skill.zip）", false);
                    // The plan name sits between the fixed REST sentence and the expiry note.
                    GuideSections.stepHeader("3", "开放 API（脚本、其他应用）", StringUtils.concat("REST 接口，JSON 格式。", plan2, "；会员到期返回 403。"), composerImpl2, 54);
                    // The curl example targets the moments endpoint under /open/v1 of the same
                    // server URL.
                    GuideSections.codeBlock("curl " + url2 + "/open/v1/timelines/{id}/moments \\\n  -H \"Authorization: Bearer tl_live_…\" \\\n  -H \"Content-Type: application/json\" \\\n  -d '{\"title\":\"科二过了\",\"time\":{\"precision\":\"DAY\",\"year\":2026,\"month\":11,\"day\":22}}'", composerImpl2, 0);
                    TextPresenter.text("第三方写入的时刻会标注“来自 XXX”。没有权限的时间线返回 403，不会暴露它是否存在。", null, ((ColorTheme) composerImpl2.k(ColorLocals.current)).scheme.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, ((TextTheme) composerImpl2.k(typographyLocal)).styles.caption, composerImpl2, 6, 0, 131066);
                    return unit;
                }
                composerImpl2.U();
                return unit;
        }
    }
}
