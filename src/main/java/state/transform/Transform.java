package state.transform;

/**
 * A transform handed out by a {@link TransformFactory}.
 *
 * @param <R> resource type
 */
public interface Transform<R> {
}
