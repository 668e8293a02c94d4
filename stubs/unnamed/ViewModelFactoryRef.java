// Stands in for androidx.lifecycle's ViewModelProvider.Factory under its short name: a, b and c create a view model of a class.
package unnamed;

public interface ViewModelFactoryRef {
    Object a(Class modelClass);

    Object b(Class modelClass, MutableCreationExtrasMap extras);

    Object c(vz modelClass, MutableCreationExtrasMap extras);
}
