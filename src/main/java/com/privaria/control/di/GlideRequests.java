/*
 * Extends Glide's RequestManager so that the builders it hands out are GlideRequest instances:
 * as(Class) is overridden to construct one, and the asBitmap, asGif, asDrawable, load,
 * downloadOnly, download and asFile overrides cast what the superclass returns back to
 * GlideRequest. Those casts hold only while the superclass builds its builders through as().
 * Default options handed in are stored as GlideOptions through setRequestOptions.
 */
package com.privaria.control.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager that hands out GlideRequest instances instead of plain RequestBuilders.
 */
public class GlideRequests extends RequestManager {
  /**
   * The lifecycle ties this manager's requests to the owner's start and stop, and treeNode links
   * it with related managers.
   */
  public GlideRequests(
      Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Builders from this manager are created here as GlideRequest, with this manager as their owner.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      Class<ResourceType> resourceClass
  ){
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  // Public API.
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      RequestOptions requestOptions) {
    // Merges the options into the current defaults; synchronized locks this manager, as in the
    // superclass method.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Plain RequestOptions are wrapped into GlideOptions before being stored.
    if (toSet instanceof GlideOptions) {
      // An instance that is already GlideOptions is stored without copying.
      super.setRequestOptions(toSet);
    } else {
      // The settings of toSet are merged onto a fresh GlideOptions, so the caller's own instance
      // is not the one stored.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  // Public API.
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      RequestOptions requestOptions) {
    // Replaces the defaults instead of merging them, under the same lock.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    // The listener joins the defaults used for requests from this manager.
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  // Public API.
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The cast holds because the superclass creates this builder through as().
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  // Public API.
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  // Public API.
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * @see RequestManager#load(Bitmap)
   */
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    // Like the other load overloads, this yields a Drawable request; call asBitmap() first to get
    // a Bitmap instead.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  /**
   * @see RequestManager#load(Drawable)
   */
  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  /**
   * @see RequestManager#load(String)
   */
  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  /**
   * @see RequestManager#load(Uri)
   */
  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  /**
   * @see RequestManager#load(File)
   */
  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  /**
   * @see RequestManager#load(Integer)
   */
  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  /**
   * @see RequestManager#load(URL)
   */
  @Override
  @Deprecated
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  /**
   * @see RequestManager#load(byte[])
   */
  @Override
  public GlideRequest<Drawable> load(byte[] bytes) {
    return (GlideRequest<Drawable>) super.load(bytes);
  }

  /**
   * @see RequestManager#load(Object)
   */
  @Override
  public GlideRequest<Drawable> load(Object o) {
    // The loader is chosen by the runtime class of o.
    return (GlideRequest<Drawable>) super.load(o);
  }

  // Public API.
  @Override
  public GlideRequest<File> downloadOnly() {
    // The File request carries download-only options; a model must still be set with load().
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * @see RequestManager#download(Object)
   */
  @Override
  public GlideRequest<File> download(Object o) {
    // Shorthand for downloadOnly().load(o).
    return (GlideRequest<File>) super.download(o);
  }

  /**
   * Returns a request to retrieve a {@link File} containing an image without decoding the content.
   *
   * @see #download(Object)
   * @see #downloadOnly()
   */
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }
}
