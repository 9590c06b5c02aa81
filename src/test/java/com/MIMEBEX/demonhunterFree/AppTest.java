/*
 * Robolectric tests for the app's packaging: one walks every nested R class of the app and three
 * libraries, checking each id resolves to its name under the app's package and yields a usable
 * resource; the other checks the launcher intent's target activity, title, theme, icon and banner.
 */
package com.MIMEBEX.demonhunterFree;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfEachRClassResolvesToItsResource() throws Exception {
        // Library ids must resolve under the app's own package name.
        for (Class<?> r : new Class<?>[] {R.class, com.unity3d.ads.R.class, com.android.vending.billing.R.class, com.zenbevio.purchasing.R.class})
            for (Class<?> type : r.getClasses())
                for (java.lang.reflect.Field field : type.getFields()) {
                    // R fields are static, so null reads them.
                    int id = field.getInt(null);
                    String name = type.getSimpleName() + "/" + field.getName();
                    assertEquals(app.getPackageName() + ":" + name, app.getResources().getResourceName(id));
                    // Each string must read "Program"; every other non-drawable id is treated as a
                    // style that must set windowBackground.
                    if (name.startsWith("string")) assertEquals("Program", app.getString(id));
                    else if (name.startsWith("drawable")) assertNotNull(app.getDrawable(id));
                    else assertTrue(app.getResources().newTheme().obtainStyledAttributes(id, new int[] {android.R.attr.windowBackground}).hasValue(0));
                }
    }

    @Test
    public void launcherIntentStartsTheUnityPlayerActivity() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity lifecycle before its title is read.
        assertEquals("Program", Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get().getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, app.getPackageManager().getActivityInfo(intent.getComponent(), 0).getThemeResource());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
    }
}
