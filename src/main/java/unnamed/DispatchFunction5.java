package unnamed;

import java.util.Map;

public final class DispatchFunction5 implements Lambda2 {
    public final int kind;

    public DispatchFunction5(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Map map = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Map map1 = ((MapSource) p2).asMap();
                if (!map1.isEmpty()) {
                    map = map1;
                }
                return map;
            case 1:
                ((ModelUnwrapper) p2).getClass();
                return unit;
            case 2:
                ((Integer) p2).getClass();
                ChannelFactory.showContent((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 3:
                ((Integer) p2).getClass();
                AccountScreens.showAbout((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 4:
                ((Integer) p2).getClass();
                AccountScreens.showDivider((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 5:
                ((Integer) p2).getClass();
                AccountScreens.showPersonalProfile((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 6:
                ((Integer) p2).getClass();
                AccountScreens.showPersonalProfile((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 7:
                ((Integer) p2).getClass();
                AccountScreens.showMemorialScreen((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 8:
                ((Integer) p2).getClass();
                AccountScreens.showExportScreen((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 9:
                ((Integer) p2).getClass();
                AccountScreens.showAccountSecurity((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 10:
                ((Integer) p2).getClass();
                AccountScreens.showAccountSecurity((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 11:
                ((Integer) p2).getClass();
                AccountScreens.showPreferencesScreen((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 12:
                ((Integer) p2).getClass();
                AccountScreens.showArchivedSection((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 13:
                ((Integer) p2).getClass();
                AccountScreens.showSettingsScreen((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 14:
                ((Integer) p2).getClass();
                AccountScreens.showMeScreen((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 15:
                ((Integer) p2).getClass();
                AccountScreens.showDisabledAccount((Composer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 16:
                ((Integer) p2).getClass();
                ComposeUtils.showOverview((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 17:
                ((Integer) p2).getClass();
                ComposeUtils.showDetails((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 18:
                ((Integer) p2).getClass();
                ComposeUtils.showEmptyState((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 19:
                ((Integer) p2).getClass();
                ComposeUtils.showEmptyState((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 20:
                ((Integer) p2).getClass();
                ComposeUtils.showOverview((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 21:
                ((Integer) p2).getClass();
                ComposeUtils.showDetails((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 22:
                ((Integer) p2).getClass();
                AppComposeUtils.ShowMembershipRecords((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 23:
                ((Integer) p2).getClass();
                AppComposeUtils.ShowRedeemCode((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 24:
                ((Integer) p2).getClass();
                AppComposeUtils.ShowMembershipCenter((UiComposer) p1, StateFactory.updateChangedFlags(1));
                return unit;
            case 25:
                ScopeRegistry scopeRegistry = (ScopeRegistry) p1;
                ScopeParameters it = (ScopeParameters) p2;
                scopeRegistry.getClass();
                it.getClass();
                return ((AppContainer) scopeRegistry.get(ClassReferences.of(AppContainer.class), null)).services;
            case 26:
                ScopeRegistry scopeRegistry2 = (ScopeRegistry) p1;
                ScopeParameters it2 = (ScopeParameters) p2;
                scopeRegistry2.getClass();
                it2.getClass();
                return ((AppContainer) scopeRegistry2.get(ClassReferences.of(AppContainer.class), null)).sessionRepository;
            case 27:
                ScopeRegistry scopeRegistry3 = (ScopeRegistry) p1;
                ScopeParameters it3 = (ScopeParameters) p2;
                scopeRegistry3.getClass();
                it3.getClass();
                return ((AppContainer) scopeRegistry3.get(ClassReferences.of(AppContainer.class), null)).syncCoordinator;
            case 28:
                ScopeRegistry scopeRegistry4 = (ScopeRegistry) p1;
                ScopeParameters it4 = (ScopeParameters) p2;
                scopeRegistry4.getClass();
                it4.getClass();
                return ((AppContainer) scopeRegistry4.get(ClassReferences.of(AppContainer.class), null)).settingsRepository;
            default:
                ScopeRegistry scopeRegistry5 = (ScopeRegistry) p1;
                ScopeParameters it5 = (ScopeParameters) p2;
                scopeRegistry5.getClass();
                it5.getClass();
                return ((AppContainer) scopeRegistry5.get(ClassReferences.of(AppContainer.class), null)).profileRepository;
        }
    }

    public DispatchFunction5(int kind) {
        this.kind = kind;
    }
}
