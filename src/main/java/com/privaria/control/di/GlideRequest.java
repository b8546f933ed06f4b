/*
 * Extends Glide's RequestBuilder so that every chainable option and load call returns GlideRequest
 * rather than the base type, letting one call chain keep this type to its end. Each override calls
 * the superclass method, which does the actual work on this builder's options, and casts the
 * result back. That cast holds only while the superclass returns this builder or a copy with the
 * same runtime class. New instances come from GlideRequests.as() through the four-argument
 * constructor, or from an existing builder through the copy constructor used for download-only
 * requests.
 */
package com.privaria.control.di;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * RequestBuilder that re-declares the chainable RequestBuilder and BaseRequestOptions methods
 * with a GlideRequest return type, so that calls can be chained in a single expression.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Copies the state of another request builder under a new transcode type.
  GlideRequest(
      Class<TranscodeType> transcodeClass,
      RequestBuilder<?> other
  ) {
    // Takes over the other builder's state under transcodeClass; getDownloadOnlyRequest uses this
    // to turn the current builder into a File request.
    super(transcodeClass, other);
  }

  // Used by GlideRequests to create new requests.
  GlideRequest(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context
  ) {
    // Called from GlideRequests.as(), which passes itself as the owning manager.
    super(glide, requestManager, transcodeClass, context);
  }

  // Overridden for covariant return type.
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // The File-typed copy is built from this builder, then the inherited DOWNLOAD_ONLY_OPTIONS are
    // applied on top; apply is overridden below to return GlideRequest, so no cast is needed.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * @see RequestBuilder#sizeMultiplier(float)
   */
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Glide accepts values from 0 to 1 and throws IllegalArgumentException otherwise; with 0.5 and
    // a 200x100 target, the image loads at 100x50.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * @see RequestBuilder#useUnlimitedSourceGeneratorsPool(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
      boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }

  /**
   * @see RequestBuilder#useAnimationPool(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    // The flag chooses whether animated resources are decoded on the animation executor pool.
    return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  /**
   * @see RequestBuilder#onlyRetrieveFromCache(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // With true, a resource missing from the caches makes the load fail instead of fetching the
    // source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  /**
   * @see BaseRequestOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(
      DiskCacheStrategy strategy
  ) {
    // The strategy decides whether source data, decoded resources, both or neither are written to
    // and read from the disk cache.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /**
   * @see BaseRequestOptions#priority(Priority)
   */
  @Override
  public GlideRequest<TranscodeType> priority(
      Priority priority
  ) {
    // Priority orders this load against other pending loads.
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * @see BaseRequestOptions#placeholder(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> placeholder(
      Drawable drawable) {
    // The drawable is shown while the load runs; a later placeholder call of either form replaces
    // it.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  /**
   * @see BaseRequestOptions#placeholder(int)
   */
  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    // Resource id form of the placeholder.
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  /**
   * @see BaseRequestOptions#fallback(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> fallback(
      Drawable drawable) {
    // Shown when the model is null; without a fallback, Glide shows the error drawable and then
    // the placeholder.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  /**
   * @see BaseRequestOptions#fallback(int)
   */
  @Override
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  /**
   * @see BaseRequestOptions#error(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> error(Drawable drawable) {
    // Shown when the load fails; unlike error(RequestBuilder) below, it starts no new request.
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  /**
   * @see BaseRequestOptions#error(int)
   */
  @Override
  public GlideRequest<TranscodeType> error(int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  /**
   * @see BaseRequestOptions#theme(Resources.Theme)
   */
  @Override
  public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
    // The theme is used when resolving the resource ids given to placeholder, fallback and error.
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * @see BaseRequestOptions#skipMemoryCache(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    // With true, the memory cache is neither read nor written for this load; the disk cache is
    // still used.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  /**
   * @see BaseRequestOptions#override(int, int)
   */
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixes the decode size in pixels in place of the target's measured size; override(300, 200)
    // decodes for a 300x200 box.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  /**
   * @see BaseRequestOptions#override(int)
   */
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    // Shorthand for override(size, size), so override(128) asks for a 128x128 result.
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /**
   * @see BaseRequestOptions#signature(Key)
   */
  @Override
  public GlideRequest<TranscodeType> signature(Key key) {
    // The key becomes part of the cache key, so changing it makes earlier cached results miss.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  /**
   * @see BaseRequestOptions#set(Option,Object)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> set(
      Option<Y> option, Y y) {
    // Stores y under option; a second call with the same option replaces the first value.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  /**
   * @see BaseRequestOptions#decode(Class)
   */
  @Override
  public GlideRequest<TranscodeType> decode(Class<?> clazz) {
    // Sets the resource class the decoder must produce before any transcoding.
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  /**
   * @see BaseRequestOptions#encodeFormat(Bitmap.CompressFormat)
   */
  @Override
  public GlideRequest<TranscodeType> encodeFormat(
      Bitmap.CompressFormat format) {
    // Format used when the transformed bitmap is written to the disk cache.
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * @see BaseRequestOptions#encodeQuality(int)
   */
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    // Quality from 0 to 100 for that encoding; values outside this range are rejected.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /**
   * @see BaseRequestOptions#frame(long)
   */
  @Override
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    // Time of the video frame to decode in microseconds, so 2000000 selects the frame at two
    // seconds.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  /**
   * @see BaseRequestOptions#format(DecodeFormat)
   */
  @Override
  public GlideRequest<TranscodeType> format(DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * @see BaseRequestOptions#disallowHardwareConfig()
   */
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps decoded bitmaps out of the hardware config, so their pixels can be read and changed in
    // software.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /**
   * @see BaseRequestOptions#downsample(DownsampleStrategy)
   */
  @Override
  public GlideRequest<TranscodeType> downsample(
      DownsampleStrategy strategy) {
    // Chooses how the source is scaled down to the requested size during decoding.
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * @see BaseRequestOptions#timeout(int)
   */
  @Override
  public GlideRequest<TranscodeType> timeout(int timeout) {
    // Timeout in milliseconds for loads that go through Glide's default HTTP fetcher.
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  /**
   * @see BaseRequestOptions#optionalCenterCrop()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // Unlike centerCrop below, leaves resource types with no matching transformation untransformed
    // instead of failing the load.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /**
   * @see BaseRequestOptions#centerCrop()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> centerCrop() {
    // Scales to fill the target on both axes and crops the overflow; 400x200 into 100x100 scales
    // to 200x100, then keeps the middle 100 columns.
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  /**
   * @see BaseRequestOptions#optionalFitCenter()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * @see BaseRequestOptions#fitCenter()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> fitCenter() {
    // Scales so the whole image fits inside the target while keeping its aspect ratio; 400x200
    // into 100x100 becomes 100x50.
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /**
   * @see BaseRequestOptions#optionalCenterInside()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  /**
   * @see BaseRequestOptions#centerInside()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> centerInside() {
    // Like fitCenter but never scales up; a 50x50 image in a 100x100 target stays 50x50.
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * @see BaseRequestOptions#optionalCircleCrop()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /**
   * @see BaseRequestOptions#circleCrop()
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequest<TranscodeType> circleCrop() {
    // Center-crops to the target and masks the result to a circle.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * @see BaseRequestOptions#transform(Transformation)
   */
  @Override
  public GlideRequest<TranscodeType> transform(
      Transformation<Bitmap> transformation) {
    // The bitmap transformation replaces earlier ones and is marked required for this load.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * @see BaseRequestOptions#transform(Transformation[])
   */
  @Override
  public GlideRequest<TranscodeType> transform(
      Transformation<Bitmap>... transformations) {
    // Several bitmap transformations are combined and run in the given order.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * @see BaseRequestOptions#transforms(Transformation[])
   */
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(
      Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  /**
   * @see BaseRequestOptions#optionalTransform(Transformation)
   */
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      Transformation<Bitmap> transformation) {
    // Applied to bitmaps and resources built on them where possible; other resource types pass
    // through unchanged.
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  /**
   * @see BaseRequestOptions#optionalTransform(Class,Transformation)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      Class<Y> clazz,
      Transformation<Y> transformation) {
    // Registers the transformation for resources of class clazz without making it required.
    return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
  }

  /**
   * @see BaseRequestOptions#transform(Class,Transformation)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> transform(
      Class<Y> clazz,
      Transformation<Y> transformation) {
    // Registers the transformation for clazz and marks it required, so a load whose resource type
    // has no transformation fails.
    return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
  }

  /**
   * @see BaseRequestOptions#dontTransform()
   */
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Drops every transformation set so far, including ones from earlier calls in this chain.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  /**
   * @see BaseRequestOptions#dontAnimate()
   */
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Disables transitions, so the resource replaces the placeholder at once.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * @see BaseRequestOptions#lock()
   */
  @Override
  public GlideRequest<TranscodeType> lock() {
    // After lock, changing these options throws IllegalStateException unless autoClone() was set.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  /**
   * @see BaseRequestOptions#autoClone()
   */
  @Override
  public GlideRequest<TranscodeType> autoClone() {
    // Once set, changing locked options returns a modified copy rather than throwing.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  /**
   * @see RequestBuilder#apply(BaseRequestOptions)
   */
  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    // Merges requestOptions into this builder; values set in requestOptions win over earlier ones.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * @see RequestBuilder#transition(TransitionOptions)
   */
  @Override
  public GlideRequest<TranscodeType> transition(
      TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets how the resource animates into the target once loaded.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  /**
   * @see RequestBuilder#listener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> listener(
      RequestListener<TranscodeType> requestListener) {
    // Replaces every listener set so far; passing null clears them.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  /**
   * @see RequestBuilder#addListener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> addListener(
      RequestListener<TranscodeType> requestListener) {
    // Adds to the listeners already set instead of replacing them.
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  /**
   * @see RequestBuilder#error(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
    // errorBuilder starts only when this request fails, and its result takes the failed one's
    // place.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  /**
   * @see #error(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> error(Object o) {
    // Builds the error request by loading o with a copy of this builder's settings.
    return (GlideRequest<TranscodeType>) super.error(o);
  }

  /**
   * @see RequestBuilder#thumbnail(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailBuilder) {
    // The thumbnail request runs alongside this one and is shown until the full resource arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
  }

  /**
   * @see RequestBuilder#thumbnail(RequestBuilder[])
   */
  @SafeVarargs
  @Override
  public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... thumbnailBuilders) {
    // The language accepts @SafeVarargs here only because the method is final, so this override
    // cannot be overridden again.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilders);
  }

  /**
   * @see RequestBuilder#thumbnail(List)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      List<RequestBuilder<TranscodeType>> thumbnailBuilders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilders);
  }

  /**
   * @see RequestBuilder#thumbnail(float)
   */
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads a thumbnail at sizeMultiplier of the full size, with the same 0 to 1 range as
    // sizeMultiplier(float).
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  /**
   * @see RequestBuilder#load(Object)
   */
  // Public API.
  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override
  public GlideRequest<TranscodeType> load(Object o) {
    // Sets the model to load; the superclass picks a loader by the model's runtime class.
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  /**
   * @see RequestBuilder#load(Bitmap)
   */
  @Override
  public GlideRequest<TranscodeType> load(Bitmap bitmap) {
    // A Bitmap model is used as is and not written to the disk cache.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  /**
   * @see RequestBuilder#load(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> load(Drawable drawable) {
    // As with bitmaps, the given drawable is not written to the disk cache.
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  /**
   * @see RequestBuilder#load(String)
   */
  @Override
  public GlideRequest<TranscodeType> load(String string) {
    // The string can name a URL, a file path or a content URI.
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  /**
   * @see RequestBuilder#load(Uri)
   */
  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  /**
   * @see RequestBuilder#load(File)
   */
  @Override
  public GlideRequest<TranscodeType> load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * @see RequestBuilder#load(Integer)
   */
  @Override
  public GlideRequest<TranscodeType> load(Integer resourceId) {
    // Loads an Android resource by id from the request's context.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  /**
   * @see RequestBuilder#load(URL)
   */
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  /**
   * @see RequestBuilder#load(byte[])
   */
  @Override
  public GlideRequest<TranscodeType> load(byte[] bytes) {
    // Unless a disk cache strategy or memory cache choice was set earlier, neither cache is used
    // for raw bytes.
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  /**
   * @see RequestBuilder#clone()
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    // The copy has its own options, so changing it leaves this builder unchanged; its runtime
    // class stays GlideRequest, which the cast needs.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
