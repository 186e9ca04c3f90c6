package state.transform;

import resource.ReloadableFragment;

/**
 * The interface to generate a transform object
 * @param <R> resource type
 */
public interface TransformFactory<R> {
    /**
     * Gets a transform
     * @return the transform
     */
    Transform<R> create(ReloadableFragment resource, boolean isCommitted);
}
