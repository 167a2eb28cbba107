/*
 * Multiplies two doubles exactly via BigDecimal, so that 0.1 * 3 gives 0.3.
 */
package com.belronia.hdyk.utils;

import java.math.BigDecimal;

/**
 * double 精确运算（避免浮点误差，如 0.1*3）
 */
public class DoubleArithmeticUtil {

    public static double mul(double v1, double v2) {
        // Double.toString gives the shortest decimal form, so 0.1 enters as exactly 0.1 rather
        // than its binary approximation.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
