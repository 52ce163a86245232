/*
 * Shows a fixed list of content models as RecyclerView rows, with one row layout per model class.
 * getItemViewType maps each model class to a number from 0 to 10, onCreateViewHolder turns that
 * number into a view holder, and onBindViewHolder casts the model again and calls the matching
 * bind method, so all three must keep the same numbering. The numbered-image rows read the shared
 * selectedItem field to pick their background. The notification row reads the current massage from
 * MassageManager and its stored time from PrefsStore, schedules alarms through
 * NotificationScheduler, and redraws every row after a date is picked.
 */
package app.solrenia.content

import analytics.Analytics
import analytics.AnalyticsEvents
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.foryou.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.solrenia.models.DescriptionImageModel
import com.solrenia.models.DescriptionModel
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.DescriptionNumberModel
import com.solrenia.models.DescriptionThreeImageModel
import com.solrenia.models.DescriptionTwoImageModel
import com.solrenia.models.HeaderModel
import com.solrenia.models.NeckModel
import com.solrenia.models.NotificationModel
import com.solrenia.models.PointListModel
import com.solrenia.models.ContentModel
import com.solrenia.models.TitleModel
import notifications.NotificationScheduler
import notifications.NotificationScheduler.Companion.setDayOfWeek
import notifications.NotificationScheduler.Companion.setTime
import com.solrenia.ui.massages.MassageManager
import app.massage.DateTimePicker
import app.massage.PrefsStore
import java.util.Calendar

/**
 * The list is read at each call and never changed here, so its order is the row order; index 0 is
 * the top row.
 */
