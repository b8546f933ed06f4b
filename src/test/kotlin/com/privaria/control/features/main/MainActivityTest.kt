/*
 * Exercises MainActivity under Robolectric on a 360x640dp screen: the header and its links, the
 * bottom navigation and the feature menu sheet it opens, a tap outside that sheet, and the
 * floating create buttons with the results they receive. Each test first signs in and selects a
 * project through openMain, then reads destinations through the navHost and destination
 * extensions. Started activities are taken from Robolectric's shadow queue, and each
 * nextStartedActivity call consumes one, so checks read them in the order the taps produced them.
 * Results are fed back with receiveResult against the intent the activity started, and every
 * asynchronous change is awaited with t.waitUntil.
 */
package com.privaria.control.features.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.privaria.control.R
import com.privaria.control.features.bottomsheet.featureMenu.FeatureMenuViewModel
import com.privaria.control.features.createChecklist.CreateChecklistActivity
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.docs.DocsFragment
import com.privaria.control.features.docs.DocsViewPagerScreens
import com.privaria.control.features.filters.FeatureFiltersBottomSheet
import com.privaria.control.features.home.HomeFragment
import com.privaria.control.features.home.HomeViewModel
import com.privaria.control.features.notifications.NotificationActivity
import com.privaria.control.features.quality.issues.IssuesFragment
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.features.sideMenu.profile.ProfileActivity
import com.privaria.control.features.syncStatus.SyncStatusActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MainActivity as the project selection opens it, for the seeded project Harbour Tower (its
 * sub-project Building A, two unread notifications): the header, the bottom navigation with its
 * Docs / Quality / More menus and the support contacts, and the FAB's create flows; on a 360x640dp phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MainActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /**
     * Sign-in and project selection come first so that MainActivity starts with a selected
     * project; setup() then drives it to the resumed state.
     */
    private fun openMain(): MainActivity {
        t.signInAndSelectProject()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment

    /**
     * Null while the nav controller has no current destination, so equality checks inside waits
     * simply fail and poll again.
     */
    private fun MainActivity.destination() = navHost().navController.currentDestination?.id

    @Test fun headerShowsTheProjectAndLeadsToSearchSyncAndProjects() {
        val main = openMain()
        val tabs = main.requireViewById<TabLayout>(R.id.mainHeaderTabLayout)
        t.waitUntil("the sub-project tab") { tabs.tabCount == 1 }
        assertEquals("Building A", tabs.getTabAt(0)!!.text)
        // The tab's tag holds the seeded sub-project's id, not just its name.
        assertEquals(BackendTestSupport.SEED_SUB_PROJECT_ID, tabs.getTabAt(0)!!.tag)
        val badge = main.requireViewById<TextView>(R.id.mainHeaderSyncNotificationCounter)
        // Text alone is not enough: isShown and a positive width require the badge to be visible
        // and laid out.
        t.waitUntil("the unread badge") { badge.text.toString() == "2" && badge.isShown && badge.width > 0 }
        // Home's grid view shows the sub-project tabs, its list view hides them.
        val grid = main.requireViewById<View>(R.id.mainHeaderGalleryView)
        val list = main.requireViewById<View>(R.id.mainHeaderListView)
        t.tap(grid)
        t.waitUntil("the tabs in grid view") { tabs.isShown && grid.isSelected && !list.isSelected }
        // A row of project, search, bell and sync, the view toggles, the tabs: a quarter of the screen at most.
        val header = main.binding.mainActivityHeader
        // The limit is a quarter of 640dp, which is 160dp, converted to pixels; at a density of
        // 2.0, for example, the header may be at most 320 px tall.
        assertTrue("header ${header.height}px", header.height <= 640 / 4 * main.resources.displayMetrics.density)
        t.tap(tabs.getTabAt(0)!!.view)
        t.tap(list)
        t.waitUntil("no tabs in list view") { !tabs.isShown && list.isSelected && !grid.isSelected }
        val search = main.requireViewById<EditText>(R.id.mainHeaderSearchInput)
        t.tap(search)
        search.setText("Floor")
        // The query reaches the main view model asynchronously after setText, hence the wait.
        t.waitUntil("the search query") { main.mainViewModel.currentSearchQuery.value == "Floor" }

        t.touch(main.requireViewById(R.id.bell))
        // The bell starts its screen for a result, so it is read from the for-result queue; sync
        // and the project thumbnail use plain starts.
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        t.touch(main.requireViewById(R.id.mainHeaderSyncStatus))
        assertEquals(SyncStatusActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        t.tap(main.requireViewById(R.id.mainHeaderProjectThumbnail))
        assertEquals(SelectProjectActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // Leaving for project selection also finishes MainActivity.
        assertTrue(main.isFinishing)
    }

    @Test fun bottomNavigationMenusOpenTheirScreensAndContacts() {
        val main = openMain()
        val nav = main.binding.mainActBottomNavigationView
        val sheetTitle = main.binding.featureMenuTitle
        // Hilt gave the activity and its home fragment their view models.
        t.waitUntil("HomeFragment") { main.navHost().childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = main.navHost().childFragmentManager.primaryNavigationFragment as HomeFragment
        // assertSame requires the activity's provider to return the very instance the fragment
        // holds, so the home view model is scoped to the activity.
        assertSame(home.homeViewModel, ViewModelProvider(main)[HomeViewModel::class.java])
        assertSame(home.mainViewModel, main.mainViewModel)

        // Opens the menu sheet of a bottom navigation item, checks its title, brings the entry
        // into view and taps it; afterwards the sheet must no longer be expanded.
        fun openMenu(item: Int, title: Int, entry: Int) {
            nav.selectedItemId = item
            t.waitUntil("the ${main.getString(title)} menu") {
                // The sheet can report expanded before the list is bound, so the first view holder
                // must exist as well.
                main.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED &&
                    main.binding.featureMenuRV.findViewHolderForAdapterPosition(0) != null
            }
            assertEquals(main.getString(title), sheetTitle.text.toString())
            // The menu is one horizontal row: scroll to the entry, then tap it.
            val rv = main.binding.featureMenuRV
            val text = main.getString(entry)
            t.waitUntil("\"$text\" in the menu") {
                val found = ArrayList<View>().also { rv.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
                // Each failed check scrolls the row 200 px to the right, so repeated polls walk
                // along the row until the entry's text turns up.
                if (!found) rv.scrollBy(200, 0)
                found
            }
            // The entries lie above the bottom navigation, which would take their taps.
            t.waitUntil("the menu above the bottom navigation") {
                // Compares window y coordinates: the list's top plus its height, which is its
                // bottom edge, must not pass the top of the navigation bar.
                IntArray(2).also { rv.getLocationInWindow(it) }[1] + rv.height <= IntArray(2).also { nav.getLocationInWindow(it) }[1]
            }
            t.clickText(rv, text)
            assertNotEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.state)
        }

        // The Docs menu is opened twice, once for each destination, because tapping an entry
        // closes the sheet.
        openMenu(R.id.docsFragment, FeatureMenuViewModel.FeatureType.DOCS.titleSrc, R.string.plans_title)
        t.waitUntil("the plans") { main.destination() == R.id.plansFragment }
        openMenu(R.id.docsFragment, FeatureMenuViewModel.FeatureType.DOCS.titleSrc, R.string.daily_logs)
        t.waitUntil("the daily logs") { main.destination() == R.id.dailyLogFragment }

        openMenu(R.id.qualityFragment, FeatureMenuViewModel.FeatureType.QUALITY.titleSrc, R.string.issues_tab)
        t.waitUntil("IssuesFragment") { main.navHost().childFragmentManager.primaryNavigationFragment is IssuesFragment }
        val issues = main.navHost().childFragmentManager.primaryNavigationFragment as IssuesFragment
        assertNotNull(issues.issuesViewModel)
        // The issues' filter sheet, as its header's filter button opens it, gets its own view model.
        t.tap(issues.requireView().requireViewById(R.id.featureHeaderFilterBtn))
        t.waitUntil("the filter sheet") { issues.childFragmentManager.findFragmentByTag("FeatureFilterBottomSheet") != null }
        val filters = issues.childFragmentManager.findFragmentByTag("FeatureFilterBottomSheet") as FeatureFiltersBottomSheet
        assertNotNull(filters.featureFilterViewModel)
        filters.dismiss()

        // Schedule and home are reached straight from the bottom navigation, with no menu sheet in
        // between.
        nav.selectedItemId = R.id.scheduleFragment
        t.waitUntil("the schedule") { main.destination() == R.id.scheduleFragment }
        nav.selectedItemId = R.id.homeFragment
        t.waitUntil("home") { main.destination() == R.id.homeFragment }

        // More: WhatsApp, the support e-mail (with an e-mail app on the device), then the profile.
        openMenu(R.id.mainMenuBottomSheet, FeatureMenuViewModel.FeatureType.MORE.titleSrc, R.string.contact_us)
        // Contact us starts a VIEW intent aimed at the WhatsApp API host.
        val whatsapp = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("api.whatsapp.com", whatsapp.data?.host)
        // Registers an app that resolves ACTION_SEND for the e-mail type, so the support entry
        // runs with an e-mail app on the device.
        shadowOf(main.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("vnd.android.cursor.dir/email"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
        )
        openMenu(R.id.mainMenuBottomSheet, FeatureMenuViewModel.FeatureType.MORE.titleSrc, R.string.support)
        val chooser = shadowOf(main).nextStartedActivity
        // The e-mail is wrapped in a chooser, and the SEND intent sits in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@vendor.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        openMenu(R.id.mainMenuBottomSheet, FeatureMenuViewModel.FeatureType.MORE.titleSrc, R.string.my_profile)
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test fun aTapOutsideAnOpenMenuClosesItAndNothingElse() {
        val main = openMain()
        main.binding.mainActBottomNavigationView.selectedItemId = R.id.qualityFragment
        t.waitUntil("the Quality menu") { main.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        // The sync icon lies under the dimmed area (featureMenuBkg): the tap closes the menu and opens nothing.
        val sync = main.requireViewById<View>(R.id.mainHeaderSyncStatus)
        t.touch(sync)
        t.waitUntil("the menu closed") { main.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        // generateSequence stops at the first null, so this drains every activity started so far
        // and collects their class names.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(SyncStatusActivity::class.java.name in started)
        // Closed, the menu leaves the screen to the views under it.
        t.touch(sync)
        // With the sheet collapsed, the second touch reaches the sync icon and starts its screen.
        assertEquals(SyncStatusActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test fun fabStartsTheCreateFlows() {
        val main = openMain()
        // Clicks a create button and returns the intent it started for a result, which
        // receiveResult later needs in order to route a result back.
        fun tap(id: Int): Intent {
            main.requireViewById<View>(id).performClick()
            return shadowOf(main).nextStartedActivityForResult.intent
        }

        val issue = tap(R.id.mainActMenuAddIssue)
        assertEquals(CreateFeatureItemActivity::class.java.name, issue.component?.className)
        // The issue flow's blocks must arrive in exactly this order.
        assertEquals(listOf("CAMERA", "SELECT_SPACE", "ISSUE_DETAILS", "ON_ACTIVITY_RESULT"),
            issue.getStringArrayExtra("createIssueFlowBlocks")!!.toList())
        assertEquals("createIssueResultTypeDefect", issue.getStringExtra("createIssueResultType"))
        assertEquals(CreateChecklistActivity::class.java.name, tap(R.id.mainActMenuChecklist).component?.className)
        val photos = tap(R.id.mainActMenuGallery)
        assertEquals("createIssueResultTypePhotos", photos.getStringExtra("createIssueResultType"))
        val rfi = tap(R.id.mainActMenuAddRFI)
        // Only the third block is checked for the RFI flow.
        assertEquals("RFI_DETAILS", rfi.getStringArrayExtra("createIssueFlowBlocks")!![2])

        // A created RFI comes back as the result the launcher waits for.
        shadowOf(main).receiveResult(rfi, Activity.RESULT_OK, Intent().putExtra("createIssueResultType", "createIssueResultTypeRFI"))
        assertEquals(true, main.mainViewModel.onFeatureItemCreatedDone.value)

        // Photos taken with "add photo" are saved, and the Docs screen opens with its tabs.
        shadowOf(main).receiveResult(photos, Activity.RESULT_OK, t.cameraResult("site.jpg").putExtra("createIssueSpaceId", 102L))
        t.waitUntil("DocsFragment") { main.navHost().childFragmentManager.primaryNavigationFragment is DocsFragment }
        val docs = main.navHost().childFragmentManager.primaryNavigationFragment as DocsFragment
        val docsTabs = docs.requireView().requireViewById<TabLayout>(R.id.docsTabLayout)
        // The Docs tab bar must show one tab for each DocsViewPagerScreens value.
        t.waitUntil("the Docs tabs") { docsTabs.tabCount == DocsViewPagerScreens.values().size && docsTabs.isShown }
        // A second "add photo" opens the Docs screen again in its place: Back from it returns home.
        shadowOf(main).receiveResult(tap(R.id.mainActMenuGallery), Activity.RESULT_OK, t.cameraResult("site2.jpg").putExtra("createIssueSpaceId", 102L))
        // it !== docs requires a new DocsFragment instance rather than the one already shown.
        t.waitUntil("the Docs screen again") { main.navHost().childFragmentManager.primaryNavigationFragment.let { it is DocsFragment && it !== docs } }
        main.onBackPressedDispatcher.onBackPressed()
        // Reaching home with a single Back shows that the second Docs screen did not stack on top
        // of the first.
        t.waitUntil("home") { main.destination() == R.id.homeFragment }
    }
}
