/*
 * Sends the app's JSON requests and file downloads through one shared OkHttpClient. The three post
 * methods check connectivity against the current activity, serialize the whole RequestInfo with
 * fastjson, and post it asynchronously. They parse each reply into a ResponseInfo and report back
 * through CallBack, posting work from the network thread to the current activity's UI thread via
 * runOnUIThread. Codes "200" and "10001" count as success, and any other code is an error carrying
 * the server message. download streams a response to a file under external storage and reports
 * progress to an OnDownloadListener straight from OkHttp's thread.
 */
package com.quavalio.c.network;

import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.application.HttpUrls;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.model.OnDownloadListener;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.core.CallBack;
import com.quavalio.c.util.NetworkUtils;
import com.quavalio.c.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpService {
    /**
     * Created on first use by getOkHttpClient and shared by every request, so all calls share one
     * connection pool and one set of timeouts.
     */
    private static OkHttpClient mClient;

    /**
     * 获取OKHttpClient实例
     */
    public static OkHttpClient getOkHttpClient() {
        // The first call builds the client with a 10 s connect timeout and 15 s read and write
        // timeouts; later calls return that same instance.
        if (null == mClient) {
            mClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).build();
            return mClient;
        } else {
            return mClient;
        }
    }

    /**
     * @param url           请求URL
     * @param requestInfo   请求参数包装类型
     * @param presenterCallBack 请求返回
     */
    public static <T> void postData(final String url, final RequestInfo requestInfo, final CallBack presenterCallBack) {
        try {
            // If this check on the current activity fails, nothing is sent: the callback gets
            // onComplete and then onNetworkClose at once, on the calling thread.
            if (!NetworkUtils.isActiveNetworkMobile(AppManager.currentActivity())) {
                presenterCallBack.onComplete();
                presenterCallBack.onNetworkClose();
            } else {

                OkHttpClient okHttpClient = getOkHttpClient();
                // The entire RequestInfo, header and body together, becomes the JSON payload, and
                // the url is resolved through HttpUrls.getUrl before the request is built.
                String body = JSONObject.toJSONString(requestInfo);
                RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                        body);
                Request request = new Request.Builder().url(HttpUrls.getUrl(url)).post(formBody).build();
                Call call = okHttpClient.newCall(request);
                // enqueue returns at once; the Callback methods run later on an OkHttp worker
                // thread, which is why each one posts its work through runOnUIThread.
                call.enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                presenterCallBack.onComplete();
                                presenterCallBack.onFailure(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                    	try{
                    		
	                        // Reads the whole body as text and maps it with fastjson; a body that
	                        // is not valid JSON throws here and ends in the catch below as
	                        // onError.
	                        final ResponseInfo responseInfo = JSONObject.parseObject(response.body().string(),
	                                ResponseInfo.class);
	                        
	                        // Copies the original request body and url onto the response, so the
	                        // receiver sees what was asked beside the result.
	                        responseInfo.setReqBody(requestInfo.getReqBody());
	                        responseInfo.setUrl(url);
	                        // Example: code "200" or "10001" goes to onSuccess, while code "500"
	                        // goes to onError with the server message, which ClientPresenter
	                        // passes to the view's onNetworkError.
	                        if("200".equals(responseInfo.getCode())||"10001".equals(responseInfo.getCode())) {
	                        	
	                            runOnUIThread(new Runnable() {
	                                @Override
	                                public void run() {
	                                    presenterCallBack.onSuccess(responseInfo);
	                                }
	                            });
	                        }else{
	                            runOnUIThread(new Runnable() {
	                                @Override
	                                public void run() {
	                                    presenterCallBack.onError(responseInfo.getMessage());
	                                }
	                            });
	                        }
                    	}catch (final Exception e){
                    		// Any exception while reading or parsing the reply becomes onError
                    		// with the exception's message.
                    		e.printStackTrace();
                    		 runOnUIThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     presenterCallBack.onError(e.getMessage());
                                 }
                             });
                    	}
                    }
                });
            }
        } catch (Exception ex) {
            // Exceptions thrown before enqueue, such as a url the Request builder rejects, only
            // post onComplete; no error callback is made.
            ex.printStackTrace();
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    presenterCallBack.onComplete();
                }
            });
        }
    }

    /**
     * Follows the same flow as postData, except that the request body is not copied onto the
     * response and onFailure carries a fixed message instead of the exception text.
     */
    public static <T> void postOperate(final String url, final RequestInfo info, final CallBack presenterCallBack) {
        try {
            if (!NetworkUtils.isActiveNetworkMobile(AppManager.currentActivity())) {
                presenterCallBack.onComplete();
                presenterCallBack.onNetworkClose();
            } else {
                OkHttpClient okHttpClient = getOkHttpClient();
                String body = JSONObject.toJSONString(info);
                RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                        body);
                Request request = new Request.Builder().url(HttpUrls.getUrl(url)).post(formBody).build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                presenterCallBack.onComplete();
                                presenterCallBack.onFailure("请求网络异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            // onComplete is posted before the body is parsed, so loading is hidden
                            // on every response, whatever the response holds.
                            runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    presenterCallBack.onComplete();
                                }
                            });
                            // Parsing continues on the worker thread after that post, so the UI
                            // may already have handled onComplete.
                            final ResponseInfo responseInfo = JSONObject.parseObject(response.body().string(),
                                    ResponseInfo.class);
                            responseInfo.setUrl(url);
                            if("200".equals(responseInfo.getCode())||"10001".equals(responseInfo.getCode())) {
                            	runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    	presenterCallBack.onSuccess(responseInfo);
                                    }
                                });
                            }else{
                                runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    	presenterCallBack.onComplete();
                                    	presenterCallBack.onError(responseInfo.getMessage());
                                    	
                                    }
                                });
                            }
                            
                        } catch (final Exception e) {
                            e.printStackTrace();
                            runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                	presenterCallBack.onComplete();
                                	presenterCallBack.onError(e.getMessage());
                                }
                            });
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    presenterCallBack.onComplete();
                }
            });
        }
    }
    

    /**
     * A plain GET on the given url, without the connectivity check or the HttpUrls resolution the
     * post methods use; every listener call happens on the OkHttp thread.
     */
    public static void download(String url , final String saveDir, final OnDownloadListener listener) {
		Request request = new Request.Builder().url(url).build();
		Call call = getOkHttpClient().newCall(request);
		call.enqueue(new Callback() {
			@Override public void onFailure(Call call, IOException e) {
				listener.onDownloadFailed();
			}
			@Override public void onResponse(Call call, Response response) {
				InputStream is = null;
				byte[] buf = new byte[2048];
				int len = 0;
				FileOutputStream fos = null;
				// 储存下载文件的目录
				String savePath = isExistDir(saveDir);
				try {
					is = response.body().byteStream();
					// The stream is taken before the status check, so a reply that is not
					// successful still has its stream closed in finally, and the thrown
					// IOException ends as onDownloadFailed.
					if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
					long total = response.body().contentLength();
					// The name comes from the last url segment (see getNameFromUrl);
					// FileOutputStream overwrites an existing file of that name.
					File file = new File(savePath, getNameFromUrl(url));
					fos = new FileOutputStream(file);
					long sum = 0;
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
						sum += len;
						// Gives the percentage of contentLength read so far, computed in float and
						// truncated: 1024 of 4096 bytes gives 25.
						int progress = (int) (sum * 1.0f / total * 100);
						listener.onDownloading(progress);
					}
					fos.flush();
					// Success is reported only after the whole stream has been copied and flushed;
					// both streams are then closed in finally.
					listener.onDownloadSuccess(file);
				} catch (Exception e) {
					listener.onDownloadFailed();
				} finally {
					// The two streams are closed in separate try blocks, so a failure while
					// closing the input still lets the file be closed.
					try {
						if (is != null)
							is.close();
					} catch (IOException e) {
						Log.e("MaiException",e.toString());
					}
					try {
						if (fos != null)
							fos.close();
					} catch (IOException e) {
						Log.e("MaiException",e.toString());
					}
				}
			}
		});
	}
    
    /**
     * Takes the text after the last "/" and appends ".apk" only if ".apk" appears nowhere in it:
     * ".../files/app" becomes "app.apk", while ".../app.apk" is kept as is.
     */
    private static String getNameFromUrl(String url) {
		String name = url.substring(url.lastIndexOf("/")+1);
		if (StringUtil.isNotBlank(name) && name.indexOf(".apk") == -1) {
			name = name + ".apk";
		}
		return name;
	}

	/**
	 * Creates the folder and any parents under external storage and returns its absolute path. The
	 * result of mkdirs is not checked, so a folder that could not be made shows up later when
	 * FileOutputStream fails and the download reports onDownloadFailed.
	 */
	private static String isExistDir(String saveDir) {
		File f = new File(Environment.getExternalStorageDirectory(), saveDir);
		f.mkdirs();
		return f.getAbsolutePath();
	}

    /**
     * Like postData, but without a connection it calls only onNetworkClose. As in postOperate,
     * each response posts onComplete before parsing, and the error paths after it do not post
     * onComplete again.
     */
    public static <T> void postImage(final String url, final RequestInfo requestInfo, final CallBack presenterCallBack) {
        try {
            if (!NetworkUtils.isActiveNetworkMobile(AppManager.currentActivity())) {
                presenterCallBack.onNetworkClose();
            } else {
                OkHttpClient okHttpClient = getOkHttpClient();
                String body = JSONObject.toJSONString(requestInfo);
                RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                        body);
                Request request = new Request.Builder().url(HttpUrls.getUrl(url)).post(formBody).build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                presenterCallBack.onComplete();
                                presenterCallBack.onFailure(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                    	
                    	runOnUIThread(new Runnable() {
							
							@Override
							public void run() {
								presenterCallBack.onComplete();
							}
						});

                        try {
                            final ResponseInfo responseInfo = JSONObject.parseObject(response.body().string(),
                                    ResponseInfo.class);
                            
                            responseInfo.setReqBody(requestInfo.getReqBody());
                            responseInfo.setUrl(url);
                            // Logs the data with its "absolutePath"; a missing data object logs "null"
                            // and the response goes on to the code check.
                            Log.d("ImageUtil", "" + responseInfo.getData());
                            if("200".equals(responseInfo.getCode())||"10001".equals(responseInfo.getCode())) {
	                            runOnUIThread(new Runnable() {
	                                @Override
	                                public void run() {
	                                    presenterCallBack.onSuccess(responseInfo);
	                                }
	                            });
                            }else{
	                            runOnUIThread(new Runnable() {
	                                @Override
	                                public void run() {
	                                    presenterCallBack.onError(responseInfo.getMessage());
	                                }
	                            });
	                        }
                        } catch (final Exception e) {
                            e.printStackTrace();
                            runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    presenterCallBack.onError(e.getMessage());
                                }
                            });
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    presenterCallBack.onComplete();
                }
            });
        }
    }

    /**
     * All callback delivery depends on AppManager.currentActivity() returning an activity.
     * Activity.runOnUiThread queues the runnable on the main thread, or runs it at once when
     * already there.
     */
    private static void runOnUIThread(Runnable runnable) {
        AppManager.currentActivity().runOnUiThread(runnable);
    }
}
