package com.privaria.control.features.login

import android.view.View
import com.privaria.control.R
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone sign-in against the backend stand-in, whose get_code prints the SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun phoneAndPrintedCodeLandOnProjectSelection() {
        val next = t.signIn()
        assertEquals(SelectProjectActivity::class.java.name, next.component?.className)
    }

    @Test fun wrongCodeShowsTheErrorAndStaysOnLogin() {
        val login = t.startLogin()
        val wrong = if (t.server.lastCode == "000000") "111111" else "000000"
        t.typeCode(login, wrong)
        t.waitUntil("the code error") { login.requireViewById<View>(R.id.verificationCodeError).visibility == View.VISIBLE }
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
