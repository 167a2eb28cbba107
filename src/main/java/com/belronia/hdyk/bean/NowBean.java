/*
 * Declares an empty class with no fields or methods; instances carry no data.
 */
package com.belronia.hdyk.bean;

public class NowBean {
}
