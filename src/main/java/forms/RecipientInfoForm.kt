/*
 * Renders the add-or-edit form for one service recipient. Each field keeps its own text state,
 * seeded from the incoming form state. Save builds a new RecipientFormState from the trimmed and
 * parsed texts. When adding, a first-and-last-name pair that matches an existing recipient,
 * ignoring case, marks both name fields as errors, shows a notice and disables Save. All text
 * inputs go through the private FormField helper, and stored numbers are turned into text with
 * asText.
 */
package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import com.dorrelix.app.ui.services.components.RecipientFormState
import common.ChoiceRow
import common.SectionTitle
import common.ServiceTopBar
import models.UserRecipient

/**
 * Each pair is the value stored in the form state and the string resource shown for it; the row of
 * choices draws them in this order.
 */
private val genders = listOf("male" to R.string.med_gender_male, "female" to R.string.med_gender_female)

/**
 * The recipient form. Its fields start from [recipientForm] (and start again when that changes, as
 * when the recipient has loaded); Save hands the edited values to [onRecipientEdited]. A new
 * recipient may not take the name of one of [userRecipients].
 */
@Composable
fun RecipientInfoForm(
    isAdd: Boolean,
    userRecipients: List<UserRecipient>,
    recipientForm: RecipientFormState,
    onBack: () -> Unit,
    onRecipientEdited: (RecipientFormState) -> Unit,
) {
    // Keyed on recipientForm, so every field below is reset whenever a form state arrives that is
    // not equal to the previous one; any edits in progress are dropped then.
    val firstName = remember(recipientForm) { mutableStateOf(recipientForm.firstName.orEmpty()) }
    val lastName = remember(recipientForm) { mutableStateOf(recipientForm.lastName.orEmpty()) }
    val gender = remember(recipientForm) { mutableStateOf(recipientForm.gender) }
    val email = remember(recipientForm) { mutableStateOf(recipientForm.email.orEmpty()) }
    // Whole numbers are shown without a decimal part, so 170.0 becomes "170" while 70.5 stays
    // "70.5"; a null value gives an empty field.
    val height = remember(recipientForm) { mutableStateOf(recipientForm.heightCm?.asText().orEmpty()) }
    val weight = remember(recipientForm) { mutableStateOf(recipientForm.weightKg?.asText().orEmpty()) }
    val age = remember(recipientForm) { mutableStateOf(recipientForm.age?.toString().orEmpty()) }
    val street = remember(recipientForm) { mutableStateOf(recipientForm.street.orEmpty()) }
    val city = remember(recipientForm) { mutableStateOf(recipientForm.city.orEmpty()) }
    val notes = remember(recipientForm) { mutableStateOf(recipientForm.notes.orEmpty()) }

    // Only checked when adding, so editing never flags the recipient's own name. Input is trimmed
    // and compared case-insensitively, so " anna " matches a saved "Anna".
    val nameTaken = isAdd && userRecipients.any {
        it.firstName.equals(firstName.value.trim(), ignoreCase = true) &&
            it.lastName.equals(lastName.value.trim(), ignoreCase = true)
    }
    val title = if (isAdd) R.string.med_add_recipient_title else R.string.med_edit_recipient_title

    Scaffold(topBar = { ServiceTopBar(stringResource(title), onBack) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // Both name fields turn red together, because the clash is on the pair and not on
            // either name alone.
            FormField(firstName, R.string.med_first_name, isError = nameTaken)
            FormField(lastName, R.string.med_last_name, isError = nameTaken)
            if (nameTaken) Text(stringResource(R.string.med_recipient_exists))
            SectionTitle(stringResource(R.string.med_gender))
            Row {
                // Selecting a choice stores its value string; a gender that is not in the list, or
                // null, leaves both choices unselected.
                genders.forEach { (value, label) ->
                    Column(modifier = Modifier.weight(1f)) {
                        ChoiceRow(stringResource(label), gender.value == value, onSelect = { gender.value = value })
                    }
                }
            }
            FormField(email, R.string.med_email, KeyboardType.Email)
            // The decimal keyboard only hints at the input; text that does not parse as a number
            // is saved as null rather than rejected.
            FormField(height, R.string.med_height_cm, KeyboardType.Decimal)
            FormField(weight, R.string.med_weight_kg, KeyboardType.Decimal)
            // Age is parsed with toIntOrNull on save, so "42.5" or an empty field both give null.
            FormField(age, R.string.med_age, KeyboardType.Number)
            FormField(street, R.string.med_street)
            FormField(city, R.string.med_city)
            FormField(notes, R.string.med_notes, singleLine = false)
            // Arguments are positional, so they follow the constructor's parameter order, which
            // puts notes before age. Email is trimmed and becomes null when empty; notes, street
            // and city become null when blank but are otherwise kept untrimmed. Save stays
            // disabled until both names have text and, when adding, the pair is unused.
            Button(
                onClick = {
                    onRecipientEdited(
                        RecipientFormState(
                            firstName.value.trim(), lastName.value.trim(), gender.value,
                            email.value.trim().ifEmpty { null }, height.value.toDoubleOrNull(),
                            weight.value.toDoubleOrNull(), notes.value.ifBlank { null }, age.value.toIntOrNull(),
                            street.value.ifBlank { null }, city.value.ifBlank { null },
                        )
                    )
                },
                enabled = firstName.value.isNotBlank() && lastName.value.isNotBlank() && !nameTaken,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.med_save))
            }
        }
    }
}

/**
 * Shared text field that writes every keystroke straight into the given state, with one label,
 * keyboard type and error flag.
 */
@Composable
private fun FormField(
    state: MutableState<String>,
    label: Int,
    keyboardType: KeyboardType = KeyboardType.Text,
    isError: Boolean = false,
    singleLine: Boolean = true,
) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(stringResource(label)) },
        isError = isError,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * x % 1.0 == 0.0 holds only for whole values, and toLong then drops the ".0"; for example, 65.0
 * gives "65".
 */
private fun Double.asText(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()
