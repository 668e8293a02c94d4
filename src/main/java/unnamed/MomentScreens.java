package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;

/**
 * 时刻详情 (P12) and 历史版本 (P14). Their page bodies are in no file, so these are the plainest pages
 * over the container's timelines and the first commit's actions and strings: the moment with its menu;
 * its earlier versions, each restored after 恢复这个版本？.
 */
public final class MomentScreens {
    private MomentScreens() {
    }

    public static void MomentDetail(String momentId, Composer composer) {
        // A group of its own, so that its remembered state is not another page's.
        composer.startReplaceGroup(-1290356202);
        MomentDetailBody(momentId, composer);
        composer.endGroup(false);
    }

    private static void MomentDetailBody(String momentId, Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
        TimelineRepository repository = controller.appState.timelines;
        MomentItem item = (MomentItem) PagerMath.collectAsState(repository.getStateFlow(momentId), composer).getValue();
        if (item == null) {
            return;
        }
        Moment moment = item.moment;
        ComposeUtils2.texts(composer, moment.title, DateUtils.format(moment.time));
        if (moment.body != null && !moment.body.isBlank()) {
            ComposeUtils2.texts(composer, moment.body);
        }
        // Its place: the name, else 已标记位置 with the coordinates below (TimelineUtils2.describeLocation).
        String place = TimelineUtils2.INSTANCE.describeLocation(moment.location, true);
        if (place != null) {
            ComposeUtils2.texts(composer, place);
            if (moment.location.name.isBlank()) {
                ComposeUtils2.texts(composer, String.format(java.util.Locale.ROOT, "%.4f, %.4f", moment.location.latitude, moment.location.longitude));
            }
        }
        // Its photos and videos in the first commit's grid (SectionContentLambda 4); a cell opens full screen (P13) at its
        // position (MultiLambda 11).
        if (!item.media.isEmpty()) {
            TimelineShapes shapes = ((TextTheme) composer.consume(ThemeApplier.lruCache)).shapes;
            ConstraintsBox.box(null, null, new SectionContentLambda(item.media, (Function2<Object, Object, Object>) (index, media) -> NoopModifier.INSTANCE,
                    new MultiLambda(11, controller, moment), new MediaGridStyle(shapes.medium, shapes.small), null, 4), composer, 0);
        }
        // The moment's menu, as the first commit writes it (SectionContentLambda 2): 编辑, 历史版本, 纪念日提醒 and
        // 删除 over the page's model (Ticket) and the menu's shown state, which each of its actions clears.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new Ticket(momentId, repository);
            composer.updateRememberedValue(remembered);
        }
        Object shown = composer.rememberedValue();
        if (shown == ComposerConstants.EMPTY) {
            shown = new MutableState2(Boolean.TRUE);
            composer.updateRememberedValue(shown);
        }
        new SectionContentLambda(controller, moment, item, (Ticket) remembered, (LicenseState) shown).invoke(ScaleModifierHelper.INSTANCE, composer, 0);
    }

    public static void MomentHistory(String momentId, Composer composer) {
        // A group of its own, so that its remembered state is not another page's.
        composer.startReplaceGroup(-1290356203);
        MomentHistoryBody(momentId, composer);
        composer.endGroup(false);
    }

    private static void MomentHistoryBody(String momentId, Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
        TimelineRepository repository = controller.appState.timelines;
        // Newest first, by the time each was replaced (the first commit's comparator for versions).
        List versions = CollectionUtils.sortedWith((List) PagerMath.collectAsState(repository.getTitleFlow(momentId), composer).getValue(), new KindComparator(1));
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new MutableState2(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState2 restoring = (MutableState2) remembered;
        ComposeUtils2.texts(composer, "\u5386\u53f2\u7248\u672c");
        MomentVersion chosen = (MomentVersion) restoring.getValue();
        if (chosen != null) {
            // The first commit's dialog over the page: its 恢复 (ActionLambda2 8: CallableTask 5, the write check, the restore,
            // then 已恢复), 取消, title and text (DialogActionHandler 18, 19); back closes it.
            composer.startReplaceGroup(-1290356208);
            Dialogs.alertDialog((ValueProvider) () -> {
                restoring.setValue(null);
                return Unit.INSTANCE;
            }, TimelineUtils2.rememberSubcomposition(-1290356204, new ActionLambda2(controller, new Ticket(momentId, repository), chosen, restoring, 8), composer),
                    null, TimelineUtils2.rememberSubcomposition(-1290356205, new ZRenderLambda(restoring, 4), composer),
                    new ComposableLambda2(-1290356206, false, new DialogActionHandler(18)), new ComposableLambda2(-1290356207, false, new DialogActionHandler(19)),
                    null, 0L, 0L, 0L, 0L, null, composer, 0);
            composer.endGroup(false);
        }
        // The first commit's page body (AppContentLambda 10): how merges keep text, 当前版本, then each replaced version with
        // 恢复 (TimelineLambda 17), or 没有历史版本.
        MomentItem item = (MomentItem) PagerMath.collectAsState(repository.getStateFlow(momentId), composer).getValue();
        MomentSnapshot current = item == null ? null : new MomentSnapshot() {
            @Override
            public String getTitle() {
                return item.moment.title;
            }

            @Override
            public String getBody() {
                return item.moment.body;
            }
        };
        new AppContentLambda(current, versions, new VersionRestorer() {
        }, restoring, 10).invoke(ScaleModifierHelper.INSTANCE, composer, 0);
    }
}
