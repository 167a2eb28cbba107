/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.data;

/** A value on one spoke; the spoke is the entry's place in its set. */
public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0, value);
    }
}
