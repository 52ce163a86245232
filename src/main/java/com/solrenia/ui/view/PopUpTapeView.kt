/*
 * Builds and shows one bottom-anchored popup for a single tape step, picking an outer frame layout
 * and an inner content layout from the runtime type of the step's popupContent. It then fills in
 * texts and images and routes button taps to IContentListener. showPopupWindow builds the window
 * only while popupWindow is null, and dismiss clears it so the next call rebuilds everything.
 * Tapping an image goes through setupAnimations to scaleImage, which toggles a MotionLayout
 * between its start and end states and, for the three-image neck layout, dims or restores the
 * sibling layouts. Three-image content is decoded at reduced size through
 * decodeSampledBitmapFromResource and calculateInSampleSize.
 */
package com.solrenia.ui.view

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

import androidx.constraintlayout.motion.widget.MotionLayout

import com.solrenia.R
import com.solrenia.analytics.AnalyticsManager
import com.solrenia.analytics.EventHelper
import com.solrenia.models.CompleteModel
import com.solrenia.models.CompletePopupAnswer
import com.solrenia.models.ContentModel
import com.solrenia.models.DescriptionImageModel
import com.solrenia.models.DescriptionModel
import com.solrenia.models.DescriptionNumberModel
import com.solrenia.models.DescriptionThreeImageModel
import com.solrenia.models.DescriptionTwoImageModel
import com.solrenia.models.NeckModel
import com.solrenia.models.ShareModel
import com.solrenia.models.StartModel
import com.solrenia.models.StepType
import com.solrenia.models.TapeStepImageModel
import com.solrenia.models.tapes.TapeModel
import com.solrenia.models.tapes.TapeStepModel
import com.solrenia.ui.tapes.TapeManager

/**
 * Owns at most one PopupWindow for the given tapeStep. The host view passed to showPopupWindow
 * must contain a hintButton, and every frame layout used must contain container and closePopup.
 */
class PopUpTapeView(private val tapeStep: TapeStepModel) {

    /**
     * Read once at construction, and the !! throws if TapeManager has no instance or no tapeModel.
     * Here it only supplies tapeStepsCount for the "n/total" prefix of image steps.
     */
    private val tapeModel: TapeModel = TapeManager.getInstance()?.tapeModel!!
    /**
     * Serves as the "already built" flag: showPopupWindow does nothing while this is non-null, and
     * dismiss resets it to null.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Starts at ZERO_COUNT and is not changed anywhere in this class; it is sent alongside the
     * rate in the analytics event.
     */
    private var starCount: Int = ZERO_COUNT

    var contentListener: IContentListener? = null

    /**
     * True only when the given step equals this popup's step and the window has been built and not
     * dismissed.
     */
    fun isShowed(step: TapeStepModel) = tapeStep == step && popupWindow != null

    /**
     * Passes both the rate argument and starCount to EventHelper.rateTapes and forwards the
     * resulting event to AnalyticsManager.track.
     */
    fun sendRateAnalyticsEvent(rate: Int) {
        AnalyticsManager.track(EventHelper.rateTapes(rate, starCount))
    }

