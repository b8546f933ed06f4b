/*
 * Standalone String extensions for validating input, splitting and replacing text, parsing JSON
 * and URIs, and building styled text for Android views. They share no state. The regex checks
 * match against the whole string, not a substring. The span builders copy the receiver into a new
 * SpannableString and style a character range of that copy.
 */
package com.quabevel.monkeytechcore.extensions

import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import com.google.gson.GsonBuilder
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

// to check if string is email
fun String.isEmailValid() = !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Matches Android's PHONE pattern against the whole string, so digits separated by spaces, dashes
 * or dots can still pass.
 */
fun String.isPhoneValid() = Patterns.PHONE.matcher(this).matches()

fun String.splitAtIndex(index: Int): Pair<String, String>{
    // Index may equal length: "abcd" at 1 gives ("a", "bcd"), at 4 gives ("abcd", ""). An
    // out-of-range index throws IllegalArgumentException.
    require(index in 0..this.length)
    return Pair(this.take(index), this.substring(index))
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun generateUUID() = UUID.randomUUID().toString()

fun String.toUri(): Uri{
    return Uri.parse(this)
}

/**
 * Reified T supplies the runtime class Gson needs. Malformed JSON makes Gson throw
 * JsonSyntaxException.
 */
inline fun<reified T> String.toMappedObject(): T? {
    val gson = GsonBuilder().create()
    return gson.fromJson(this, T::class.java)
}

fun String.replaceLast(findText: String, replaceText: String): String {
    if (this.contains(findText)) {
        // Only the final occurrence changes: "a.b.c".replaceLast(".", "-") finds index 3, joins
        // "a.b", "-" and "c" into "a.b-c".
        val lastIndex = this.lastIndexOf(findText)
        val beginString = this.substring(0, lastIndex)
        val endString = this.substring(lastIndex + findText.length)
        return beginString + replaceText + endString
    }
    return this
}

fun String.isUpperCase(): Boolean {
    // Pattern.matches requires a whole-string match, so an empty string returns true here and in
    // isLowerCase.
    val upperCaseChars = "[A-Z]*$"
    return Pattern.matches(upperCaseChars, this)
}
fun String.isLowerCase(): Boolean {
    val lowerCaseChars = "[a-z]*$"
    return Pattern.matches(lowerCaseChars, this)
}

/**
 * A null receiver yields an empty builder instead of throwing.
 */
fun String?.toEditable_2(): SpannableStringBuilder {
    return SpannableStringBuilder(this ?: "")
}
/**
 * Capitalize each word in this string, splitting by " ".
 */
fun String.capitalizeWords(): String = split(" ").map { it.capitalize(Locale.ROOT) }.joinToString(separator = " ")

fun String.noNumbers(): Boolean {
    return this.matches(".*\\d.*".toRegex())
}

fun String.onlyNumbers(): Boolean {
    return !this.matches("\\d+".toRegex())
}


fun String.atLeastOneLowerCase(): Boolean {
    return  this.matches("[A-Z0-9]+".toRegex())
}
fun String.atLeastOneUpperCase(): Boolean {
    return this.matches("[a-z0-9]+".toRegex())

}
fun String.atLeastOneNumber(): Boolean {
    return !this.matches(".*\\d.*".toRegex())
}

fun String.startsWithNonNumber(): Boolean {
    return Character.isDigit(this[0])
}

fun String.noSpecialCharacter(): Boolean {
    return !this.matches("[A-Za-z0-9]+".toRegex())
}

/**
 * Returns a spanned copy; the receiver string is not changed.
 */
fun String.toSuperScript(startIndex:Int ,endIndex:Int, superScriptTextSize :Float = 0.5f): SpannableString{
    val string = SpannableString(this)
    // Start is inclusive and end exclusive. Indices outside the text make setSpan throw. The size
    // span scales the raised text, to half size by default.
    string.setSpan(SuperscriptSpan(), startIndex, endIndex,0)
    string.setSpan(RelativeSizeSpan(superScriptTextSize), startIndex, endIndex,0)
    return string
}

fun String.toSubscript(startIndex:Int ,endIndex:Int,subScriptTextSize:Float =0.5f): SpannableString{
    val string = SpannableString(this)
    // Uses the same range rules and default half size as toSuperScript, but lowers the text.
    string.setSpan(SubscriptSpan(), startIndex, endIndex,0)
    string.setSpan(RelativeSizeSpan(subScriptTextSize), startIndex, endIndex,0)
    return string
}

fun String.toUnderline(): SpannableString{
    val string = SpannableString(this)
    // Underlines the whole text, from 0 to length.
    string.setSpan(UnderlineSpan(), 0, this.length,0)
    return string
}
fun String.toUnderline(startIndex: Int, endIndex: Int): SpannableString{
    val string = SpannableString(this)
    string.setSpan(UnderlineSpan(), startIndex, endIndex,0)
    return string
}

fun String?.toEmptyIfNull(): String {
    return this ?: ""
}

fun String.atLeastOneSpecialCharacter(): Boolean {
    return this.matches("[A-Za-z0-9]+".toRegex())
}
