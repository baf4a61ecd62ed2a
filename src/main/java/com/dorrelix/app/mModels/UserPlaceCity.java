package com.dorrelix.app.mModels;

/**
 * A city of the user's places from the pre-booking reply. No member is read by the app.
 */
public class UserPlaceCity {
}
