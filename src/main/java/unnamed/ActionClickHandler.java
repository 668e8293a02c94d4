package unnamed;

/**
 * The account pages' header clicks: back for the page titles; P44's 导出本机数据 (6) opens 导出数据; the profile header and the membership cards open their pages,
 * and the membership center's buttons the redeem page (16) and the membership records (17); the 我的 page's rows
 * 分享管理 (28) and API Key (29).
 */
public final class ActionClickHandler implements NoArgLambda {
    public final MembershipSyncController controller;
    public final int kind;

    public ActionClickHandler(MembershipSyncController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object c() {
        return provideValue();
    }

    @Override
    public Object provideValue() {
        DrawParams queue = controller.operationQueue;
        switch (kind) {
            case 6:
                // P44's 导出本机数据, as ActionDispatcher3 6.
                queue.navigate(ExportTarget.INSTANCE);
                break;
            case 16:
                queue.navigate(PlanDetailRoute.INSTANCE);
                break;
            case 17:
                queue.navigate(ExitEvent.INSTANCE);
                break;
            case 18:
                queue.navigate(AccountRoute.INSTANCE);
                break;
            case 19:
            case 20:
            case 21:
            case 22:
                queue.navigate(MemberRole.INSTANCE);
                break;
            case 28:
                queue.navigate(EntryRoute.instance);
                break;
            case 29:
                queue.navigate(OpenAccessMode.INSTANCE);
                break;
            default:
                queue.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
