package app.resource;

import s1.a_2;
import s1.c_2;

// Fixed cache policies; each one answers the same four checks in its own way.
public abstract class CacheStrategy {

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
        public boolean isCacheableSource(a_2 from) {
            return from == a_2.REMOTE;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, a_2 dataSource, c_2 encodedKind) {
            return dataSource != a_2.RESOURCE_DISK_CACHE && dataSource != a_2.MEMORY_CACHE;
        }
    };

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
        public boolean isCacheableSource(a_2 from) {
            return false;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, a_2 dataSource, c_2 encodedKind) {
            return false;
        }
    };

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
        public boolean isCacheableSource(a_2 from) {
            return from != a_2.DATA_DISK_CACHE && from != a_2.MEMORY_CACHE;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, a_2 dataSource, c_2 encodedKind) {
            return false;
        }
    };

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
        public boolean isCacheableSource(a_2 from) {
            return false;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, a_2 dataSource, c_2 encodedKind) {
            return dataSource != a_2.RESOURCE_DISK_CACHE && dataSource != a_2.MEMORY_CACHE;
        }
    };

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
        public boolean isCacheableSource(a_2 from) {
            return from == a_2.REMOTE;
        }
        @Override
        public boolean isTransformedCacheable(boolean allowDataDiskCache, a_2 dataSource, c_2 encodedKind) {
            return ((allowDataDiskCache && dataSource == a_2.DATA_DISK_CACHE) || dataSource == a_2.LOCAL)
                    && encodedKind == c_2.TRANSFORMED;
        }
    };

    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    public abstract boolean isCacheableSource(a_2 from);

    public abstract boolean isTransformedCacheable(boolean allowDataDiskCache, a_2 dataSource, c_2 encodedKind);
}
