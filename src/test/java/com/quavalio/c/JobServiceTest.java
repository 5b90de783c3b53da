package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.quavalio.c.application.AppCache;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.util.SharedPreferencesUtil;

import org.junit.Test;

public class JobServiceTest extends AppCase {

    /** MainActivity polls every 1.5 s until JobService has the fix, then stops waiting. */
    @Test
    public void keepsTheFixAndMainStopsWaiting() throws Exception {
        device.start(SplashActivity.class);
        // resumed again before the fix (a permission prompt, another screen): still one poll
        device.stack.get(device.stack.size() - 1).pause().resume();
        device.stack.get(device.stack.size() - 1).pause().resume();
        device.idleReal(100);
        assertEquals(1, locationPolls());
        device.waitForAppThreads();
        assertEquals(device.latitude, Double.parseDouble(GlobVariable.LATITUDE), 0.01);
        assertEquals(GlobVariable.LATITUDE, SharedPreferencesUtil.getInstance().getString("latitude"));
        assertEquals(GlobVariable.LONGITUDE, SharedPreferencesUtil.getInstance().getString("longitude"));
        assertFalse(LoadingDialog.getInstance(device.top()).isShowing());
        // offline the fix has no city: MainActivity shows its placeholder (under the logged-out prompt)
        assertEquals("", SharedPreferencesUtil.getInstance().getString("city"));
        assertEquals("城市搜索中", ((TextView) device.top().findViewById(R.id.TV_left)).getText().toString());
    }

    /** Once the service is destroyed, its location client stops: later fixes no longer reach the globals. */
    @Test
    public void aDestroyedServiceTakesNoMoreFixes() throws Exception {
        device.start(SplashActivity.class);
        device.waitForAppThreads();
        String latitude = GlobVariable.LATITUDE;
        AppCache.getInstance().getJobService().onDestroy();
        device.latitude += 0.001;
        device.waitSeconds(15);
        assertEquals(latitude, GlobVariable.LATITUDE);
        assertFalse(GlobVariable.service_is_start);
    }

    private static int locationPolls() {
        int n = 0;
        for (StackTraceElement[] frames : Thread.getAllStackTraces().values()) {
            for (StackTraceElement f : frames) {
                if (f.getClassName().startsWith(MainActivity.class.getName() + "$")) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }
}
