/*
 * Drives a RecyclerView that shows one kind of row per adapter instance, chosen by viewType. Each
 * constructor overload stores the list, sets viewType and keeps the listener as an untyped (Any?)
 * -> Unit callback. onCreateViewHolder inflates the matching layout and wraps it in the holder
 * class for that kind. onBindViewHolder casts both the holder and dataList[position] back to the
 * types that kind expects, fills the views and wires a click that hands the item to callback. The
 * three methods must agree on viewType, which never changes after construction, so a holder made
 * for one kind is only ever bound as that kind.
 */
package app.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings as ViewBindingFinder
import app.databinding.ItemCardDateBinding
import app.databinding.HabitItemBinding
import app.databinding.ItemLogBinding
import app.databinding.SettingItemBinding
import app.databinding.MyDayItemBinding
import app.databinding.ItemRecoverDataBinding
import app.databinding.ThemeItemBinding
import app.model.BackgroundTheme
import app.ui.handlers.AllCardsHandler
import app.ui.handlers.MultiActionLambda
import app.ui.handlers.RecordInfoConsumer
import app.ui.handlers.SampleAndReminderAction
import app.ui.picker.IconListener
import app.view.ItemImageBinding
import app.ui.habit.HabitListAction
import app.viewbinding.ColorItemBinding
import app.viewbinding.SampleBinding
import coil.load
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo
import com.prilevex.international.shineday.model.vo.MyDayRecordInfo
import com.prilevex.international.shineday.model.vo.Sample
import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.ui.view.HabitView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.api.services.drive.model.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.CardItemBinding
import app.databinding.DatedRowBinding
import app.viewbinding.ViewBindingFinder
import E.a_2
import v0.N_2
import v0.l0_2
*/

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which kind of list this adapter renders; see the TYPE_ constants.
    val viewType: Int
    /**
     * Holds the rows untyped; onBindViewHolder casts dataList[position] to the class its viewType
     * expects (Card, String, Record, Drive File and so on), so a list of the wrong element type
     * throws ClassCastException only when that row is bound.
     */
    val dataList: List<*>
    /**
     * Every constructor casts its listener to this single type; the cast is unchecked for the
     * parameter type, so each listener receives the bound item as Any? and must accept the element
     * class of its own list.
     */
    val callback: (Any?) -> Unit

    /**
     * This is the only overload that takes the type id directly. TYPE_MY_DAY gets the my-day
     * consumer, and every other value gets the record consumer, including TYPE_RECORD, which no
     * other overload sets.
     */
    constructor(type: Int, dataList: List<*>) {
        viewType = type
        when (type) {
            TYPE_MY_DAY -> {
                this.dataList = dataList
                callback = RecordInfoConsumer.MYDAY_CONSUMER as (Any?) -> Unit
            }

            else -> {
                this.dataList = dataList
                callback = RecordInfoConsumer.RECORD_CONSUMER as (Any?) -> Unit
            }
        }
    }

    /**
     * Overloads are told apart by the listener's declared type; this one takes an ArrayList whose
     * rows are bound as Sample.
     */
    constructor(list: ArrayList<*>, onItemClick: SampleAndReminderAction) {
        viewType = TYPE_SAMPLE
        dataList = list
        callback = onItemClick as (Any?) -> Unit
    }

    constructor(list: List<*>, onItemClick: HabitListAction) {
        viewType = TYPE_HABIT
        dataList = list
        callback = onItemClick as (Any?) -> Unit
    }

    /**
     * Takes the same parameters as the habit overload plus a Byte whose value is never read;
     * passing that Byte is how a caller picks TYPE_COLOR, whose rows are colour strings.
     */
    constructor(list: List<*>, onItemClick: HabitListAction, marker: Byte) {
        viewType = TYPE_COLOR
        dataList = list
        callback = onItemClick as (Any?) -> Unit
    }

    constructor(list: List<*>, consumer: IconListener) {
        viewType = TYPE_ICON
        dataList = list
        callback = consumer as (Any?) -> Unit
    }

    /**
     * Function types are contravariant in their parameter, so a (SettingOption) -> Unit is
     * accepted here as (Nothing) -> Unit; this overload yields TYPE_SETTING_OPTIONS.
     */
    constructor(list: List<*>, onItemClick: (Nothing) -> Unit) {
        viewType = TYPE_SETTING_OPTIONS
        dataList = list
        callback = onItemClick as (Any?) -> Unit
    }

    constructor(list: List<*>, callback: AllCardsHandler) {
        viewType = TYPE_ALL_CARDS
        dataList = list
        this.callback = callback as (Any?) -> Unit
    }

    /**
     * In the theme case the list holds BackgroundTheme rows, which the else branches below render.
     */
    constructor(list: List<*>, function1: MultiActionLambda) {
        viewType = TYPE_THEME
        dataList = list
        callback = function1 as (Any?) -> Unit
    }

    /**
     * The Byte marker only separates this signature from the theme overload; it selects
     * TYPE_BACKUP_FILE, whose rows are Drive File entries.
     */
    constructor(list: List<*>, callback: MultiActionLambda, marker: Byte) {
        viewType = TYPE_BACKUP_FILE
        dataList = list
        this.callback = callback as (Any?) -> Unit
    }

    /**
     * Branches on the field this.viewType, not on the viewType parameter: getItemViewType is not
     * overridden, so RecyclerView passes 0 for every row and the field decides the layout.
     * Inflation uses attachToRoot = false because RecyclerView attaches the row itself. Each
     * branch then looks up the required children by id and either builds the binding and holder or
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            TYPE_ALL_CARDS -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427426, parent, false)
                // Tracks the id of the child view whose lookup failed.
                var missingId = 2131230910
                val dateText = ViewBindingFinder.findChildViewById(view, 2131230910) as MaterialTextView?
                if (dateText != null) {
                    missingId = 2131230911
                    // This image is checked for presence only and is not handed to the binding.
                    if ((ViewBindingFinder.findChildViewById(view, 2131230911) as ShapeableImageView?) != null) {
                        missingId = 2131230915
                        val yearText = ViewBindingFinder.findChildViewById(view, 2131230915) as MaterialTextView?
                        if (yearText != null) {
                            // The binding keeps the root, the date text and the year text, which
                            // the TYPE_ALL_CARDS bind fills.
                            val binding = ItemCardDateBinding(view as ConstraintLayout, dateText, yearText)
                            return DateRangeViewHolder(binding)
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName turns missingId into a
                // package:type/entry name for the crash message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_HABIT -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427427, parent, false)
                var missingId = 2131231098
                val encouragementText = ViewBindingFinder.findChildViewById(view, 2131231098) as MaterialTextView?
                if (encouragementText != null) {
                    missingId = 2131231220
                    val icon = ViewBindingFinder.findChildViewById(view, 2131231220) as ShapeableImageView?
                    if (icon != null) {
                        missingId = 2131231386
                        val nameText = ViewBindingFinder.findChildViewById(view, 2131231386) as MaterialTextView?
                        if (nameText != null) {
                            missingId = 2131231639
                            val countText = ViewBindingFinder.findChildViewById(view, 2131231639) as MaterialTextView?
                            if (countText != null) {
                                val binding = HabitItemBinding(
                                    view as ConstraintLayout,
                                    encouragementText,
                                    icon,
                                    nameText,
                                    countText,
                                )
                                return ReminderViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_SAMPLE -> {
                // The sample layout's own inflate helper builds the binding, so no id checks
                // happen here.
                val binding = SampleBinding.inflate(LayoutInflater.from(parent.context), parent)
                return StatViewHolder(binding)
            }

            TYPE_COLOR -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427434, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The root, cast to MaterialTextView, fills both constructor arguments; no
                // children are looked up.
                val binding = ColorItemBinding(view as MaterialTextView, view)
                return FrameBindingHolder(binding)
            }

            TYPE_ICON -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427435, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The row is just the ShapeableImageView root.
                val binding = ItemImageBinding(view as ShapeableImageView)
                return ThumbBindingHolder(binding)
            }

            TYPE_RECORD -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427437, parent, false)
                var missingId = 2131230980
                val contentText = ViewBindingFinder.findChildViewById(view, 2131230980) as MaterialTextView?
                if (contentText != null) {
                    missingId = 2131231140
                    val flagLayout = ViewBindingFinder.findChildViewById(view, 2131231140) as LinearLayoutCompat?
                    if (flagLayout != null) {
                        missingId = 2131231270
                        val dateText = ViewBindingFinder.findChildViewById(view, 2131231270) as MaterialTextView?
                        if (dateText != null) {
                            missingId = 2131231316
                            // The image is checked but not kept; the binding gets the content
                            // view, the flag layout and the date view.
                            if ((ViewBindingFinder.findChildViewById(view, 2131231316) as ShapeableImageView?) != null) {
                                val binding = ItemLogBinding(view as ConstraintLayout, contentText, flagLayout, dateText)
                                return DateRowHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_SETTING_OPTIONS -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427439, parent, false)
                var missingId = 2131231220
                val icon = ViewBindingFinder.findChildViewById(view, 2131231220) as ShapeableImageView?
                if (icon != null) {
                    missingId = 2131231386
                    val title = ViewBindingFinder.findChildViewById(view, 2131231386) as MaterialTextView?
                    if (title != null) {
                        val binding = SettingItemBinding(view as ConstraintLayout, icon, title)
                        return BindingHolder2(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_MY_DAY -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427441, parent, false)
                var missingId = 2131230933
                val timeText = ViewBindingFinder.findChildViewById(view, 2131230933) as MaterialTextView?
                if (timeText != null) {
                    missingId = 2131230980
                    val contentText = ViewBindingFinder.findChildViewById(view, 2131230980) as MaterialTextView?
                    if (contentText != null) {
                        missingId = 2131231220
                        // The icon is a HabitView, which the bind uses for both the image and the
                        // habit colour.
                        val icon = ViewBindingFinder.findChildViewById(view, 2131231220) as HabitView?
                        if (icon != null) {
                            missingId = 2131231386
                            val nameText = ViewBindingFinder.findChildViewById(view, 2131231386) as MaterialTextView?
                            if (nameText != null) {
                                missingId = 2131231690
                                // These three children must exist but no binding field keeps them;
                                // a missing one still throws.
                                if (ViewBindingFinder.findChildViewById<View>(view, 2131231690) != null) {
                                    missingId = 2131231691
                                    if (ViewBindingFinder.findChildViewById<View>(view, 2131231691) != null) {
                                        missingId = 2131231692
                                        if (ViewBindingFinder.findChildViewById<View>(view, 2131231692) != null) {
                                            val binding = MyDayItemBinding(
                                                view as ConstraintLayout,
                                                timeText,
                                                contentText,
                                                icon,
                                                nameText
                                            )
                                            return TimeViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_BACKUP_FILE -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427444, parent, false)
                var missingId = 2131230855
                val nameText = ViewBindingFinder.findChildViewById(view, 2131230855) as MaterialTextView?
                if (nameText != null) {
                    missingId = 2131230857
                    if ((ViewBindingFinder.findChildViewById(view, 2131230857) as ShapeableImageView?) != null) {
                        missingId = 2131230858
                        val indexText = ViewBindingFinder.findChildViewById(view, 2131230858) as MaterialTextView?
                        if (indexText != null) {
                            missingId = 2131230859
                            val dateText = ViewBindingFinder.findChildViewById(view, 2131230859) as MaterialTextView?
                            if (dateText != null) {
                                val binding = ItemRecoverDataBinding(view as ConstraintLayout, nameText, indexText, dateText)
                                // ContextViewHolder exposes a context, which the bind uses to
                                // format the backup name through a string resource.
                                return ContextViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // Covers TYPE_THEME and any id without its own branch, matching the else branch in
                // onBindViewHolder.
                val view = LayoutInflater.from(parent.context).inflate(2131427451, parent, false)
                var missingId = 2131230853
                val secondaryView = ViewBindingFinder.findChildViewById<View>(view, 2131230853)
                if (secondaryView != null) {
                    missingId = 2131230854
                    val backgroundView = ViewBindingFinder.findChildViewById(view, 2131230854) as ShapeableImageView?
                    if (backgroundView != null) {
                        missingId = 2131230879
                        val primaryView = ViewBindingFinder.findChildViewById<View>(view, 2131230879)
                        if (primaryView != null) {
                            missingId = 2131231386
                            val title = ViewBindingFinder.findChildViewById(view, 2131231386) as MaterialTextView?
                            if (title != null) {
                                missingId = 2131231751
                                val badge = ViewBindingFinder.findChildViewById(view, 2131231751) as MaterialTextView?
                                if (badge != null) {
                                    val binding = ThemeItemBinding(
                                        view as ConstraintLayout,
                                        secondaryView,
                                        backgroundView,
                                        primaryView,
                                        title,
                                        badge,
                                    )
                                    return ThemeViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Every branch returns dataList.size, so the row count never depends on the kind; an empty
     * list yields 0 and onBindViewHolder is not called.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            TYPE_ALL_CARDS -> dataList.size
            TYPE_HABIT -> dataList.size
            TYPE_SAMPLE -> dataList.size
            TYPE_COLOR -> dataList.size
            TYPE_ICON -> dataList.size
            TYPE_RECORD -> dataList.size
            TYPE_SETTING_OPTIONS -> dataList.size
            TYPE_MY_DAY -> dataList.size
            TYPE_BACKUP_FILE -> dataList.size
            else -> dataList.size
        }
    }

    /**
     * Casts the holder to the class onCreateViewHolder made for the same viewType. Each branch
     * sets its click listener on every bind, because a recycled holder keeps its old listener and
     * would otherwise report the item it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_ALL_CARDS -> {
                // The card's date is printed through the holder's own format, and its year is
                // printed as plain digits.
                val infoEle = dataList[position] as Card
                val holderDate = holder as DateRangeViewHolder
                (holderDate.binding.dateText as MaterialTextView).text =
                    infoEle.cardDate.format(holderDate.dateFormat)
                (holderDate.binding.yearText as MaterialTextView).text = infoEle.cardDate.year.toString()
                // The lambda captures the Card of this bind, not the position, so the reported
                // card stays the same until the row is bound again.
                holder.itemView.setOnClickListener {
                    callback.invoke(infoEle)
                }
            }

            TYPE_HABIT -> {
                val info = dataList[position] as HabitsPageHabitInfo
                val habit = info.habit
                with((holder as ReminderViewHolder).binding) {
                    (icon as ShapeableImageView).load(habit.iconPath)
                    (nameText as MaterialTextView).text = habit.name
                    val encouragementView = encouragementText as MaterialTextView
                    // isEmpty is true for both null and "", so either one hides the line; the else
                    // branch must set VISIBLE again because a recycled row may still be GONE.
                    if (TextUtils.isEmpty(habit.encouragement)) {
                        encouragementView.visibility = View.GONE
                    } else {
                        encouragementView.visibility = View.VISIBLE
                        encouragementView.text = habit.encouragement
                    }
                    // The count is passed as the format argument of a string resource, so the
                    // resource text decides how it appears.
                    val recordCount = info.recordCount
                    (countText as MaterialTextView).text = holder.itemView.context.getString(
                        2131886467,
                        recordCount
                    )
                    holder.itemView.setOnClickListener {
                        callback.invoke(info)
                    }
                }
            }

            TYPE_SAMPLE -> {
                // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" such as "#FF5722", or a named
                // colour such as "red", and throws IllegalArgumentException otherwise, which fails
                // the bind; nameId is a string resource id loaded through setText(Int).
                val habitItem = dataList[position] as Sample
                with((holder as StatViewHolder).binding) {
                    (icon as HabitView).load(habitItem.iconPath)
                    (icon as HabitView).setHabitColor(Color.parseColor(habitItem.colorHex))
                    (nameText as MaterialTextView).setText(habitItem.nameId)
                    holder.itemView.setOnClickListener { callback.invoke(habitItem) }
                }
            }

            TYPE_COLOR -> {
                // Each row is one colour string in the same parseColor format; it tints the swatch
                // background and is also what the click hands back.
                val singleColor = dataList[position] as String
                ((holder as FrameBindingHolder).binding.colorView as View).background.setTint(
                    Color.parseColor(singleColor)
                )
                holder.itemView.setOnClickListener { callback.invoke(singleColor) }
            }

            TYPE_ICON -> {
                val icon = dataList[position] as String
                (holder as ThumbBindingHolder).binding.image.load("file:///android_asset/icons/${icon}")
                // Hands back the bare file name, not the full asset URL.
                holder.itemView.setOnClickListener { callback.invoke(icon) }
            }

            TYPE_RECORD -> {
                // extraView, a LinearLayoutCompat, is shown only when checkedState is 0 and hidden
                // for any other value; the assignment runs on each bind, so recycled rows are
                // reset.
                val r = dataList[position] as Record
                (holder as DateRowHolder).binding.run {
                    (dateText as MaterialTextView).text = r.checkDate.format(holder.formatter)
                    (contentText as MaterialTextView).text = r.content
                    (extraView as LinearLayoutCompat).visibility =
                        if (r.checkedState == 0) View.VISIBLE else View.GONE
                    holder.itemView.setOnClickListener { callback.invoke(r) }
                }
            }

            TYPE_SETTING_OPTIONS -> {
                // iconId and nameId are resource ids, loaded through setImageResource and
                // setText(Int).
                val singleItem = dataList[position] as SettingOption
                (holder as BindingHolder2).binding.run {
                    (settingItemIcon as ShapeableImageView).setImageResource(singleItem.iconId)
                    (settingItemTitle as MaterialTextView).setText(singleItem.nameId)
                    holder.itemView.setOnClickListener {
                        callback.invoke(singleItem)
                    }
                }
            }

            TYPE_MY_DAY -> {
                // Combines the habit's icon, colour and name with the record's time and content;
                // empty content hides the content line in the same way as the habit encouragement.
                val recordInfo = dataList[position] as MyDayRecordInfo
                (holder as TimeViewHolder).binding.run {
                    (icon as HabitView).load(recordInfo.habit.iconPath)
                    (icon as HabitView).setHabitColor(recordInfo.habit.color)
                    (tvName as MaterialTextView).text = recordInfo.habit.name
                    (tvTime as MaterialTextView).text = recordInfo.record.checkDate.format(holder.timeFormatter)
                    val contentView = tvContent as MaterialTextView
                    if (TextUtils.isEmpty(recordInfo.record.content)) {
                        contentView.visibility = View.GONE
                    } else {
                        contentView.visibility = View.VISIBLE
                        contentView.text = recordInfo.record.content
                    }
                    // Hands the whole MyDayRecordInfo, both habit and record, to the consumer
                    // chosen in the first constructor.
                    holder.itemView.setOnClickListener {
                        callback.invoke(recordInfo)
                    }
                }
            }

            TYPE_BACKUP_FILE -> {
                // The row is a Google Drive file entry, and the click hands this File to callback.
                val item = dataList[position] as File
                (holder as ContextViewHolder).itemView.setOnClickListener {
                    callback.invoke(item)
                }
                // A new formatter is built on each bind in the device locale; its pattern prints
                // the date and the time separated by " | ".
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd | HH:mm:ss", Locale.getDefault())
                with(holder.binding) {
                    // dateText receives the Drive creation time, and contentText receives the text
                    // parsed from the file name.
                    val tvTitle: TextView = this.dateText as MaterialTextView
                    val tvDate: TextView = this.contentText as MaterialTextView
                    // createdTime.value is in milliseconds since the epoch.
                    tvTitle.text = sdf.format(Date(item.createdTime.value))
                    val name: String = item.name
                    // The name is split on '-', and parts 1, 3 and 4 fill the string resource:
                    // "a-b-c-d-e" gives "b", "d" and "e", and part 2 is skipped.
                    val tempName: List<String> = name.split("-")
                    try {
                        val year = tempName[1]
                        val day = tempName[3]
                        val hour = tempName[4]
                        // getString fills the resource's format arguments in the order year, day,
                        // hour.
                        val dateStr = holder.context.getString(2131886468, year, day, hour)
                        tvDate.text = dateStr
                    } catch (e: Exception) {
                        // A name with fewer than five parts, such as "a-b-c", fails on
                        // tempName[3]; the row then logs the error and shows the raw name.
                        Log.d("RecoverDataRecordAdapter", "bind error: ${e.localizedMessage}")
                        tvDate.text = name
                    }
                    (extraView as MaterialTextView).text = holder.bindingAdapterPosition.toString()
                }
            }

            else -> {
                (holder as ThemeViewHolder).binding.run {
                    // isVisible() decides the badge, and both visibility states are assigned so
                    // recycled rows reset. Both coloured backgrounds are mutated before setColor,
                    // so one theme's fill and stroke colours do not spill into other rows that
                    // inflated the same drawable.
                    val wrap = dataList[position] as BackgroundTheme
                    (badge as MaterialTextView).visibility = if (wrap.isVisible()) View.VISIBLE else View.GONE
                    (title as MaterialTextView).text = wrap.getTitle()
                    (backgroundView as ShapeableImageView).load(wrap.getImagePath())
                    (primaryView as View).background.mutate()
                    (secondaryView as View).background.mutate()
                    ((primaryView as View).background as GradientDrawable).setColor(
                        wrap.getFillColor(
                        )
                    )
                    ((secondaryView as View).background as GradientDrawable).setColor(
                        wrap.getStrokeColor(
                        )
                    )
                    holder.itemView.setOnClickListener {
                        callback.invoke(wrap)
                    }
                }
            }
        }
    }

    /**
     * The constructors store these type ids in viewType, and all three overrides match on them;
     * only the first constructor takes one as an argument.
     */
    companion object {
        /** The all-cards constructor, for Java callers (javac finds it ambiguous with the (Nothing) -> Unit one). */
        @JvmStatic fun allCards(list: List<*>, callback: AllCardsHandler) = MultiTypeAdapter(list, callback)

        const val TYPE_ALL_CARDS = 0
        const val TYPE_HABIT = 1
        const val TYPE_SAMPLE = 2
        const val TYPE_COLOR = 3
        const val TYPE_ICON = 4
        const val TYPE_RECORD = 5
        const val TYPE_SETTING_OPTIONS = 6
        const val TYPE_MY_DAY = 7
        const val TYPE_BACKUP_FILE = 8
        const val TYPE_THEME = 9
    }
}
