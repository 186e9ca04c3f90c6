/*
 * Five shared, stateless constants decide whether loaded content may be written to cache. Each
 * pairs two fixed yes/no flags, for raw data and for decoded resources, with two checks on where
 * the content came from. The transformed-result check can also weigh the encode strategy and the
 * caller's permission to use the data disk cache. Callers pick one constant and query it.
 */
package app.resource;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

// Fixed cache policies; each one answers the same four checks in its own way.
public abstract class CacheStrategy {

    /**
     * Caches raw data and transformed results alike, but raw data only when it arrived from the
     * network.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }
        @Override
        public boolean isResourceCacheable() {
            return true;
        }
        @Override
        public boolean isCacheableSource(DataSource from) {
            return from == DataSource.REMOTE;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy encodedKind) {
            // Refuses to store again a result that was itself read back from the resource or
            // memory cache; any other source, such as REMOTE or LOCAL, passes.
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    /**
     * Every check answers false, so nothing loaded under this policy is written to any cache.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }
        @Override
        public boolean isResourceCacheable() {
            return false;
        }
        @Override
        public boolean isCacheableSource(DataSource from) {
            return false;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy encodedKind) {
            return false;
        }
    };

    /**
     * Caches raw data only; transformed results are always refused.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }
        @Override
        public boolean isResourceCacheable() {
            return false;
        }
        @Override
        public boolean isCacheableSource(DataSource from) {
            // Example: REMOTE or LOCAL gives true, while DATA_DISK_CACHE or MEMORY_CACHE gives
            // false, since that data is already cached.
            return from != DataSource.DATA_DISK_CACHE && from != DataSource.MEMORY_CACHE;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy encodedKind) {
            return false;
        }
    };

    /**
     * Caches transformed results only; no source ever counts as cacheable for raw data.
     */
    public static final CacheStrategy RESOURCE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }
        @Override
        public boolean isResourceCacheable() {
            return true;
        }
        @Override
        public boolean isCacheableSource(DataSource from) {
            return false;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy encodedKind) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    /**
     * Caches raw data only from the network, and transformed results only when they are encoded as
     * TRANSFORMED and come from local or data-cache sources.
     */
    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }
        @Override
        public boolean isResourceCacheable() {
            return true;
        }
        @Override
        public boolean isCacheableSource(DataSource from) {
            return from == DataSource.REMOTE;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy encodedKind) {
            // Example: DATA_DISK_CACHE with TRANSFORMED is true only if allowDataDiskCache is
            // true; LOCAL with TRANSFORMED is true either way; REMOTE, or any encode strategy
            // other than TRANSFORMED, gives false.
            return ((allowDataDiskCache && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL)
                    && encodedKind == EncodeStrategy.TRANSFORMED;
        }
    };

    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    public abstract boolean isCacheableSource(DataSource from);

    public abstract boolean isTransformedCacheable(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy encodedKind);
}
