/*
 * Three-argument suspend lambda with three variants chosen by resultType: merging two lists with a
 * captured string, deriving a device state from a MeResponse and an AccessState, and filtering a
 * ThemeCache by a string. invoke makes a fresh instance that copies the captured object and the
 * call's arguments, then runs invokeSuspend once with Unit. The same three fields hold different
 * things per variant, so each variant's field layout must match between invoke and invokeSuspend.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl;
import wiki.zyue.timeline.client.data.theme.ThemeCache;
import wiki.zyue.timeline.client.data.theme.ThemeRepository;
import wiki.zyue.timeline.shared.api.account.DeviceAccessInfo;
import wiki.zyue.timeline.shared.api.account.MeResponse;

public final class DataLoadLambda extends SuspendLambda2 implements ComposeLambda {
    public Object firstArg;
    public final int resultType;
    public Object secondArg;
    public Object thirdArg;

    /**
     * args is the captured object, a String for variant 0 and a SessionRepositoryImpl for variant
     * 1, and is kept in secondArg.
     */
    public DataLoadLambda(Object args, Continuation continuation, int resultType) {
        super(3, continuation);
        this.resultType = resultType;
        this.secondArg = args;
    }

    /**
     * Theme variant: the repository goes in thirdArg, leaving firstArg and secondArg for the cache
     * and the filter string.
     */
    public DataLoadLambda(ThemeRepository themeRepository, Continuation continuation) {
        super(3, continuation);
        resultType = 2;
        this.thirdArg = themeRepository;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        switch (resultType) {
            case 0 -> {
                List arg1 = (List) o1;
                List arg2 = (List) o2;
                Continuation continuation = (Continuation) o3;
                DataLoadLambda l = new DataLoadLambda((String)this.secondArg, continuation, 0);
                l.firstArg = arg1;
                l.thirdArg = arg2;
                return l.invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                MeResponse arg1 = (MeResponse) o1;
                AccessState arg2 = (AccessState) o2;
                Continuation continuation = (Continuation) o3;
                DataLoadLambda l = new DataLoadLambda((SessionRepositoryImpl)this.secondArg, continuation, 1);
                l.firstArg = arg1;
                l.thirdArg = arg2;
                return l.invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                ThemeCache arg1 = (ThemeCache) o1;
                String arg2 = (String) o2;
                Continuation continuation = (Continuation) o3;
                DataLoadLambda l = new DataLoadLambda((ThemeRepository)this.thirdArg, continuation);
                l.firstArg = arg1;
                l.secondArg = arg2;
                return l.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        return switch (resultType) {
            case 0 -> {
                List arg1 = (List) this.firstArg;
                List arg2 = (List) this.thirdArg;
                ErrorLogger.throwOnFailure(result);
                yield Checks.mergeLists((String)this.secondArg, arg1, arg2);
            }
            case 1 -> {
                MeResponse arg1 = (MeResponse) this.firstArg;
                AccessState arg2 = (AccessState) this.thirdArg;
                ErrorLogger.throwOnFailure(result);
                DeviceGate deviceState = null;
                // Yields null when the given access is the same as the access in the response's
                // device info; a null AccessState, or any mismatch, builds a fresh device state
                // from the response, which may itself be null.
                if (arg2 != null) {
                    AccessState access = null;
                    DeviceAccessInfo deviceAccess;
                    if (arg1 != null && (deviceAccess = arg1.deviceAccess) != null) {
                        access = deviceAccess.access;
                    }
                    if (access == arg2) {
                        yield deviceState;
                    }
                }
                yield ((SessionRepositoryImpl) this.secondArg).buildDeviceState(arg1);
            }
            default -> {
                ThemeCache arg1 = (ThemeCache) this.firstArg;
                String arg2 = (String) this.secondArg;
                ErrorLogger.throwOnFailure(result);
                yield ThemeRepository.filterThemes(arg1, arg2);
            }
        };
    }
}
