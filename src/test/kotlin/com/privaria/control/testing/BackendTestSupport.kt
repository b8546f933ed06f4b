package com.privaria.control.testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.privaria.control.CTRLApplication
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSelectProjectItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.common.Consts
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceBottomSheet
import com.privaria.control.features.createFeatureItem.takePicture.NoPhotoFragment
import com.privaria.control.features.createFeatureItem.takePicture.TakePictureFragment
import com.privaria.control.features.login.LoginActivity
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.features.selectProject.SelectProjectViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.splash.SplashActivity
import com.privaria.control.local.CTRLDataBase
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.WorkManagerUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Shared set-up for the tests that run the app against the backend stand-in (stubs/backend):
 * starts a server on a free port, points the app's base URL at it (ctrl.baseUrl, read by
 * di/RemoteModule when the app's graph first builds APIService), gives WorkManager the app's own
 * configuration (its HiltWorkerFactory), and drives the screens a user goes through.
 */
class BackendTestSupport {

    val app: CTRLApplication get() = ApplicationProvider.getApplicationContext()
    lateinit var server: BackendServer
        private set
    private var db: CTRLDataBase? = null

    fun setUp() {
        FakeAndroidKeyStore.install()
        // Robolectric runs no manifest providers: Firebase's own one initialises the default app.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.privaria.control.firebaseinitprovider")
        System.setProperty("backend.quiet", "true")
        server = BackendServer.start(0)
        System.setProperty("ctrl.baseUrl", server.url)
        // WorkManager and WorkManagerUtils are process-wide; each test's app gets a fresh one.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, app.workManagerConfiguration, WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS
        )
        WorkManagerUtils.getInstance().workManager = null
        WorkManagerUtils.getInstance().clearWorker()
        // SharedLiveData is process-wide: a value posted as the last test ended lost its delivery with
        // the main looper's reset, and a LiveData posts nothing more while one post is pending.
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        listOf(SharedLiveData.workInfoLiveData, SharedLiveData.updatedEntityLiveData).forEach { pending.set(it, notSet) }
        // FileProvider keeps its roots in a static map, but each test's app has a new data dir.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    fun tearDown() {
        db?.close()
        server.stop()
        System.clearProperty("ctrl.baseUrl")
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    /** Runs the main looper (advancing its clock a little) until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Taps [view] as a user does, or with [long] presses it long: it must be shown and laid out with a size. */
    fun tap(view: View, long: Boolean = false) {
        val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
        assertTrue("$name is not shown with a size", view.isShown && view.width > 0 && view.height > 0)
        if (long) assertTrue("$name takes no long press", view.performLongClick()) else view.performClick()
    }

