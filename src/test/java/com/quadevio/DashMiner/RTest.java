/*
 * Checks under Robolectric that generated R ids resolve to matching resource names, that the app
 * name, icon and two themes load, and that AdsAttrs reads attributes.
 */
package com.quadevio.DashMiner;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each field of every R nested class except styleable, whose fields hold index arrays and
        // offsets rather than ids, must resolve to "package:type/name". The part after the colon,
        // with dots turned into underscores, must equal "class/field", e.g. Theme.IAPTheme becomes
        // style/Theme_IAPTheme.
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                if (type != R.styleable.class)
                    assertEquals(type.getSimpleName() + "/" + f.getName(), context.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
        assertEquals("DashMiner", context.getString(R.string.app_name));
        assertNotNull(context.getDrawable(R.drawable.app_icon));
        // getBoolean defaults to false, so a theme that does not set windowNoTitle fails.
        for (int style : new int[] {R.style.Theme_IAPTheme, R.style.UnityThemeSelector})
            assertTrue(new ContextThemeWrapper(context, style).obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle}).getBoolean(0, false));
    }

    @Test
    public void adAttributesReadThroughAdsAttrs() {
        // Only adUnitId is set, so adSize must read as null.
        var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertNull(a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
