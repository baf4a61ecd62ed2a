package se

/** Whether the inquiry screen adds a new inquiry or edits one. */
enum class InquiryAction { ACTION_ADD, ACTION_EDIT }
