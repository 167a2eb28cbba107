/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.belronia.hdyk.entity.resp.vo;

public class LabelVo {

}
