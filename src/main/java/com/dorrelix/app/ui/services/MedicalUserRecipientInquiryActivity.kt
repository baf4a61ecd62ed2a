/*
 * Shows a form for adding a recipient inquiry, or for editing an existing one, and returns the
 * saved inquiry to the screen that launched it. The companion launcher packs the mode and ids into
 * the intent, and onCreate reads them back before composing the form. The form first loads the
 * recipient list and, in edit mode, the existing inquiry, sharing loading and error state through
 * remembered values. Submitting sends the form through the repository, then sets an OK result
 * holding the saved inquiry as JSON and finishes.
 */
package com.dorrelix.app.ui.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.dorrelix.app.ui.services.components.InquiryDetails
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import nc.InquiryRequest
import nc.Recipient
import se.InquiryAction
import se.RecipientInquiryScreen
import theme.AppTheme
import xc.RecipientRepository
import widgets.LoadingIndicator

@AndroidEntryPoint(ComponentActivity::class)
class MedicalUserRecipientInquiryActivity : Hilt_MedicalUserRecipientInquiryActivity() {
    @Inject
    lateinit var repository: RecipientRepository

    companion object {
        /**
         * The result comes back through the caller's launcher, so the caller must have registered
         * it before calling this.
         */
        fun launch(
            context: Context,
            resultLauncher: ActivityResultLauncher<Intent>,
            action: InquiryAction = InquiryAction.ACTION_ADD,
            recipientId: Int? = null,
            inquiryId: Int? = null,
        ) {
            val activity = Intent(context, MedicalUserRecipientInquiryActivity::class.java)
            // The mode is stored as its lowercased enum name, so ACTION_EDIT travels as
            // "action_edit" and onCreate uppercases it back before valueOf.
            activity.putExtra("action", action.name.lowercase())
            activity.putExtra("recipient_id", recipientId)
            activity.putExtra("recipient_inquiry_id", inquiryId)
            resultLauncher.launch(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so it is in place before any content is
        // set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // A missing action extra falls back to add mode.
        val action = intent.extras?.getString("action")?.let {
            InquiryAction.valueOf(it.uppercase())
        } ?: InquiryAction.ACTION_ADD
        
        // The ids are stored as nullable values, so they are read back as null when absent or null.
        val recipientId = intent.extras?.get("recipient_id") as? Int
        val inquiryId = intent.extras?.get("recipient_inquiry_id") as? Int

        setContent {
            AppTheme {
                RenderForm(this, action, inquiryId, recipientId)
            }
        }
    }

    @Composable
    private fun RenderForm(
        activity: MedicalUserRecipientInquiryActivity,
        action: InquiryAction,
        inquiryId: Int?,
        recipientId: Int?
    ) {
        val inquiryScope = rememberCoroutineScope()
        val items = remember { mutableStateOf(emptyList<Recipient>()) }
        val inquiry = remember { mutableStateOf<InquiryDetails?>(null) }
        val inquiryItems = remember { mutableStateOf(emptyList<Recipient>()) }
        val errorMessage = remember { mutableStateOf("") }
        val isLoading = remember { mutableStateOf(false) }

        // Keyed on Unit, so the loading runs once when the form enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            isLoading.value = true

            // A failed recipient load leaves the list empty.
            repository.getRecipients().onSuccess { data ->
                data?.let {
                    items.value = it.recipients
                }
            }

            if (action == InquiryAction.ACTION_EDIT) {
                // Without an inquiry id the response is a failure, so getOrNull yields null and
                // the form stays blank.
                val response = if (inquiryId != null) {
                    repository.getUserRecipientInquiry(inquiryId)
                } else{
                    Result.failure(Exception("Recipient ID is missing"))
                }
                // Loaded items are kept apart from the form so later submits and deletes can find
                // their ids by name.
                response.getOrNull()?.inquiry?.let { inquiryData ->
                    inquiryItems.value = inquiryData.items
                    inquiry.value = InquiryDetails(
                        inquiryData.typeId,
                        inquiryData.description,
                        inquiryData.items.map { it.name ?: "" },
                        false
                    )
                }
            }
            isLoading.value = false
        }

        // The error toast appears only while nothing is loading, and the screen below is still
        // composed under the loading indicator.
        if (isLoading.value) {
            LoadingIndicator()
        } else if (errorMessage.value.isNotEmpty()) {
            Toast.makeText(activity, errorMessage.value, Toast.LENGTH_SHORT).show()
        }

        RecipientInquiryScreen(
            items = items.value,
            inquiry = inquiry.value,
            callbackCancel = { activity.finish() },
            callbackSubmit = { form ->
                // Build the items from the names entered in the form, reusing loaded items with the same name
                val finalItems = form?.diseases?.map { allergyName ->
                    inquiryItems.value.find { it.name == allergyName } ?: Recipient(name = allergyName)
                } ?: emptyList()
                
                inquiryScope.launch {
                    isLoading.value = true
                    val requestBody = InquiryRequest(
                        recipientId = recipientId,
                        recipientName = form?.recipientName,
                        symptoms = form?.symptoms,
                        diseases = form?.diseases
                    )
                    
                    // Edit mode with no inquiry id stops here and only clears the loading flag.
                    val result = if (action == InquiryAction.ACTION_ADD) {
                        activity.repository.sendInquiry(requestBody)
                    } else {
                        if (inquiryId == null) {
                            isLoading.value = false
                            return@launch
                        }
                        activity.repository.editUserRecipientInquiry(inquiryId, requestBody)
                    }

                    // A result counts as success only when it carries an inquiry; the error text
                    // prefers the response's message, then the exception's, then a fixed fallback.
                    if (result.getOrNull()?.inquiry == null) {
                        errorMessage.value = result.getOrNull()?.message ?: result.exceptionOrNull()?.message ?: "Request failed"
                        isLoading.value = false
                        return@launch
                    }

                    val resultIntent = Intent().apply {
                        val gson = Gson()
                        // Items are replaced with the local list.
                        putExtra("updated_inquiry_data", gson.toJson(result.getOrNull()?.inquiry?.copy(items = finalItems)))
                        // The action is sent in the same lowercase form that launch uses, so the
                        // caller can parse both the same way.
                        putExtra("action", (if (action == InquiryAction.ACTION_ADD) "ACTION_ADD" else "ACTION_EDIT").lowercase())
                    }
                    // The result must be set before finish so the caller's launcher receives
                    // RESULT_OK with this intent.
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                    isLoading.value = false
                }
            },
            callbackSearch = { query ->
                inquiryScope.launch {
                    isLoading.value = true
                    // Only an exact name match among the loaded inquiry items is deleted; a query
                    // that matches nothing makes no repository call.
                    val id = inquiryItems.value.find { it.name == query }?.id
                    if (id != null) {
                        activity.repository.deleteInquiryItem(id)
                    }
                    // The callback itself returns false at once, before this coroutine finishes.
                    isLoading.value = false
                }
                false
            }
        )
    }
}
