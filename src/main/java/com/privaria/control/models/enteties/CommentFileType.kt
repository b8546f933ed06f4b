package com.privaria.control.models.enteties

/**
 * Kinds of file that can be attached to a comment.
 */
enum class CommentFileType {
    GALLERY, PDF, SIGNATURE
}
