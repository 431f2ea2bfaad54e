/*
 * Robolectric checks that generated resource ids resolve to their declared type and name, that key
 * resource values hold, and that the package's launch intent opens a themed MainActivity.
 */
package com.ralvetor.tvojamedusa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Every R field is a static int, so no instance is needed to read it.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names may contain dots, which become underscores in the generated field names.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Tvoja Medusa", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void launchIntentStartsMainActivity() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The activity class comes from the launch intent's component, so a change of launcher in the
    // manifest is caught here.
    Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    assertEquals(MainActivity.class, activity.getClass());
    assertEquals("Tvoja Medusa", activity.getTitle().toString());
    // Confirms the theme set in onCreate is the one the activity recorded.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
