/*
 * Renders a fixed list of content models as RecyclerView rows, each with its own layout.
 * getItemViewType maps each model's runtime class to a constant from the companion object.
 * onCreateViewHolder builds the holder for that constant, and onBindViewHolder casts the holder
 * and the model back and calls the matching bind overload, so these three methods must agree on
 * every type. Most holders only copy string and drawable resources into their views. The
 * numbered-image row reads the adapter's selectedItem to choose its background. The notification
 * row reads stored reminder settings, schedules through MassageAlarmManager, and refreshes the
 * whole adapter after a new time is picked.
 */
package com.solrenia.ui.massages

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.solrenia.R
import com.solrenia.analytics.AnalyticsManager
import com.solrenia.analytics.EventHelper
import com.solrenia.models.ContentModel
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
import com.solrenia.models.TitleModel
import com.solrenia.notification.MassageAlarmManager
import com.solrenia.utils.DateTimeUtils
import com.solrenia.utils.PreferenceHelper
import com.google.android.material.switchmaterial.SwitchMaterial

import java.util.Calendar

/**
 * The list is read by index on every count, type and bind call, and the adapter is never notified
 * of changes to it, so its contents should stay fixed for the adapter's lifetime.
 */
class ContentAdapter(val contentList: List<ContentModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The DescriptionNumberImageModel row that equals this value gets the highlight color in
     * DescriptionNumberViewHolder.bind. A change shows only on rows that are bound again
     * afterwards, and null highlights none.
     */
    var selectedItem: DescriptionNumberImageModel? = null


    /**
     * Each model in contentList produces exactly one row, so the count equals the list size and is
     * 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * The checks run in order and the first `is` match wins, so a model that is an instance of two
     * listed types gets the earlier one. A model of any other class throws here, which stops both
     * creating and binding that row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (contentList[position] is TitleModel) VIEW_TITLE
        else if (contentList[position] is HeaderModel) VIEW_HEADER
        else if (contentList[position] is DescriptionModel) VIEW_DESCRIPTION
        else if (contentList[position] is DescriptionImageModel) VIEW_ONE_IMAGE
        else if (contentList[position] is DescriptionTwoImageModel) VIEW_TWO_IMAGE
        else if (contentList[position] is DescriptionThreeImageModel) VIEW_THREE_IMAGE
        else if (contentList[position] is PointListModel) VIEW_POINT_LIST
        else if (contentList[position] is DescriptionNumberModel) VIEW_DESCRIPTION_NUMBER
        else if (contentList[position] is DescriptionNumberImageModel) VIEW_DESCRIPTION_NUMBER_IMAGE
        else if (contentList[position] is NotificationModel) VIEW_NOTIFICATION
        else if (contentList[position] is NeckModel) VIEW_NECK
        else throw IllegalArgumentException("Not implemented view type")
    }

    /**
     * The view type is computed again from the same position, so each cast matches the holder that
     * onCreateViewHolder made for that type. A wrong pairing would throw ClassCastException. An
     * unknown type already throws inside getItemViewType, so the when needs no else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TITLE -> (holder as TitleViewHolder).bind(contentList[position] as TitleModel)
            VIEW_HEADER -> (holder as HeaderViewHolder).bind(contentList[position] as HeaderModel)
            VIEW_DESCRIPTION -> (holder as DescriptionViewHolder).bind(contentList[position] as DescriptionModel)
            VIEW_ONE_IMAGE -> (holder as OneImageViewHolder).bind(contentList[position] as DescriptionImageModel)
            VIEW_TWO_IMAGE -> (holder as TwoImageViewHolder).bind(contentList[position] as DescriptionTwoImageModel)
            VIEW_THREE_IMAGE -> (holder as ThreeImageViewHolder).bind(contentList[position] as DescriptionThreeImageModel)
            VIEW_POINT_LIST -> (holder as PointListHolder).bind(contentList[position] as PointListModel)
            // Number and number-image rows share one holder class. Kotlin picks the bind overload
            // from the static type of the cast, so each type gets its own background handling.
            VIEW_DESCRIPTION_NUMBER -> (holder as DescriptionNumberViewHolder).bind(contentList[position] as DescriptionNumberModel)
            VIEW_DESCRIPTION_NUMBER_IMAGE -> (holder as DescriptionNumberViewHolder).bind(contentList[position] as DescriptionNumberImageModel)
            VIEW_NOTIFICATION -> (holder as NotificationViewHolder).bind(contentList[position] as NotificationModel)
            // Neck rows reuse the three-image holder. Its NeckModel overload fills the header and
            // joins three descriptions.
            VIEW_NECK -> (holder as ThreeImageViewHolder).bind(contentList[position] as NeckModel)
        }
    }

    /**
     * Inflating through the parent's context keeps the parent's theme for every row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TITLE -> TitleViewHolder(inflater, parent)
            VIEW_HEADER -> HeaderViewHolder(inflater, parent)
            VIEW_DESCRIPTION -> DescriptionViewHolder(inflater, parent)
            VIEW_ONE_IMAGE -> OneImageViewHolder(inflater, parent)
            VIEW_TWO_IMAGE -> TwoImageViewHolder(inflater, parent)
            VIEW_THREE_IMAGE -> ThreeImageViewHolder(inflater, parent)
            VIEW_POINT_LIST -> PointListHolder(inflater, parent)
            // Both numbered view types inflate the same layout. They still keep separate type
            // constants, so getItemViewType and onBindViewHolder can tell the two models apart.
            VIEW_DESCRIPTION_NUMBER, VIEW_DESCRIPTION_NUMBER_IMAGE -> DescriptionNumberViewHolder(inflater, parent)
            VIEW_NOTIFICATION -> NotificationViewHolder(inflater, parent)
            VIEW_NECK -> ThreeImageViewHolder(inflater, parent)

            else -> throw IllegalArgumentException("Not implemented view type")
        }
    }

    /**
     * Each holder inflates its layout with attachToRoot set to false, because RecyclerView
     * attaches the item view itself. The parent is kept only for its context when resolving
     * strings.
     */
    inner class TitleViewHolder(inflater: LayoutInflater, val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_title,
                parent,
                false
            )
        ) {
        private var titleView: TextView? = null

        init {
            titleView = itemView.findViewById(R.id.titleView)
        }

        fun bind(model: TitleModel) {
            // titleRes is a string resource id. It is resolved on every bind, so the text follows
            // the current locale configuration.
            titleView?.text = parent.context.getString(model.titleRes)
        }
    }

    inner class HeaderViewHolder(inflater: LayoutInflater, val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_header,
                parent,
                false
            )
        ) {
        private var headerView: TextView? = null

        init {
            headerView = itemView.findViewById(R.id.headerView)
        }

        fun bind(model: HeaderModel) {
            headerView?.text = parent.context.getString(model.headerRes)
        }
    }

    inner class DescriptionViewHolder(inflater: LayoutInflater, val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_description,
                parent,
                false
            )
        ) {
        private var descriptionView: TextView? = null

        init {
            descriptionView = itemView.findViewById(R.id.descriptionView)
        }

        fun bind(model: DescriptionModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
        }
    }

    inner class OneImageViewHolder(inflater: LayoutInflater, val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_one_image,
                parent,
                false
            )
        ) {
        private var descriptionView: TextView? = null
        private var image1View: ImageView? = null

        init {
            descriptionView = itemView.findViewById(R.id.descriptionView)
            image1View = itemView.findViewById(R.id.image1)
        }

        fun bind(model: DescriptionImageModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            // The drawable is set on every bind, because a recycled holder still shows the image
            // of its previous model.
            image1View?.setImageResource(model.imageRes)
        }
    }

    inner class TwoImageViewHolder(inflater: LayoutInflater, val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_two_image,
                parent,
                false
            )
        ) {
        private var descriptionView: TextView? = null
        private var image1View: ImageView? = null
        private var image2View: ImageView? = null

        init {
            descriptionView = itemView.findViewById(R.id.descriptionView)
            image1View = itemView.findViewById(R.id.image1)
            image2View = itemView.findViewById(R.id.image2)
        }

        fun bind(model: DescriptionTwoImageModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            image1View?.setImageResource(model.firstImageRes)
            image2View?.setImageResource(model.secondImageRes)
        }
    }

    inner class ThreeImageViewHolder(inflater: LayoutInflater, private val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_three_image,
                parent,
                false
            )
        ) {
        private var descriptionView: TextView? = null
        private var headerView: TextView? = null
        private var image1View: ImageView? = null
        private var image2View: ImageView? = null
        private var image3View: ImageView? = null

        init {
            descriptionView = itemView.findViewById(R.id.descriptionView)
            headerView = itemView.findViewById(R.id.headerView)
            image1View = itemView.findViewById(R.id.image1)
            image2View = itemView.findViewById(R.id.image2)
            image3View = itemView.findViewById(R.id.image3)
        }

        /**
         * The header is always shown here with a fixed string. Setting VISIBLE explicitly is
         * needed because the same holder class hides the header in the other overload.
         */
        fun bind(model: NeckModel) {
            val context = parent.context
            headerView?.visibility = View.VISIBLE
            headerView?.text = parent.context.getString(R.string.massage_header_prepare)
            // The three descriptions are joined with blank lines between them, so a neck row shows
            // a single text block beside its three images.
            val description = "" +
                    context.getString(model.firstDescriptionRes) + "\n\n" +
                    context.getString(model.secondDescriptionRes) + "\n\n" +
                    context.getString(model.thirdDescriptionRes)

            descriptionView?.text = description

            image1View?.setImageResource(model.firstImageRes)
            image2View?.setImageResource(model.secondImageRes)
            image3View?.setImageResource(model.thirdImageRes)
        }

        fun bind(model: DescriptionThreeImageModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)

            // A headerRes of 0, which is never a valid Android resource id, means the model has no
            // header. The view is then set to GONE so it takes no space. It is set back to VISIBLE
            // otherwise, because a recycled holder may still have it hidden.
            if (model.headerRes != 0) {
                headerView?.visibility = View.VISIBLE
                headerView?.text = parent.context.getString(model.headerRes)
            } else headerView?.visibility = View.GONE
            image1View?.setImageResource(model.firstImageRes)
            image2View?.setImageResource(model.secondImageRes)
            image3View?.setImageResource(model.thirdImageRes)
        }
    }

    /**
     * The inflater is kept as a field because bind inflates one child view per point each time it
     * runs.
     */
    inner class PointListHolder(
        private val inflater: LayoutInflater,
        private val parent: ViewGroup
    ) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_point_list,
                parent,
                false
            )
        ) {
        private var headerView: TextView? = null
        private var containerView: LinearLayout? = null

        init {
            headerView = itemView.findViewById(R.id.headerView)
            containerView = itemView.findViewById(R.id.pointContainer)
        }

        fun bind(model: PointListModel) {
            headerView?.text = parent.context.getString(model.headerRes)
            // Clearing first is required because holders are reused. Without it, a recycled list
            // would add new points after the old ones.
            containerView?.removeAllViews()
            model.points.forEach {
                // Inflating with a null parent means the item's root layout parameters are not
                // applied. addView then gives the child the container's default LinearLayout
                // parameters.
                val view =
                    inflater.inflate(R.layout.view_content_point_item, null, false)
                view.findViewById<ImageView>(R.id.pointImageView).setImageResource(it.imageRes)
                view.findViewById<TextView>(R.id.pointTextView)
                    .text = parent.context.getString(it.titleRes)
                containerView?.addView(view)
            }
        }
    }

    inner class DescriptionNumberViewHolder(inflater: LayoutInflater, private val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_details_description_number,
                parent,
                false
            )
        ) {
        private var root: ConstraintLayout? = null
        private var descriptionView: TextView? = null
        private var numberView: TextView? = null

        init {
            root = itemView.findViewById(R.id.root)
            descriptionView = itemView.findViewById(R.id.descriptionView)
            numberView = itemView.findViewById(R.id.numberView)
        }

        fun bind(model: DescriptionNumberModel) {
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            // The number is shown with a trailing period, for example 3 becomes "3.".
            numberView?.text = "${model.number}."
        }

        fun bind(model: DescriptionNumberImageModel) {
            // Rows that are not selected are set back to white explicitly, so a recycled holder
            // does not keep the highlight from an earlier selected row.
            val color = if (model == selectedItem) R.color.bottomSheetBackLight
            else R.color.whiteColor
            root?.setBackgroundColor(parent.context.getColor(color))
            descriptionView?.text = parent.context.getString(model.descriptionRes)
            numberView?.text = "${model.number}."
        }
    }

    inner class NotificationViewHolder(inflater: LayoutInflater, val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.view_content_notification,
                parent,
                false
            )
        ) {

        /**
         * dateTextView, switchNotification and notificationDescription are public, while the other
         * two views stay private to the holder.
         */
        private var notificationSettings: TextView? = null
        var dateTextView: TextView? = null
        private var lottieAnimationView: LottieAnimationView? = null
        var switchNotification: SwitchMaterial? = null
        var notificationDescription: TextView? = null

        init {
            notificationSettings = itemView.findViewById(R.id.notificationSettings)
            dateTextView = itemView.findViewById(R.id.date)
            lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView)
            switchNotification = itemView.findViewById(R.id.switchNotification)
            notificationDescription = itemView.findViewById(R.id.notificationDescription)
        }

        fun bind(model: NotificationModel) {
            // The `!!` throws NullPointerException if MassageManager has no instance yet, so the
            // notification row may be bound only after that singleton exists.
            val massageManager = MassageManager.getInstance()!!

            val curMassage = massageManager.massageModel

            // This is a var captured by the lambdas below. The switch listener reads its value
            // when it runs, so the reassignment in the picker callback changes which calendar
            // later toggles pass to onSwitchChecked.
            var currentCal = MassageAlarmManager.getInstance().initMassageCalendar(curMassage)

            // The reminder time is stored per massageId, in epoch milliseconds, with -1 meaning
            // none is stored.
            val storedTimeInMillis = PreferenceHelper.getMassageNotifTimeInMillis(curMassage.massageId)

            /*
            Set initial chosen date and time
             */
            if (storedTimeInMillis == -1L || storedTimeInMillis < System.currentTimeMillis()) { //no time stored or it has passed
                notificationDescription?.text =
                    parent.context.getString(R.string.notification_empty_description)
                dateTextView?.text = parent.context.getString(R.string.notification_empty_time)
                switchNotification?.isChecked = false
            } else {
                // A valid future time is shown through currentCal from initMassageCalendar, not
                // through storedTimeInMillis directly. The day-of-week text and the time text come
                // from the same calendar.
                notificationDescription?.let { MassageAlarmManager.setDayOfWeek(it, currentCal) }
                dateTextView?.let { MassageAlarmManager.setTime(it, currentCal) }

                val switchMassageState =
                    PreferenceHelper.isMassageNotificationsOn(curMassage.massageId)

                // The switch, the animation and the active date color are changed only when
                // notifications are on. When they are off, these views keep whatever state they
                // already have.
                if (switchMassageState) {
                    switchNotification?.isChecked = switchMassageState

                    lottieAnimationView?.playAnimation()
                    dateTextView?.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.descriptionTextColor
                        )
                    )
                }
            }


            // OR-ing the underline flag keeps any existing paint flags. Repeated binds on a
            // recycled holder leave the flags unchanged.
            notificationSettings?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

            // This bind's listener is attached only after the initial isChecked has been applied,
            // so setting the initial state does not call this bind's onSwitchChecked.
            switchNotification?.setOnCheckedChangeListener { _, state ->

                MassageAlarmManager.getInstance().onSwitchChecked(state, currentCal, curMassage)

                // Every toggle first goes through onSwitchChecked with the current calendar. The
                // visuals then follow: checked plays the animation and colors the date as active.
                if (state) {
                    lottieAnimationView?.playAnimation()
                    dateTextView?.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.descriptionTextColor
                        )
                    )
                } else {
                    // Pausing and then setting progress to 0 leaves the animation on its first
                    // frame, not frozen partway through.
                    lottieAnimationView?.pauseAnimation()
                    lottieAnimationView?.progress = 0.0f
                    dateTextView?.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.buttonNoTextColor
                        )
                    )
                }
            }

            // Tapping the settings text tracks an analytics event and opens a date and time
            // picker. Nothing changes until the picker reports a choice.
            notificationSettings?.setOnClickListener {
                AnalyticsManager.track(EventHelper.openNotifDetails(curMassage.massageId))

                DateTimeUtils.openPikerDialog(parent.context, listener = object : DateTimeUtils.OnDateTimeSetListener {
                    override fun onDateTimeSet(calendar: Calendar) {
                        AnalyticsManager.track(EventHelper.setNotifDetails(curMassage.massageId))

                        // If the switch was off, this assignment fires the checked listener with
                        // the previous currentCal, before the explicit onSwitchChecked below runs
                        // with the newly picked calendar.
                        switchNotification?.isChecked = true
                        MassageAlarmManager.getInstance().onSwitchChecked(true, calendar, curMassage)
                        // Storing the picked calendar means later toggles of the switch schedule
                        // against this time and not the one from bind.
                        currentCal = calendar
                        dateTextView?.let {
                            MassageAlarmManager.setTime(it, calendar)
                        }

                        notificationDescription?.let {
                            MassageAlarmManager.setDayOfWeek(it, calendar)
                        }
                        switchNotification?.isChecked = true
                        // Refreshing the whole adapter rebinds every row. This row then reads its
                        // stored time again through PreferenceHelper.
                        this@ContentAdapter.notifyDataSetChanged()
                    }
                })
            }
        }


    }

    /**
     * These are the view type ids that getItemViewType returns and that both when blocks dispatch
     * on. Each value must stay distinct, or two models would share a holder and fail the casts in
     * onBindViewHolder.
     */
    companion object {
        const val VIEW_TITLE = 0
        const val VIEW_HEADER = 1
        const val VIEW_DESCRIPTION = 2
        const val VIEW_ONE_IMAGE = 3
        const val VIEW_TWO_IMAGE = 4
        const val VIEW_THREE_IMAGE = 5
        const val VIEW_POINT_LIST = 6
        const val VIEW_DESCRIPTION_NUMBER = 7
        const val VIEW_DESCRIPTION_NUMBER_IMAGE = 8
        const val VIEW_NOTIFICATION = 9
        const val VIEW_NECK = 10
    }
}
