package com.privaria.control.features.createFeatureItem.takePicture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The camera step of CreateFeatureItemActivity, opened with the blocks of a flow that ends in a
 * result (camera, then the result). Robolectric has no camera, so the no-camera layout shows and
 * the description alone finishes the step.
 */
@RunWith(RobolectricTestRunner::class)
class TakePictureFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun withoutCameraTheDescriptionStillFinishesTheStep() {
        t.signInAndSelectProject()
        // ImgCamPerm asks for READ_MEDIA_VISUAL_USER_SELECTED too on SDK 34+; without it the
        // permissions screen opens instead of the camera.
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // The flow is the camera step followed by the result only, so finishing the camera step
        // finishes the activity.
        val blocks = arrayOf(CreateIssueFlowBlockTypes.CAMERA, CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT)
        val intent = Intent(t.app, CreateFeatureItemActivity::class.java)
            .putExtra("createIssueFlowBlocks", Array(blocks.size) { blocks[it].name })
            .putExtra("createIssueResultType", "createIssueResultTypePhotos")
            .putExtra("createIssueParent", "mainActivity")
            .putExtra("createIssueOwnerType", "DOCUMENTATION")
        val activity = Robolectric.buildActivity(CreateFeatureItemActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.createIssueActNavigation) as NavHostFragment
        t.waitUntil("TakePictureFragment") { navHost.childFragmentManager.primaryNavigationFragment is TakePictureFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as TakePictureFragment

        // The comment is sent only once the no-camera layout shows, so the test takes the path
        // without a camera.
        t.waitUntil("the no-camera layout") { fragment.binding?.takeImageNoCameraLayout?.visibility == View.VISIBLE }
        // The fragment's handler is called directly with the description.
        fragment.onCommentSendClick("Crack in the lobby wall")

        t.waitUntil("the result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The description comes back in the result intent under "createIssueResultText".
        assertEquals("Crack in the lobby wall", shadowOf(activity).resultIntent.getStringExtra("createIssueResultText"))
    }
}
