/*
 * Declares an empty public class with no fields or methods.
 */
package com.torvoria.io.voicesms2019.speechconvertor.textconverter;

public class DataBindingTriggerClass {
}
