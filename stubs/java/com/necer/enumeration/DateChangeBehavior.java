/* Stand-in for the unserved NCalendar 5.x (com.necer). */
package com.necer.enumeration;

public enum DateChangeBehavior {
    CLICK
}
