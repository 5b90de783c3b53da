/*
 * Connects a view to OkHttpService. Each method starts one asynchronous request and hands over an
 * anonymous CallBack that passes every outcome to mView. Responses with code "10001" become
 * onNetworkFailure carrying that code, other successful responses go to onNetworkSuccess, and
 * onComplete hides the loading indicator. The view must be set through the constructor before any
 * call, because every callback uses it.
 */
package com.quavalio.c.mvp.presenter;

import android.util.Log;

import com.quavalio.c.model.OnDownloadListener;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.core.BasePresenter;
import com.quavalio.c.mvp.core.CallBack;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.model.UserModel;
import com.quavalio.c.network.OkHttpService;

public class ClientPresenter extends BasePresenter {
	UserModel userModel;

	/**
	 * The view is kept in the mView field inherited from BasePresenter, which each callback below
	 * uses.
	 */
	public ClientPresenter(MvpView mView) {
        this.mView = mView;
    }
	public void post(String url, RequestInfo info){
			Log.d("RequestParams","*****HTTP REQUEST******");
			Log.d("RequestParams","HTTP URL = "+url);
			// Only whether a token exists is logged; a present token is shown as "***", never its
			// value.
			Log.d("RequestParams","AccessToken = "+(info.getReqHeader().getAccessToken() == null ? "null" : "***"));
			Log.d("RequestParams","request param = "+info.getReqBody().toJSONString());
			// The loading indicator is shown before sending, so that onComplete, which postOperate
			// sends on every outcome, has something to hide.
			mView.showLoading();
			OkHttpService.postOperate(url, info, new CallBack() {

				@Override
				public void onSuccess(ResponseInfo info) {
					// OkHttpService passes both "200" and "10001" to onSuccess. This check splits
					// them, so "10001" reaches the view as a failure whose message is the code
					// itself.
					if (info.getCode().equals("10001")) {
						mView.onNetworkFailure(info.getCode());
						return;
					}
					mView.onNetworkSuccess(info);
				}

				@Override
				public void onFailure(String message) {
					mView.onNetworkFailure(message);
				}

				@Override
				public void onError(String message) {
					mView.onNetworkError(message);
				}

				@Override
				public void onComplete() {
					mView.hideLoading();
				}

				@Override
				public void onNetworkClose() {
					mView.onNetworkClose();
				}});
	}
	
	public void postImage(String url,RequestInfo info){
		 // Unlike post, this does not log the request; the response data is logged on success
		 // instead, as "null" when the response has none.
		 mView.showLoading();
	        OkHttpService.postImage(url, info, new CallBack() {

				@Override
				public void onSuccess(ResponseInfo info) {
					// Logging happens before the code check; a response without data logs "null".
					Log.d("RequestParams","reponse param = "+info.getData());
					if (info.getCode().equals("10001")) {
						mView.onNetworkFailure(info.getCode());
						return;
					}
					mView.onNetworkSuccess(info);
				}

				@Override
				public void onFailure(String message) {
					mView.onNetworkFailure(message);
				}

				@Override
				public void onError(String message) {
					mView.onNetworkError(message);
				}

				@Override
				public void onComplete() {
					mView.hideLoading();
				}

				@Override
				public void onNetworkClose() {
					mView.onNetworkClose();
				}});
	}
	/**
	 * Logs and routes responses the same way as post, but showLoading is not called first;
	 * hideLoading can still run through onComplete.
	 */
	public void postData(String url, RequestInfo info){
       Log.d("RequestParams","*****HTTP REQUEST******");
       Log.d("RequestParams","HTTP URL = "+url);
       Log.d("RequestParams","AccessToken = "+(info.getReqHeader().getAccessToken() == null ? "null" : "***"));
       Log.d("RequestParams","request param = "+info.getReqBody().toJSONString());
	        OkHttpService.postData(url, info, new CallBack() {

				@Override
				public void onSuccess(ResponseInfo info) {
					if (info.getCode().equals("10001")) {
						mView.onNetworkFailure(info.getCode());
						return;
					}
					mView.onNetworkSuccess(info);
				}

				@Override
				public void onFailure(String message) {
					mView.onNetworkFailure(message);
				}

				@Override
				public void onError(String message) {
					mView.onNetworkError(message);
				}

				@Override
				public void onComplete() {
					mView.hideLoading();
				}

				@Override
				public void onNetworkClose() {
					mView.onNetworkClose();
				}});
	}
    
    /**
     * The file is saved to a fixed folder under external storage, and the listener is called from
     * OkHttp's worker thread, not the UI thread.
     */
    public void download(String url,OnDownloadListener listener) {
        OkHttpService.download(url, "/haimian",listener);
    }

}
