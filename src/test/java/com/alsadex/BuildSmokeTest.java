package com.alsadex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resources (aapt) and Robolectric are wired up. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appNameResolves() {
        assertEquals("SFNDT 2019",
                RuntimeEnvironment.getApplication().getString(com.alsadex.sfndt2019.R.string.app_name));
    }
}
