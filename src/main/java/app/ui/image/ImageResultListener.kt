package app.ui.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.prilevex.international.shineday.ui.page.CardPage
import java.io.File

/**
 * Kind 1: a card image loaded from the card server is kept in the cache directory under the card's key,
 * where the card job looks first (SyncStep kind 4) before asking for the remote URL again.
 */
class ImageResultListener(private val page: CardPage, private val kind: Int) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap ?: return
        val file = File(page.requireContext().cacheDir, page.getViewModel().cardKey)
        runCatching { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            .onFailure { Log.d("CardPage", "card image not cached: ${it.localizedMessage}") }
    }
}
