package com.privaria.control.features.rfi

import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterRFIListItem
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleRFI.SingleRFIActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The RFI list as MainActivity's Docs menu opens it (navToRfi), listing the seeded RFI and opening it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RFIFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun listsTheProjectRfisAndOpensOne() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navToRfi(showList = true)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("RFIFragment") { navHost.childFragmentManager.primaryNavigationFragment is RFIFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as RFIFragment

        t.waitUntil("RFI 601 in the list") {
            fragment.RFIViewModel.adapterItems.value?.any { it is MainAdapterRFIListItem && it.id == 601L } == true
        }
        t.clickText(fragment.binding!!.RFIFragList, "${main.getString(R.string.rfi_view_description_label)} Which finish is specified for the lobby floor?")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SingleRFIActivity::class.java.name, started.component?.className)
        assertEquals(601L, started.getLongExtra("itemId", -1))
    }
}
