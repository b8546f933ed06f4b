/*
 * Covers four parts of login, all driven through BackendTestSupport. It checks sign-in by phone
 * and the server's code, and that a wrong code keeps LoginActivity on its error. It checks that
 * LoginViewModel.clearAllUserData empties the space-info tables. Last, it checks that picking
 * Hebrew in the login header's language sheet stores the language and restarts at SplashActivity.
 * Besides the helper t, the tests share only the process-wide language, which tearDown resets
 * before the helper's own tearDown.
 */
package com.privaria.control.features.login

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.features.splash.SplashActivity
import com.privaria.control.managers.LanguageManager
import com.privaria.control.testing.BackendTestSupport
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone sign-in against the backend stand-in, whose get_code prints the SMS code; the language choice on login. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() {
        // The language is process-wide: later tests start in English again.
        LanguageManager.setCurrentLanguage("en")
        Locale.setDefault(Locale.US)
        t.tearDown()
    }

    @Test fun phoneAndPrintedCodeLandOnProjectSelection() {
        // signIn returns the intent that login started next, and only its component class is
        // compared.
        val next = t.signIn()
        assertEquals(SelectProjectActivity::class.java.name, next.component?.className)
    }

    @Test fun wrongCodeShowsTheErrorAndStaysOnLogin() {
        val login = t.startLogin()
        // The wrong code is chosen against the server's last code, so it never equals the code
        // that was issued.
        val wrong = if (t.server.lastCode == "000000") "111111" else "000000"
        t.typeCode(login, wrong)
        t.waitUntil("the code error") { login.requireViewById<View>(R.id.verificationCodeError).visibility == View.VISIBLE }
        // Null means LoginActivity started no activity after the wrong code.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test fun clearingTheUserDataEmptiesTheSpaceInfoTables() {
        t.signInAndSelectProject()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // runBlocking lets the clear finish before the tables are counted.
        runBlocking { ViewModelProvider(login)[LoginViewModel::class.java].clearAllUserData() }
        for (table in listOf("spaceinfo", "spaceinfolink", "spaceinfosection", "spacecustomer")) {
            // The table name is the assertion message, so a failure names the table that kept
            // rows. use closes each cursor.
            t.db().openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); assertEquals(table, 0, it.getInt(0)) }
        }
    }

    @Test fun languageFromTheHeaderIsStoredAndRestartsAtSplash() {
        // As the app opens login: Splash, online, loads the meta (whose languages the sheet lists)
        // before it asks for the user.
        val splash = t.startSplash()
        t.goOnline()
        // Both conditions must hold. A users/me hit shows the splash got past the meta to the user
        // request, and a pending started activity is the login intent used next.
        t.waitUntil("the meta") { t.server.hits("users/me") > 0 && shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity takes off the intent that peekNextStartedActivity only looked at.
        // LoginActivity is built from it, so it receives the splash's extras.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        t.tap(login.requireViewById(R.id.loginActLangBtn))
        fun sheet() = login.supportFragmentManager.findFragmentByTag("SelectLanguageBottomSheet") as DialogFragment?
        t.waitUntil("the language sheet") { sheet()?.view?.findViewById<RecyclerView>(R.id.languageSelectionRV)?.adapter?.itemCount == 2 }
        t.clickText(sheet()!!.requireView(), "Hebrew")

        t.waitUntil("the restart at Splash") {
            // The intent is only peeked, so it stays on the shadow's queue.
            shadowOf(login).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name
        }
        assertEquals("he", LanguageManager.getCurrentLanguage())
    }
}
