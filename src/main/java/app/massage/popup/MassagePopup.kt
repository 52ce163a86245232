/*
 * Builds a bottom-anchored popup for one tape step and wires its clicks. The outer frame layout
 * and inner content layout are chosen by the runtime type of the step's popupContent. showPopup
 * inflates and shows the window only while popupWindow is null, and dismissPopup clears it so a
 * later call rebuilds from scratch. Zoomable images go through bindZoomButtons, then toggleZoom,
 * then TransitionListener, which swaps the zoom icon once the animation finishes. Star taps store
 * into rating, which submitRating later reads. User events reach the caller only through listener,
 * so it must be set before the taps happen.
 */
package app.massage.popup

import analytics.Analytics
import analytics.AnalyticsEvents
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import app.foryou.R
import com.solrenia.models.CompletePopupAnswer
import com.solrenia.models.CompleteModel
import com.solrenia.models.ShareModel
import com.solrenia.models.NeckModel
import com.solrenia.models.DescriptionNumberModel
import com.solrenia.models.TapeStepImageModel
import com.solrenia.models.DescriptionImageModel
import com.solrenia.models.StartModel
import com.solrenia.models.DescriptionModel
import com.solrenia.models.StepType
import com.solrenia.models.DescriptionThreeImageModel
import com.solrenia.models.DescriptionTwoImageModel
import app.tape.TapeSession
import com.solrenia.models.tapes.TapeStepModel

/**
 * Each instance is bound to one step for its whole life; isShowingStep compares callers' steps
 * against it.
 */
class MassagePopup(private val tapeStep: TapeStepModel) {
    /**
     * Non-null exactly while a window built by showPopup has not been dismissed; showPopup does
     * nothing while it is set.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Every callback is invoked with ?., so events that happen while no listener is set are
     * silently dropped.
     */
    var listener: PopupListener? = null
    /**
     * Ranges from 0 to 5; it stays 0 until a star is tapped, holds the last tapped star, and is
     * not reset by dismissPopup.
     */
    private var rating = 0

    /**
     * checkNotNull throws IllegalStateException during construction when there is no session or it
     * has no tape model, so a popup can only be created inside an active tape session.
     */
    private val tape = checkNotNull(TapeSession.instance?.tapeModel)

    companion object

