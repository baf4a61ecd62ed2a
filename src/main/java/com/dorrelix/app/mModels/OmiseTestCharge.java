package com.dorrelix.app.mModels;

/**
 * The test charge of the card gateway in ResponseOmiseTestCharge. No member is read by the app.
 */
public class OmiseTestCharge {
}
