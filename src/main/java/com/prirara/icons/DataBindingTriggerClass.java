/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirara.icons;

public class DataBindingTriggerClass {
}
