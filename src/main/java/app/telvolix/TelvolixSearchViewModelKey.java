/*
 * Supplies a fixed view-model class name as a non-null String, either statically or through a
 * Dagger Factory.
 */
package app.telvolix;

public final class TelvolixSearchViewModelKey implements dagger.internal.Factory<String> {
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TelvolixSearchViewModelName.getClassName());
    }
    @Override public String get() { return getKey(); }
}
