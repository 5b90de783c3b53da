/*
 * Keeps the view given at construction and hands it out, either alone or wrapped in a presenter.
 * Each presenter call builds a new instance.
 */
package com.quavalio.c.mvp.module;

import com.quavalio.c.mvp.core.ActionScope;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.presenter.ClientPresenter;

public class UserModule {

    private MvpView mActivity;

    public UserModule(MvpView activity) {mActivity = activity;}

    @ActionScope
    public ClientPresenter provideUserPresenter() {return new ClientPresenter(mActivity);}

    @ActionScope
    public MvpView provideMvpView() {return mActivity;}
}