    /**
     * Keeps doubling the factor while both halved dimensions, divided by it, still reach the
     * request, so the decoded image never drops below the request. Example: a 1600x1200 source
     * with a 200x200 request has halves 800x600; the factor goes 1 to 2 (800 and 600 both reach
     * 200), then 2 to 4 (400 and 300), and stops at 4 because 600/4 = 150 < 200, giving a 400x300
     * bitmap.
     */
    fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // When the source fits inside the request in both dimensions, the factor stays 1 and the
        // image is decoded at full size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight &&
                    halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Decodes in two passes on the same Options object, and the order matters. The bounds-only
     * pass fills outWidth and outHeight, the sample factor is computed from them, and the flag is
     * cleared so the second pass produces pixels.
     */
    fun decodeSampledBitmap(
            res: Resources,
            resId: Int,
            reqWidth: Int,
            reqHeight: Int
    ): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            // With inJustDecodeBounds set no bitmap is returned; this call is made only to fill
            // the dimensions in the options.
            BitmapFactory.decodeResource(res, resId, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
            // As the last expression of run, this second decode is the value the method returns.
            BitmapFactory.decodeResource(res, resId, this)
        }
    }

    /**
     * A second call made while the window exists is a no-op, even if the anchor or display differ.
     * isForceClose only affects steps of massage type, which then start with their content
     * collapsed.
     */
    fun showPopup(view: View, display: Display, isForceClose: Boolean) {
        if (popupWindow == null) {
            val context = view.context
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

            // Default frame, kept only by the numbered-description step and by left-side image
            // steps; the other branches replace it.
            var popupView = inflater.inflate(R.layout.view_massage_popup, null)
            var contentView: View? = null

            // If popupContent matches none of these types, contentView stays null and the frame is
            // shown with an empty container.
            when (val step = tapeStep.popupContent) {
                is StartModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    contentView = inflater.inflate(R.layout.view_massage_popup_start, null)
                    contentView?.findViewById<TextView>(R.id.massageDescription)?.apply {
                        text = context.getString(step.descriptionRes)
                    }
                }
                is DescriptionModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    contentView = inflater.inflate(R.layout.view_content_description, null)

                    contentView?.findViewById<TextView>(R.id.descriptionView)?.apply {
                        text = context.getString(step.descriptionRes)
                    }
                }
                is DescriptionNumberModel -> {
                    // The !! lookups below throw if this layout lacks either id, unlike the ?.
                    // lookups in the other branches.
                    contentView = inflater.inflate(R.layout.view_content_description_number, null)

                    contentView.findViewById<TextView>(R.id.numberView)!!.apply {
                        text = "${step.number}."
                    }

                    contentView.findViewById<TextView>(R.id.descriptionView)!!.apply {
                        text = context.getString(step.descriptionRes)
                    }
                }
                is TapeStepImageModel -> {
                    // Right-side steps swap in a mirrored frame; left-side ones keep the default
                    // frame inflated above.
                    if (step.isRightSide) {
                        popupView = inflater.inflate(R.layout.view_massage_popup_right, null)
                    }
                    contentView = inflater.inflate(R.layout.view_tape_step_number, null)

                    contentView?.findViewById<TextView>(R.id.descriptionView)?.apply {
                        val numberedString =
                                context.getString(step.descriptionRes)
                        // Example: step 3 of a 10-step tape gives the prefix "3/10. ", and the
                        // span below bolds characters 0 to 6 of that prefix, leaving the
                        // description in normal weight.
                        val numberedInfo = "${step.number}/${tape.tapeStepsCount}. "
                        val spannable = SpannableString(numberedInfo + numberedString)
                        spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                numberedInfo.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        text = spannable
                    }

                    // The image, zoom button and motion layout are looked up in the frame, not in
                    // contentView, so whichever frame was chosen above must contain these ids or
                    // bindZoomButtons throws.
                    bindZoomButtons(popupView, step.imageRes, R.id.contentImage, R.id.zoomButton, R.id.motionLayoutOne)
                }
                is DescriptionImageModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    contentView = inflater.inflate(R.layout.view_content_one_image, null)

                    contentView?.findViewById<TextView>(R.id.descriptionView)?.apply {
                        text = context.getString(step.descriptionRes)
                    }

                    // Loaded at full resolution from the resource, unlike the three-image branch,
                    // which samples its bitmaps down.
                    contentView?.findViewById<ImageView>(R.id.image1)?.apply {
                        setImageResource(step.imageRes)
                    }
                }
                is DescriptionTwoImageModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    contentView = inflater.inflate(R.layout.view_content_two_image, null)

                    contentView?.findViewById<TextView>(R.id.descriptionView)?.apply {
                        text = context.getString(step.descriptionRes)
                    }

                    contentView?.findViewById<ImageView>(R.id.image1)?.apply {
                        setImageResource(step.firstImageRes)
                    }
                    contentView?.findViewById<ImageView>(R.id.image2)?.apply {
                        setImageResource(step.secondImageRes)
                    }
                }
                is DescriptionThreeImageModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    contentView = inflater.inflate(R.layout.view_content_three_image, null)

                    contentView?.findViewById<TextView>(R.id.descriptionView)?.apply {
                        text = context.getString(step.descriptionRes)
                    }

                    // Each of the three images is decoded with a power-of-two factor that keeps it
                    // at least 200 by 200 pixels, to limit the memory used by three bitmaps at
                    // once.
                    contentView?.findViewById<ImageView>(R.id.image1)?.apply {
                        setImageBitmap(decodeSampledBitmap(
                                context.resources,
                                step.firstImageRes,
                                200,
                                200
                        ))
                    }
                    contentView?.findViewById<ImageView>(R.id.image2)?.apply {
                        setImageBitmap(decodeSampledBitmap(
                                context.resources,
                                step.secondImageRes,
                                200,
                                200
                        ))
                    }
                    contentView?.findViewById<ImageView>(R.id.image3)?.apply {
                        setImageBitmap(decodeSampledBitmap(
                                context.resources,
                                step.thirdImageRes,
                                200,
                                200
                        ))
                    }
                }
                is NeckModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_neck, null)
                    contentView = inflater.inflate(R.layout.view_content_neck, null)

                    contentView?.findViewById<TextView>(R.id.descriptionView)?.apply {
                        text = context.getString(step.firstDescriptionRes)
                    }
                    contentView?.findViewById<TextView>(R.id.descriptionView2)?.apply {
                        text = context.getString(step.secondDescriptionRes)
                    }
                    contentView?.findViewById<TextView>(R.id.descriptionView3)?.apply {
                        text = context.getString(step.thirdDescriptionRes)
                    }

                    // All three images are bound with isNecklace set, so zooming one of them also
                    // resets and dims the other two in toggleZoom.
                    bindZoomButtons(popupView, step.firstImageRes,
                            R.id.contentImageLeft, R.id.zoomButtonLeft, R.id.motionLayoutLeft, true)
                    bindZoomButtons(popupView, step.secondImageRes,
                            R.id.contentImageCenter, R.id.zoomButtonCenter, R.id.motionLayoutCenter, true)
                    bindZoomButtons(popupView, step.thirdImageRes,
                            R.id.contentImageRight, R.id.zoomButtonRight, R.id.motionLayoutRight, true)
                }
                is CompleteModel -> {
                    // The double frame supplies the secondContainer that swapSecondaryView fills
                    // with the chosen answer's view.
                    popupView = inflater.inflate(R.layout.view_massage_popup_double, null)
                    contentView = inflater.inflate(R.layout.view_massage_popup_complete, null)

                    val acceptButton = contentView?.findViewById<FrameLayout>(R.id.buttonAccept)
                    val acceptText = contentView?.findViewById<TextView>(R.id.buttonAcceptText)
                    val declineButton = contentView?.findViewById<FrameLayout>(R.id.buttonDecline)
                    val declineText = contentView?.findViewById<TextView>(R.id.buttonDeclineText)
                    // Both result views are inflated once here, so switching answers back and
                    // forth re-adds the same two instances instead of building new ones.
                    val acceptView = inflater.inflate(R.layout.view_massage_popup_complete_accept, null)
                    val declineView = inflater.inflate(R.layout.view_massage_popup_complete_decline, null)

                    // Marks accept as selected and decline as unselected, then shows the accept
                    // view. Each tap calls onAnswer again, so repeated taps report YES more than
                    // once.
                    acceptButton?.setOnClickListener {
                        acceptButton.setBackgroundResource(R.drawable.shape_accept_button_selected)
                        acceptText?.setTextColor(context.getColor(R.color.whiteColor))
                        declineButton?.setBackgroundResource(R.drawable.shape_decline_button_unselected)
                        declineText?.setTextColor(context.getColor(R.color.buttonDeclineTextColor))
                        swapSecondaryView(popupView, inflater, acceptView)
                        listener?.onAnswer(CompletePopupAnswer.YES)
                    }

                    // Mirror of the accept handler: selected styling moves to decline, the decline
                    // view replaces whatever the second container held, and NO is reported.
                    declineButton?.setOnClickListener {
                        declineButton.setBackgroundResource(R.drawable.shape_decline_button_selected)
                        declineText?.setTextColor(context.getColor(R.color.whiteColor))
                        acceptButton?.setBackgroundResource(R.drawable.shape_accept_button_unselected)
                        acceptText?.setTextColor(context.getColor(R.color.buttonAcceptTextColor))
                        swapSecondaryView(popupView, inflater, declineView)
                        listener?.onAnswer(CompletePopupAnswer.NO)
                    }
                }
                is ShareModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    contentView = inflater.inflate(R.layout.view_massage_popup_rating, null)

                    contentView?.findViewById<TextView>(R.id.descriptionTextView)?.apply {
                        text = context.getString(R.string.tape_end_rating_rate)
                    }

                    contentView?.findViewById<TextView>(R.id.shareView)?.apply {
                        text = context.getString(R.string.massage_end_rating_share)
                    }

                    // The share control is a TextView found by the shareText id, and its click
                    // listener is attached below.
                    val shareButton = contentView?.findViewById<TextView>(R.id.shareText)?.apply {
                        text = context.getString(R.string.massage_end_rating_share_button)
                    }

                    // Each star repaints stars 1 to its index as filled and stores its index as
                    // the rating; the last star tapped wins.
                    contentView?.findViewById<ImageView>(R.id.star_one)?.setOnClickListener {
                        setStarImages(context, contentView, 1)
                        rating = 1
                    }

                    contentView?.findViewById<ImageView>(R.id.star_two)?.setOnClickListener {
                        setStarImages(context, contentView, 2)
                        rating = 2
                    }

                    contentView?.findViewById<ImageView>(R.id.star_three)?.setOnClickListener {
                        setStarImages(context, contentView, 3)
                        rating = 3
                    }

                    contentView?.findViewById<ImageView>(R.id.star_four)?.setOnClickListener {
                        setStarImages(context, contentView, 4)
                        rating = 4
                    }

                    contentView?.findViewById<ImageView>(R.id.star_five)?.setOnClickListener {
                        setStarImages(context, contentView, 5)
                        rating = 5
                    }

                    // Only notifies the listener; the rating is not sent here and goes out only
                    // when the caller invokes submitRating.
                    shareButton?.setOnClickListener {
                        listener?.onShare()
                    }
                }
            }

            if (contentView != null) {
                // Every frame layout used above must contain a container with this id; the !!
                // throws otherwise.
                popupView.findViewById<FrameLayout>(R.id.container)!!.addView(contentView)
            }

            popupView.minimumHeight = context.resources
                    .getDimensionPixelOffset(R.dimen.popup_min_h)

            // Example: on a 1080 px wide display with m_16 equal to 48 px, the popup is 1080 - 96
            // = 984 px wide, leaving that margin on each side.
            val point = Point()
            display.getSize(point)
            val width = point.x - context.resources.getDimensionPixelOffset(R.dimen.m_16) * 2

            // create the popup window
            val focusable = false
            // Created as not focusable, so the popup does not take input focus away from the
            // window underneath.
            popupWindow = PopupWindow(popupView, width,
                    ViewGroup.LayoutParams.WRAP_CONTENT, focusable)

            // show the popup window
            // which view you pass in doesn't matter, it is only used for the window token
            popupWindow?.showAtLocation(view, Gravity.BOTTOM, 0,
                    context.resources.getDimensionPixelOffset(R.dimen.popup_margin))

            // Both the close button and the container are required in every frame layout, because
            // the lookups use !!.
            val closeButton = popupView.findViewById<ImageButton>(R.id.closePopup)!!
            val popupContainer = popupView.findViewById<FrameLayout>(R.id.container)!!

            // Found in the anchor view's hierarchy, not in the popup, so the anchor must contain
            // this button. Its click listener is replaced on each rebuild.
            val hintInfoButton = view.findViewById<ImageButton>(R.id.hintInfoButton)!!
            // Toggles the content container and the close button together: hiding reports close(),
            // and showing reports onOpen().
            hintInfoButton.setOnClickListener {
                val visibility = if (popupContainer.visibility == View.VISIBLE) {
                    listener?.close()
                    View.GONE
                } else {
                    listener?.onOpen()
                    View.VISIBLE
                }
                popupContainer.visibility = visibility
                closeButton.visibility = visibility
            }

            // Only when the hint button is visible at build time is the close button shown and
            // given a handler; otherwise it keeps its layout default and has no click action.
            if (hintInfoButton.visibility == View.VISIBLE) {
                closeButton.visibility = View.VISIBLE
                closeButton.setOnClickListener {
                    listener?.close()
                    popupContainer.visibility = View.GONE
                    closeButton.visibility = View.GONE
                }
            }

            // Runs after the close-button setup so that it overrides the visibility set there. The
            // content starts collapsed, and the hint button can still reopen it.
            if (isForceClose && tapeStep.type == StepType.MASSAGE_TYPE) {
                closeButton.visibility = View.GONE
                popupContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Reads whether the layout is at its end state before starting any transition. That value
     * decides the direction, goes into the new transition listener, and controls the necklace
     * dimming below.
     */
    fun toggleZoom(
            motionLayout: MotionLayout,
            popupView: View,
            zoomButton: ImageView,
            isNecklace: Boolean
    ) {
        val isEnd = motionLayout.currentState == motionLayout.endState

        if (isEnd) {
            motionLayout.transitionToStart()
        } else {
            // Bringing the layout to the front makes the enlarging image draw above its siblings
            // while it expands.
            motionLayout.bringToFront()
            motionLayout.transitionToEnd()
        }

        // A new listener replaces the previous one on every toggle, so the icon set on completion
        // matches the direction of the latest tap.
        motionLayout.setTransitionListener(TransitionListener(isEnd, zoomButton))

        if (isNecklace) {
            // Only the neck frame contains these three ids; the lookups throw if isNecklace is
            // passed with any other frame.
            val motionLayouts = listOf<MotionLayout>(
                    popupView.findViewById(R.id.motionLayoutLeft)!!,
                    popupView.findViewById(R.id.motionLayoutCenter)!!,
                    popupView.findViewById(R.id.motionLayoutRight)!!
            )

            // When this layout was not at its end state, the other two are dimmed to 0.7; when it
            // was, they return to full opacity. Either way, any of them at its end state goes back
            // to its start.
            val alpha = if (isEnd) 1f else 0.7f

            motionLayouts.forEach {
                if (it != motionLayout) {
                    if (it.currentState == it.endState) {
                        it.transitionToStart()
                    }
                    it.alpha = alpha
                } else {
                    // The layout that was tapped always stays fully opaque, whichever direction it
                    // is moving.
                    it.alpha = 1f
                }
            }
        }
    }

    /**
     * Removing all children first is required because a view can have only one parent. It also
     * lets the same accept and decline instances be added again after the other one was shown.
     */
    fun swapSecondaryView(view: View, inflater: LayoutInflater, newView: View) {
        val secondContainer = view.findViewById<FrameLayout>(R.id.secondContainer)!!
        secondContainer?.removeAllViews()
        secondContainer?.addView(newView)
        secondContainer.visibility = View.VISIBLE
    }

    /**
     * The image and its zoom button share one handler, so tapping either toggles the same motion
     * layout. All three ids must exist in popupView or the !! lookups throw.
     */
    fun bindZoomButtons(
            popupView: View,
            @DrawableRes imageRes: Int,
            @IdRes imageViewId: Int,
            @IdRes zoomButtonId: Int,
            @IdRes motionLayoutId: Int,
            isNecklace: Boolean = false
    ) {
        val imageView = popupView.findViewById<ImageView>(imageViewId)!!
        val zoomButton = popupView.findViewById<ImageView>(zoomButtonId)!!
        val motionLayout = popupView.findViewById<MotionLayout>(motionLayoutId)!!

        imageView.setImageResource(imageRes)
        // Clips the image's drawing to its outline, so the image follows the shape given by its
        // background.
        imageView.clipToOutline = true

        imageView.setOnClickListener {
            toggleZoom(motionLayout, popupView, zoomButton, isNecklace)
        }

        zoomButton.setOnClickListener {
            toggleZoom(motionLayout, popupView, zoomButton, isNecklace)
        }
    }

    /**
     * Paints stars 1 to rating as filled and the rest as empty; for example, rating 3 gives stars
     * one to three filled and four and five gray. Both drawables are loaded again on every call.
     */
    private fun setStarImages(context: Context, popupView: View?, rating: Int) {
        val greenStar = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_star_filled, null)
        val grayStar = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_star_not_filled, null)

        val starOne = popupView?.findViewById<ImageView>(R.id.star_one)
        val starTwo =
                popupView?.findViewById<ImageView>(R.id.star_two)
        val starThree = popupView?.findViewById<ImageView>(R.id.star_three)
        val starFour =
                popupView?.findViewById<ImageView>(R.id.star_four)
        val starFive = popupView?.findViewById<ImageView>(R.id.star_five)

        starOne?.setImageDrawable(if (rating >= 1) greenStar else grayStar)
        starTwo?.setImageDrawable(if (rating >= 2) greenStar else grayStar)
        starThree?.setImageDrawable(if (rating >= 3) greenStar else grayStar)
        starFour?.setImageDrawable(if (rating >= 4) greenStar else grayStar)
        starFive?.setImageDrawable(if (rating == 5) greenStar else grayStar)
    }

    /**
     * Can be called when nothing is showing. Clearing the field lets the next showPopup build a
     * fresh window, while rating keeps its value.
     */
    fun dismissPopup() {
        popupWindow?.apply {
            dismiss()
        }
        popupWindow = null
    }

    /**
     * True only when the given step equals this popup's step and the window has been built and not
     * yet dismissed.
     */
    fun isShowingStep(step: TapeStepModel): Boolean {
        return (tapeStep == step && popupWindow != null)
    }

    /**
     * Sends the tape id together with the rating last tapped in the end step, which stays 0 if no
     * star was tapped.
     */
    fun submitRating(tapeId: Int) {
        Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createTapeRateEvent(tapeId, rating))
    }

    /**
     * Of the four callbacks, only completion does anything; the rest are empty.
     */
    class TransitionListener(
            private val isEnd: Boolean,
            private val zoomButton: ImageView
    ) : MotionLayout.TransitionListener {
        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        }

        /**
         * isEnd is the state captured before the tap. True means the layout returned to its start,
         * so the zoom-in icon is shown; otherwise the zoom-out icon is shown.
         */
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            zoomButton.setBackgroundResource(if (isEnd) {
                R.drawable.zoom_in_button
            } else {
                R.drawable.zoom_out_button
            })
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        }
    }

    /**
     * onOpen and close come from the hint and close buttons, onAnswer from the complete step's two
     * buttons, and onShare from the share text.
     */
    interface PopupListener {
        fun onOpen()
        fun close()
        fun onAnswer(answer: CompletePopupAnswer)
        fun onShare()
    }
}
