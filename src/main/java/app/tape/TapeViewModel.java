package app.tape;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.massage.SingleLiveEvent;

public final class TapeViewModel extends ViewModel {
    public final SingleLiveEvent<UiState> mutableState = new SingleLiveEvent<>();
    /**
     * Refers to the same object as mutableState, exposed to observers as LiveData.
     */
    public final LiveData<UiState> state = mutableState;

    public static abstract class UiState {
    }

    public final LiveData<UiState> getState() {
        return this.state;
    }

    /**
     * Rewinds the shared session to its first step; the session's listener shows it.
     */
    public final void reset() {
        TapeSession.holder.get().reset();
    }
}
