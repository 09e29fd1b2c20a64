/*
 * Builds image caches for a holder that exposes a Context, by kind. Kind 0 makes a new memory
 * cache that pairs a weak-reference cache with a strong cache sized from the device's memory
 * class. Any other kind returns one process-wide disk cache, created on first use under a lock and
 * kept in DiskCacheHolder.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import binding.ItemIconPackBinding;

import caching.SizedStrongCache;

import compat.ContextColorHelper;

import disk.DiskCacheBuilder;
import disk.ImageDiskCache;

import files.FileHelper;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l7.G_2;

import memory.MemoryCacheConfig;
import memory.MemoryCacheImpl;
import memory.StrongCache;
import memory.WeakCache;

import okio.FileSystem;
import okio.Path;

import references.WeakReferenceCache;

import stubs.PassThroughCache;

import support.CacheSupport;

import util.DiskCacheHolder;
import util.ImageUtils;

public final class CacheFactory extends Lambda implements Function0 {
    public final int kind;
    public final ItemIconPackBinding holder;

    public CacheFactory(ItemIconPackBinding binding, int kind) {
        super(0);
        this.kind = kind;
        this.holder = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context appContext = (Context) this.holder.context;
                MemoryCacheConfig strategy = new MemoryCacheConfig(appContext);
                WeakCache networkDispatcher;
                // A weak layer is built in both branches and is given both to the strong cache and
                // to MemoryCacheImpl.
                if (strategy.weakReferencesEnabled) {
                    networkDispatcher = new WeakReferenceCache(8);
                } else {
                    networkDispatcher = new CacheSupport(16);
                }
                StrongCache fVar;
                if (strategy.strongReferencesEnabled) {
                    double percent = strategy.sizePercent;
                    int size;
                    if (percent > 0.0) {
                        Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                        // 256 stays the memory class if the ActivityManager lookup or the cast
                        // fails for any reason.
                        int memoryClass = 256;
                        try {
                            Object systemService = ContextColorHelper.getSystemService(appContext, ActivityManager.class);
                            Intrinsics.checkNotNull(systemService);
                            ActivityManager manager = (ActivityManager) systemService;
                            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                            memoryClass = (appContext.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                    : manager.getMemoryClass();
                        } catch (Exception e) {
                            // keep the default memory class
                        }
                        // Worked example: a percent of 0.25 with a memory class of 256 gives 0.25
                        // × 256 × 1024 × 1024 = 67,108,864 bytes.
                        double kilobyte = 1024;
                        // memory class is in megabytes
                        size = (int) (percent * memoryClass * kilobyte * kilobyte);
                    } else {
                        size = 0;
                    }
                    // A size of zero or less, from a non-positive percent or a product that
                    // truncates to 0, falls back to PassThroughCache around the weak cache instead
                    // of a sized strong cache.
                    fVar = size > 0 ? new SizedStrongCache(size, networkDispatcher) : new PassThroughCache(networkDispatcher, 27);
                } else {
                    fVar = new PassThroughCache(networkDispatcher, 27);
                }
                return new MemoryCacheImpl(fVar, networkDispatcher);
            default:
                DiskCacheHolder lock = DiskCacheHolder.INSTANCE;
                Context context = (Context) this.holder.context;
                ImageDiskCache instance;
                // Locking on the holder makes concurrent first calls build only one disk cache;
                // later calls return the stored instance.
                synchronized (lock) {
                    instance = DiskCacheHolder.diskCache;
                    if (instance == null) {
                        DiskCacheBuilder builder = new DiskCacheBuilder();
                        builder.fileSystem = FileSystem.SYSTEM;
                        // The builder gets a fraction of 0.02 and byte limits of 10485760 (10 MiB)
                        // and 262144000 (250 MiB).
                        builder.maxSizePercent = 0.02;
                        builder.minSizeBytes = 10485760L;
                        builder.maxSizeBytes = 262144000L;
                        builder.dispatcher = G_2.b;
                        // The directory comes from the app's cache directory through FileHelper
                        // and is converted to an Okio path.
                        File file = FileHelper.imageCacheDir(ImageUtils.cacheDirectory(context));
                        String separator = Path.DIRECTORY_SEPARATOR;
                        builder.directory = CacheSupport.toPath(file);
                        instance = builder.build();
                        DiskCacheHolder.diskCache = instance;
                    }
                }
                return instance;
        }
    }
}
