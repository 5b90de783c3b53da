/*
 * Request result callbacks: success passes the response, while failure and error pass a message.
 */
package com.quavalio.c.mvp.core;

import com.quavalio.c.model.ResponseInfo;

public interface CallBack {
  void onFailure(String message);
  void onSuccess(ResponseInfo responseInfo);
  void onComplete();
  void onError(String message);
  void onNetworkClose();
}
