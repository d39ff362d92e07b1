/*
 * Robolectric checks that the generated R class matches the packaged resources and that the app
 * theme uses the app's own colours. The first test walks every nested resource-type class of R by
 * reflection. It checks each field's name against the resource it resolves to, then loads the
 * resource in a way that depends on its type. The second test builds a fresh theme from AppTheme
 * and compares three colour attributes with the matching colour resources.
 */
package com.example.bigGameFantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so reading them with a null receiver yields the resource
                // id.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // For example, field string/app_name must resolve to type "string" and entry
                // "app_name"; the failure message is that expected name.
                assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                // Types not listed, such as style, get only the name check above.
                switch (type.getSimpleName()) {
                    case "string":
                        assertFalse(name, app.getString(id).isEmpty());
                        break;
                    case "color":
                        // No assertion is needed: an unresolvable colour throws and fails the
                        // test.
                        res.getColor(id, null);
                        break;
                    case "drawable":
                    case "mipmap":
                        assertNotNull(name, app.getDrawable(id));
                        break;
                    case "layout":
                        assertNotNull(name, LayoutInflater.from(app).inflate(id, null));
                        break;
                    case "anim":
                        assertNotNull(name, AnimationUtils.loadAnimation(app, id));
                        break;
                }
                count++;
            }
        }
        // Total over every type. Adding or removing any resource shifts it, and the test fails
        // until this figure is updated.
        assertEquals(593, count);
    }

    @Test
    public void appThemeTakesTheAppColours() {
        Resources.Theme theme = RuntimeEnvironment.getApplication().getResources().newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        // The index of each attribute in the result follows this array's order, which the expected
        // array below mirrors.
        TypedArray colours = theme.obtainStyledAttributes(new int[] {
                android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark, android.R.attr.colorAccent});
        int[] expected = {R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent};
        for (int i = 0; i < expected.length; i++) {
            // A default of 0 means an attribute the theme leaves unset shows up as a mismatch.
            assertEquals(theme.getResources().getColor(expected[i], null), colours.getColor(i, 0));
        }
        colours.recycle();
    }
}
