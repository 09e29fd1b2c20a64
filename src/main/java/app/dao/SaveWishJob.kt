package app.dao

import app.billing.WishWriteTask
import com.prilevex.international.shineday.model.entity.Wish
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class SaveWishJob(
    private val wishRepository: CardDao,
    private val wish: Wish,
) {
    suspend fun execute() {
        val holder = wishRepository.database
        // CardDao also exposes its holder as database, as LocalUserDao does.
        val task = WishWriteTask(holder, wish, 0)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
