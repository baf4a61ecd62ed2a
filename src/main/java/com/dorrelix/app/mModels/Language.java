package com.dorrelix.app.mModels;

/**
 * A language a professional speaks. No member is read by the app; the object is only carried
 * in Professional.languages.
 */
public class Language {
}
