/*
 * Keeps one process-wide walk through a tape's steps. A shared instance, created on the first
 * Holder.get call, holds the current TapeModel, the index of the current step and an optional
 * listener. Construction builds the default tape through start, so the model is set before any
 * accessor runs; start rebuilds the model and rewinds to step 0. next, previous and reset move the
 * index within the step list and tell the listener the new step, the query methods read the
 * current step's type and position, and logCurrentStep hands the current position to PrefsStore.
 */
package app.tape;

import com.solrenia.models.tapes.TapeModel;
import com.solrenia.models.tapes.TapeStepModel;
import app.massage.PrefsStore;
import app.massage.TapeId;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


import com.solrenia.models.StepType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TapeSession {
    public static final Holder holder = new Holder(null);
    /**
     * Volatile so that the unlocked first read in Holder.get sees a fully built session published
     * by another thread.
     */
    public static volatile TapeSession instance;
    public Listener listener;
    public int stepIndex;
    public TapeModel tapeModel;
    /**
     * Set before the instance block below reads it, since Java runs field initializers and
     * instance blocks in source order.
     */
    public int tapeId = TapeId.FIRST_TAPES.getTapeId();
    {
        // Builds the default tape with an empty key list, so tapeModel is already set when the
        // constructor returns.
        startDefault$default(this, tapeId, null, 2, null);
    }

    public static final class Holder {
        public Holder() {
        }

        public Holder(DefaultConstructorMarker defaultArgs) {
            this();
        }

        public final TapeSession get() {
            // Double-checked: the unlocked read skips the lock once a session exists, and the
            // second read under the lock stops two threads that both saw null from each creating
            // one.
            TapeSession instance = TapeSession.getInstance();
            if (instance == null) {
                synchronized (TapeSession.class) {
                    instance = TapeSession.getInstance();
                    if (instance == null) {
                        instance = new TapeSession();
                        TapeSession.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    public static final TapeSession getInstance() {
        return instance;
    }

    public static final void setInstance(TapeSession tapeSession) {
        TapeSession.instance = tapeSession;
    }

    // Bit 2 of the mask means the step keys were omitted and default to an empty list.
    public static void startDefault$default(TapeSession tapeSession, int tapeId, List stepKeys, int mask, Object marker) {
        if ((mask & 2) != 0) {
            stepKeys = CollectionsKt.emptyList();
        }
        tapeSession.start(tapeId, stepKeys);
    }

    public final TapeStepModel currentStep() {
        TapeModel tape = tapeModel;
        if (tape == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
        }
        // With the default tape stepIndex runs from 0 to 11; next and previous keep it inside the
        // list, so moving through them never makes this get go out of bounds.
        return tape.getSteps().get(this.stepIndex);
    }

    public final int getTapeId() {
        return this.tapeId;
    }

    public final TapeModel getTapeModel() {
        TapeModel tape = tapeModel;
        if (tape == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
        }
        return tape;
    }

    /**
     * A tape step records its own step id as the end point for this tape id. Any other step
     * uses the default-argument form, with the step id omitted.
     */
    public final void logCurrentStep() {
        TapeModel tape = tapeModel;
        TapeModel tape2;
        int id;
        if (tape == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
        }
        StepType stepType = tape.getSteps().get(this.stepIndex).getType();
        if (stepType == StepType.TAPE_TYPE) {
            PrefsStore prefs = PrefsStore.instance;
            tape2 = this.tapeModel;
            if (tape2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
            }
            id = tape2.getTapeId();
            tape2 = this.tapeModel;
            if (tape2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
            }
            prefs.setEndTapeStepId(id, tape2.getSteps().get(this.stepIndex).getStepId());
        } else {
            PrefsStore prefs = PrefsStore.instance;
            tape2 = this.tapeModel;
            if (tape2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
            }
            id = tape2.getTapeId();
            PrefsStore.setEndTapeStepId$default(prefs, id, null, 2, null);
        }
    }

    public final void next() {
        int index = this.stepIndex;
        TapeModel tape = tapeModel;
        if (tape == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
        }
        // Stops at the last step: at index 11 of the 12 default steps nothing changes and the
        // listener is not called.
        if (index != tape.getSteps().size() - 1) {
            this.stepIndex = this.stepIndex + 1;
            Listener listener = this.listener;
            if (listener != null) {
                TapeModel tapeNext = tapeModel;
                if (tapeNext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
                }
                listener.onStepChanged(tapeNext.getSteps().get(this.stepIndex));
            }
        }
    }

    public final void previous() {
        int index = this.stepIndex;
        // Stops at the first step in the same way, leaving index 0 and the listener untouched.
        if (index != 0) {
            this.stepIndex = index - 1;
            Listener listener = this.listener;
            if (listener != null) {
                TapeModel tape = tapeModel;
                if (tape == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
                }
                listener.onStepChanged(tape.getSteps().get(this.stepIndex));
            }
        }
    }

    public final void reset() {
        // Unlike next and previous, this notifies the listener even when the index was already 0.
        this.stepIndex = 0;
        Listener listener = this.listener;
        if (listener != null) {
            TapeModel tape = tapeModel;
            if (tape == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
            }
            listener.onStepChanged(tape.getSteps().get(this.stepIndex));
        }
    }

    public final void start(int tapeId, List<String> stepKeys) {
        // Rejects a null list with an exception before any field changes.
        Intrinsics.checkNotNullParameter(stepKeys, "stepKeys");
        this.stepIndex = 0;
        this.tapeId = tapeId;
        // createTape builds the default tape whatever tapeId and stepKeys hold, so tapeModel's own
        // id stays FIRST_TAPES while this.tapeId takes the argument. The listener is not told
        // about the new first step.
        this.tapeModel = TapeTemplates.companion.createTape(tapeId, stepKeys);
    }

    public final boolean isAtEnd() {
        TapeModel tape = this.tapeModel;
        if (tape == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
        }
        // With the default tape this is true only at index 11, the end step that follows finish.
        return this.stepIndex == tape.getSteps().size() - 1;
    }

    public final boolean isPastIntro() {
        // Index 3 onward: for the default tape, that is cheekbone left and every later step, after
        // start, prepare and forehead.
        return this.stepIndex > 2;
    }

    // True when the current step is a preparation step and no tape step follows it.
    public final boolean isPreparedOnly() {
        Object nextTapeStep;
        TapeStepModel step = currentStep();
        boolean isPrepareStep = step.getType() == StepType.PREPARE_TYPE;
        if (isAtEnd()) {
            return isPrepareStep;
        }
        TapeModel tape = tapeModel;
        if (tape == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tapeModel");
        }
        // Skips the current step and all earlier ones. With the default tape the result is true
        // only at the finish step (index 10): the prepare step (index 1) has tape steps after it.
        Iterator iterator = CollectionsKt.drop(tape.getSteps(), stepIndex + 1).iterator();
        nextTapeStep = null;
        while (iterator.hasNext()) {
            TapeStepModel it = (TapeStepModel) iterator.next();
            if (it.getType() == StepType.TAPE_TYPE) {
                nextTapeStep = it;
                break;
            }
        }
        return isPrepareStep && nextTapeStep == null;
    }

    public final void removeListener() {
        // After this, step changes update stepIndex silently until setListener is called again.
        this.listener = null;
    }

    public final void setListener(Listener listener) {
        // Replaces any earlier listener; only one is held at a time.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static abstract interface Listener {
        public abstract void onStepChanged(TapeStepModel tapeStep);
    }
}
