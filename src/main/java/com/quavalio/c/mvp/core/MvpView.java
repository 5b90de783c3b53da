/*
 * Adds a success callback, receiving the response info, to the base view.
 */
package com.quavalio.c.mvp.core;

import com.quavalio.c.model.ResponseInfo;

public interface MvpView extends BaseView {

  void onNetworkSuccess(ResponseInfo responseInfo);
}
