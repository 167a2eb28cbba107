/*
 * Common base for presenters. attach stores the lifecycle owner and weak references to the view
 * and context, then builds the model through the subclass's initModel. Every view-facing helper
 * checks isViewAttach first, so calls made after the view is collected or released are silently
 * dropped. onDestroy runs on ON_DESTROY only if the presenter was added as a lifecycle observer;
 * it drops the model and clears both references.
 */
package com.belronia.hdyk.mvp.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.view.IView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {

    protected M mModel;
    protected WeakReference<V> mView;
    protected WeakReference<Context> mContext;
    protected LifecycleOwner mLifecycleOwner;

    public void attach(LifecycleOwner owner, V view, Context context) {
        mLifecycleOwner = owner;
        mView = new WeakReference<>(view);
        mContext = new WeakReference<>(context);
        // initModel is called last because subclasses build their model from mLifecycleOwner,
        // which must already be set.
        mModel = initModel();
    }

    protected abstract M initModel();

    @Override
    public boolean isViewAttach() {
        // Both checks are needed: mView is null before attach and after onDestroy, and get()
        // returns null once the view has been garbage-collected.
        return mView != null && mView.get() != null;
    }

    @Override
    public void onError(int code, String msg) {
        if (isViewAttach()) {
            mView.get().onError(code, msg);
            // The toast shows the message after the view's own onError has run, and msg is passed
            // through unchanged.
            showToast(msg);
        }
    }

    @Override
    public void showLoading() {
        if (isViewAttach()) {
            mView.get().showLoading();
        }
    }

    @Override
    public void cancelLoading() {
        if (isViewAttach()) {
            mView.get().cancelLoading();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (isViewAttach()) {
            mView.get().showLoadingDialog();
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (isViewAttach()) {
            mView.get().cancelLoadingDialog();
        }
    }

    @Override
    public void showErrorView() {
        if (isViewAttach()) {
            mView.get().showErrorView();
        }
    }

    @Override
    public void showToast(int resId) {
        if (isViewAttach()) {
            mView.get().showToast(resId);
        }
    }

    @Override
    public void showToast(String msg) {
        if (isViewAttach()) {
            mView.get().showToast(msg);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (mModel != null) {
            // With mModel null, any later request method in a subclass would throw a
            // NullPointerException, so a presenter must not be used after destroy.
            mModel = null;
        }

        if (mView != null) {
            mView.clear();
            mView = null;
        }

        if (mContext != null) {
            mContext.clear();
            mContext = null;
        }
    }
}
