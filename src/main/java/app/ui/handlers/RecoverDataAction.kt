package app.ui.handlers

import android.util.Log
import com.prilevex.international.shineday.model.dto.BackupData
import com.prilevex.international.shineday.ui.page.RecoverDataPage
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.gson.Gson
import app.dao.RefreshJob
import app.dao.ResetRecordsJob
import app.dao.SaveBatchJob
import app.dao.clearHabits
import app.dao.saveHabitList
import app.dao.saveHabitsBatch
import app.dao.saveList
import app.dao.syncAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * Downloads the Drive file's content into memory, parses it as BackupData JSON and hands each list
 * to its repository.
 */
internal suspend fun recoverDataAction(page: RecoverDataPage, drive: Drive, file: File) {
    //采用了获得文件的元数据然后get文件的编码下载的方式
    val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
    //把文件下载到输出流中
    drive.files().get(file.id).executeMediaAndDownloadTo(outputStream)
    val json = outputStream.toString()
    //将下载好的输出流转换成string
    //从json还原成BackupData,然后更新数据库
    outputStream.close()
    val data = Gson().fromJson<BackupData>(json, BackupData::class.java)
    Log.d("RecoverDataPage", "json data: $data")
    //更新数据库的数据
    val viewModel = page.viewModel
    val habitDao = viewModel.habitRepository
    // Each table is cleared and refilled in its own GlobalScope coroutine, which is not tied to the
    // page's lifecycle; the save follows the clear, so a late clear can't wipe the restored rows.
    GlobalScope.launch {
        habitDao.clearHabits()
        habitDao.saveHabitList(data.habitList)
    }.join()
    val recordDao = viewModel.recordRepository
    GlobalScope.launch {
        ResetRecordsJob(recordDao).execute()
        SaveBatchJob(recordDao, data.recordList).execute()
    }.join()
    val periodDao = viewModel.periodRepository
    GlobalScope.launch {
        RefreshJob(periodDao).execute()
        periodDao.saveHabitsBatch(data.periodList)
    }.join()
    //恢复卡片
    val cardDao = viewModel.cardRepository
    GlobalScope.launch {
        cardDao.syncAll()
        cardDao.saveList(data.cardList)
    }.join()
    // Each coroutine is joined before the next starts, so onRecoverDone runs on the main thread
    // once every table has been restored.
    withContext(Dispatchers.Main, RecoverDataDoneLambda(page, null) as suspend CoroutineScope.() -> Unit)
}
