/*
 * Turns the shared MassageManager's current massage into screen content and sends it to the view
 * as one-shot FaceViewCommand values. The commands go through a private SingleLiveEvent that is
 * exposed as read-only LiveData, so only this class can post them. getSteps builds the ordered
 * content list for the massage page. checkHelp looks up the step that PrefsStore saved for the
 * massage and, if that step still exists in the model, asks the view to offer a restart dialog.
 */
package com.solrenia.ui.massages

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.solrenia.R
import com.solrenia.models.ContentModel
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.HeaderModel
import com.solrenia.models.NotificationModel
import com.solrenia.models.PointListModel
import com.solrenia.models.PointModel
import com.solrenia.models.StepType
import com.solrenia.models.massage.MassageModel
import com.solrenia.models.massage.MassageStepModel
import app.massage.MassageId
import app.massage.PrefsStore
import app.massage.SingleLiveEvent

class MassagesViewModel : ViewModel() {

    private val _commandData = SingleLiveEvent<FaceViewCommand>()
    val commandData: LiveData<FaceViewCommand>
        get() = _commandData

    private fun addPoints(
        massageModel: MassageModel
    ): MutableList<PointModel> {
        // Three base ingredients are always listed; the roller and gua sha massages add one tool
        // each, so a roller massage gives four items, and any other id, listed or not, adds
        // nothing.
        val pointsList: MutableList<PointModel> = mutableListOf(
            PointModel(R.drawable.ic_cream, R.string.ingredient_cream),
            PointModel(R.drawable.ic_lotion, R.string.ingredient_lotion),
            PointModel(R.drawable.ic_mask, R.string.ingredient_mask))
        when (massageModel.massageId) {
            MassageId.PLUNKED_MASSAGE_ID.massageId,
            MassageId.PUSH_MASSAGE_ID.massageId,
            MassageId.MODELING_MASSAGE_ID.massageId,
            MassageId.CHEEKBONE_MASSAGE_ID.massageId,
            MassageId.ASAHI_MASSAGE_ID.massageId,
            MassageId.YOUR_COURSE_ID.massageId -> Unit
            MassageId.ROLLER_MASSAGE_ID.massageId -> pointsList.add(PointModel(R.drawable.ic_roller, R.string.ingredient_roller))
            MassageId.GUACHE_MASSAGE_ID.massageId -> pointsList.add(PointModel(R.drawable.ic_gua_sha, R.string.ingredient_guache))
        }

        return pointsList
    }

    fun checkHelp() {
        val massageManager = MassageManager.getInstance()
        val massageModel = massageManager?.massageModel
        if (massageModel != null) {
            val stepId = PrefsStore.instance.getEndMassageStepId(massageModel.massageId)
            // "non" is written by MassageManager.start and saveLastStep when there is no massage
            // step to resume.
            if (stepId.equals("non")) {
                return
            }
            // If the saved id no longer matches any step, no dialog is requested.
            val step = massageModel.steps.find { it.stepId.equals(stepId) }
            if (step != null) {
                _commandData.value =
                    FaceViewCommand.ShowRestartMassageDialog(
                        massageModel,
                        step
                    )
            }
        }
    }

    fun getSteps() {
        val massageManager = MassageManager.getInstance()
        val massageModel = massageManager?.massageModel
        if (massageModel != null) {
            val list = mutableListOf<ContentModel>()
            // The list opens with the title and description, followed by the ingredient list.
            list.add(massageModel.massageTitle)
            list.add(massageModel.massageDescription)
            list.add(PointListModel(R.string.prepare_ingredients, addPoints(massageModel)))
            // The first and last steps are skipped; with six steps only indices 1 to 4 are read.
            for (index in 1 until massageModel.steps.size - 1) {
                // Steps of these types carry no content for this list.
                if (massageModel.steps[index].type.equals(StepType.START_TYPE) ||
                    massageModel.steps[index].type.equals(StepType.NOTIF_TYPE) ||
                    massageModel.steps[index].type.equals(StepType.COMPLETE_TYPE) ||
                    massageModel.steps[index].type.equals(StepType.END_TYPE)) {
                    continue
                }
                val popupContent = massageModel.steps[index].popupContent
                if (popupContent is DescriptionNumberImageModel) {
                    // A heading goes in front of the item numbered 1, so the numbered instructions
                    // begin under a header.
                    if (popupContent.number == 1) {
                        list.add(HeaderModel(R.string.massage_header_instruction))
                    }
                }
                list.add(massageModel.steps[index].popupContent)
            }
            // For anything but the course, a notification item is put at index 0, ahead of the
            // title.
            if (MassageManager.getInstance()?.isCourse() == false) {
                list.add(0, NotificationModel())
            }
            _commandData.value = FaceViewCommand.GetContentList(list)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * In this class only GetContentList and ShowRestartMassageDialog are posted; the view decides
     * how to handle each command.
     */
    sealed class FaceViewCommand {
        object HideProgress: FaceViewCommand()
        object ShowProgress: FaceViewCommand()
        class GetContentList(val contentList: List<ContentModel>): FaceViewCommand()
        class ShowRestartMassageDialog(
            val massageModel: MassageModel,
            val massageStepModel: MassageStepModel
        ): FaceViewCommand()
        class Error(val errorMessage: String): FaceViewCommand()
        object ShowTutorialDialog: FaceViewCommand()
    }
}
