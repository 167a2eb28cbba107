/*
 * Holds the LifecycleOwner that each model here passes to its requests.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

/**
 * 模块基类
 */
public class BaseModel {
    protected LifecycleOwner mLifeOwner;

    public BaseModel(LifecycleOwner lifeOwner){
        this.mLifeOwner = lifeOwner;
    }
}
