/*
 * Gives typed access to the views of the fragment_images layout: a ConstraintLayout root and eight
 * children, namely an EditText, four Buttons, an ImageView, a PhotoEditorView and a camera
 * PreviewView. Both inflate overloads build the tree from the layout resource and pass it to bind.
 * Bind looks up every child by id and either returns a fully populated instance or throws, so
 * every public field is non-null once an instance exists.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addText;

  @NonNull
  public final Button imageCaptureButton;

  @NonNull
  public final ImageView imageMF;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final Button redoButton;

  @NonNull
  public final Button saveText;

  @NonNull
  public final Button undoButton;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentImagesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addText,
      @NonNull Button imageCaptureButton, @NonNull ImageView imageMF,
      @NonNull PhotoEditorView photoEditorView, @NonNull Button redoButton,
      @NonNull Button saveText, @NonNull Button undoButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.addText = addText;
    this.imageCaptureButton = imageCaptureButton;
    this.imageMF = imageMF;
    this.photoEditorView = photoEditorView;
    this.redoButton = redoButton;
    this.saveText = saveText;
    this.undoButton = undoButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so that it returns the layout root itself rather than
    // the parent; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    if (attachToParent) {
      // Attaching happens as a separate step, so passing attachToParent as true needs a non-null
      // parent to call addView on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so a break out of this block carries
    // the id of the first missing view to the error below.
    missingId: {
      id = R.id.addText;
      EditText addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.image_capture_button;
      Button imageCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureButton == null) {
        break missingId;
      }

      id = R.id.imageMF;
      ImageView imageMF = ViewBindings.findChildViewById(rootView, id);
      if (imageMF == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.redoButton;
      Button redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.saveText;
      Button saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.undoButton;
      Button undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentImagesBinding((ConstraintLayout) rootView, addText, imageCaptureButton,
          imageMF, photoEditorView, redoButton, saveText, undoButton, viewFinder);
    }
    // For example, if the EditText is found but image_capture_button is absent, id still holds
    // R.id.image_capture_button and the message ends with its full name, of the form
    // package:id/image_capture_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
