/*
 * Builds and shows a bottom-anchored PopupWindow for one massage step, picking both the outer
 * shell layout and the inner content by the runtime type of the step's popupContent. show()
 * inflates a shell, fills an inner view for the matching case, adds it to the shell's container,
 * then sizes and shows the window and wires the hint and close buttons. The popupWindow field is
 * the shared state. It is non-null from show() until dismissPopup(), and show() refuses to run
 * again while it is set. Taps call the listener at tap time, and counts and notification state
 * come from PrefsStore for the massage loaded at construction.
 */
package app.massage.popup

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.foryou.R
import app.massage.DateTimePicker
import app.massage.PrefsStore
import analytics.Analytics
import analytics.AnalyticsEvents
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.switchmaterial.SwitchMaterial
import notifications.NotificationScheduler
import com.solrenia.ui.massages.MassageManager
import notifications.NotificationScheduler.Companion.setDayOfWeek
import notifications.NotificationScheduler.Companion.setTime
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import com.solrenia.models.StartCourseModel
import com.solrenia.models.CompleteModel
import com.solrenia.models.CompletePopupAnswer
import com.solrenia.models.DescriptionImageModel
import com.solrenia.models.DescriptionModel
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.DescriptionNumberModel
import com.solrenia.models.DescriptionThreeImageModel
import com.solrenia.models.DescriptionTwoImageModel
import com.solrenia.models.NeckModel
import com.solrenia.models.ShareModel
import com.solrenia.models.StepType
import com.solrenia.models.NotificationModel
import com.solrenia.models.StartModel
import com.solrenia.models.massage.MassageModel
import com.solrenia.models.massage.MassageStepModel

/**
 * The massage this step belongs to is not passed in. It comes from MassageManager when the object
 * is built, so each instance stays tied to that massage even if the session changes later.
 */
