/*
 * Callback interface reporting a download's progress, its resulting file, or its failure.
 */
package com.quavalio.c.model;

import java.io.File;

/**
 * 下载传递数据监听
 *
 */

public interface OnDownloadListener {
	void onDownloadSuccess(File file);

	void onDownloading(int progress);

	void onDownloadFailed();
}
