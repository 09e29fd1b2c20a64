package app.listeners

/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import G3.e
import G3.l_2
import G3.y_2
*/
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.ui.dialog.HabitCounterDialog
import com.prilevex.international.shineday.ui.dialog.HelpDialog
import com.prilevex.international.shineday.ui.dialog.LoginTypeDialog
import com.prilevex.international.shineday.ui.dialog.WishEditDialog
import com.prilevex.international.shineday.ui.page.CardPage
import com.prilevex.international.shineday.ui.page.DataBackupPage
import com.prilevex.international.shineday.ui.page.FeedbacksPage
import com.prilevex.international.shineday.ui.page.PeriodEditPage
import com.prilevex.international.shineday.ui.page.PickHabitPage
import app.dao.saveHabitList
import app.dao.saveWish
import app.dao.SaveWishJob
/* Navigation by the nav controller itself; nothing defines it:
import app.navigation.NavigationHelper
*/
import app.ui.handlers.PeriodEditSaveTask
import app.ui.handlers.AppVersion
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.util.ArrayList
/* Classes the first commit imports here; the code below calls the suspend functions saveHabitList and saveWish instead:
import app.dao.SaveHabitListContinuation
import app.dao.SaveWishContinuation
*/

/** Click listener shared by several screens; [kind] selects which action runs on [target]. */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        // Each kind casts target to a fixed type, and a mismatched pair throws ClassCastException.
        // Any kind outside 0..12 shows a DatePickerDialog.
        when (kind)
        {
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            0 -> { val h = target as e; h.i?.let { it.text?.clear(); h.q() } }
            1 -> (target as l_2).u()
            // The cursor is read before the transformation changes and restored after, so toggling
            // visibility keeps it in place; selectionEnd is -1 without a selection, hence the
            // check.
            2 -> { val v = target as y_2; v.f?.let { val pos = v.f!!.selectionEnd; v.f!!.transformationMethod = if (v.f!!.transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance(); if (pos >= 0) v.f!!.setSelection(pos); v.q() } }
            */
            // The daily goal is read only once the step is valid. A non-numeric goal is silently
            // kept unchanged, while a bad step shows a hint and keeps the dialog open.
            3 -> { val v = target as HabitCounterDialog; v.binding.counterNameInput.text.also { if (!it.isNullOrEmpty()) v.habit.counterName = it.toString() }; v.binding.stepInput.text.also { if (!it.isNullOrEmpty() && TextUtils.isDigitsOnly(it) && it.toString().toIntOrNull() != null) { v.habit.step = it.toString().toInt(); v.binding.dailyGoalInput.text.also { s -> if (!s.isNullOrEmpty() && TextUtils.isDigitsOnly(s)) s.toString().toIntOrNull()?.let { g -> v.habit.dailyGoal = g } }; v.dismiss() } else v.showSnackbar(R.string.invalid_format_hint) } }
            4 -> (target as HelpDialog).dismiss()
            5 -> { val v = target as LoginTypeDialog; v.signInLauncher.launch(v.googleSignInClient.signInIntent) }
            // isDigitsOnly rejects a minus sign, so the count <= 0 branch only catches zero, such
            // as "0" or "000". The save runs in GlobalScope, so it outlives the dismissed dialog.
            6 -> { val v = target as WishEditDialog; v.binding.nameInput.text.also { name -> if (name.isNullOrEmpty()) v.showSnackbar(R.string.empty_wish_hint) else v.binding.sunInput.text.also { if (!it.isNullOrEmpty() && TextUtils.isDigitsOnly(it) && it.toString().toIntOrNull() != null) { val count = it.toString().toInt(); if (count <= 0) v.showSnackbar(R.string.count_must_be_gt0_hint) else { v.viewModel.wish = v.viewModel.wish.copy(name = name.toString(), sun = count); val viewModel = v.viewModel; if (viewModel.isEditing) GlobalScope.launch { viewModel.wishRepository.saveWish(viewModel.wish) } else GlobalScope.launch { SaveWishJob(viewModel.wishRepository, viewModel.wish).execute() }; v.dismiss() } } else v.showSnackbar(R.string.count_must_be_gt0_hint) } } }
            7 -> (target as () -> Unit).invoke()
            8 -> ((target as CardPage).lazyValue.value as androidx.navigation.NavController).popBackStack()
            // The name is backup_filename followed by "(<time>).csv".
            9 -> { val v = target as DataBackupPage; val defaultFileName = v.getString(R.string.backup_filename) + "(${LocalDateTime.now().format(v.fullTimeFormatter)}).csv"; v.createDocumentLauncher.launch(defaultFileName) }
            // If the package lookup fails, appVersion stays null and the mail body shows "null".
            // The mailto: selector limits the chooser to mail apps, while the extras travel on
            // sendIntent.
            10 -> { val v = target as FeedbacksPage; val mailto = arrayOf("feedback@mail.example"); val mailSubject = v.getString(R.string.shineday_feedback); var appVersion: AppVersion? = null; try { val pkgMgr = v.requireContext().packageManager; val pkgName = v.requireContext().packageName; val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) pkgMgr.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(0)) else pkgMgr.getPackageInfo(pkgName, 0); appVersion = AppVersion(packageInfo.versionName!!, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()) } catch (_: Exception) {}; val mailText = """
            Android Version: ${Build.VERSION.RELEASE}
            App Version Code: ${appVersion?.versionCode}
            App Version: ${appVersion?.versionName}
            
        """.trimIndent(); val uriIntent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:") }; val sendIntent = Intent(Intent.ACTION_SENDTO).apply { putExtra(Intent.EXTRA_EMAIL, mailto); putExtra(Intent.EXTRA_SUBJECT, mailSubject); putExtra(Intent.EXTRA_TEXT, mailText); selector = uriIntent }; val chooserIntent = Intent.createChooser(sendIntent, null); v.startActivity(chooserIntent) }
            // The save is tied to the view lifecycle, so it is cancelled if the view is destroyed.
            11 -> { val v = target as PeriodEditPage; v.binding.nameInput.text.also { if (TextUtils.isEmpty(it)) v.showSnackbar(R.string.empty_name_hint) else { val name = it.toString(); v.viewLifecycleOwner.lifecycleScope.launch(block = PeriodEditSaveTask(v, name, null)) } } }
            12 -> { val v = target as PickHabitPage; val vm = v.viewModel.value as com.prilevex.international.shineday.viewmodel.PickHabitViewModel; val habits = v.selectedHabits.mapTo(ArrayList(3)) { sample -> (sample as com.prilevex.international.shineday.model.vo.Sample).convertToHabit(vm.application) }; vm.habitRepository.run { GlobalScope.launch { saveHabitList(habits) } }; vm.sharedPreferencesRepository.apply { prefs.edit().apply { putBoolean(initKey, true); apply() } }; (v.toolbarMenu.value as androidx.navigation.NavController).navigate(R.id.todayPage, null, androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.pickHabitPage, true).build()) }
            else -> (target as DatePickerDialog).show()
        }
    }
}
