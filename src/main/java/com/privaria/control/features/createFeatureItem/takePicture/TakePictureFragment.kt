package com.privaria.control.features.createFeatureItem.takePicture

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddPreviewItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterPreviewItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.customviews.CommentView
import com.privaria.control.databinding.FragmentTakePictureBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemStages
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel
import com.privaria.control.managers.permissionManager.PermissionsUtil
import com.privaria.control.models.ui.UriIsSelected
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import dagger.hilt.android.AndroidEntryPoint
import ja.burhanrashid52.photoeditor.PhotoEditor
import java.io.File
import kotlinx.coroutines.launch

/**
 * The camera step of the create-item flow: CameraX preview and capture, then PhotoEditor to draw
 * and write on the picture, a strip of the pictures taken so far, and the description. Sending the
 * description saves the edited picture and moves the flow to its next stage.
 */
@AndroidEntryPoint(CTRLBaseFragment::class)
class TakePictureFragment : Hilt_TakePictureFragment<FragmentTakePictureBinding>(TakePictureFragmentClosure),
    CommentView.CommentViewListener,
    GalleryAdapter.GalleryAdapterListener {

    /**
     * The flow's state, shared with CreateFeatureItemActivity and its sheets.
     */
    internal val createFeatureItemViewModel: CreateFeatureItemViewModel by createViewModelLazy(
        CreateFeatureItemViewModel::class,
        TakePictureFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        TakePictureFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        TakePictureFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    /**
     * This screen's own editor state (last brush and text colour), scoped to the fragment.
     */
    private val takePictureViewModelOwner: Lazy<ViewModelStoreOwner> = lazy(
        LazyThreadSafetyMode.NONE,
        TakePictureFragmentSpecialInlinedViewModelsDefaultClosure2(TakePictureFragmentSpecialInlinedViewModelsDefaultClosure(this))
    )
    /**
     * Created through takePictureViewModelOwner, which is the fragment, so this view model goes
     * away with the fragment while createFeatureItemViewModel stays with the activity.
     */
    internal val takePictureViewModel: TakePictureViewModel by createViewModelLazy(
        TakePictureViewModel::class,
        TakePictureFragmentSpecialInlinedViewModelsDefaultClosure3(takePictureViewModelOwner),
        TakePictureFragmentSpecialInlinedViewModelsDefaultClosure4(null, takePictureViewModelOwner),
        TakePictureFragmentSpecialInlinedViewModelsDefaultClosure5(this, takePictureViewModelOwner)
    )

    /**
     * Set in initUi. Reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: GalleryAdapter
    /**
     * Set only when the provider future in startCamera completes. Any read before that throws.
     */
    internal lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Null before the camera is bound, after binding fails, and after onDestroyView.
     * savePictureToCache does nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Built for each view in initUi and dropped in onDestroyView, because it holds the editor
     * view.
     */
    private var photoEditor: PhotoEditor? = null

    /**
     * The tool last picked (PAINT or TEXT); LayoutStyle swaps the two tool buttons when it changes.
     */
    internal var currentEditorTool: LayoutStyle? = null
    /**
     * The style last applied by setLayoutStyle. onEditorToolDone and onColorPicked branch on it.
     * It is not updated while the view is gone.
     */
    private var currentLayoutStyle: LayoutStyle? = null

    /**
     * Set while a capture is being saved, so a second tap does not start another one.
     */
    internal var isCapturing = false
    /**
     * Kept outside ImageCapture so that a capture use case rebuilt by startCamera starts with the
     * last chosen mode.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    /**
     * The picture shown in the editor; its drawings are cleared only when another picture is shown.
     */
    private var editorImageUri: Uri? = null

    /**
     * A picture picked from the device is added to the pictures and selected.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        MTLogger.s("pickImageLauncher result: $uri")
        // GetContent gives null when the picker is cancelled, and nothing is added then.
        uri?.let {
            createFeatureItemViewModel.galleryManagerUtil.onGalleryImageAdded(it, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so the adapter and the editor exist before any collector starts.
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.apply {
            adapter = GalleryAdapter(this@TakePictureFragment)
            createIssueImagesRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            createIssueImagesRV.adapter = adapter

            // Text added to the picture can be resized with a pinch.
            photoEditor = PhotoEditor.Builder(requireContext(), createIssuePhotoEditorView)
                .setPinchTextScalable(true)
                .build()

            createIssueCommentView.setCommentViewListener(this@TakePictureFragment)
            // Whether the description is hidden or optional comes from the flow's view model, not
            // from this screen.
            createIssueCommentView.excludeDescription(createFeatureItemViewModel.excludePhotoDescription)
            createIssueCommentView.optionalDescription(createFeatureItemViewModel.optionalPhotoDescription)

            createIssueTakeImageButton.setOnClickListener { savePictureToCache() }
            createIssueFlashButton.setOnClickListener { toggleFlash() }
            createIssueBackButton.setOnClickListener {
                // Leaving the camera ends the whole flow.
                createFeatureItemViewModel.setCreationStage(CreateFeatureItemStages.Finish)
            }
            createIssueNoImageButton.setOnClickListener {
                createFeatureItemViewModel.togglePictureNoPictureClick(false)
            }
            createIssueAddPlanButton.setOnClickListener {
                createFeatureItemViewModel.startIssueWithPlanFlow()
            }
            createIssueOpenGalleryButton.setOnClickListener {
                // Accepts any image MIME type.
                pickImageLauncher.launch("image/*")
            }
            takeImageGoToSettings.setOnClickListener {
                PermissionsUtil.goToSettings(requireActivity())
            }

            createIssuePaintButton.setOnClickListener { setLayoutStyle(LayoutStyle.PAINT) }
            createIssueTextButton.setOnClickListener { setLayoutStyle(LayoutStyle.TEXT) }
            createIssueUndoButton.setOnClickListener { photoEditor?.undo() }
            createIssueDoneButton.setOnClickListener { onEditorToolDone() }
            // The picked colour goes to the text or to the brush, depending on the current style.
            createIssueColorPicker.setOnColorChangeListener { _, color -> onColorPicked(color) }
            setBrushSizePickerClickListener()
        }
    }

    private fun initObservers() {
        // Each collector gets its own coroutine, since repeatOnLifecycle suspends until the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, TakePictureFragmentInitObserversClosure1x1(this@TakePictureFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, TakePictureFragmentInitObserversClosure2x1(this@TakePictureFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, TakePictureFragmentInitObserversClosure3x1(this@TakePictureFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, TakePictureFragmentInitObserversClosure4x1(this@TakePictureFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, TakePictureFragmentInitObserversClosure5x1(this@TakePictureFragment))
        }
    }

    //region Camera

    /**
     * Binds the preview and the capture use case to the view's lifecycle. Without a usable camera
     * the no-camera layout is shown instead.
     */
    internal fun startCamera() {
        MTLogger.s("startCamera")
        setLayoutStyle(LayoutStyle.CAPTURE)
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread, so it may touch views. It fires only once the
        // provider is ready.
        cameraProviderFuture.addListener({
            // The view may be gone by the time the provider is ready.
            val binding = binding ?: return@addListener
            try {
                cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
                imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
                // startCamera runs again for every extra picture. Unbinding first drops the
                // previous preview and capture, so only the new pair is bound.
                cameraProvider.unbindAll()
                // Tied to the view's lifecycle: the camera stops when the view stops and closes
                // when the view is destroyed.
                cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (exc: Exception) {
                // A failed provider or bind, such as on a device without a back camera, falls back
                // to the no-camera layout.
                MTLogger.s("startCamera failed: $exc")
                handleNoCameraLayout()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Captures into the cache; TakePictureFragmentSavePictureToCacheClosure1x1 hands the file to
     * the flow and shows it in the editor.
     */
    private fun savePictureToCache() {
        val imageCapture = imageCapture ?: return
        if (isCapturing) return
        isCapturing = true
        // The app cache needs no storage permission. The file name is the current time in
        // milliseconds.
        val photoFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
        MTLogger.s("savePictureToCache: $photoFile")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The result is delivered on the main thread, so its handler can update the views.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            TakePictureFragmentSavePictureToCacheClosure1x1(photoFile, this)
        )
    }

    private fun toggleFlash() {
        // Only OFF and ON are cycled; auto flash is never set.
        flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        // Takes effect on the next capture without rebinding the camera.
        imageCapture?.flashMode = flashMode
        binding?.createIssueFlashButton?.isSelected = flashMode == ImageCapture.FLASH_MODE_ON
    }

    /**
     * Camera permission missing or no camera: the description can still be written.
     */
    internal fun handleNoCameraLayout() {
        setLayoutStyle(LayoutStyle.CAPTURE_NO_CAM)
    }

    //endregion Camera

    //region Editor

    /**
     * Hides every view a style may show, then lets the style show its own (LayoutStyle's contract).
     * Drawing is on only in PAINT.
     */
    internal fun setLayoutStyle(style: LayoutStyle) {
        MTLogger.s("setLayoutStyle: $style")
        // Without a view nothing changes, not even currentLayoutStyle.
        val binding = binding ?: return
        binding.apply {
            // This list must cover every view any style can show. A view left out would stay
            // visible from the previous style.
            viewFinder.gone()
            createIssueImagesRV.gone()
            createIssueTakePhotoLayout.gone()
            takeImageNoCameraLayout.gone()
            createIssueCommentView.gone()
            createIssuePhotoEditorView.gone()
            createIssueDrawUiElements.gone()
            createIssueUndoButton.gone()
            createIssueDrawLineSizePicker.gone()
            createIssueColorPicker.gone()
            createIssueDoneButton.gone()
            createIssueAddTextET.gone()
        }
        currentLayoutStyle = style
        // Visibility is set before the style's actions run.
        style.strategy.apply(binding)
        style.strategy.executeActions(this, binding)
        // Drawing is off in every other style, so touches there leave no strokes.
        photoEditor?.setBrushDrawingMode(style == LayoutStyle.PAINT)
        if (style == LayoutStyle.PAINT) {
            // The last brush size and colour are reapplied each time PAINT is entered.
            photoEditor?.setShape(takePictureViewModel.lastUsedBrush)
        }
    }

    /**
     * Shows a picture in the editor; a different picture starts with no drawings.
     */
    internal fun updateEditor(uri: Uri) {
        MTLogger.s("updateEditor: $uri")
        // Showing the same picture again keeps its drawings. Uri equality compares the whole
        // string.
        if (uri != editorImageUri) {
            photoEditor?.clearAllViews()
            editorImageUri = uri
        }
        // source is the image beneath the drawing layer.
        binding?.createIssuePhotoEditorView?.source?.setImageURI(uri)
    }

    /**
     * Done in TEXT mode puts the typed text on the picture; in both tools it returns to the
     * captured layout.
     */
    private fun onEditorToolDone() {
        binding?.apply {
            if (currentLayoutStyle == LayoutStyle.TEXT) {
                val text = createIssueAddTextET.text.toString()
                // Blank text is not added, but the field is cleared either way.
                if (text.isNotBlank()) {
                    photoEditor?.addText(text, takePictureViewModel.lastUsedTextColor)
                }
                createIssueAddTextET.text.clear()
                // The keyboard is closed so it does not cover the captured layout.
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(createIssueAddTextET.windowToken, 0)
            }
        }
        setLayoutStyle(LayoutStyle.CAPTURED)
    }

    private fun onColorPicked(color: Int) {
        // Text colour and brush colour are kept apart. Both live in the view model, so they
        // outlast the view.
        if (currentLayoutStyle == LayoutStyle.TEXT) {
            takePictureViewModel.lastUsedTextColor = color
            binding?.createIssueAddTextET?.setTextColor(color)
        } else {
            takePictureViewModel.lastUsedBrush = takePictureViewModel.lastUsedBrush.withShapeColor(color)
            photoEditor?.setShape(takePictureViewModel.lastUsedBrush)
        }
    }

    /**
     * The four line sizes work as one choice: the tapped one is selected, the others deselected.
     */
    private fun setBrushSizePickerClickListener() {
        val binding = binding ?: return
        // Sizes are matched by exact Float equality. A lastUsedBrush size outside these four
        // leaves no picker selected.
        val sizePickers: List<Pair<ImageView, Float>> = listOf(
            binding.createIssueLineSmall to 10f,
            binding.createIssueLineMedium to 25f,
            binding.createIssueLineLarge to 40f,
            binding.createIssueLineExtraLarge to 60f
        )
        val pickerViews = sizePickers.map { it.first }
        sizePickers.forEach { (picker, size) ->
            picker.isSelected = size == takePictureViewModel.lastUsedBrush.shapeSize
            picker.setOnClickListener { clickedView ->
                clickedView.isSelected = true
                pickerViews.filter(TakePictureFragmentSetBrushSizePickerClickListenerClosure1x1x1x1(clickedView))
                    .forEach { it.isSelected = false }
                // Stored in the view model so the next PAINT session starts with this size.
                takePictureViewModel.lastUsedBrush = takePictureViewModel.lastUsedBrush.withShapeSize(size)
                photoEditor?.setShape(takePictureViewModel.lastUsedBrush)
            }
        }
    }

    /**
     * Writes the edited, not yet saved capture to a file and adds it to the flow's pictures, then
     * runs afterSavingAction. Without such a capture the action runs at once.
     */
    internal fun saveCurrentSelectedImageToFile(
        afterSavingAction: () -> Unit = TakePictureFragmentSaveCurrentSelectedImageToFileClosure
    ) {
        val editor = photoEditor
        // With no unsaved capture, or with the view gone, nothing is written and the action runs
        // at once.
        if (createFeatureItemViewModel.galleryManagerUtil.capturedImage == null || editor == null) {
            afterSavingAction.invoke()
            return
        }
        // The _edited suffix keeps this file apart from the raw capture's file.
        val file = File(requireContext().cacheDir, "${System.currentTimeMillis()}_edited.jpg")
        MTLogger.s("saveCurrentSelectedImageToFile: $file")
        editor.saveAsFile(file.absolutePath, TakePictureFragmentSaveCurrentSelectedImageToFileClosure2x1x1x1(this, afterSavingAction))
    }

    //endregion Editor

    //region CommentViewListener

    /**
     * Saves the picture, then stores the description and moves the flow on.
     */
    override fun onCommentSendClick(input: String) {
        MTLogger.s("onCommentSendClick")
        // The description is stored only after the save finishes, so the next stage sees the
        // edited picture among the flow's pictures.
        saveCurrentSelectedImageToFile {
            createFeatureItemViewModel.setDescription(input)
            createFeatureItemViewModel.nextStage()
        }
    }

    //endregion CommentViewListener

    //region GalleryAdapterListener

    /**
     * The add tile saves the current picture and reopens the camera for another one.
     */
    override fun onItemClicked(item: GalleryBaseItem) {
        if (item is GalleryAdapterAddPreviewItem) {
            // The edits are saved first, because startCamera switches to the capture layout and
            // the next picture clears the editor.
            saveCurrentSelectedImageToFile { startCamera() }
        }
    }

    /**
     * A first tap selects a picture (its delete mark shows); a tap on a selected one deletes it.
     */
    override fun onItemSelected(item: GalleryBaseItem) {
        if (item is GalleryAdapterPreviewItem) {
            // A preview without a uri is ignored.
            item.uri?.let {
                createFeatureItemViewModel.galleryManagerUtil.updateSelectedPreviewImage(UriIsSelected(it, true))
            }
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        if (item is GalleryAdapterPreviewItem) {
            MTLogger.s("onItemDeleted: ${item.uri}")
            val galleryManagerUtil = createFeatureItemViewModel.galleryManagerUtil
            // The unsaved capture is not in the saved list, so it is dropped here.
            if (item.uri == galleryManagerUtil.capturedImage) {
                galleryManagerUtil.capturedImage = null
            }
            createFeatureItemViewModel.onGalleryItemDelete(item.id, null, item.uri)
        }
    }

    //endregion GalleryAdapterListener

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so nothing holds the destroyed views. A new view starts with no picture in the
        // editor.
        photoEditor = null
        imageCapture = null
        editorImageUri = null
    }
}
