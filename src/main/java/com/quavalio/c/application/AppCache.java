/*
 * Keeps one lazily created shared instance that holds a JobService reference; callers store it
 * with setJobService and read it back, getting null until it is set.
 */
package com.quavalio.c.application;

import com.quavalio.c.service.JobService;

public class AppCache {

       private static AppCache mInstance;

    private JobService mJobService;
    public static AppCache getInstance() {
        if (mInstance == null) {
            mInstance = new AppCache();
        }
        return mInstance;
    }

    public void setJobService(JobService jobService) {
        this.mJobService = jobService;
    }

    public JobService getJobService() {
        return mJobService;
    }


}
