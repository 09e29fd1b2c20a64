/*
 * Fills a habit edit page from one Habit and hooks the page's views back to that same habit
 * object. Text watchers and group check listeners are built around the habit. Click listeners get
 * the page, the habit or both, plus a number. The icon loads asynchronously through Coil, and the
 * reminder list gets a HabitReminderAdapter. The view model's reminderState LiveData is observed
 * for the view's lifetime. Because it touches views, the function must run on the main thread, and
 * it returns only once periodsFlow completes or its coroutine is cancelled.
 */
package app.ui.handlers

import android.content.res.ColorStateList
import android.text.TextUtils
import app.sync.BackupClickListener
import app.ui.adapter.HabitReminderAdapter
import app.ui.handlers.HabitEditLambda2 as HabitEditCallback
import app.ui.handlers.ObserverFunctionWrapper as LambdaObserver
import app.view.HabitSettingsBinding
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.ui.page.HabitEditPage

/**
 * Fills the edit page from habit and wires its listeners. The periodsFlow collect at the end
 * suspends until that flow completes, so it must stay the last step.
 */
// The edit binding's views under the names used below.
private val HabitSettingsBinding.nameEditor get() = nameInput
private val HabitSettingsBinding.wordsEditor get() = descriptionInput
private val HabitSettingsBinding.icon get() = habitPreview
private val HabitSettingsBinding.frequencyDay get() = notesInput
private val HabitSettingsBinding.colorSwitch get() = reminderSwitch

suspend fun setUpHabitEdit(page: HabitEditPage, habit: Habit) {
    val binding = page.binding
    // Each HabitEditClickListener made here gets the same page and its own number: 2 for preview,
    // 3 for close, 4 for the content layout.
    val previewListener = HabitEditClickListener(page, 2)
    binding.previewImage
        .setOnClickListener(
            previewListener
        )
    val binding2 = page.binding
    val closeListener = HabitEditClickListener(page, 3)
    binding2.closeImage
        .setOnClickListener(
            closeListener
        )
    val isEditMode =
        page.viewModel.isEditMode

    // The view model's edit flag, not the habit, picks which of two string resources hintText
    // shows.
    if (isEditMode) {
        page.binding.hintText
            .setText(2131886252)
    } else {
        page.binding.hintText
            .setText(2131886475)
    }
    // TextUtils.isEmpty is true for both null and "", so a habit without a name leaves the field
    // untouched.
    val isEmpty =
        TextUtils.isEmpty(habit.name)

    if (!isEmpty) {
        page.binding.nameEditor
            .setText(habit.name)
    }
    val editText =
        page.binding.nameEditor

    // The watcher is attached only after the field is filled, so the initial setText does not fire
    // it and write the same name back into habit; attaching it earlier would change that.
    editText.addTextChangedListener(
        HabitTextWatcher(habit, 1)
    )

    val isEmpty2 =
        TextUtils.isEmpty(habit.encouragement)

    if (!isEmpty2) {
        page.binding.wordsEditor
            .setText(habit.encouragement)
    }

    val editText2 =
        page.binding.wordsEditor

    // Same order as the name field: fill first, then watch, so only later edits reach this
    // watcher.
    editText2.addTextChangedListener(
        HabitTextWatcher(habit, 2)
    )

    val binding7 = page.binding
    // The icon gets a HabitSaveClickListener with 0, the title text the same class with 1, and the
    // save button the constructor taking habit and page.
    val iconListener =
        HabitSaveClickListener(
            page,
            habit,
            0
        )
    binding7.icon
        .setOnClickListener(
            iconListener
        )

    val imageView = page.binding.icon
    val localPath =
        habit.iconPath

    val imageLoader =
        coil.Coil.imageLoader(
            imageView.context
        )

    // Coil's enqueue returns at once and sets the image on the target when loading ends, so the
    // setup below does not wait for the file at iconPath.
    val builder2 =
        coil.request.ImageRequest.Builder(
            imageView.context
        )
    builder2.data(
        localPath)
    builder2.target(
        imageView
    )
    val request2 = builder2.build()
    imageLoader.enqueue(
        request2
    )

    val habitPreview =
        page.binding.icon
    val color =
        habit.color
    habitPreview.setHabitColor(
        color
    )

    page.updateForHabit(
        habit
    )
    // The adapter holds the same Habit instance the watchers and listeners here change.
    val adapter = HabitReminderAdapter(habit)
    val reminderList =
        page.binding.reminderList
    reminderList.setAdapter(
        adapter
    )
    val binding24 = page.binding
    val freqListener =
        HabitCheckChangeListener(habit, page)
    binding24.frequencyGroup
        .setOnCheckedChangeListener(freqListener)
    // Unlike the name and encouragement fields, this one is not filled from habit before its
    // watcher (number 0) is attached.
    val editText3 =
        page.binding.frequencyDay
    editText3.addTextChangedListener(
        HabitTextWatcher(habit, 0)
    )
    val binding26 = page.binding
    val contentListener =
        HabitEditClickListener(page, 4)
    binding26.contentLayout
        .setOnClickListener(
            contentListener
        )
    val habitSwitch = page.binding.titleText
    // enableCount picks which of two string resources titleText shows.
    val int = if (habit.enableCount) {
        2131886254
    } else {
        2131886243
    }
    habitSwitch.setText(
        int
    )
    val titleListener =
        HabitSaveClickListener(
            page,
            habit,
            1
        )
    page.binding.titleText
        .setOnClickListener(
            titleListener
        )
    val habit3 =
        habit.sun

    // habit.sun picks one option to check: 0 tertiary, 1 monthly, 2 secondary, 3 yearly, 4 weekly,
    // 5 daily; sun = 3, for example, checks yearlyOption. Any other value checks none. This runs
    // after frequencyGroup's listener is set above, so if these options sit in that group, the
    // listener also sees this initial check.
    if (habit3 == 0) {
        page.binding.tertiaryOption
            .setChecked(true)
    } else if (habit3 == 1) {
        page.binding.monthlyOption
            .setChecked(true)
    } else if (habit3 == 2) {
        page.binding.secondaryOption
            .setChecked(true)
    } else if (habit3 == 3) {
        page.binding.yearlyOption
            .setChecked(true)
    } else if (habit3 == 4) {
        page.binding.weeklyOption
            .setChecked(true)
    } else if (habit3 == 5) {
        page.binding.dailyOption
            .setChecked(true)
    }
    val binding33 = page.binding
    val weekdayListener =
        HabitWeekdayListener(habit)
    binding33.colorGroup
        .setOnCheckedChangeListener(weekdayListener)
    val binding34 = page.binding
    val saveListener =
        HabitSaveClickListener(
            habit,
            page
        )
    binding34.saveButton
        .setOnClickListener(saveListener)
    val binding35 = page.binding
    // A single-color state list gives the colorSwitch track the habit's color in every state.
    val valueOf =
        ColorStateList.valueOf(
            habit.color
        )
    binding35.colorSwitch
        .setTrackTintList(
            valueOf
        )
    val reminderState =
        page.viewModel.reminderState
    val owner =
        page.viewLifecycleOwner
    val stateCallback =
        HabitEditCallback(
            page,
            3
        )
    // Tying the observer to viewLifecycleOwner stops delivery and drops the observer when the
    // page's view is destroyed.
    reminderState.observe(
        owner,
        LambdaObserver(
            2,
            stateCallback
        )
    )

    // Each periods value goes to a BackupClickListener built with 2, the page and the habit.
    page.viewModel
        .periodsFlow
        .collect(
            BackupClickListener(
                2,
                page,
                habit
            )
        )
}
