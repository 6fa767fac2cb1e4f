/*
 * Drives the help-page activities through Robolectric with an Intent carrying a url and a title.
 * The open helper takes one activity through creation, checks the page and header, clicks back,
 * destroys it, and returns it. The landscape case reuses that path and adds an orientation check,
 * while the last case only expects setup to throw without a title.
 */
package com.aa.h5forlives.jsgame

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import com.aa.h5forlives.BaseActivity
import kotlinx.android.synthetic.main.activity_help.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpDetailActivityTest {
    private fun open(type: Class<out BaseActivity>): BaseActivity {
        val intent = Intent().putExtra("url", "file:///h").putExtra("title", "Help")
        // setup runs creation through resume, so onCreate and its hooks have finished before any
        // assertion.
        val controller = Robolectric.buildActivity(type, intent).setup()
        val activity = controller.get()
        val web = shadowOf(activity.help_wb)
        assertEquals("file:///h", web.lastLoadedUrl)
        assertTrue(activity.help_wb.settings.javaScriptEnabled)
        assertEquals(View.VISIBLE, activity.header_title.visibility)
        assertEquals("Help", activity.header_title.text.toString())
        // A true result means the client claims the link instead of letting the WebView load it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(activity.help_wb, "http://a/"))
        activity.header_back.performClick()
        assertTrue(activity.isFinishing)
        controller.destroy()
        // The shadow can report destruction only because the controller was destroyed just before.
        assertTrue(web.wasDestroyCalled())
        return activity
    }

    @Test
    fun showsHelpPage() {
        open(HelpDetailActivity::class.java)
    }

    @Test
    fun landscapeShowsHelpPage() {
        val activity = open(HelpDetailActivityland::class.java)
        // The orientation is read from the manifest entry through the package manager.
        val info = activity.packageManager.getActivityInfo(activity.componentName, 0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation)
    }

    @Test(expected = NullPointerException::class)
    fun missingTitleFailsStart() {
        Robolectric.buildActivity(HelpDetailActivity::class.java, Intent().putExtra("url", "file:///h")).setup()
    }
}
