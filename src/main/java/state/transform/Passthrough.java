package state.transform;

import com.bumptech.glide.load.DataSource;

/**
 * A transform whose factory always hands out one shared instance.
 *
 * @param <R> resource type
 */
public class Passthrough<R> implements Transform<R> {
    static final Passthrough<?> INSTANCE = new Passthrough<>();

    private static final TransformFactory<?> FACTORY = new PassthroughFactory<>();

    public static class PassthroughFactory<R> implements TransformFactory<R> {
        @Override
        public Transform<R> create(DataSource resource, boolean begin) {
            return (Transform<R>) INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    public static <R> TransformFactory<R> getFactory() {
        return (TransformFactory<R>) FACTORY;
    }
}
