/*
 * Screen-side callbacks for loading state, network outcomes and access to an Android context.
 */
package com.quavalio.c.mvp.core;

import android.content.Context;

public interface BaseView {
  void showLoading();
  void hideLoading();
  void onNetworkFailure(String message);
  void onNetworkClose();
  void onNetworkError(String message);
  Context getContext();
}
