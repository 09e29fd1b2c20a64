/*
 * Holds direct references to thirty views of one screen: layouts, images, text views, text inputs,
 * radio groups and buttons, a switch, two lists, a toolbar and a HabitView. Every reference is a
 * public final field assigned once in the constructor, with no lookup, inflation or null checks.
 * Callers read the fields directly, so any view passed in as null stays null here.
 */
package app.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.ui.view.HabitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class HabitSettingsBinding {
  /**
   * Filled from the constructor's rootView parameter, the only field whose name differs from its
   * argument.
   */
  public final ConstraintLayout rootLayout;

  public final ShapeableImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final ShapeableImageView coverImage;

  public final MaterialTextView titleText;

  public final ShapeableImageView previewImage;

  public final ConstraintLayout footerLayout;

  /**
   * One of two RadioGroups, the other being colorGroup. The binding does not record which
   * RadioButton fields sit in which group; that is decided by the views themselves.
   */
  public final RadioGroup frequencyGroup;

  public final MaterialTextView summaryText;

  /**
   * One of two RecyclerViews, the other being tagList, and both have the same type. Their adapters
   * and layout managers are not set here and must be attached by the code that uses this binding.
   */
  public final RecyclerView reminderList;

  public final MaterialButton saveButton;

  public final ShapeableImageView closeImage;

  /**
   * One of six RadioButton fields. Because they share a type, swapping two of them in the
   * constructor call still compiles but binds the wrong buttons.
   */
  public final RadioButton dailyOption;

  public final RadioButton weeklyOption;

  /**
   * One of three TextInputEditText fields, along with descriptionInput and notesInput, so argument
   * order alone decides which input is which.
   */
  public final TextInputEditText nameInput;

  /**
   * Stores the custom HabitView as passed in, without configuring it.
   */
  public final HabitView habitPreview;

  public final TextInputEditText descriptionInput;

  public final RadioButton monthlyOption;

  public final RecyclerView tagList;

  public final MaterialSwitch reminderSwitch;

  public final ConstraintLayout optionsLayout;

  public final MaterialTextView scheduleText;

  public final RadioGroup colorGroup;

  public final RadioButton yearlyOption;

  public final MaterialTextView hintText;

  public final MaterialToolbar toolbar;

  public final RadioButton secondaryOption;

  public final TextInputEditText notesInput;

  public final RadioButton tertiaryOption;

  /**
   * The arguments must be given in exactly the declared order, because many neighbouring
   * parameters share a type and a mix-up is not caught at compile time. Each argument is stored
   * once, as given.
   */
  public HabitSettingsBinding(ConstraintLayout rootView,
      ShapeableImageView iconImage, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ShapeableImageView coverImage,
      MaterialTextView titleText, ShapeableImageView previewImage,
      ConstraintLayout footerLayout, RadioGroup frequencyGroup,
      MaterialTextView summaryText, RecyclerView reminderList,
      MaterialButton saveButton, ShapeableImageView closeImage,
      RadioButton dailyOption, RadioButton weeklyOption,
      TextInputEditText nameInput, HabitView habitPreview,
      TextInputEditText descriptionInput, RadioButton monthlyOption,
      RecyclerView tagList, MaterialSwitch reminderSwitch,
      ConstraintLayout optionsLayout, MaterialTextView scheduleText,
      RadioGroup colorGroup, RadioButton yearlyOption,
      MaterialTextView hintText, MaterialToolbar toolbar,
      RadioButton secondaryOption, TextInputEditText notesInput,
      RadioButton tertiaryOption) {
    // Only this field is assigned from a parameter with a different name; every other field copies
    // the parameter of the same name.
    this.rootLayout = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.previewImage = previewImage;
    this.footerLayout = footerLayout;
    this.frequencyGroup = frequencyGroup;
    this.summaryText = summaryText;
    this.reminderList = reminderList;
    this.saveButton = saveButton;
    this.closeImage = closeImage;
    this.dailyOption = dailyOption;
    this.weeklyOption = weeklyOption;
    this.nameInput = nameInput;
    this.habitPreview = habitPreview;
    this.descriptionInput = descriptionInput;
    this.monthlyOption = monthlyOption;
    this.tagList = tagList;
    this.reminderSwitch = reminderSwitch;
    this.optionsLayout = optionsLayout;
    this.scheduleText = scheduleText;
    this.colorGroup = colorGroup;
    this.yearlyOption = yearlyOption;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.secondaryOption = secondaryOption;
    this.notesInput = notesInput;
    this.tertiaryOption = tertiaryOption;
  }
}
