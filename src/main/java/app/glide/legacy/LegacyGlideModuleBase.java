/*
 * Gives subclasses a no-op registerComponents hook that receives the Android context, the Glide
 * instance and its registry.
 */
package app.glide.legacy;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class LegacyGlideModuleBase {
    public void registerComponents(Context context, Glide glide,
                                   Registry registry) {}
}
