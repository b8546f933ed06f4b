/*
 * Builds ChatManager objects from six Providers: Context, the attachment and attachment-ownership
 * repositories, the chat and chat-membership repositories, and the current-user repository. The
 * constructor or create just stores them. Each get() resolves all six in order and passes them to
 * newInstance, which calls the ChatManager constructor, so each call yields a new manager. The
 * argument order in every method mirrors that constructor.
 */
package com.privaria.control.managers;

import android.content.Context;

import com.privaria.control.repositories.AttachmentOwnershipRepository;
import com.privaria.control.repositories.AttachmentRepository;
import com.privaria.control.repositories.ChatMembershipRepository;
import com.privaria.control.repositories.ChatRepository;
import com.privaria.control.repositories.CurrentUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatManager_Factory implements Factory<ChatManager> {
  /**
   * The Context is resolved on each get() rather than stored, so the factory keeps only the
   * Provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatMembershipRepository> chatMembershipRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * Stores the six Providers without calling them. A null Provider would not fail here, only later
   * when get() calls it.
   */
  public ChatManager_Factory(Provider<Context> contextProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatMembershipRepository> chatMembershipRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.attachmentOwnershipRepositoryProvider = attachmentOwnershipRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatMembershipRepositoryProvider = chatMembershipRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public ChatManager get() {
    // The Providers are resolved left to right; an exception from one stops the rest from being
    // asked, and no ChatManager is returned.
    return newInstance(contextProvider.get(), attachmentRepositoryProvider.get(), attachmentOwnershipRepositoryProvider.get(), chatRepositoryProvider.get(), chatMembershipRepositoryProvider.get(), currentUserRepositoryProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order.
   */
  public static ChatManager_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatMembershipRepository> chatMembershipRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    return new ChatManager_Factory(contextProvider, attachmentRepositoryProvider, attachmentOwnershipRepositoryProvider, chatRepositoryProvider, chatMembershipRepositoryProvider, currentUserRepositoryProvider);
  }

  /**
   * Builds a ChatManager from values that are already resolved, so callers can bypass the
   * Providers; get() uses it too.
   */
  public static ChatManager newInstance(Context context,
      AttachmentRepository attachmentRepository,
      AttachmentOwnershipRepository attachmentOwnershipRepository,
      ChatRepository chatRepository, ChatMembershipRepository chatMembershipRepository,
      CurrentUserRepository currentUserRepository) {
    return new ChatManager(context, attachmentRepository, attachmentOwnershipRepository, chatRepository, chatMembershipRepository, currentUserRepository);
  }
}
