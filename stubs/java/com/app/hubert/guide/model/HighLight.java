/* Stand-in for the unserved NewbieGuide (com.app.hubert.guide). */
package com.app.hubert.guide.model;

import android.view.View;

/** A view the guide outlines. */
public class HighLight {
    public enum Shape {
        ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;

    HighLight(View view, Shape shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }
}
