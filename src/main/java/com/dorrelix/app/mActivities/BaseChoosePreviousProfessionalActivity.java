package com.dorrelix.app.mActivities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat base of ChoosePreviousProfessionalActivity, which sets its toolbar as the support
 * action bar.
 */
public class BaseChoosePreviousProfessionalActivity extends AppCompatActivity {
}
