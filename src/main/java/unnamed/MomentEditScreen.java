package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;

/**
 * 记录 / 编辑时刻 (P10). The form's own body (MomentFormContent) is in no file, so this is the plainest
 * page over its view model (TimelineDetailViewModel, whose state is MomentEditUiState): the title, the
 * text, the time (the fuzzy date picker, P11), 取消 and 保存.
 */
public final class MomentEditScreen {
    private MomentEditScreen() {
    }

    public static void Content(MomentEdit route, Composer composer) {
        // A group of its own, so that its remembered state is not another page's.
        composer.startReplaceGroup(-1290356201);
        ContentBody(route, composer);
        composer.endGroup(false);
    }

    private static void ContentBody(MomentEdit route, Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
        ValueProvider parameters = () -> route.momentId != null ? new ScopeParameters(route.momentId, route.timelineId) : new ScopeParameters(route.timelineId);
        TimelineDetailViewModel viewModel = (TimelineDetailViewModel) ViewModelResolver.createViewModel(ClassReferences.of(TimelineDetailViewModel.class),
                ViewModelResolver.currentOwner(composer).get(), null, ViewModelResolver.currentScope(composer), parameters);
        MomentEditUiState state = (MomentEditUiState) PagerMath.collectAsState(viewModel.state, composer).getValue();
        Moment existing = state.existing != null ? state.existing.moment : null;
        MutableState2 title = remember(composer, existing != null ? existing.title : "");
        MutableState2 body = remember(composer, existing != null && existing.body != null ? existing.body : "");
        MutableState2 time = remember(composer, existing != null ? existing.time : state.now);
        MutableState2 picking = remember(composer, route.openTimePicker && existing == null);
        ComposeUtils2.texts(composer, existing == null ? "\u8bb0\u5f55\u65f6\u523b" : "\u7f16\u8f91\u65f6\u523b");
        ComposeUtils2.ImageLabel("\u53d6\u6d88", (ValueProvider) () -> {
            controller.operationQueue.navigateBack();
            return Unit.INSTANCE;
        }, null, true, null, 0L, 0L, composer, 0, 0);
        ComposeUtils2.labeledTextField("\u6807\u9898", (String) title.getValue(), (Action1) text -> {
            title.setValue(text);
            return Unit.INSTANCE;
        }, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 0);
        ComposeUtils2.labeledTextField("\u6b63\u6587", (String) body.getValue(), (Action1) text -> {
            body.setValue(text);
            return Unit.INSTANCE;
        }, null, null, false, 10, 3, null, null, null, null, null, composer, 0, 0, 0);
        ComposeUtils2.ImageLabel(DateUtils.format((FuzzyDate) time.getValue()), (ValueProvider) () -> {
            picking.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, null, 0L, 0L, composer, 0, 0);
        if ((Boolean) picking.getValue()) {
            FuzzyDatePickerKt.fuzzyDatePicker((FuzzyDate) time.getValue(), picked -> {
                time.setValue(picked);
                picking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, () -> {
                picking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, state.now, false, "\u9009\u62e9\u65f6\u95f4", composer, 0, 0);
        }
        ComposeUtils2.ImageLabel("\u4fdd\u5b58", (ValueProvider) () -> {
            viewModel.save((String) title.getValue(), (String) body.getValue(), (FuzzyDate) time.getValue());
            controller.operationQueue.navigateBack();
            return Unit.INSTANCE;
        }, null, true, null, 0L, 0L, composer, 0, 0);
    }

    private static MutableState2 remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new MutableState2(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState2) remembered;
    }
}
