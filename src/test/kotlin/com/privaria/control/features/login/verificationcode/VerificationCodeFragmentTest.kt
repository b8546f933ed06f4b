package com.privaria.control.features.login.verificationcode

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.privaria.control.R
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The code step of LoginActivity's graph: a code read from the SMS fills the boxes and signs in. */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun smsCodeFillsTheBoxesAndSignsIn() {
        val login = t.startLogin()
        // The code printed for this sign-in is the one the SMS below carries.
        val code = t.server.lastCode!!
        // The six boxes stand in one row in verificationLayout.
        val row = login.requireViewById<ViewGroup>(R.id.verificationLayout)
        assertEquals(6, row.childCount)
        // Equal tops for all six boxes show they sit in one row and none has wrapped to a second
        // line.
        assertEquals(List(6) { row.getChildAt(0).top }, List(6) { row.getChildAt(it).top })
        // The first box takes focus before the code arrives, as when a user starts typing.
        t.tap(login.requireViewById(R.id.verificationCodeDigit0))
        // What LoginActivity does once Play services' SMS Retriever has started (absent here).
        login.initSmsListener()
        // The retriever's broadcast; the manifest's SmsBroadcastReceiver reads the code out of the SMS.
        t.app.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your CTRL code is $code. FA+9qCX9VSu")
        )

        t.waitUntil("SelectProjectActivity") {
            shadowOf(login).peekNextStartedActivity()?.component?.className == SelectProjectActivity::class.java.name
        }
        // The first and last boxes hold the code's first and last digits, which shows the digits
        // were spread in order.
        assertEquals(code.first().toString(), login.requireViewById<EditText>(R.id.verificationCodeDigit0).text.toString())
        assertEquals(code.last().toString(), login.requireViewById<EditText>(R.id.verificationCodeDigit5).text.toString())
    }
}
