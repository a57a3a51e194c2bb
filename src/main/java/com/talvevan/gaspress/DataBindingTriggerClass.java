package com.talvevan.gaspress;

/**
 * Trigger class for generating the Data Binding base class.
 */
public class DataBindingTriggerClass {
}
