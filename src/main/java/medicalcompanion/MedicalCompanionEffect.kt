package medicalcompanion

/** One-off navigation the view model asks the activity for. */
sealed class MedicalCompanionEffect {
    object NavigateToRecipientInquiry : MedicalCompanionEffect()
}
