package com.belronia.hdyk.mvp.model;

/**
 * MVP模块接口
 */
public interface IModel {
}
