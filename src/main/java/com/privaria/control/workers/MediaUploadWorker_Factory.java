/*
 * Builds MediaUploadWorker from the runtime context and worker parameters plus two injected
 * values: a media upload manager and an attachment-uploads repository. The static create stores
 * their providers. Each call to get resolves both and passes them to newInstance, which calls the
 * worker constructor in the order context, parameters, manager, repository.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privaria.control.managers.MediaUploadManager;
import com.privaria.control.repositories.AttachmentUploadsRepository;

import javax.inject.Provider;

public final class MediaUploadWorker_Factory {
  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<AttachmentUploadsRepository> attachmentsUploadsRepositoryProvider;

  public MediaUploadWorker_Factory(Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<AttachmentUploadsRepository> attachmentsUploadsRepositoryProvider) {
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.attachmentsUploadsRepositoryProvider = attachmentsUploadsRepositoryProvider;
  }

  public MediaUploadWorker get(Context appContext, WorkerParameters params) {
    // Providers are read per call, so the same factory can serve many worker runs without holding
    // any resolved dependency itself.
    return newInstance(appContext, params, mediaUploadManagerProvider.get(), attachmentsUploadsRepositoryProvider.get());
  }

  public static MediaUploadWorker_Factory create(
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<AttachmentUploadsRepository> attachmentsUploadsRepositoryProvider) {
    return new MediaUploadWorker_Factory(mediaUploadManagerProvider, attachmentsUploadsRepositoryProvider);
  }

  public static MediaUploadWorker newInstance(Context appContext, WorkerParameters params,
      MediaUploadManager mediaUploadManager,
      AttachmentUploadsRepository attachmentsUploadsRepository) {
    return new MediaUploadWorker(appContext, params, mediaUploadManager, attachmentsUploadsRepository);
  }
}
