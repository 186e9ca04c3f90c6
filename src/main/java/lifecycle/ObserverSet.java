package lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import observers.LifecycleObserver;
import util.ListCopies;

/**
 * Weakly held set of LifecycleObserver instances.
 */
public final class ObserverSet implements LifecycleCallbacks {
    private final Set<LifecycleObserver<?>> observers =
            Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        for (LifecycleObserver<?> observer : ListCopies.snapshot(observers)) {
            observer.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleObserver<?> observer : ListCopies.snapshot(observers)) {
            observer.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (LifecycleObserver<?> observer : ListCopies.snapshot(observers)) {
            observer.onDestroy();
        }
    }

    public void clearObservers() {
        observers.clear();
    }

    public List<LifecycleObserver<?>> getObservers() {
        return ListCopies.snapshot(observers);
    }

    public void addObserver(LifecycleObserver<?> observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver<?> observer) {
        observers.remove(observer);
    }
}