    /** A finger's tap on the middle of [view], given to its window: the view on top there takes it. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The camera flow's result for a photo [name] taken (a small JPEG in the app's cache). */
    fun cameraResult(name: String): Intent {
        val photo = File(app.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        return Intent().putExtra("createIssueResultType", "createIssueResultTypePhotos")
            .putParcelableArrayListExtra("createIssueResultImages", arrayListOf(Uri.fromFile(photo)))
    }

    /**
     * Taps what a user taps to pick the row showing [text] under [root] (a list row, a menu
     * entry), once it is shown: the text's nearest view, itself included, that has a click listener.
     */
    fun clickText(root: View, text: String) {
        var shown: View? = null
        waitUntil("a view showing \"$text\"") {
            val views = ArrayList<View>()
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
            shown = views.firstOrNull { it is android.widget.TextView && it.text.toString() == text && it.isShown }
            shown != null
        }
        var view = shown
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(view ?: throw AssertionError("nothing clickable around \"$text\""))
    }

    /** The row that [list] shows for [item], once it is laid out. */
    fun rowOf(list: RecyclerView, item: Any): View {
        val position = (list.adapter as SimpleItemsAdapter).currentList.indexOf(item)
        waitUntil("the row of $item") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A device on Wi-Fi with internet access. Robolectric's ConnectivityManager reports no
     * capabilities for its active network and, unlike a device, calls no network callback when one
     * registers; this gives the active network those capabilities and tells the callbacks
     * registered so far (the app's NetworkManager, once something has injected it).
     */
    fun goOnline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
        ).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(network, capabilities)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    // ---------------------------------------------------------------- start

    /**
     * SplashActivity from the launcher intent, resumed but not made visible: Robolectric has no
     * vsync, and its kept splash screen would redraw without end.
     */
    fun startSplash(): SplashActivity {
        // Robolectric keeps one queue of started activities for the whole app: drop the earlier screens' starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).create().start().postCreate(null).resume().get()
    }

    /** Starts the app at Splash and returns the intent of the screen it goes on to. */
    fun startAppAndGetNextScreen(): Intent {
        val splash = startSplash()
        var next: Intent? = null
        waitUntil("the screen after Splash", timeoutMs = 15_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    // ---------------------------------------------------------------- login

    /** LoginActivity: types the phone number, ticks the SMS consent and continues. */
    fun startLogin(phone: String = SEED_PHONE): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil("phone field") { login.findViewById<View?>(R.id.loginPhoneNumberEditText) != null }
        login.requireViewById<EditText>(R.id.loginPhoneNumberEditText).setText(phone)
        login.requireViewById<CompoundButton>(R.id.loginSMSApprove).isChecked = true
        login.requireViewById<View>(R.id.loginContinueButton).performClick()
        waitUntil("the code screen") { server.lastCode != null && login.findViewById<View?>(R.id.verificationCodeDigit5) != null }
        return login
    }

    /** Types a six-digit code into the code boxes; the last box submits it. */
    fun typeCode(login: LoginActivity, code: String) {
        val boxes = listOf(
            R.id.verificationCodeDigit0, R.id.verificationCodeDigit1, R.id.verificationCodeDigit2,
            R.id.verificationCodeDigit3, R.id.verificationCodeDigit4, R.id.verificationCodeDigit5,
        )
        code.forEachIndexed { i, digit -> login.requireViewById<EditText>(boxes[i]).setText(digit.toString()) }
    }

    /** The whole sign-in with the printed code; returns the intent for the project selection. */
    fun signIn(): Intent {
        val login = startLogin()
        typeCode(login, server.lastCode!!)
        waitUntil("SelectProjectActivity to start") {
            shadowOf(login).peekNextStartedActivity()?.component?.className == SelectProjectActivity::class.java.name
        }
        return shadowOf(login).nextStartedActivity
    }

    // ---------------------------------------------------------------- project selection

    /** Signs in, picks [projectId] on the project selection and waits for its first sync pull. */
    fun signInAndSelectProject(projectId: Long = SEED_PROJECT_ID): SelectProjectViewModel {
        val intent = signIn()
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        // The fragment shares the activity's view model.
        val vm = ViewModelProvider(activity)[SelectProjectViewModel::class.java]
        waitUntil("the project list") {
            vm.projectsData.value?.any { it is MainAdapterSelectProjectItem && it.id == projectId } == true
        }
        val item = vm.projectsData.value!!.first { it is MainAdapterSelectProjectItem && it.id == projectId }
        vm.setSelectedProject(item as MainAdapterSelectProjectItem)
        vm.onProjectSelected(activity)
        waitUntil("the first sync pull") { vm.finish.value != null }
        assertEquals(projectId, vm.getCurrentProjectId())
        return vm
    }

    // ---------------------------------------------------------------- database & work

    /** A second handle on the app's database file, for reading what the app stored. */
    fun db(): CTRLDataBase = db ?: Room.databaseBuilder(app, CTRLDataBase::class.java, Consts.DB_NAME)
        .allowMainThreadQueries()
        .build()
        .also { db = it }

    /**
     * Runs the app's sync chain as its alarm starts it (fetch, push, pull, clear dirties, media) and
     * waits for its end. The project selection's first pull leaves WorkManagerUtils holding its manager.
     */
    fun sync() {
        WorkManagerUtils.getInstance().clearWorker()
        WorkManagerUtils.getInstance().enqueueSyncWork(app)
        waitUntil("the sync chain", timeoutMs = 60_000) { WorkManagerUtils.getInstance().workManager == null }
    }

    /** The server's row of [type] that the app pushed under the local id [localId]. */
    fun serverCopy(type: String, localId: Long): JsonObject = server.records(type).single { row ->
        row.getAsJsonArray("sources")?.any { it.asJsonObject["clientId"].asLong == localId } == true
    }

    /**
     * Opens the create flow from Main's FAB button [fabButtonId] (camera and media permissions
     * granted) and skips the picture step; returns the flow's activity and its no-photo step.
     */
    fun openCreateFlowWithoutPicture(fabButtonId: Int): Pair<CreateFeatureItemActivity, NoPhotoFragment> {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(fabButtonId).performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(CreateFeatureItemActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(CreateFeatureItemActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.createIssueActNavigation) as NavHostFragment
        waitUntil("TakePictureFragment") { navHost.childFragmentManager.primaryNavigationFragment is TakePictureFragment }
        tap((navHost.childFragmentManager.primaryNavigationFragment as TakePictureFragment).binding!!.createIssueNoImageButton)
        waitUntil("NoPhotoFragment") { navHost.childFragmentManager.primaryNavigationFragment is NoPhotoFragment }
        return activity to navHost.childFragmentManager.primaryNavigationFragment as NoPhotoFragment
    }

    /** The next activity of [cls] that [main] started (screens also start others, e.g. the permissions screen). */
    fun startedFrom(main: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil(cls.simpleName) {
            while (found == null) {
                val next = shadowOf(main).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** The entries that [selector] shows. */
    fun offered(selector: SimpleSelectorBottomSheet) =
        (selector.recyclerView?.adapter as SimpleItemsAdapter?)?.currentList.orEmpty()

    /** Waits for the selector sheet that [host] shows and picks the entry [id] once it is offered. */
    fun pickInSelector(host: Fragment, id: Long): SimpleSelectorBottomSheet {
        waitUntil("the selector") { host.childFragmentManager.fragments.any { it is SimpleSelectorBottomSheet } }
        val selector = host.childFragmentManager.fragments.first { it is SimpleSelectorBottomSheet } as SimpleSelectorBottomSheet
        waitUntil("entry $id in the selector") { offered(selector).any { it.id == id } }
        selector.onItemSelected(offered(selector).first { it.id == id })
        return selector
    }

    /** Picks the space [spaceId] in the create flow's space selection of [activity] and goes on. */
    fun pickSpace(activity: FragmentActivity, spaceId: Long) {
        waitUntil("the space selection") { activity.supportFragmentManager.findFragmentByTag("SelectSpaceBottomSheet") != null }
        val spaces = activity.supportFragmentManager.findFragmentByTag("SelectSpaceBottomSheet") as SelectSpaceBottomSheet
        waitUntil("space $spaceId in the selection") {
            spaces.selectSpaceViewModel.adapterItems.value?.any { it is MainAdapterGridItem && it.id == spaceId } == true
        }
        spaces.adapter!!.onItemPosClicked(
            spaces.selectSpaceViewModel.adapterItems.value!!.indexOfFirst { it is MainAdapterGridItem && it.id == spaceId }
        )
        waitUntil("the next button") { spaces.binding.spaceSelectionNextButton.visibility == View.VISIBLE }
        tap(spaces.binding.spaceSelectionNextButton)
    }

    companion object {
        /** The seeded user's phone (stubs/backend/seed.json). */
        const val SEED_PHONE = "5551234567"
        /** Seeded project "Harbour Tower"; its sub-project is 11. */
        const val SEED_PROJECT_ID = 1L
        const val SEED_SUB_PROJECT_ID = 11L
    }
}
