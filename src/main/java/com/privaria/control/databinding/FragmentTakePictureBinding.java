/*
 * Wraps the view tree of the fragment_take_picture layout, whose root is a ConstraintLayout, and
 * exposes 25 descendant views as typed final fields. These mix platform widgets with a CameraX
 * preview, a photo editor view, a color seek bar and a custom comment view. inflate inflates the
 * layout, optionally attaches it, and hands the root to bind, which can also be used on a view
 * inflated elsewhere. bind resolves each id in alphabetical field order and either returns a
 * binding with every field set or throws on the first id it cannot find.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CommentView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class FragmentTakePictureBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind and returned by getRoot; it is
   * not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createIssueAddPlanButton;

  @NonNull
  public final EditText createIssueAddTextET;

  @NonNull
  public final ImageView createIssueBackButton;

  /**
   * ColorSeekBar comes from a third-party library; only the reference is held here, and no
   * listener is attached.
   */
  @NonNull
  public final ColorSeekBar createIssueColorPicker;

  @NonNull
  public final CommentView createIssueCommentView;

  @NonNull
  public final TextView createIssueDoneButton;

  /**
   * This field, createIssueDrawUiElements and createIssueTakePhotoLayout are ConstraintLayout
   * containers found beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout createIssueDrawLineSizePicker;

  @NonNull
  public final ConstraintLayout createIssueDrawUiElements;

  @NonNull
  public final ImageView createIssueFlashButton;

  @NonNull
  public final RecyclerView createIssueImagesRV;

  /**
   * The four line-size views are separate ImageView fields; bind treats them as four independent
   * lookups and nothing here groups them.
   */
  @NonNull
  public final ImageView createIssueLineExtraLarge;

  @NonNull
  public final ImageView createIssueLineLarge;

  @NonNull
  public final ImageView createIssueLineMedium;

  @NonNull
  public final ImageView createIssueLineSmall;

  @NonNull
  public final ImageView createIssueNoImageButton;

  @NonNull
  public final ImageView createIssueOpenGalleryButton;

  @NonNull
  public final ImageView createIssuePaintButton;

  /**
   * Typed as the photo editor library's view, so the layout element with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoEditorView createIssuePhotoEditorView;

  @NonNull
  public final ImageView createIssueTakeImageButton;

  @NonNull
  public final ConstraintLayout createIssueTakePhotoLayout;

  @NonNull
  public final ImageView createIssueTextButton;

  @NonNull
  public final ImageView createIssueUndoButton;

  @NonNull
  public final TextView takeImageGoToSettings;

  @NonNull
  public final LinearLayout takeImageNoCameraLayout;

  /**
   * CameraX preview surface; bind requires it in the layout, so the field is never null once a
   * binding exists.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Arguments are positional and many share the ImageView type, so swapping two in the call at the
   * end of bind would still compile but bind the wrong views; keep the order in step with the
   * field list.
   */
  private FragmentTakePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createIssueAddPlanButton, @NonNull EditText createIssueAddTextET,
      @NonNull ImageView createIssueBackButton, @NonNull ColorSeekBar createIssueColorPicker,
      @NonNull CommentView createIssueCommentView, @NonNull TextView createIssueDoneButton,
      @NonNull ConstraintLayout createIssueDrawLineSizePicker,
      @NonNull ConstraintLayout createIssueDrawUiElements, @NonNull ImageView createIssueFlashButton,
      @NonNull RecyclerView createIssueImagesRV, @NonNull ImageView createIssueLineExtraLarge,
      @NonNull ImageView createIssueLineLarge, @NonNull ImageView createIssueLineMedium,
      @NonNull ImageView createIssueLineSmall, @NonNull ImageView createIssueNoImageButton,
      @NonNull ImageView createIssueOpenGalleryButton, @NonNull ImageView createIssuePaintButton,
      @NonNull PhotoEditorView createIssuePhotoEditorView,
      @NonNull ImageView createIssueTakeImageButton,
      @NonNull ConstraintLayout createIssueTakePhotoLayout, @NonNull ImageView createIssueTextButton,
      @NonNull ImageView createIssueUndoButton, @NonNull TextView takeImageGoToSettings,
      @NonNull LinearLayout takeImageNoCameraLayout, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.createIssueAddPlanButton = createIssueAddPlanButton;
    this.createIssueAddTextET = createIssueAddTextET;
    this.createIssueBackButton = createIssueBackButton;
    this.createIssueColorPicker = createIssueColorPicker;
    this.createIssueCommentView = createIssueCommentView;
    this.createIssueDoneButton = createIssueDoneButton;
    this.createIssueDrawLineSizePicker = createIssueDrawLineSizePicker;
    this.createIssueDrawUiElements = createIssueDrawUiElements;
    this.createIssueFlashButton = createIssueFlashButton;
    this.createIssueImagesRV = createIssueImagesRV;
    this.createIssueLineExtraLarge = createIssueLineExtraLarge;
    this.createIssueLineLarge = createIssueLineLarge;
    this.createIssueLineMedium = createIssueLineMedium;
    this.createIssueLineSmall = createIssueLineSmall;
    this.createIssueNoImageButton = createIssueNoImageButton;
    this.createIssueOpenGalleryButton = createIssueOpenGalleryButton;
    this.createIssuePaintButton = createIssuePaintButton;
    this.createIssuePhotoEditorView = createIssuePhotoEditorView;
    this.createIssueTakeImageButton = createIssueTakeImageButton;
    this.createIssueTakePhotoLayout = createIssueTakePhotoLayout;
    this.createIssueTextButton = createIssueTextButton;
    this.createIssueUndoButton = createIssueUndoButton;
    this.takeImageGoToSettings = takeImageGoToSettings;
    this.takeImageNoCameraLayout = takeImageNoCameraLayout;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because otherwise inflate would return the parent instead
    // of the inflated root that bind needs. The parent only supplies layout params, and addView
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_take_picture, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePictureBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so if several views are missing only the first is reported.
    // For example, with both createIssueFlashButton and viewFinder absent, the message names
    // createIssueFlashButton.
    missingId: {
      id = R.id.createIssueAddPlanButton;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // this id; if two share it, the first one found wins.
      ImageView createIssueAddPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueAddPlanButton == null) {
        break missingId;
      }

      id = R.id.createIssueAddTextET;
      EditText createIssueAddTextET = ViewBindings.findChildViewById(rootView, id);
      if (createIssueAddTextET == null) {
        break missingId;
      }

      id = R.id.createIssueBackButton;
      ImageView createIssueBackButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueBackButton == null) {
        break missingId;
      }

      id = R.id.createIssueColorPicker;
      ColorSeekBar createIssueColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (createIssueColorPicker == null) {
        break missingId;
      }

      id = R.id.createIssueCommentView;
      CommentView createIssueCommentView = ViewBindings.findChildViewById(rootView, id);
      if (createIssueCommentView == null) {
        break missingId;
      }

      id = R.id.createIssueDoneButton;
      TextView createIssueDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueDoneButton == null) {
        break missingId;
      }

      id = R.id.createIssueDrawLineSizePicker;
      // Assigning to a ConstraintLayout local implies a cast, so a view with this id of another
      // class throws ClassCastException rather than taking the break.
      ConstraintLayout createIssueDrawLineSizePicker = ViewBindings.findChildViewById(rootView, id);
      if (createIssueDrawLineSizePicker == null) {
        break missingId;
      }

      id = R.id.createIssueDrawUiElements;
      ConstraintLayout createIssueDrawUiElements = ViewBindings.findChildViewById(rootView, id);
      if (createIssueDrawUiElements == null) {
        break missingId;
      }

      id = R.id.createIssueFlashButton;
      ImageView createIssueFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueFlashButton == null) {
        break missingId;
      }

      id = R.id.createIssueImagesRV;
      // Only the RecyclerView reference is bound here; no adapter or layout manager is set.
      RecyclerView createIssueImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (createIssueImagesRV == null) {
        break missingId;
      }

      id = R.id.createIssueLineExtraLarge;
      ImageView createIssueLineExtraLarge = ViewBindings.findChildViewById(rootView, id);
      if (createIssueLineExtraLarge == null) {
        break missingId;
      }

      id = R.id.createIssueLineLarge;
      ImageView createIssueLineLarge = ViewBindings.findChildViewById(rootView, id);
      if (createIssueLineLarge == null) {
        break missingId;
      }

      id = R.id.createIssueLineMedium;
      ImageView createIssueLineMedium = ViewBindings.findChildViewById(rootView, id);
      if (createIssueLineMedium == null) {
        break missingId;
      }

      id = R.id.createIssueLineSmall;
      ImageView createIssueLineSmall = ViewBindings.findChildViewById(rootView, id);
      if (createIssueLineSmall == null) {
        break missingId;
      }

      id = R.id.createIssueNoImageButton;
      ImageView createIssueNoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueNoImageButton == null) {
        break missingId;
      }

      id = R.id.createIssueOpenGalleryButton;
      ImageView createIssueOpenGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueOpenGalleryButton == null) {
        break missingId;
      }

      id = R.id.createIssuePaintButton;
      ImageView createIssuePaintButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssuePaintButton == null) {
        break missingId;
      }

      id = R.id.createIssuePhotoEditorView;
      PhotoEditorView createIssuePhotoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (createIssuePhotoEditorView == null) {
        break missingId;
      }

      id = R.id.createIssueTakeImageButton;
      ImageView createIssueTakeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueTakeImageButton == null) {
        break missingId;
      }

      id = R.id.createIssueTakePhotoLayout;
      ConstraintLayout createIssueTakePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (createIssueTakePhotoLayout == null) {
        break missingId;
      }

      id = R.id.createIssueTextButton;
      ImageView createIssueTextButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueTextButton == null) {
        break missingId;
      }

      id = R.id.createIssueUndoButton;
      ImageView createIssueUndoButton = ViewBindings.findChildViewById(rootView, id);
      if (createIssueUndoButton == null) {
        break missingId;
      }

      id = R.id.takeImageGoToSettings;
      TextView takeImageGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (takeImageGoToSettings == null) {
        break missingId;
      }

      id = R.id.takeImageNoCameraLayout;
      LinearLayout takeImageNoCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeImageNoCameraLayout == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // This is the last lookup; reaching the return below means all 25 ids resolved.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast without a check; if the layout's top element is not a ConstraintLayout,
      // this throws ClassCastException after all lookups succeeded.
      return new FragmentTakePictureBinding((ConstraintLayout) rootView, createIssueAddPlanButton,
          createIssueAddTextET, createIssueBackButton, createIssueColorPicker,
          createIssueCommentView, createIssueDoneButton, createIssueDrawLineSizePicker,
          createIssueDrawUiElements, createIssueFlashButton, createIssueImagesRV,
          createIssueLineExtraLarge, createIssueLineLarge, createIssueLineMedium,
          createIssueLineSmall, createIssueNoImageButton, createIssueOpenGalleryButton,
          createIssuePaintButton, createIssuePhotoEditorView, createIssueTakeImageButton,
          createIssueTakePhotoLayout, createIssueTextButton, createIssueUndoButton,
          takeImageGoToSettings, takeImageNoCameraLayout, viewFinder);
    }
    // getResourceName maps the numeric id back to its full name, for example
    // com.privaria.control:id/viewFinder, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout and this class disagree. It is thrown from
    // bind and therefore also from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