class MassageStepPopup (
    private val massageStep: MassageStepModel,
) {

    /**
     * Supplies massageId for every PrefsStore lookup, stepCount for the numbered prefix, the
     * notification alarm and the argument of the Flutter call.
     */
    private val massageModel: MassageModel
    /**
     * Non-null only while a window built by show() exists. It is the guard show() checks and the
     * value isShowing() reports.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Holds the last star tapped, from 1 to 5, and starts at 0. dismissPopup does not reset it, so
     * it lasts as long as this object.
     */
    private var rating: Int = 0
    /**
     * Read at each tap rather than captured at show(), so it can be set or replaced after the
     * popup is up. While it is null, taps still update the views but report nothing.
     */
    var listener: PopupCallback? = null

    fun isShowing(step: MassageStepModel): Boolean {
        // True only for this popup's own step and only while a window is up. dismissPopup clears
        // the window, so this turns false after dismissal.
        return this.massageStep == step && popupWindow != null
    }

    init {
        // Construction reads the current massage of the MassageManager session.
        massageModel = MassageManager.getInstance().massageModel
    }


    /**
     * Returns a power of two, and 1 when the image already fits. Example: 1000x800 source with
     * 200x200 requested gives halves 500x400. The loop doubles to 2 (250>=200, 200>=200), then to
     * 4. At 4 it stops (125<200), so the result is 4 and the decode is about 250x200, never below
     * the request.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // The pair is built height first, so the first component is outHeight. Both values come
        // from the bounds-only decode that decodeSampledBitmap runs before calling this.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Sampling happens only when at least one side exceeds the request. An image that fits on
        // both sides keeps 1 and decodes at full size.
        if (height > reqHeight || width > reqWidth) {

            // The loop tests half divided by the current size, which is the full side divided by
            // twice that size. So it only doubles when the next doubled value would still leave
            // both decoded sides at or above the request.
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                // Doubling from 1 keeps the result a power of two.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }


    /**
     * Two passes over the same Options. The bounds-only pass fills outWidth/outHeight without
     * allocating pixels, and the second decode uses the sample size computed from them.
     */
    fun decodeSampledBitmap(
        res: Resources,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap =

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options().run {
            // In bounds-only mode the decode allocates no pixels and only fills outWidth and
            // outHeight. The bitmap it returns is discarded.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false

            // The same Options object carries the computed inSampleSize into this real decode. Its
            // bitmap is the value of run, and so the function's result.
            BitmapFactory.decodeResource(res, resId, this)
        }

    /**
     * The window is nulled as well as dismissed, so show() can build a new one and isShowing()
     * reports false.
     */
    fun dismissPopup() {
        // The safe call makes dismissPopup harmless when nothing is shown, and calling it twice
        // does nothing more.
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Read fresh from PrefsStore on every call, so the start and notification headers reflect the
     * count at the moment show() runs.
     */
    private fun getSessionNumber() =
        PrefsStore.instance.getFlutterMassageMakeCount(massageModel.massageId)


    /**
     * Last session means the made count for this massage has reached the stored total.
     */
    private fun isLastSession() =
        PrefsStore.instance.getFlutterMassageMakeCount(massageModel.massageId) == PrefsStore.instance.getTotalMassageMakeCount(massageModel.massageId)


    /**
     * The anchor view serves two roles. It positions the window, and it is searched for
     * hintInfoButton. The display supplies the screen width, and disableControls only affects
     * steps whose type is MASSAGE_TYPE.
     */
    fun show(view: View, display: Display, disableControls: Boolean) {
        // A second show() while a window is up does nothing; dismissPopup() must run first.
        if (popupWindow != null) return
        val context = view.context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Default shell; most branches replace it. It must be final before bindZoomableImage or
        // the container lookup below, which search popupView by id.
        var popupView =  inflater.inflate(R.layout.view_massage_popup, null)
        // Each matching branch assigns this. A null value means nothing gets added to the
        // container.
        var innerView: View? = null

        // The subject is smart-cast in each branch. StartModel, StartCourseModel,
        // DescriptionTwoImageModel, DescriptionThreeImageModel, NotificationModel and ShareModel
        // use the small shell. NeckModel and CompleteModel have their own shells.
        // DescriptionNumberImageModel uses the right-hand shell only when isOnTheLeft is true, and
        // DescriptionModel, DescriptionImageModel and DescriptionNumberModel keep the default.
        when (val item = massageStep.popupContent) {
            is StartModel -> {
                popupView =  inflater.inflate(R.layout.view_massage_popup_small, null)
                // The final session swaps in the complete layout instead of the start layout. Both
                // layouts share the massageDescription id filled next.
                val isLast = isLastSession()
                innerView = inflater.inflate(
                    if (isLast) R.layout.view_massage_popup_start_complete
                    else R.layout.view_massage_popup_start,
                    null
                )
                innerView.findViewById<TextView>(R.id.massageDescription)!!.text =
                    context.getString(item.descriptionRes)

                // The progress bar and counters are set only for non-final sessions; the complete
                // layout gets just the description.
                if (!isLast) {
                    val sessionNumber = getSessionNumber()
                    val totalNumber = PrefsStore.instance.getTotalMassageMakeCount(massageModel.massageId)
                    // The format receives the made count and then the total. For example, 3 made
                    // out of 10 fills the string's two arguments as 3 and 10.
                    val titleSession =
                        context.getString(R.string.prepare_popup_session_number, sessionNumber, totalNumber)
                    innerView.findViewById<TextView>(R.id.sessionNumber)!!.text = titleSession

                    // The result reads hint, space, bold hint_1 formatted with the total, space,
                    // hint_2. Only the middle part carries the span.
                    val titleSessionHint = SpannableStringBuilder(context.getString(R.string.prepare_popup_session_hint))
                        .append(" ")
                        .apply {
                            // The start is captured before appending, so only the hint_1 text is
                            // bold, not the leading hint or spaces.
                            StyleSpan(Typeface.BOLD).apply {
                                val start = length
                                append(context.getString(R.string.prepare_popup_session_hint_1, totalNumber))
                                setSpan(this, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        .append(" ")
                        .append(context.getString(R.string.prepare_popup_session_hint_2))

                    innerView.findViewById<TextView>(R.id.sessionHint)!!.text = titleSessionHint
                    innerView.findViewById<LinearProgressIndicator>(R.id.progressBar)!!
                        .progress = ((sessionNumber / totalNumber.toDouble()) * 100).toInt()
                }
            }
            is StartCourseModel -> {
                // The course start shows only its description, with no session counter or progress
                // bar.
                popupView =  inflater.inflate(R.layout.view_massage_popup_small, null)
                innerView = inflater.inflate(
                    R.layout.view_massage_popup_start_course,
                    null
                )
                innerView.findViewById<TextView>(R.id.massageDescription)!!.text =
                    context.getString(item.descriptionRes)
            }
            is DescriptionModel -> {
                // Uses the default shell inflated above, with a single description text.
                innerView = inflater.inflate(R.layout.view_content_description, null)
                innerView.findViewById<TextView>(R.id.descriptionView)!!.text =
                    context.getString(item.descriptionRes)
            }

            is DescriptionNumberImageModel -> {
                // When isOnTheLeft is false the default shell stays. In either case the bold
                // offsets below are computed the same way.
                if (item.isOnTheLeft) {
                    popupView =  inflater.inflate(R.layout.view_massage_popup_right, null)
                }

                // This is the same content layout DescriptionNumberModel uses, but here the number
                // and text go together into descriptionView as one spanned string.
                innerView = inflater.inflate(R.layout.view_content_description_number, null)
                StringBuilder().run {
                    // Bold covers this prefix and the effect label. Example: "3/12. " is 6 chars
                    // and "Title\n" is 6, so the label starts at 12. The newline is part of title
                    // and must stay in the offset.
                    val boldText0 = "${item.number}/${massageModel.stepCount()}. "
                    val title = "${context.getString(item.description)}\n"
                    val boldText1 = context.getString(R.string.effect)
                    append(boldText0)
                    append(title)
                    append("$boldText1 ")
                    append(context.getString(item.effectId))
                    // The spans are applied to a copy of the finished text, so every offset
                    // indexes into the full string built above.
                    val spannable = SpannableString(toString())

                    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, boldText0.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val startBoldText1 = boldText0.length + title.length
                    // The second bold range stops at the end of the label. The space appended
                    // after it and the effect text stay regular weight.
                    spannable.setSpan(StyleSpan(Typeface.BOLD), startBoldText1, startBoldText1 + boldText1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    innerView.findViewById<TextView>(R.id.descriptionView)!!.text = spannable


                    // The push type carries both the label string and its text colour.
                    item.pushType.apply {
                        // This lookup is inside StringBuilder.run, but innerView is named
                        // explicitly, so the search is in the content view rather than the
                        // builder.
                        val pushType = innerView.findViewById<TextView>(R.id.pushType)!!
                        pushType.text = context.getString(stringId)
                        pushType.setTextColor(ContextCompat.getColor(context, colorId))
                    }

                    // Bound on popupView after the right-aligned shell may have replaced it, so
                    // the image ids are looked up in the layout that is shown.
                    popupView.bindZoomableImage(item.image, R.id.contentImage, R.id.zoomButton, R.id.motionLayoutOne)
                }
            }
            is DescriptionImageModel -> {
                // Uses the default shell. The header and description go into the content, while
                // the picture is bound in the shell.
                innerView = inflater.inflate(R.layout.view_content_one_image, null)
                innerView.findViewById<TextView>(R.id.headerView)!!.text =
                    context.getString(item.headerRes)
                innerView.findViewById<TextView>(R.id.descriptionView)!!.text =
                    context.getString(item.descriptionRes)

                // Hidden here, but the close button is set visible again below whenever the
                // anchor's hint button is visible.
                popupView.findViewById<View>(R.id.closePopup)!!.visibility = View.GONE
                // The image, zoom button and motion layout ids are searched in the shell.
                // innerView is not attached until after the when block, so these ids cannot come
                // from the content layout.
                popupView.bindZoomableImage(item.imageRes, R.id.contentImage, R.id.zoomButton, R.id.motionLayoutOne)
            }
            is DescriptionTwoImageModel -> {
                // Two images are set directly from resources, with no sampling and no zoom, unlike
                // the three-image case.
                popupView =  inflater.inflate(R.layout.view_massage_popup_small, null)
                innerView = inflater.inflate(R.layout.view_content_two_image, null)

                innerView.findViewById<TextView>(R.id.descriptionView)!!.text =
                    context.getString(item.descriptionRes)

                innerView.apply {

                    findViewById<ImageView>(R.id.image1)!!.setImageResource(item.firstImageRes)
                    findViewById<ImageView>(R.id.image2)!!.setImageResource(item.secondImageRes)
                }
            }
            is DescriptionThreeImageModel -> {
                // This branch alone routes a tap to Flutter, and it down-samples its pictures.
                popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                innerView = inflater.inflate(R.layout.view_content_three_image, null)
                innerView.apply {
                    findViewById<TextView>(R.id.descriptionView)!!.text =
                        context.getString(item.descriptionRes)
                    // The safe call lets a layout without proMassageButton skip the handler. The
                    // images below are still set.
                    findViewById<Button>(R.id.proMassageButton)?.setOnClickListener {
                        // The engine is found by cache key "flutter". If it isn't cached, channel
                        // is null and the Dart call is skipped, while onProClicked still fires
                        // first.
                        val channel = FlutterEngineCache
                            .getInstance()["flutter"]
                            ?.dartExecutor
                            ?.binaryMessenger?.run {
                                // The channel is built afresh on every tap, bound to the cached
                                // engine's messenger under this channel name.
                                MethodChannel(this, "channel_android")
                            }

                        // The listener hears about the tap before the Dart method is invoked. It
                        // still fires when the engine is missing.
                        listener?.onProClicked()
                        // Sends the massage id as the sole argument of the Dart method.
                        channel?.invokeMethod("open_massage_dialog", massageModel.massageId)
                    }

                    // Each of the three images is sampled against 200x200 to bound memory; sources
                    // smaller than that decode at full size.
                    findViewById<ImageView>(R.id.image1)!!
                        .setImageBitmap(
                            decodeSampledBitmap(
                                context.resources,
                                item.firstImageRes,
                                200,
                                200
                            )
                        )
                    findViewById<ImageView>(R.id.image2)!!
                        .setImageBitmap(
                            decodeSampledBitmap(
                                context.resources,
                                item.secondImageRes,
                                200,
                                200
                            )
                        )
                    findViewById<ImageView>(R.id.image3)!!
                        .setImageBitmap(
                            decodeSampledBitmap(
                                context.resources,
                                item.thirdImageRes,
                                200,
                                200
                            )
                        )
                }
            }
            is NeckModel -> {
                // The neck shell must hold all three motion layouts with their image and zoom ids.
                // toggleZoom also looks up the left, center and right layouts by id in this same
                // shell.
                popupView = inflater.inflate(R.layout.view_massage_popup_neck, null)
                // Only the three description texts live in this content view. The pictures are
                // bound in the shell below.
                innerView = inflater.inflate(R.layout.view_content_neck, null)
                innerView.apply {
                    findViewById<TextView>(R.id.descriptionView)!!.text =
                        context.getString(item.firstDescriptionRes)
                    findViewById<TextView>(R.id.descriptionView2)!!.text =
                        context.getString(item.secondDescriptionRes)
                    findViewById<TextView>(R.id.descriptionView3)!!.text =
                        context.getString(item.thirdDescriptionRes)

                    // With three columns, toggling one also adjusts the other two; see toggleZoom.
                    popupView.bindZoomableImage(item.firstImageRes, R.id.contentImageLeft, R.id.zoomButtonLeft, R.id.motionLayoutLeft, true)
                    // Passing true makes each column's tap also reset and dim or restore the other
                    // two columns.
                    popupView.bindZoomableImage(item.secondImageRes, R.id.contentImageCenter, R.id.zoomButtonCenter, R.id.motionLayoutCenter, true)
                    popupView.bindZoomableImage(item.thirdImageRes, R.id.contentImageRight, R.id.zoomButtonRight, R.id.motionLayoutRight, true)
                }
            }
            is CompleteModel -> {
                // The double shell is chosen because it carries the secondContainer that
                // fillSecondContainer fills after an answer.
                popupView =  inflater.inflate(R.layout.view_massage_popup_double, null)
                innerView = inflater.inflate(R.layout.view_massage_popup_complete, null)

                innerView.apply {
                    // The buttons are FrameLayouts with separate labels, so selection changes the
                    // frame's background and the TextView's colour as two separate calls.
                    val buttonAccept = findViewById<FrameLayout>(R.id.buttonAccept)!!
                    val buttonAcceptText = findViewById<TextView>(R.id.buttonAcceptText)!!

                    val buttonDecline = findViewById<FrameLayout>(R.id.buttonDecline)!!
                    val buttonDeclineText = findViewById<TextView>(R.id.buttonDeclineText)!!

                    // Both answer views are inflated once and reused on every tap.
                    // fillSecondContainer clears the container first, so re-adding the same view
                    // doesn't hit the one-parent rule of addView.
                    val innerViewAccept = inflater.inflate(R.layout.view_massage_popup_complete_accept, null)
                    val innerViewDecline = inflater.inflate(R.layout.view_massage_popup_complete_decline, null)

                    // Each answer tap restyles both buttons, swaps the second container's content
                    // and reports the answer. Repeated taps report again.
                    buttonAccept.setOnClickListener {
                        // Accept becomes selected and decline is forced to unselected, so exactly
                        // one button looks selected after any tap.
                        buttonAccept.setBackgroundResource(R.drawable.shape_accept_button_selected)
                        buttonAcceptText.setTextColor(view.context.getColor(R.color.whiteColor))

                        buttonDecline.setBackgroundResource(R.drawable.shape_decline_button_unselected)
                        buttonDeclineText.setTextColor(view.context.getColor(R.color.buttonDeclineTextColor))


                        // The accept content replaces whatever the second container held,
                        // including the decline view from an earlier tap.
                        popupView.fillSecondContainer(inflater, innerViewAccept)
                        listener?.onAnswered(CompletePopupAnswer.YES)

                    }
                    buttonDecline.setOnClickListener {
                        // This mirrors the accept handler with the roles swapped.
                        buttonDecline.setBackgroundResource(R.drawable.shape_decline_button_selected)
                        buttonDeclineText.setTextColor(view.context.getColor(R.color.whiteColor))

                        buttonAccept.setBackgroundResource(R.drawable.shape_accept_button_unselected)
                        buttonAcceptText.setTextColor(view.context.getColor(R.color.buttonAcceptTextColor))


                        popupView.fillSecondContainer(inflater, innerViewDecline)
                        listener?.onAnswered(CompletePopupAnswer.NO)
                    }
                }
            }
            is NotificationModel -> {
                // The notification content is built by createNotificationView, which also wires
                // the switch and the date picker.
                popupView =  inflater.inflate(R.layout.view_massage_popup_small, null)
                innerView = inflater.createNotificationView(context, massageModel)
            }
            is ShareModel -> {
                popupView =  inflater.inflate(R.layout.view_massage_popup_small, null)
                // The share step shows a five-star row, with a share text that doubles as the only
                // button reporting to the listener.
                innerView = inflater.inflate(R.layout.view_massage_popup_rating, null)
                innerView.apply {
                    findViewById<TextView>(R.id.descriptionTextView)!!.text = context.getString(R.string.massage_end_rating_rate)
                    findViewById<TextView>(R.id.shareView)!!.text = context.getString(R.string.massage_end_rating_share)
                    findViewById<TextView>(R.id.shareText)!!.text = context.getString(R.string.massage_end_rating_share_button)

                    // The rating is only kept in the field; these taps reach the listener through
                    // nothing but the share text.
                    findViewById<ImageView>(R.id.star_one)!!
                        .setOnClickListener {
                            // Receives the content view through this@apply, so the star ids are
                            // searched in the rating layout rather than the shell.
                            setStarImages(context, this@apply, 1)
                            rating = 1
                        }
                    findViewById<ImageView>(R.id.star_two)!!
                        .setOnClickListener {
                            setStarImages(context, this@apply, 2)
                            rating = 2
                        }
                    findViewById<ImageView>(R.id.star_three)!!
                        .setOnClickListener {
                            setStarImages(context, this@apply, 3)
                            rating = 3
                        }
                    findViewById<ImageView>(R.id.star_four)!!
                        .setOnClickListener {
                            setStarImages(context, this@apply, 4)
                            rating = 4
                        }
                    findViewById<ImageView>(R.id.star_five)!!
                        .setOnClickListener {
                            setStarImages(context, this@apply, 5)
                            rating = 5
                        }

                    // The same TextView filled with the share button label above is also the click
                    // target.
                    findViewById<TextView>(R.id.shareText)!!
                        .setOnClickListener {
                            listener?.onShareClicked()
                        }
                }
            }
            is DescriptionNumberModel -> {
                // The number is shown as, for example, "5." in its own view, separate from the
                // description, unlike the numbered-image case which merges them into one string.
                innerView = inflater.inflate(R.layout.view_content_description_number, null)
                innerView.apply {

                    val description = context.getString(item.descriptionRes)
                    val title = "${item.number}."
                    innerView.findViewById<TextView>(R.id.numberView)!!.text = title
                    innerView.findViewById<TextView>(R.id.descriptionView)!!.text = description
                }
            }
        }

        // innerView stays null for a step type no branch matches; the container is then left
        // empty.
        with(innerView) {
            // The content is attached only after the shell is final, so it always lands in the
            // container of the layout that is shown.
            if (this != null) popupView.findViewById<FrameLayout>(R.id.container)!!.addView(this)
        }

        val minH = context.resources.getDimensionPixelOffset(R.dimen.popup_min_h)
        with(popupView) {
            // Applied to the shell view before it is wrapped, so short content still gives a
            // window at least popup_min_h tall.
            minimumHeight = minH
            // Popup width is screen width minus the m_16 margin on each side. Example: 1080 px
            // with a 48 px margin gives 984 px.
            val width = Point().apply { display.getSize(this) }
                .x - context.resources.getDimensionPixelOffset(R.dimen.m_16) * 2
            // Not focusable, so the screen underneath keeps focus and receives touches outside the
            // popup.
            popupWindow = PopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                .apply {
                    // Read from resources each time the window is shown.
                    val margin = context.resources.getDimensionPixelOffset(R.dimen.popup_margin)
                    // Anchored to the bottom of the window, raised by popup_margin.
                    showAtLocation(view, Gravity.BOTTOM, 0, margin)
                }

            // Both lookups use non-null assertions on the shell, so every shell layout chosen
            // above must define closePopup and container.
            val closeImageButton = findViewById<ImageButton>(R.id.closePopup)!!
            val container = findViewById<FrameLayout>(R.id.container)!!

            // Looked up in the anchor view's hierarchy, not the popup. The type is non-null, so
            // the anchor layout must contain this id or show() throws.
            val hintInfo : ImageButton = view.findViewById(R.id.hintInfoButton)!!

            // Toggles content and close button together: hiding reports close(), showing reports
            // onHintShown().
            hintInfo.setOnClickListener {
                // The current visibility of the container decides the direction. A visible
                // container is hidden and reported through close(), and a hidden one is shown and
                // reported through onHintShown().
                val visibility = if (container.isVisible) {
                    listener?.close()
                    View.GONE
                } else {
                    listener?.onHintShown()
                    View.VISIBLE
                }

                // The container and the close button always receive the same visibility, so after
                // a hint tap they are both visible or both gone.
                container.visibility = visibility
                closeImageButton.visibility = visibility
            }

            // The close button is wired only when the hint button is visible; otherwise it keeps
            // its layout visibility with no handler from here.
            if (hintInfo.isVisible){
                // This makes the close button visible even when DescriptionImageModel hid it
                // earlier. The later disableControls check can still hide it again.
                closeImageButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        listener?.close()
                        container.visibility = View.GONE
                        this.visibility = View.GONE
                    }
                }
            }
            // Runs last so it overrides the visibility set above: massage steps with controls
            // disabled start collapsed, though the hint button can still reopen them.
            if (disableControls && massageStep.type == StepType.MASSAGE_TYPE){
                // Only visibility is changed here. The handlers set above stay attached, so the
                // hint button can restore both views.
                closeImageButton.visibility = View.GONE
                container.visibility = View.GONE
            }
        }
    }

    /**
     * Only the complete step calls this, on the double shell.
     */
    private fun View.fillSecondContainer(inflater: LayoutInflater, innerView: View) {
        // Cleared first because the same child view is passed in again on repeated taps.
        findViewById<FrameLayout>(R.id.secondContainer)?.removeAllViews()
        findViewById<FrameLayout>(R.id.secondContainer)?.addView(innerView)
        findViewById<FrameLayout>(R.id.secondContainer)!!.visibility = View.VISIBLE
    }

    private fun View.bindZoomableImage(
        imageRes: Int,
        imageId: Int,
        zoomButtonId: Int,
        motionLayoutId: Int,
        isThreeColumns: Boolean = false
    ) {
        // All three lookups use non-null assertions on the shell, so a missing id throws when
        // show() runs rather than on tap.
        val contentImage = findViewById<ImageView>(imageId)!!
        val zoomButton = findViewById<ImageView>(zoomButtonId)!!
        val motionLayout = findViewById<MotionLayout>(motionLayoutId)!!

        contentImage.apply {
            setImageResource(imageRes)
            // Clips the picture to its view's outline, so the image follows the shape provided by
            // the view's outline, such as its background.
            clipToOutline = true

            // The picture and its zoom button share one handler, so tapping either toggles the
            // same motion layout.
            setOnClickListener {
                toggleZoom(motionLayout, this@bindZoomableImage, zoomButton, isThreeColumns)
            }
        }
        zoomButton.apply {
            setOnClickListener {
                toggleZoom(motionLayout, this@bindZoomableImage, zoomButton, isThreeColumns)
            }
        }
    }

    /**
     * endState is the layout's state when tapped. After completion the icon shows zoom_in if it
     * started at the end and zoom_out otherwise.
     */
    class MotionTransitionListener(
        private val endState: Boolean,
        private val zoomButton: ImageView
    ) : MotionLayout.TransitionListener {
        /**
         * These callbacks are empty because only completion matters, but the interface requires
         * them.
         */
        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

        override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}

        /**
         * The icon is chosen from the state captured at tap time, not by reading the layout after
         * the transition ends.
         */
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            zoomButton.setBackgroundResource(
                if (endState) {
                    R.drawable.zoom_in_button
                } else R.drawable.zoom_out_button
            )
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
    }

    /**
     * Receives the shell as view, so the sibling columns are found by id in the same layout that
     * bindZoomableImage searched.
     */
    private fun toggleZoom(
        motionLayout: MotionLayout,
        view: View,
        zoomButton: ImageView,
        isThreeColumns: Boolean
    ) {
        // Captured before the transition runs, so it reflects the state at tap time, not after the
        // transition.
        val endState = motionLayout.currentState == motionLayout.endState
        if (endState) motionLayout.transitionToStart() else {
            // Drawing the growing layout above its siblings keeps the enlarged image from being
            // covered while it moves to its end state.
            motionLayout.bringToFront()
            motionLayout.transitionToEnd()
        }
        // A new listener replaces the previous one on each toggle, so only the latest tap's state
        // sets the icon.
        motionLayout.setTransitionListener(
            MotionTransitionListener(
                endState,
                zoomButton
            )
        )

        if (isThreeColumns){
            // the other columns are dimmed while the tapped one moves to its end state
            val otherAlpha = if (endState) 1.0f else 0.7f
            // All three ids are asserted non-null, so the three-column mode needs a shell with all
            // of them, as the neck shell has.
            listOf(
                view.findViewById<MotionLayout>(R.id.motionLayoutLeft)!!,
                view.findViewById<MotionLayout>(R.id.motionLayoutCenter)!!,
                view.findViewById<MotionLayout>(R.id.motionLayoutRight)!!
            ).forEach {
                // The tapped column always stays fully opaque and is left to its own transition.
                if (it == motionLayout) {
                    // The tapped column is skipped after being made opaque, so its own transition
                    // set above is not overridden.
                    it.alpha = 1.0f
                    return@forEach
                }
                // Other columns transition to start only when they sit at their end state, the same call used
                // above for a tapped layout at its end.
                if (it.currentState == it.endState)
                    // Only columns already at their end are sent back, so at most the tapped
                    // column ends up enlarged.
                    it.transitionToStart()
                // Example: tapping a column not at its end dims the others to 0.7; tapping one at
                // its end restores them to 1.0.
                it.alpha = otherAlpha
            }
        }
    }

    /**
     * Every view lookup here is nullable except headerView. A layout without one of the others
     * simply skips those updates and listeners.
     */
    private fun LayoutInflater.createNotificationView(context: Context, massage: MassageModel): View {
        return inflate(R.layout.view_massage_popup_notification, null)
            .apply {
            val textView: TextView? = findViewById(R.id.notificationSettings)
            val timeTextView: TextView? = findViewById(R.id.date)
            val lottieView: LottieAnimationView? = findViewById(R.id.lottieAnimationView)
            val switch: SwitchMaterial? = findViewById(R.id.switchNotification)
            val descriptionTextView: TextView? = findViewById(R.id.notificationDescription)
            // A var captured by both listeners below; a date picked later replaces it, so a
            // following switch toggle schedules the picked time.
            var calendar = NotificationScheduler.getInstance().getAlarmTime(massage)


            // The time and weekday labels show the stored alarm time even while notifications are
            // off.
            timeTextView?.setTime(calendar)
            descriptionTextView?.setDayOfWeek(calendar)

            // Initial state is applied before the change listener is attached at the end, so
            // setting isChecked here doesn't call updateAlarm or onSettingChanged.
            if (PrefsStore.instance.isMassageNotificationsEnabled(massage.massageId)) {
                // Enabled notifications start the animation and use the normal text colour. The
                // disabled look comes from the layout, since no else branch sets it.
                lottieView?.playAnimation()
                timeTextView?.setTextColor(ContextCompat.getColor(context, R.color.descriptionTextColor))
                switch?.isChecked = true
            }


            // The underline marks the settings text as a tap target. Its click opens the date
            // picker below.
            textView?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            // This repeats the stored flag, so the switch also ends up off when notifications are
            // disabled. It still runs before the listener is attached, so nothing is scheduled.
            switch?.isChecked = PrefsStore.instance.isMassageNotificationsEnabled(massage.massageId)


            // Each toggle saves the alarm with the current calendar, notifies the listener, then
            // updates the animation and colour.
            switch?.setOnCheckedChangeListener { _, isChecked ->
                NotificationScheduler.getInstance().updateAlarm(isChecked, calendar, massage)
                // The listener is told after the alarm is saved, so anything it reads from the
                // scheduler sees the new state.
                listener?.onSettingChanged()
                if (isChecked) {
                    // resumeAnimation continues from the current frame, and the off branch resets
                    // that frame to 0, so turning it back on starts the animation from its first
                    // frame.
                    lottieView?.resumeAnimation()
                    timeTextView?.setTextColor(ContextCompat.getColor(context, R.color.descriptionTextColor))
                } else {
                    // Progress is reset after pauseAnimation() so the animation shows its first frame when
                    // switched off.
                    lottieView?.run {
                        pauseAnimation()
                        progress = 0f
                    }
                    timeTextView?.setTextColor(ContextCompat.getColor(context, R.color.buttonNoTextColor))

                }
            }

            // An open event is tracked on tap, and a set event only once a date is picked.
            // Cancelling the picker leaves the alarm and switch as they were.
            textView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifPopupOpenEvent(massage.massageId))
                    DateTimePicker.instance.showDatePicker(context, -1L, object : DateTimePicker.DateTimeSetListener {
                        override fun onDateTimeSet(c: Calendar) {
                            Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifPopupSetEvent(massage.massageId))
                            // A picked date always enables the alarm, even if the switch was off,
                            // and the switch is brought in line a few steps later.
                            NotificationScheduler.getInstance().updateAlarm(true, c, massage)
                            listener?.onSettingChanged()
                            // Setting isChecked after the alarm is saved fires the switch listener
                            // only when it was off, which calls updateAlarm again with this same
                            // calendar.
                            calendar = c
                            timeTextView?.setTime(c)
                            descriptionTextView?.setDayOfWeek(c)
                            switch?.isChecked = true
                        }
                    })
                }
            })

            // This is the only asserted lookup in the notification layout, so headerView must
            // exist there.
            val headerText: TextView = findViewById(R.id.headerView)!!

            // The final session uses the default header. Any other session formats the number
            // remaining.
            val text = if (isLastSession())
                context.getString(R.string.massage_end_rating_header_default)
                else {
                val sessionNumber = getSessionNumber()
                        val totalNumber = PrefsStore.instance.getTotalMassageMakeCount(massage.massageId)
                // Header shows remaining sessions, e.g. 10 total with 3 made gives 7.
                context.getString(R.string.massage_end_rating_header, totalNumber - sessionNumber)
            }

            // The header is set last, after all listeners are wired.
            headerText.text = text
        }
    }

    companion object

    /**
     * Fills stars up to the rating: 3 fills the first three and empties four and five. 0 empties
     * all.
     */
    private fun setStarImages(context: Context, view: View, rating: Int) {
        // Both drawables are loaded again on every tap. The same drawable instance is set on every
        // star that shares a state.
        val filledStar = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_star_filled, null)
        val notFilledStar = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_star_not_filled, null)

        val oneStar = view.findViewById<ImageView>(R.id.star_one)!!
        val twoStar = view.findViewById<ImageView>(R.id.star_two)!!
        val threeStar = view.findViewById<ImageView>(R.id.star_three)!!
        val fourStar = view.findViewById<ImageView>(R.id.star_four)!!
        val fiveStar = view.findViewById<ImageView>(R.id.star_five)!!

        oneStar.setImageDrawable(if (rating >= 1) filledStar else notFilledStar)
        twoStar.setImageDrawable(if (rating >= 2) filledStar else notFilledStar)
        threeStar.setImageDrawable(if (rating >= 3) filledStar else notFilledStar)
        fourStar.setImageDrawable(if (rating >= 4) filledStar else notFilledStar)
        // This star compares with == rather than >=, so it fills only when the rating is exactly
        // 5.
        fiveStar.setImageDrawable(if (rating == 5) filledStar else notFilledStar)
    }

    /**
     * Every callback defaults to a no-op, so implementers override only what they need.
     */
    interface PopupCallback {
        /**
         * Fires on every accept or decline tap, including repeated taps on the same answer.
         */
        fun onAnswered(answer: CompletePopupAnswer) {}
        /**
         * Fires from the share text in the rating step. The chosen star count is not passed.
         */
        fun onShareClicked() {}
        /**
         * Fires on the pro button tap, before the Dart method is invoked.
         */
        fun onProClicked() {}
        /**
         * Fires when the hint button reveals the hidden container.
         */
        fun onHintShown() {}
        /**
         * Fires after the alarm is updated, from either a switch toggle or a picked date.
         */
        fun onSettingChanged() {}
        /**
         * Fires when the hint button hides the container, or when the close button is tapped.
         */
        fun close() {}
    }
}
