/*
 * Lets the user create or edit a recipient and returns the saved recipient to the caller. onCreate
 * reads the recipient id, which is -1 when absent. The Compose screen then loads the full
 * recipient list and, for an existing id, that recipient's details into remembered state that
 * feeds RecipientInfoForm. When the form reports an edit, a coroutine builds a UserRecipient and
 * calls createRecipient or updateRecipient depending on the id. A successful result goes through
 * saveRecipientResult, which returns the JSON-encoded recipient with an is_added flag and
 * finishes, while a shared isLoading flag shows LoadingIndicator around each repository call.
 */
package com.dorrelix.app.ui.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.dorrelix.app.ui.services.components.RecipientFormState
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.UserRecipient
import forms.RecipientInfoForm
import theme.AppTheme
import repository.RecipientRepository
import widgets.LoadingIndicator

@AndroidEntryPoint(BaseRecipientActivity::class)
class MedicalUserRecipientInfoActivity : Hilt_MedicalUserRecipientInfoActivity() {

    /**
     * Field injection happens during super.onCreate, so repository must not be read before that
     * call.
     */
    @Inject
    lateinit var repository: RecipientRepository

    companion object {

        fun launch(context: Context, launcherResult: ActivityResultLauncher<Intent>, recipientId : Int? = null) {
            val intent = Intent(context, MedicalUserRecipientInfoActivity::class.java)
            // recipientId is nullable and so is stored boxed. When it is null the extra holds
            // null, and getIntExtra in onCreate falls back to -1, which selects the add path.
            intent.putExtra("recipient_id", recipientId)
            launcherResult.launch(intent)
        }

        @Composable
        private fun RecipientInfoContent(
            activity: MedicalUserRecipientInfoActivity,
            recipientId: Int
        ) {
            AppTheme(darkTheme = false) {
                RecipientInfoScreen(
                    activity = activity,
                    recipientId = recipientId
                )
            }
        }

        @Composable
        private fun RecipientInfoScreen(
            activity: MedicalUserRecipientInfoActivity,
            recipientId: Int
        ) {

            val scope = rememberCoroutineScope()

            // All screen state is plain remembered MutableState, so it is lost if the activity is
            // recreated. Each write recomposes RecipientInfoScreen.
            val recipients = remember { mutableStateOf<List<UserRecipient>>(emptyList()) }
            val recipientForm = remember { mutableStateOf(RecipientFormState.empty()) }
            val isLoading = remember { mutableStateOf(false) }
            val error = remember { mutableStateOf("")}

            LaunchedEffect(Unit) {
                showLoading(isLoading, true)

                // A failed fetch leaves the list empty with no message. The list is loaded for new
                // and existing recipients alike.
                activity.repository.getRecipients().getOrNull()?.let { updateRecipients(recipients, it.recipients) }
                // -1 means a new recipient, so there is nothing to load
                if (recipientId == -1) { return@LaunchedEffect showLoading(isLoading, false) }

                // Gender is lower-cased before it reaches the form. If the lookup fails, the form
                // keeps RecipientFormState.empty() and only the spinner is cleared.
                activity.repository.getUserRecipientById(recipientId).getOrNull()?.recipient?.let{ updateRecipientForm(recipientForm, RecipientFormState(it.firstName, it.lastName, it.gender?.lowercase(), it.email, it.heightCm, it.weightKg, it.notes, it.age, it.street, it.city)) }
                showLoading(isLoading, false)

            }

            // The form below is composed in every branch, so the indicator is drawn alongside it
            // rather than replacing it.
            if(readIsLoading(isLoading)) {
                LoadingIndicator()
            }
            else if (readError(error).isNotEmpty()) {
                Toast.makeText(activity, readError(error), Toast.LENGTH_SHORT).show()
            }

            RecipientInfoForm(
                isAdd = recipientId < 0,
                userRecipients = readRecipients(recipients),
                recipientForm = readRecipientForm(recipientForm),
                onBack = { closeScreen(activity) },
                onRecipientEdited = { form -> onRecipientEdited(scope, recipientId, activity, isLoading, form) }
            )
        }

        private fun readRecipients(state: MutableState<List<UserRecipient>>): List<UserRecipient> {
            return state.value
        }

        private fun readError(state: MutableState<String>): String {
            return state.value
        }

        private fun closeScreen(activity: MedicalUserRecipientInfoActivity) {
            activity.finish()
        }

        /**
         * The save runs on the screen's composition scope, so it is cancelled if the screen leaves
         * composition before the repository call returns.
         */
        private fun onRecipientEdited(
            scope: CoroutineScope,
            recipientId: Int,
            activity: MedicalUserRecipientInfoActivity,
            isLoading: MutableState<Boolean>,
            form: RecipientFormState
        ) {
            scope.launch{

                showLoading(isLoading, true)

                // The id is passed through unchanged. For example, -1 routes to createRecipient,
                // while 12 identifies the record updateRecipient changes.
                val user = UserRecipient(
                    id = recipientId,
                    firstName = form.firstName,
                    lastName = form.lastName,
                    gender = form.gender,
                    email = form.email,
                    heightCm = form.heightCm,
                    weightKg = form.weightKg,
                    notes = form.notes,
                    age = form.age,
                    street = form.street,
                    city = form.city
                )

                if(recipientId == -1){
                    val result = activity.repository.createRecipient(user)
                    // Loading is cleared before the result is checked. A failed save leaves the
                    // user on the form with the spinner gone and no result set.
                    showLoading(isLoading, false)
                    result.getOrNull()?.recipient?.let {
                        activity.saveRecipientResult(it)

                    }
                } else {
                    val result = activity.repository.updateRecipient(user)
                    showLoading(isLoading, false)
                    result.getOrNull()?.recipient?.let {
                        activity.saveRecipientResult(it, false)
                    }
                }

            }
        }

        private fun updateRecipients(state: MutableState<List<UserRecipient>>, list: List<UserRecipient>) {
            state.value = list
        }

        private fun readRecipientForm(state: MutableState<RecipientFormState>): RecipientFormState {
            return state.value
        }

        private fun updateRecipientForm(state: MutableState<RecipientFormState>, form: RecipientFormState) {
            state.value = form
        }

        private fun readIsLoading(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        private fun showLoading(state: MutableState<Boolean>, loading: Boolean) {
            state.value = loading
        }
    }

    /**
     * isAddAction defaults to true for creates, and the update path passes false. The caller can
     * therefore tell an added recipient from an edited one by reading is_added next to the JSON.
     */
    fun saveRecipientResult(userRecipient: UserRecipient, isAddAction: Boolean = true) {

        val intent = Intent()
        intent.putExtra("updated_recipient_data", Gson().toJson(userRecipient, UserRecipient::class.java))
        intent.putExtra("is_added", isAddAction)
        setResult(RESULT_OK, intent)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Launching with recipientId = 12 loads recipient 12 for editing, while omitting it yields
        // -1 and an empty add form.
        val userId = intent.getIntExtra("recipient_id", -1)

        setContent {
            RecipientInfoContent(
                activity = this,
                recipientId = userId
            )
        }
    }

}
