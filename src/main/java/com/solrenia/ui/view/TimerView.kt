/*
 * Runs a countdown with an optional 10-second preparation phase before a massage phase, shown as a
 * seconds label plus one or three progress bars. Callers set it up with setWithPreparation and
 * setMassageTime, then call startTimer. The CountDownTimer calls handleTick every 200 ms and
 * handleFinish at the end, which moves from preparation into the massage phase and then notifies
 * the listener. All progress is held in an immutable TimerViewState, replaced through copy and
 * saved in a parcel when the view is recreated. A currentTimeMills of zero means a fresh start;
 * any other value makes startTimer resume from it.
 */
package com.solrenia.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.children
import app.foryou.R
import app.massage.UiUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.concurrent.TimeUnit

class TimerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Preparation length, used in place of the massage length while isPreparationTimer is set.
         */
        private const val PREPARATION_TIME_MILLIS = 10000L
    }

    // Replaced on every startTimer, which cancels the previous one first so two countdowns never
    // drive the same bars.
    private var timer: CountDownTimer? = null
    // Kept after the first startTimer so handleFinish can start the massage phase, and
    // onRestoreInstanceState can resume, with the same listener.
    private var timerListener: UpdateTimerListener? = null
    private var state = TimerViewState()

    private val timeCountText: TextView
    private val timerFlow: Flow
    private val actionHintText: TextView
    private val startLabel: TextView
    private val progressSteps: LinearLayout

    // Interval between onTick calls, which sets how smoothly the bars and seconds label update.
    private val timerTick: Long = 200

    init {
        inflate(context, R.layout.view_timer, this).also {
            timeCountText = it.findViewById<TextView>(R.id.timeCount)!!
            timeCountText.text = "00"
            timerFlow = it.findViewById<Flow>(R.id.timerText)!!
            actionHintText = it.findViewById<TextView>(R.id.actionHint)!!
            startLabel = it.findViewById<TextView>(R.id.startLabel)!!
            progressSteps = it.findViewById<LinearLayout>(R.id.progressSteps)!!
        }
    }

    // Rebuilds the bars for the phase about to run. A neck massage step gets three equal bars and
    // every other case gets one. For example, 30000 ms gives three bars with max 10000 each.
    // Integer division drops any remainder: 31000 gives 10333 per bar.
    private fun setProgressBarStyle(timerLength: Long) {
        val indicatorColor = context.getColor(
            when {
                state.isPreparationTimer -> {
                    R.color.progressBarColor
                }
                else -> {
                    R.color.timerProgressPrimaryColor
                }
            }
        )

        progressSteps.removeAllViews()
        val progressStepsCount = if (state.neckMassageStep && !state.isPreparationTimer) 3 else 1
        val itemTimerLength = timerLength / progressStepsCount

        for (i in 1..progressStepsCount) {
            progressSteps.addView(createProgressIndicator(progressSteps.context, indicatorColor, itemTimerLength.toInt()))
        }
    }

    // Clears the remaining time, which makes the next startTimer treat the run as a fresh start.
    // It only empties the bars and does not stop the CountDownTimer.
    fun resetProgress() {
        state = state.copy(
            currentTimeMills = 0,
            timerIsRunning = false
        )
        progressSteps.children.forEach { view ->
            if (view is LinearProgressIndicator) {
                view.progress = 0
            }
        }
    }

    // Weight 1 with MATCH_PARENT lets the bars split the row's width equally, with 4 dp on each
    // side. Max is the bar's share of the phase in milliseconds.
    private fun createProgressIndicator(context: Context, color: Int, maxProgress: Int): LinearProgressIndicator {
        return LinearProgressIndicator(context).also {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            val itemMargin = UiUtils.dpToPx(4f)
            params.setMargins(itemMargin, 0, itemMargin, 0)
            it.layoutParams = params
            it.trackColor = context.getColor(R.color.whiteColor)
            it.trackCornerRadius = UiUtils.dpToPx(4f)
            it.setIndicatorColor(color)
            it.max = maxProgress
        }
    }

    // Only takes effect at the next setMassageTime, or at a startTimer that begins from zero.
    fun setWithPreparation(withPreparation: Boolean) {
        this.state = state.copy(withPreparationTimer = withPreparation)
    }

    // resetProgress zeroes currentTimeMills, so the startTimer below goes through refreshDisplay.
    // hidePreparation forces the massage phase instead of repeating the preparation phase.
    private fun handleFinish() {
        resetProgress()
        if (state.isPreparationTimer) {
            startTimer(state.totalMassageTimeMills, state.neckMassageStep, timerListener!!, true)
        } else {
            timerListener?.onTimerStopped()
            timeCountText.text = "00"
        }
    }

    // toSeconds truncates, so 9800 ms left shows "9".
    private fun handleTick(millis: Long) {
        state = state.copy(
            currentTimeMills = millis
        )
        timeCountText.text = TimeUnit.MILLISECONDS.toSeconds(state.currentTimeMills).toString()
        var currentMillis = state.currentTimeMills
        // In the last second of preparation, the label switches to the start hint and hides the
        // time and bars.
        if (state.isPreparationTimer && currentMillis < 1000) {
            updateVisibility(true)
        }
        // Remaining time is taken from the last step backwards, so the first steps fill up first
        progressSteps.children.toList().reversed().forEach {
            if (it is LinearProgressIndicator) {
                // With 25000 ms left on three 10000 bars, the last bar gets 10000-25000 and the
                // middle one 10000-15000. The first gets 10000-5000 = 5000.
                val nextProgress = it.max - currentMillis.toInt()
                it.setProgressCompat(nextProgress, true)
                currentMillis -= it.max
            }
        }
    }

    // Keeps currentTimeMills, so a later startTimer resumes from the time left rather than
    // restarting.
    fun cancel() {
        timer?.cancel()
        state = state.copy(timerIsRunning = false)
    }

    // Picks the phase from withPreparationTimer and redraws at once, so the full preparation or
    // massage length shows before the start.
    fun setMassageTime(millis: Long, neckMassageStep: Boolean) {
        state = state.copy(
            totalMassageTimeMills = millis,
            isPreparationTimer = state.withPreparationTimer,
            neckMassageStep = neckMassageStep
        )
        refreshDisplay()
    }

    private fun updateVisibility(preparation: Boolean) {
        startLabel.visibility = if (preparation) View.VISIBLE else View.GONE
        timerFlow.visibility = if (preparation) View.GONE else View.VISIBLE
        progressSteps.visibility = if (preparation) View.GONE else View.VISIBLE
    }

    fun startTimer(
        timerLength: Long,
        neckMassageStep: Boolean,
        updateTimerListener: UpdateTimerListener,
        hidePreparation: Boolean = false
    ) {
        // Stops any running countdown before the state is changed and a new timer is built.
        timer?.cancel()
        state = state.copy(
            totalMassageTimeMills = timerLength,
            neckMassageStep = neckMassageStep

        )
        timerListener = updateTimerListener

        // A fresh start: picks the phase and sets currentTimeMills to that phase's full length
        // through refreshDisplay. Otherwise the countdown continues from the stored time left.
        if (state.currentTimeMills == 0L) {
            state = state.copy(
                isPreparationTimer = if (hidePreparation) false else state.withPreparationTimer
            )
            refreshDisplay()
        }
        // Counts down from the remaining time, not from timerLength, which only sets the massage
        // length for a later refresh.
        timer = object : CountDownTimer(state.currentTimeMills, timerTick) {
            override fun onFinish() {
                handleFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                handleTick(millisUntilFinished)
            }
        }
        timer?.start()
        state = state.copy(timerIsRunning = true)
    }

    // Unlike cancel, also empties the time left, so the next startTimer starts over and may run
    // the preparation phase again.
    fun reset() {
        timer?.cancel()
        resetProgress()
        timeCountText.text = "00"
    }

    private fun updateActionHint() {
        actionHintText.text = actionHintText.context.getString(
            when {
                state.isPreparationTimer -> R.string.timer_preparation_label
                state.neckMassageStep -> R.string.timer_neck_massage_label
                else -> R.string.timer_massage_label
            }
        )
    }

    // Sets both the phase total and the time left to the phase length. For example, preparation
    // gives 10000 ms, shown as "10". It then rebuilds the bars, shows the time and bars, and
    // updates the hint.
    private fun refreshDisplay() {
        val displayMills = if (state.isPreparationTimer) {
            PREPARATION_TIME_MILLIS
        } else {
            state.totalMassageTimeMills
        }
        state = state.copy(
            currentTotalTimeMills = displayMills,
            currentTimeMills = displayMills
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(displayMills)
        val textColor = context.getColor(
            if (state.isPreparationTimer) {
                R.color.progressBarColor
            } else {
                R.color.timerProgressTextColor
            }
        )
        timeCountText.text = seconds.toString()
        timeCountText.setTextColor(textColor)
        setProgressBarStyle(displayMills)
        updateVisibility(false)
        updateActionHint()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the parcel produced by onSaveInstanceState.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        this.state = savedState.state
        // Restarting uses the restored currentTimeMills, so a timer stopped mid-run continues from
        // the saved time left rather than from the start. A view made anew has no listener yet; its
        // screen's next startTimer resumes it.
        if (this.state.timerIsRunning) {
            timerListener?.let { startTimer(this.state.totalMassageTimeMills, this.state.neckMassageStep, it) }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.state = state
        return savedState
    }

    interface UpdateTimerListener {
        fun onTimerStopped()
    }

    // Carries TimerViewState alongside the framework's own view state through a Parcel.
    internal class SavedState : BaseSavedState {
        var state = TimerViewState()

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            state = readState(parcel)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            writeState(out, state)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads in the same order writeState writes: three longs, then four flags as bytes. This
         * order also matches the TimerViewState constructor. Changing either side alone would
         * shift every field.
         */
        fun readState(parcel: Parcel): TimerViewState {
            return TimerViewState(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readByte() == 1.toByte(),
                parcel.readByte() == 1.toByte(),
                parcel.readByte() == 1.toByte(),
                parcel.readByte() == 1.toByte()
            )
        }

        fun writeState(out: Parcel, state: TimerViewState) {
            out.writeLong(state.currentTimeMills)
            out.writeLong(state.currentTotalTimeMills)
            out.writeLong(state.totalMassageTimeMills)
            out.writeByte((if (state.withPreparationTimer) 1 else 0).toByte())
            out.writeByte((if (state.isPreparationTimer) 1 else 0).toByte())
            out.writeByte((if (state.neckMassageStep) 1 else 0).toByte())
            out.writeByte((if (state.timerIsRunning) 1 else 0).toByte())
        }
    }

    // Defaults start a run with preparation enabled and a zero time left, which startTimer treats
    // as a fresh start.
    data class TimerViewState(
        val currentTimeMills: Long = 0,
        val currentTotalTimeMills: Long = 0,
        val totalMassageTimeMills: Long = 0,
        val withPreparationTimer: Boolean = true,
        val isPreparationTimer: Boolean = true,
        val neckMassageStep: Boolean = false,
        val timerIsRunning: Boolean = false

    )
}
