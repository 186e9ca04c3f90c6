package state.transform;

import com.bumptech.glide.load.DataSource;

/**
 * The interface to generate a transform object
 * @param <R> resource type
 */
public interface TransformFactory<R> {
    /**
     * Gets a transform
     * @return the transform
     */
    Transform<R> create(DataSource resource, boolean isCommitted);
}
