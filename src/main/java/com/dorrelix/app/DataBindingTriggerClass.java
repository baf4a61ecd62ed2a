/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.dorrelix.app;

public class DataBindingTriggerClass {
}
