/* Stand-in for the unserved NCalendar 5.x (com.necer). */
package com.necer.enumeration;

public enum CheckModel {
    /** One date at a time; none is checked until the user taps one. */
    SINGLE_DEFAULT_UNCHECKED
}
