/*
 * Tracks Glide targets and forwards each lifecycle event, start, stop or destroy, to every target
 * currently held. Targets are referenced weakly, so one that nothing else still holds drops out of
 * the set without any call to removeObserver.
 */
package lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * Weakly held set of Target instances.
 */
public final class ObserverSet implements LifecycleListener {
    /**
     * Backed by weak keys; adding a target that is already present, by equality, has no effect.
     */
    private final Set<Target<?>> observers =
            Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        // Iterating over a copied list lets a target add or remove observers during its callback
        // without disturbing the loop.
        for (Target<?> observer : Util.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> observer : Util.getSnapshot(observers)) {
            observer.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> observer : Util.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

    public void clearObservers() {
        observers.clear();
    }

    public List<Target<?>> getObservers() {
        // Returns a copy, so later changes to the set do not show up in the returned list.
        return Util.getSnapshot(observers);
    }

    public void addObserver(Target<?> observer) {
        observers.add(observer);
    }

    public void removeObserver(Target<?> observer) {
        observers.remove(observer);
    }
}
