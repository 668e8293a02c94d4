// Stands in for androidx.lifecycle's ViewModelProvider.Factory under its short name: a, b and c create a view model of a class.
package unnamed;

public interface tm4 {
    Object a(Class modelClass);

    Object b(Class modelClass, uc2 extras);

    Object c(vz modelClass, uc2 extras);
}