class ContentAdapter(
    val contentList: List<ContentModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Compared with == in bindNumberImage to highlight one row. Setting it does not redraw
     * anything, so the caller has to notify the adapter afterwards.
     */
    var selectedItem: DescriptionNumberImageModel? = null

    /**
     * Each model class maps to a fixed id, for example TitleModel to 0 and NeckModel to 10. A
     * class not in the chain throws, so a new model needs a branch here, in onCreateViewHolder and
     * in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (contentList[position] is TitleModel) return 0
        return if (contentList[position] is HeaderModel) 1
        else if (contentList[position] is DescriptionModel) 2
        else if (contentList[position] is DescriptionImageModel) 3
        else if (contentList[position] is DescriptionTwoImageModel) 4
        else if (contentList[position] is DescriptionThreeImageModel) 5
        else if (contentList[position] is PointListModel) 6
        else if (contentList[position] is DescriptionNumberModel) 7
        else if (contentList[position] is DescriptionNumberImageModel) 8
        else if (contentList[position] is NotificationModel) 9
        else if (contentList[position] is NeckModel) 10
        else throw IllegalArgumentException("Not implemented view type")
    }

    override fun getItemCount() = contentList.size

    /**
     * RecyclerView reuses holders only within one view type. A holder created for type 8 is
     * therefore only rebound as type 8, even though types 7 and 8 share a class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> TitleViewHolder(
                inflater,
                parent
            )
            1 -> HeaderViewHolder(inflater, parent)
            2 -> DescriptionViewHolder(inflater, parent)
            3 -> DescriptionImageViewHolder(inflater, parent)
            4 -> TwoImageViewHolder(inflater, parent)
            5 -> ThreeImageViewHolder(inflater, parent)
            6 -> PointListViewHolder(inflater, parent)
            7 -> DescriptionNumberViewHolder(inflater, parent)
            // Types 7 and 8 share one holder class and layout; onBindViewHolder picks bindNumber
            // or bindNumberImage.
            8 -> DescriptionNumberViewHolder(inflater, parent)
            9 -> NotificationViewHolder(inflater, parent)
            // NeckModel reuses the three-image layout and is filled by bindNeck instead of bind.
            10 -> ThreeImageViewHolder(inflater, parent)
            else -> throw IllegalArgumentException("Not implemented view type")
        }
    }

    /**
     * The type is computed again from the position, so each cast holds as long as the ids here
     * match those in onCreateViewHolder. There is no else branch because getItemViewType has
     * already thrown for unknown models.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as TitleViewHolder).bind((contentList[position] as TitleModel))
            1 -> (holder as HeaderViewHolder).bind((contentList[position] as HeaderModel))
            2 -> (holder as DescriptionViewHolder).bind((contentList[position] as DescriptionModel))
            3 -> (holder as DescriptionImageViewHolder).bind(
                (contentList[position] as DescriptionImageModel)
            )
            4 -> (holder as TwoImageViewHolder).bind((contentList[position] as DescriptionTwoImageModel))
            5 -> (holder as ThreeImageViewHolder).bind(
                (contentList[position] as DescriptionThreeImageModel)
            )
            6 -> (holder as PointListViewHolder).bind(
                (contentList[position] as PointListModel)
            )
            7 -> (holder as DescriptionNumberViewHolder).bindNumber(
                (contentList[position] as DescriptionNumberModel)
            )
            8 -> (holder as DescriptionNumberViewHolder).bindNumberImage(
                (contentList[position] as DescriptionNumberImageModel)
            )
            9 -> (holder as NotificationViewHolder).bind((contentList[position] as NotificationModel))
            10 -> (holder as ThreeImageViewHolder).bindNeck((contentList[position] as NeckModel))
        }
    }

    /**
     * The parent is kept so that strings are resolved from its context at bind time. The view
     * lookups are nullable, so a missing id just skips that text.
     */
    inner class TitleViewHolder(
        inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_title, parent, false)) {
        private val titleView = itemView.findViewById<TextView?>(R.id.titleView)

        /**
         * titleRes must name a string resource, or getString throws Resources.NotFoundException.
         */
        fun bind(model: TitleModel) {
            titleView?.text = parent.context.getString(model.titleRes)
        }
    }

    inner class HeaderViewHolder(
        inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_header, parent, false)) {
        private val headerView = itemView.findViewById<TextView?>(R.id.headerView)

        fun bind(model: HeaderModel) {
            headerView?.text = parent.context.getString(model.headerRes)
        }
    }

    inner class DescriptionViewHolder(
        inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_description, parent, false)) {
        private val descriptionView = itemView.findViewById<TextView?>(R.id.descriptionView)

        fun bind(model: DescriptionModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
        }
    }

    /**
     * One holder serves both numbered models. root is used only by bindNumberImage.
     */
    inner class DescriptionNumberViewHolder(
        inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.view_content_details_description_number, parent, false)
    ) {
        private val root = itemView.findViewById<ConstraintLayout?>(R.id.root)
        private val descriptionView = itemView.findViewById<TextView?>(R.id.descriptionView)
        private val numberView = itemView.findViewById<TextView?>(R.id.numberView)

        /**
         * A row is highlighted when its model equals selectedItem. For example, if selectedItem is
         * the model at position 4, only that row gets bottomSheetBackLight and every other type-8
         * row gets whiteColor. Both cases are set on every bind, so a recycled row never keeps an
         * old highlight.
         */
        fun bindNumberImage(model: DescriptionNumberImageModel) {
            val background = if (model == selectedItem) {
                R.color.bottomSheetBackLight
            } else {
                R.color.whiteColor
            }
            root?.setBackgroundColor(parent.context.getColor(background))
            descriptionView?.text = parent.context.getString(model.description)
            // The number is shown with a trailing dot, so 3 becomes "3.".
            numberView?.text = "${model.number}."
        }

        /**
         * No background is set here, so type-7 rows keep the background from the layout and are
         * never highlighted.
         */
        fun bindNumber(model: DescriptionNumberModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            numberView?.text = "${model.number}."
        }
    }

    inner class DescriptionImageViewHolder(
        inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_one_image, parent, false)) {
        private val descriptionView = itemView.findViewById<TextView?>(R.id.descriptionView)
        private val image1 = itemView.findViewById<ImageView?>(R.id.image1)

        init {
            // The layout's header belongs to the step popup; the list row shows none.
            itemView.findViewById<View?>(R.id.headerView)?.visibility = View.GONE
        }

        /**
         * The header hidden in init stays hidden, because bind never touches it.
         */
        fun bind(model: DescriptionImageModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            image1?.setImageResource(model.imageRes)
        }
    }

    inner class TwoImageViewHolder(
        inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_two_image, parent, false)) {
        private val descriptionView = itemView.findViewById<TextView?>(R.id.descriptionView)
        private val image1 = itemView.findViewById<ImageView?>(R.id.image1)
        private val image2 = itemView.findViewById<ImageView?>(R.id.image2)

        fun bind(model: DescriptionTwoImageModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            image1?.setImageResource(model.firstImageRes)
            image2?.setImageResource(model.secondImageRes)
        }
    }

    /**
     * Rows of type 5 and type 10 each use this holder. bind shows the header only when the model
     * has one, while bindNeck always shows the fixed prepare header.
     */
    inner class ThreeImageViewHolder(
        inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_three_image, parent, false)) {
        private val descriptionView = itemView.findViewById<TextView?>(R.id.descriptionView)
        private val headerView = itemView.findViewById<TextView?>(R.id.headerView)
        private val image1 = itemView.findViewById<ImageView?>(R.id.image1)
        private val image2 = itemView.findViewById<ImageView?>(R.id.image2)
        private val image3 = itemView.findViewById<ImageView?>(R.id.image3)

        fun bind(model: DescriptionThreeImageModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            // A headerRes of 0 means the model has no header. The else branch hides it explicitly,
            // because a recycled row may still show the header of an earlier model.
            if (model.headerRes != 0) {
                headerView?.isVisible = true
                headerView?.text = parent.context.getString(model.headerRes)
            } else {
                headerView?.isVisible = false
            }
            image1?.setImageResource(model.firstImageRes)
            image2?.setImageResource(model.secondImageRes)
            image3?.setImageResource(model.thirdImageRes)
        }

        fun bindNeck(model: NeckModel) {
            val context: Context = parent.context
            headerView?.isVisible = true
            headerView?.text = parent.context.getString(R.string.massage_header_prepare)
            // The three descriptions are joined with blank lines between them, giving
            // "A\n\nB\n\nC" in one text view.
            var descriptionText = context.getString(model.firstDescriptionRes) + "\n\n"
            descriptionText += context.getString(model.secondDescriptionRes) + "\n\n"
            descriptionText += context.getString(model.thirdDescriptionRes)
            descriptionView?.text = descriptionText
            image1?.setImageResource(model.firstImageRes)
            image2?.setImageResource(model.secondImageRes)
            image3?.setImageResource(model.thirdImageRes)
        }
    }

    /**
     * The inflater is kept as a property because bind inflates one child view per point.
     */
    inner class PointListViewHolder(
        private val inflater: LayoutInflater,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_point_list, parent, false)) {
        private val headerView = itemView.findViewById<TextView?>(R.id.headerView)
        private val pointContainer = itemView.findViewById<LinearLayout?>(R.id.pointContainer)

        fun bind(model: PointListModel) {
            headerView?.text = parent.context.getString(model.headerRes)
            // A recycled holder still holds the previous model's points; without this clear, the
            // children would pile up on each bind.
            pointContainer?.removeAllViews()
            model.points.forEach { point ->
                val view = inflater.inflate(R.layout.view_content_point_item, null, false)
                // The !! makes a point layout without these ids fail at once with a
                // NullPointerException.
                view.findViewById<ImageView>(R.id.pointImageView)!!.setImageResource(point.imageRes)
                view.findViewById<TextView>(R.id.pointTextView)!!.text =
                    parent.context.getString(point.titleRes)
                pointContainer?.addView(view)
            }
        }
    }

    inner class NotificationViewHolder(
        inflater: LayoutInflater,
        val parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_content_notification, parent, false)) {
        private val notificationSettings = itemView.findViewById<TextView?>(R.id.notificationSettings)
        private val dateView = itemView.findViewById<TextView?>(R.id.date)
        private val lottieAnimationView =
            itemView.findViewById<LottieAnimationView?>(R.id.lottieAnimationView)
        private val switchNotification = itemView.findViewById<SwitchMaterial?>(R.id.switchNotification)
        private val notificationDescription =
            itemView.findViewById<TextView?>(R.id.notificationDescription)

        /**
         * The displayed state comes from the stored time and the enabled flag in PrefsStore, not
         * from the model, which is unused apart from selecting this holder.
         */
        fun bind(model: NotificationModel) {
            // The current massage of the MassageManager session.
            val massage = MassageManager.getInstance().massageModel
            // The listener of an earlier bind would fire on the isChecked below with that bind's time.
            switchNotification?.setOnCheckedChangeListener(null)
            // This is a var captured by both listeners below. The date picker replaces it, so a
            // later switch toggle schedules with the newly picked time.
            var currentCalendar = NotificationScheduler.getInstance().getAlarmTime(massage)
            // -1 means no notification time has been stored for this massage
            val notifTime = PrefsStore.instance.getMassageNotifTime(massage.massageId)
            // The time and day are shown only for a stored time that is present and not yet past.
            // A time stored one hour ago falls to the else branch, which shows the empty texts
            // with the switch off.
            if (notifTime != -1L && notifTime >= System.currentTimeMillis()) {
                notificationDescription?.setDayOfWeek(currentCalendar)
                dateView?.setTime(currentCalendar)

                // The switch is turned on and the animation started only when notifications are
                // enabled for this massage. Otherwise the switch is not changed in this branch.
                if (PrefsStore.instance.isMassageNotificationsEnabled(massage.massageId)) {
                    switchNotification?.isChecked = true
                    lottieAnimationView?.playAnimation()
                    dateView?.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.descriptionTextColor
                        )
                    )
                }
            } else {
                notificationDescription?.text =
                    parent.context.getString(R.string.notification_empty_description)
                dateView?.text = parent.context.getString(R.string.notification_empty_time)
                // The listener is null at this point, so unchecking here does not call
                // updateAlarm.
                switchNotification?.isChecked = false
            }
            // OR-ing the flag leaves it unchanged on repeated binds, so the underline is applied
            // once.
            notificationSettings?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            // The listener is attached after the initial state is set, so only later changes, from
            // a tap or from the picker callback, reach updateAlarm.
            switchNotification?.setOnCheckedChangeListener { _, isChecked ->
                NotificationScheduler.getInstance().updateAlarm(isChecked, currentCalendar, massage)
                if (isChecked) {
                    lottieAnimationView?.playAnimation()
                    dateView?.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.descriptionTextColor
                        )
                    )
                } else {
                    // Resetting progress to 0 leaves the animation on its first frame instead of
                    // where it was stopped.
                    lottieAnimationView?.cancelAnimation()
                    lottieAnimationView?.progress = 0f
                    dateView?.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.buttonNoTextColor
                        )
                    )
                }
            }
            notificationSettings?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifDetailOpenEvent(massage.massageId))
                    DateTimePicker.instance.showDatePicker(
                        parent.context,
                        -1L,
                        object : DateTimePicker.DateTimeSetListener {
                            // If the switch was off, setting isChecked first fires the switch
                            // listener, which calls updateAlarm with the old currentCalendar. The
                            // next line then calls updateAlarm with the picked calendar.
                            override fun onDateTimeSet(calendar: Calendar) {
                                Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifDetailSetEvent(massage.massageId))
                                switchNotification?.isChecked = true
                                NotificationScheduler.getInstance().updateAlarm(true, calendar, massage)
                                currentCalendar = calendar
                                dateView?.setTime(calendar)
                                notificationDescription?.setDayOfWeek(calendar)
                                switchNotification?.isChecked = true
                                // This is the outer adapter's method, reachable because the holder
                                // is an inner class. It rebinds every row, including this one,
                                // which again reads its state from PrefsStore.
                                notifyDataSetChanged()
                            }
                        }
                    )
                }
            })
        }
    }

    companion object
}
