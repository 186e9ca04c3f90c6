/*
 * Contract for keyed, suspending bitmap transforms given a pool, an input bitmap and a size.
 */
package app.image

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

interface BitmapTransformation {
    fun key(): String
    suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap
}
