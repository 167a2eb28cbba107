/* Stand-in for the unserved AndroidAutoSize (me.jessyan.autosize). */
package me.jessyan.autosize.unit;

public enum Subunits {
    PT
}
