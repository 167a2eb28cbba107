/*
 * A legend entry whose name and color int are set only by the constructor, since the class has no
 * setters.
 */
package com.belronia.hdyk.entity;

/**
 * 课程评价曲线的图例：名称与曲线颜色。
 */
public class CourseEvaluationNameColor {
    private String name;
    private int color;

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public CourseEvaluationNameColor(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
