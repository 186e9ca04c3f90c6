/*
 * Supplies a fixed view-model class name as a non-null String, either statically or through a
 * Dagger Factory.
 */
package app.actualposition;

public final class ActualPositionsViewModelKey implements dagger.internal.Factory<String> {
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActualPositionsViewModelName.getClassName());
    }
    @Override public String get() { return getKey(); }
}
