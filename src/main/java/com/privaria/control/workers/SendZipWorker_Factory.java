/*
 * Builds SendZipWorker by joining the runtime context and worker parameters with five values from
 * providers: an attachment repository, the current-user repository, shared preferences, the
 * local-changes repository and the attachment-uploads repository. The static create only stores
 * the providers. Each call to get resolves them in that order and hands them to newInstance, which
 * calls the worker constructor with the same order.
 */
package com.privaria.control.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.privaria.control.repositories.AttachmentRepository;
import com.privaria.control.repositories.AttachmentUploadsRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.LocalChangesRepository;

import javax.inject.Provider;

public final class SendZipWorker_Factory {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * SharedPreferences is supplied by the graph rather than opened from the context, so the worker
   * uses whatever preferences file that binding chooses.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalChangesRepository> localChangesRepositoryProvider;

  private final Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider;

  public SendZipWorker_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localChangesRepositoryProvider = localChangesRepositoryProvider;
    this.attachmentUploadsRepositoryProvider = attachmentUploadsRepositoryProvider;
  }

  public SendZipWorker get(Context appContext, WorkerParameters params) {
    // Resolution happens here on every worker creation, so the factory itself keeps no resolved
    // repository or preferences object between calls.
    return newInstance(appContext, params, attachmentRepositoryProvider.get(), currentUserRepositoryProvider.get(), sharedPreferencesProvider.get(), localChangesRepositoryProvider.get(), attachmentUploadsRepositoryProvider.get());
  }

  public static SendZipWorker_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider) {
    return new SendZipWorker_Factory(attachmentRepositoryProvider, currentUserRepositoryProvider, sharedPreferencesProvider, localChangesRepositoryProvider, attachmentUploadsRepositoryProvider);
  }

  /**
   * The context and parameters lead the argument list, followed by the injected values in field
   * order. Adding a dependency means editing the fields, the constructor, create, get and this
   * method together.
   */
  public static SendZipWorker newInstance(Context appContext, WorkerParameters params,
      AttachmentRepository attachmentRepository, CurrentUserRepository currentUserRepository,
      SharedPreferences sharedPreferences, LocalChangesRepository localChangesRepository,
      AttachmentUploadsRepository attachmentUploadsRepository) {
    return new SendZipWorker(appContext, params, attachmentRepository, currentUserRepository, sharedPreferences, localChangesRepository, attachmentUploadsRepository);
  }
}
