package unnamed;

import java.util.List;

/**
 * AccountScreens' small blocks, chosen by kind: 19 the sign-out confirm button, 20 a memorial reminder's switch
 * (reminder id, on), and 21 to 22 to 23 the restart blocks of showExportData, showRecycleBin and
 * showMemorialReminders, which run them again with the flags they were called with.
 */
public final class ScopeAction implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ScopeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = 0;
    }

    public ScopeAction(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        switch (kind) {
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ValueProvider logout = (ValueProvider) first;
                    MutableState2 confirmState = (MutableState2) second;
                    ComposeUtils2.StyledText("退出登录", (ValueProvider) () -> {
                        confirmState.setValue(Boolean.FALSE);
                        return logout.provideValue();
                    }, null, 0L, false, composer, 6, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                // An edit, as P15's save and delete: once the membership check of the controller it is given lets it.
                ((MembershipSyncController) first).checkMembership(() -> {
                    ((MemorialViewModel) second).setEnabled((String) obj, (Boolean) obj2);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj2).getClass();
                AccountScreens.showExportData((ExportPanelState) first, (ExportViewModel) second, (Composer) obj, StateFactory.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) obj2).getClass();
                AccountScreens.showRecycleBin((List) first, (RecycleBinModel) second, (Composer) obj, StateFactory.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                AccountScreens.showMemorialReminders((List) first, (TwoArgFunction) second, (Composer) obj, StateFactory.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
