/*
 * Builds instances of a requested class, giving the class's one-argument Application constructor
 * an Application when the class is a PlaceholderBase subtype. The Application comes from the
 * constructor field if one was given, and otherwise from the extras map under applicationKey.
 * Classes that are not PlaceholderBase subtypes never need an Application and go to
 * ErrorLogger.instantiate. Every failure path reports through StateErrors or ErrorReporter and
 * then returns null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends InstanceFactory {
    public static AppViewModelFactory instance;

    /**
     * Key that createInstanceWithExtras uses to look up the Application in the extras map.
     */
    public static final ExtrasKey applicationKey = new ExtrasKey(26);

    /**
     * May be null; the factory then works only through createInstanceWithExtras with an
     * Application in the extras.
     */
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final MapBase createInstance(Class modelClass) {
        Application app = application;
        if (app != null) {
            return createWithApplication(modelClass, app);
        }
        // Reached only when no Application was supplied at construction, because this path has no
        // extras to fall back on.
        StateErrors.unsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final MapBase createInstanceWithExtras(Class modelClass, ModelExtras extras) {
        // An Application given at construction takes precedence, so the extras are not read at
        // all.
        if (application != null) {
            return createInstance(modelClass);
        }
        ExtrasKey key = applicationKey;
        Application app = (Application) extras.map.get(key);
        if (app != null) {
            return createWithApplication(modelClass, app);
        }
        // Without any Application, only classes outside PlaceholderBase can still be built; a
        // PlaceholderBase subtype here fails with the missing-key message.
        if (!PlaceholderBase.class.isAssignableFrom(modelClass)) {
            return ErrorLogger.instantiate(modelClass);
        }

        ErrorReporter.fail("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    public final MapBase createWithApplication(Class modelClass, Application application) {
        // Only PlaceholderBase subtypes go through reflection, and the class must declare a public
        // constructor taking exactly one Application; each of the four reflection failures is
        // reported the same way.
        if (PlaceholderBase.class.isAssignableFrom(modelClass)) {
            MapBase model;
            try {
                model = (MapBase) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                StateErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                StateErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                StateErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                StateErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            }

            model.getClass();
            return model;
        }

        return ErrorLogger.instantiate(modelClass);
    }
}