    /**
     * Функция, которая позволяет вставить картинку в popUp окно
     * в зависимости от переданной модели [ContentModel]
     */
    fun showPopupWindow(view: View, display: Display, show: Boolean) {
        // Repeated calls are ignored until dismiss clears popupWindow, so the content is inflated
        // and wired only once per shown window.
        if (popupWindow == null) {
            val context: Context = view.context
            val inflater = (context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            // Default frame, which most branches below replace. If popupContent matches no branch,
            // popupLayout stays null and only this empty frame is shown.
            var popUpDefault: View = inflater.inflate(R.layout.view_massage_popup, null)
            var popupLayout: View? = null

            if (tapeStep.popupContent is StartModel) {

                popUpDefault = (inflater.inflate(R.layout.view_massage_popup_small, null))
                popupLayout = inflater.inflate(R.layout.view_massage_popup_start, null)
                // добавление описания
                popupLayout.findViewById<TextView>(R.id.massageDescription).text =
                    context.getString(tapeStep.popupContent.descriptionRes)

            } else if (tapeStep.popupContent is DescriptionModel) {
                popUpDefault = (inflater.inflate(R.layout.view_massage_popup_small, null))
                popupLayout = inflater.inflate(R.layout.view_content_description, null)
                // добавление строки описания
                val descriptionText =
                    context.getString(tapeStep.popupContent.descriptionRes)
                popupLayout.findViewById<TextView>(R.id.descriptionView).text = descriptionText
            } else if (tapeStep.popupContent is DescriptionNumberModel) {
                // Keeps the default frame and shows the number followed by a dot, so number 4 is
                // displayed as "4.".
                popupLayout = inflater.inflate(R.layout.view_content_description_number, null)
                // добавление строки описания
                val descriptionText =
                    context.getString(tapeStep.popupContent.descriptionRes)
                popupLayout.findViewById<TextView>(R.id.numberView).text =
                    "${tapeStep.popupContent.number}."
                popupLayout.findViewById<TextView>(R.id.descriptionView).text = descriptionText
            } else if (tapeStep.popupContent is TapeStepImageModel) {

                // Only this case chooses a frame by a flag. Otherwise the default frame is kept,
                // and the animation ids below must exist in whichever frame is used.
                if (tapeStep.popupContent.isRightSide) {
                    popUpDefault = inflater.inflate(R.layout.view_massage_popup_right, null)
                }

                popupLayout = inflater.inflate(R.layout.view_tape_step_number, null)
                // добавление строки описания
                val descriptionText =
                    context.getString(tapeStep.popupContent.descriptionRes)
                // With number 3 and tapeStepsCount 10 this gives "3/10. ", and the bold span below
                // covers those six characters, including the trailing space, but none of the
                // description.
                val number = "${tapeStep.popupContent.number}/${tapeModel.tapeStepsCount}. "
                val str: SpannableString = SpannableString(number + descriptionText)
                str.setSpan(StyleSpan(Typeface.BOLD), 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                popupLayout.findViewById<TextView>(R.id.descriptionView).text = str

                // Works on popUpDefault rather than popupLayout, so the image, zoom button and
                // MotionLayout live in the frame layout itself, not in the inserted content.
                setupAnimations(
                    popUpDefault,
                    tapeStep.popupContent.imageRes,
                    R.id.contentImage,
                    R.id.zoomButton,
                    R.id.motionLayoutOne
                )
            } else if (tapeStep.popupContent is DescriptionImageModel) {
                popUpDefault = (inflater.inflate(R.layout.view_massage_popup_small, null))
                popupLayout = inflater.inflate(R.layout.view_content_one_image, null)
                // добавление строки описания
                val descriptionText =
                    context.getString(tapeStep.popupContent.descriptionRes)
                popupLayout.findViewById<TextView>(R.id.descriptionView).text = descriptionText

                // добавление изображения
                popupLayout.findViewById<ImageView>(R.id.image1)
                    .setImageResource(tapeStep.popupContent.imageRes)
            } else if (tapeStep.popupContent is DescriptionTwoImageModel) {
                popUpDefault = (inflater.inflate(R.layout.view_massage_popup_small, null))
                popupLayout = (inflater.inflate(R.layout.view_content_two_image, null))
                // добавление строки описания
                val descriptionText =
                    context.getString(tapeStep.popupContent.descriptionRes)
                popupLayout.findViewById<TextView>(R.id.descriptionView).text = descriptionText

                // добавление изображения
                popupLayout.findViewById<ImageView>(R.id.image1)
                    .setImageResource(tapeStep.popupContent.firstImageRes)
                // добавление изображения
                popupLayout.findViewById<ImageView>(R.id.image2)
                    .setImageResource(tapeStep.popupContent.secondImageRes)
            } else if (tapeStep.popupContent is DescriptionThreeImageModel) {
                popUpDefault = inflater.inflate(R.layout.view_massage_popup_small, null)
                popupLayout = inflater.inflate(R.layout.view_content_three_image, null)
                // добавление строки описания
                val descriptionText =
                    context.getString(tapeStep.popupContent.descriptionRes)
                popupLayout.findViewById<TextView>(R.id.descriptionView).text = descriptionText

                // Requested width and height in pixels for each of the three images, passed to the
                // sampler so large resources are decoded at a power-of-two reduction instead of
                // full size.
                val imageSize = 200
                // добавление изображения
                val imageView1 = popupLayout.findViewById<ImageView>(R.id.image1)
                val image1 = (decodeSampledBitmapFromResource(
                    context.resources, tapeStep.popupContent.firstImageRes,
                    imageSize, imageSize
                ))
                imageView1.setImageBitmap(image1)
                // добавление изображения
                val imageView2 = popupLayout.findViewById<ImageView>(R.id.image2)
                val image2 = (decodeSampledBitmapFromResource(
                    context.resources, tapeStep.popupContent.secondImageRes,
                    imageSize, imageSize
                ))
                imageView2.setImageBitmap(image2)
                // добавление изображения
                val imageView3 = popupLayout.findViewById<ImageView>(R.id.image3)
                val image3 = (decodeSampledBitmapFromResource(
                    context.resources, tapeStep.popupContent.thirdImageRes,
                    imageSize, imageSize
                ))
                imageView3.setImageBitmap(image3)
            } else if (tapeStep.popupContent is NeckModel) {
                // The neck frame holds three MotionLayouts. Passing true to each setupAnimations
                // call lets opening one image dim the other two and collapse any that are open.
                popUpDefault = inflater.inflate(R.layout.view_massage_popup_neck, null)
                popupLayout = inflater.inflate(R.layout.view_content_neck, null)

                //Добавление описаний
                popupLayout.findViewById<TextView>(R.id.descriptionView).text =
                    context.getString(tapeStep.popupContent.firstShortDescriptionRes)
                popupLayout.findViewById<TextView>(R.id.descriptionView2).text =
                    context.getString(tapeStep.popupContent.secondShortDescriptionRes)
                popupLayout.findViewById<TextView>(R.id.descriptionView3).text =
                    context.getString(tapeStep.popupContent.thirdShortDescriptionRes)

                setupAnimations(
                    popUpDefault,
                    tapeStep.popupContent.firstImageRes,
                    R.id.contentImageLeft,
                    R.id.zoomButtonLeft,
                    R.id.motionLayoutLeft,
                    true
                )

                setupAnimations(
                    popUpDefault,
                    tapeStep.popupContent.secondImageRes,
                    R.id.contentImageCenter,
                    R.id.zoomButtonCenter,
                    R.id.motionLayoutCenter,
                    true
                )

                setupAnimations(
                    popUpDefault,
                    tapeStep.popupContent.thirdImageRes,
                    R.id.contentImageRight,
                    R.id.zoomButtonRight,
                    R.id.motionLayoutRight,
                    true
                )
            } else if (tapeStep.popupContent is CompleteModel) {

                popUpDefault = inflater.inflate(R.layout.view_massage_popup_double, null)
                popupLayout = inflater.inflate(R.layout.view_massage_popup_complete, null)

                val acceptButton = popupLayout.findViewById<FrameLayout>(R.id.buttonAccept)
                val buttonAcceptText = popupLayout.findViewById<TextView>(R.id.buttonAcceptText)
                val declineButton = popupLayout.findViewById<FrameLayout>(R.id.buttonDecline)
                val buttonDeclineText = popupLayout.findViewById<TextView>(R.id.buttonDeclineText)
                // Both answer views are inflated once and reused on every tap. showSecondPopup
                // clears its container first, so switching between yes and no swaps one view for
                // the other.
                val yesPopupView: View =
                    inflater.inflate(R.layout.view_massage_popup_complete_accept, null)
                val noPopupView: View =
                    inflater.inflate(R.layout.view_massage_popup_complete_decline, null)

                // Selects accept and unselects decline visually, shows the "yes" view, then
                // reports YES. Repeated taps report YES again each time.
                acceptButton.setOnClickListener {
                    acceptButton.setBackgroundResource(R.drawable.shape_accept_button_selected)
                    buttonAcceptText.setTextColor(context.getColor(R.color.whiteColor))
                    declineButton.setBackgroundResource(R.drawable.shape_decline_button_unselected)
                    buttonDeclineText.setTextColor(
                        context.getColor(R.color.buttonDeclineTextColor)
                    )
                    showSecondPopup(popUpDefault, inflater, yesPopupView)
                    contentListener?.completePopupAnswer(
                        CompletePopupAnswer.YES
                    )
                }
                // Mirror of the accept handler: selects decline, shows the "no" view and reports
                // NO.
                declineButton.setOnClickListener {
                    declineButton.setBackgroundResource(R.drawable.shape_decline_button_selected)
                    buttonDeclineText.setTextColor(context.getColor(R.color.whiteColor))
                    acceptButton.setBackgroundResource(R.drawable.shape_accept_button_unselected)
                    buttonAcceptText.setTextColor(
                        context.getColor(R.color.buttonAcceptTextColor)
                    )
                    showSecondPopup(popUpDefault, inflater, noPopupView)
                    contentListener?.completePopupAnswer(
                        CompletePopupAnswer.NO
                    )
                }

            } else if (tapeStep.popupContent is ShareModel) {
                popUpDefault = inflater.inflate(R.layout.view_massage_popup_small, null)
                popupLayout = inflater.inflate(R.layout.view_massage_popup_rating, null)
                popupLayout.findViewById<TextView>(R.id.descriptionTextView).text =
                    context.getString(R.string.massage_end_thanks)

                popupLayout.findViewById<TextView>(R.id.shareView).text =
                    context.getString(R.string.massage_end_rating_share)
                // The shareText view acts as the share button and only forwards the tap to
                // contentListener.share().
                popupLayout.findViewById<TextView>(R.id.shareText).let {
                    it.text = context.getString(R.string.massage_end_rating_share_button)
                    it.setOnClickListener {
                        contentListener?.share()
                    }
                }
            }

            // Inserts the step-specific content into the frame's container, which the hint and
            // close buttons later hide and show as one unit.
            if (popupLayout != null) {
                popUpDefault.findViewById<FrameLayout>(R.id.container).addView(popupLayout)
            }

            popUpDefault.minimumHeight =
                context.resources.getDimensionPixelOffset(R.dimen.popup_min_h)

            val size = Point()
            display.getSize(size)
            val margin = context.resources.getDimensionPixelOffset(R.dimen.m_16)
            // Popup width is the display width minus the margin on each side. For example, a width
            // of 1080 and a margin of 48 give 984.
            val popUpWidth = size.x - margin * 2
            // Height wraps the content, and false makes the window non-focusable.
            popupWindow =
                PopupWindow(
                    popUpDefault, popUpWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false
                )
            // Anchored to the bottom of the window containing view, raised by popup_margin, with
            // no horizontal offset.
            popupWindow?.showAtLocation(
                view, Gravity.BOTTOM, 0, context.resources.getDimensionPixelOffset(
                    R.dimen.popup_margin
                )
            )
            // These lookups are assigned to non-null types, so a frame layout without closePopup
            // fails here with an exception.
            val closeShow: ImageButton = popUpDefault.findViewById(R.id.closePopup)
            val popUpContainer = popUpDefault.findViewById<FrameLayout>(R.id.container)
            // The hint button comes from the host view, not the popup. Setting its listener
            // replaces any listener left by a previous popup.
            val hintButton: ImageButton = view.findViewById(R.id.hintInfoButton)
            // Toggles the content: if visible, it hides the container and close button and calls
            // close(); otherwise it shows both and calls open().
            hintButton.setOnClickListener {
                if (popUpContainer.visibility == View.VISIBLE) {
                    contentListener?.close()
                    popUpContainer.visibility = View.GONE
                    closeShow.visibility = View.GONE
                } else {
                    contentListener?.open()
                    popUpContainer.visibility = View.VISIBLE
                    closeShow.visibility = View.VISIBLE
                }
            }
            // The close button is made visible and wired only when the hint button is visible,
            // since that is the only way to reopen the content afterwards.
            if (hintButton.visibility == View.VISIBLE) {
                closeShow.visibility = View.VISIBLE
                closeShow.setOnClickListener {
                    contentListener?.close()
                    popUpContainer.visibility = View.GONE
                    closeShow.visibility = View.GONE
                }
            }

            // Massage steps shown with show = true start collapsed with only the frame visible,
            // and the user expands them with the hint button.
            if (show && tapeStep.type == StepType.MASSAGE_TYPE) {
                closeShow.visibility = View.GONE
                popUpContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Устанавливает настройки анимации для изображения и кнопки "Увеличить"
     * @param popUpDefault содержит изображение и кнопку
     * @param imageRes ресурс изображения
     * @param imageId id ImageView, в котором находится изображение
     * @param zoomButtonId id ImageView, содержащий кнопку "Увеличить"
     * @param motionLayoutId id MotionLayout, который содержит изображение
     * @param otherElementsInMotionLayouts используется для установки уменьшения прозрачности
     * других изображений, если изображение открыто
     */
    private fun setupAnimations(
        popUpDefault: View,
        imageRes: Int,
        imageId: Int,
        zoomButtonId: Int,
        motionLayoutId: Int,
        otherElementsInMotionLayouts: Boolean = false
    ) {
        // All three ids are resolved inside popUpDefault, so the frame layout chosen by the caller
        // must contain them.
        val imageView = popUpDefault.findViewById<ImageView>(imageId)
        val zoomButton = popUpDefault.findViewById<ImageView>(zoomButtonId)
        val motionLayout = popUpDefault.findViewById<MotionLayout>(motionLayoutId)
        imageView.setImageResource(imageRes)
        // Clips the image to its outline, for example a rounded background shape, both collapsed
        // and expanded.
        imageView.clipToOutline = true
        // The image and the zoom button both run the same toggle, so tapping either one opens or
        // closes the image.
        imageView.setOnClickListener {
            scaleImage(
                motionLayout!!,
                popUpDefault,
                zoomButton!!,
                otherElementsInMotionLayouts
            )
        }
        zoomButton.setOnClickListener {
            scaleImage(
                motionLayout!!,
                popUpDefault,
                zoomButton!!,
                otherElementsInMotionLayouts
            )
        }
    }

    /**
     * Функция, дополнительное всплывающее окно
     */
    private fun showSecondPopup(
        popUp: View,
        inflater: LayoutInflater,
        popupLayout: View
    ) {
        val secondContainer = popUp.findViewById<FrameLayout>(R.id.secondContainer)
        // Clearing first lets the same view be added again, because a view attached to a parent
        // cannot be added a second time. It also drops whichever answer view was shown before.
        secondContainer?.removeAllViews()
        secondContainer?.addView(popupLayout)
        // Makes the second area visible once content is present, and it stays visible after later
        // swaps.
        secondContainer!!.visibility = View.VISIBLE
    }

    /**
     * Функция для установки размера изображения
     * @param options настройки
     * @param reqWidth вычисленная ширина
     * @param reqHeight вычисленная высота
     * @return коэффициент уменьшения изображения (inSampleSize)
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // When the image fits within the request in both dimensions, the factor stays 1 and no
        // downsampling happens.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                // Doubling keeps the result a power of two, matching how BitmapFactory applies
                // inSampleSize.
                inSampleSize *= 2

            }
        }

        return inSampleSize
    }

    /**
     * Функция для установки размера изображения
     * @param res ресурсы приложения
     * @param resId id ресурса изображения
     * @param reqWidth вычисленная ширина
     * @param reqHeight вычисленная высота
     */
    fun decodeSampledBitmapFromResource(
        res: Resources,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        // Вычисленное изображение
        return BitmapFactory.Options().run {
            // First pass decodes only the bounds, filling outWidth and outHeight without
            // allocating pixels. Its return value is ignored.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)

            // Вычисление inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            // снова декодируем битмап с помощью inSampleSize
            inJustDecodeBounds = false

            // Second pass uses the same Options with inJustDecodeBounds cleared and the computed
            // inSampleSize, returning a bitmap reduced by that factor in each dimension.
            BitmapFactory.decodeResource(res, resId, this)
        }
    }

    /**
     * Closes the window and clears the reference, so isShowed returns false and the next
     * showPopupWindow call rebuilds the popup.
     */
    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Callbacks to the host: open and close come from the hint and close buttons, share from the
     * share text, and completePopupAnswer from the accept and decline buttons.
     */
    interface IContentListener {
        fun open()
        fun close()
        fun finish()
        fun onChangeNotification()
        fun share()
        fun completePopupAnswer(answer: CompletePopupAnswer)
    }

    companion object {
        private const val ZERO_COUNT = 0
    }

    /**
     * @param motionLayout конкретный MotionLayout, который находится в обработке
     * @param popUpDefault содержит все MotionLayout
     * @param zoomButton изображение, используемое в кнопке "Увеличить"
     * @param otherElementsInMotionLayouts используется для установки уменьшения прозрачности
     * других изображений, если изображение открыто
     */
    private fun scaleImage(
        motionLayout: MotionLayout,
        popUpDefault: View,
        zoomButton: ImageView,
        otherElementsInMotionLayouts: Boolean
    ) {
        // Records whether this layout was expanded before the tap. The transition listener below
        // relies on this captured value.
        val opened = motionLayout.currentState == motionLayout.endState

        // если нужно закрыть изображение
        if (opened)
            motionLayout.transitionToStart()
        else{ // если нужно открыть изображение
            // Raises this layout above its siblings so the expanded image draws on top of them.
            motionLayout.bringToFront() // переместить текущий MotionLayout на передний план
            motionLayout.transitionToEnd()
        }
        // Replaces any earlier listener on this layout. When the animation finishes, it shows the
        // zoom-in icon if the image was open and has now closed, and the zoom-out icon otherwise.
        motionLayout.setTransitionListener(object: MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            /**
             * [opened] состояние до начала анимации
             * Если изображение было открыто и закрылось, возвращается кнопка "Увеличить"
             */
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (opened) {
                    zoomButton.setBackgroundResource(R.drawable.zoom_in_button)
                } else {
                    zoomButton.setBackgroundResource(R.drawable.zoom_out_button)
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })


        // если появились дополнительные элементы, которые нужно уменьшить по прозрачности
        if (otherElementsInMotionLayouts) {
            // These ids exist only in the neck frame, which is why this branch runs only when the
            // caller passes true.
            val motionLayouts =
                arrayOf(
                    popUpDefault.findViewById<MotionLayout>(R.id.motionLayoutLeft),
                    popUpDefault.findViewById<MotionLayout>(R.id.motionLayoutCenter),
                    popUpDefault.findViewById<MotionLayout>(R.id.motionLayoutRight)
                )
            for (layout in motionLayouts) {
                // если работаем с открытым MotionLayout
                if (layout == motionLayout) {
                    // The tapped layout always stays fully opaque, whether it is opening or
                    // closing.
                    layout.alpha = 1.0F // непрозрачная
                } else {
                    // Закрыть ранее открытое изображение
                    if (layout.currentState == layout.endState) {
                        layout.transitionToStart()
                    }

                    // Opening an image dims the siblings to 0.7, and closing it restores them to
                    // 1.0.
                    layout.alpha = if (opened) 1.0F else 0.7F
                }
            }
        }
    }
}
