/*
 * Stateless helpers for splitting names, switching the app locale in both Android resources and
 * Lokalise, loading images into ImageViews with Glide, building styled spans, converting units,
 * checking emails, sharing text and remapping values. The remote image helpers wrap a
 * PreSignedUrlRequest in a CustomImageModel, and CustomImageModelLoader turns that into a
 * download, so images are fetched by key rather than by direct URL.
 */
package com.privaria.control.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.lokalise.sdk.Lokalise
import java.util.Locale
import java.util.regex.Pattern

object Utils {
    /**
     * Trims, splits on single spaces and keeps the first part as the first name, rejoining the
     * rest with spaces. "A B C" gives ("A", "B C"), one word gives an empty last name, and "A  B"
     * gives ("A", " B") because the doubled space leaves an empty part.
     */
    fun splitName(fullName: String): Pair<String, String> {
        val nameParts = fullName.trim().split(" ")
        return if (nameParts.size == 1) {
            Pair(nameParts[0], "")
        } else {
            val firstName = nameParts[0]
            val lastName = nameParts.subList(1, nameParts.size).joinToString(" ")
            Pair(firstName, lastName)
        }
    }

    /**
     * Sets the JVM default locale, updates the activity's resources and passes the same code to
     * Lokalise. Views already inflated keep the old text unless recreate is true, which rebuilds
     * the activity in the new language.
     */
    fun setLocale(activity: Activity, languageCode: String, recreate : Boolean = false) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val resources = activity.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        activity.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        Lokalise.setLocale(languageCode)
        if (recreate)
            activity.recreate()

        MTLogger.s("setLocale: languageCode: $languageCode, locals: ${Lokalise.getAvailableLocales().map { it.language }}")
    }

    /**
     * A null name does nothing and leaves the current image in place, whereas loadImage clears the
     * view.
     */
    fun loadImageByFileName(context: Context, fileName: String?, view: ImageView) {
        if (fileName != null) {
            // Short names are local files; longer ones are remote keys resolved through a pre-signed URL
            if (fileName.length < 20) {
                // Short names are read from a fixed shared pictures folder, and the close-camera
                // drawable is shown if that file fails to load.
                val path = "/storage/emulated/0/Pictures/CTRL/$fileName"

                Glide.with(context)
                    .load(path)
                    .error(R.drawable.ic_close_camera)
                    .centerCrop()
                    .into(view)
            }
            else{
                val preSignedRequest = PreSignedUrlRequest(
                    PreSignedUrlRequestType.DOWNLOAD.type,
                    PreSignedUrlContextType.ATTACHMENTS.type,
                    listOf(fileName)
                )
                MTLogger.s("preSignedRequest: $preSignedRequest")
                Glide.with(context)
                    .load(CustomImageModel(preSignedRequest))
                    .centerCrop()
                    .into(view)
            }
        }
    }

    fun loadSimpleImage(context: Context, url: String?, view: ImageView) {
        if (url != null) {
            Glide.with(context)
                .load(url)
                .centerCrop()
                .into(view)
        }
    }
    /**
     * Treats url as a key that needs a pre-signed lookup in imageContext. A null url clears the
     * view so a recycled view does not keep a stale picture.
     */
    fun loadImage(context: Context, url: String?, view: ImageView, imageContext :  String = PreSignedUrlContextType.ATTACHMENTS.type) {
        if (url != null) {
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                imageContext,
                listOf(url)
            )
            MTLogger.s("preSignedRequest: $preSignedRequest")
            Glide.with(context)
                .load(CustomImageModel(preSignedRequest))
                .centerCrop()
                .into(view)
        } else {
            Glide.with(context).clear(view)
        }
    }

    /**
     * Same flow as loadImage, but crops the image to a circle and does not log the request.
     */
    fun loadCircleImage(
        context: Context,
        url: String?,
        view: ImageView,
        imageContext: String = PreSignedUrlContextType.ATTACHMENTS.type
    ) {
        if (url != null) {
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                imageContext,
                listOf(url)
            )
            Glide.with(context)
                .load(CustomImageModel(preSignedRequest))
                .circleCrop()
                .into(view)
        } else {
            Glide.with(context).clear(view)
        }
    }


    /**
     * Joins the two parts with one space and makes only the first part bold and black. "Name:"
     * with "Bob" gives "Name: Bob", with spans over 0 to 5. An empty normalText returns null.
     */
    fun createBoldSpannable(boldText: String ,normalText: String): Spannable? {
        if (normalText.isEmpty())
            return null
        val spannableString = SpannableStringBuilder("$boldText $normalText")
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Multiplies by this context's density and truncates, so 10 at density 2.75 gives 27.
     */
    fun toDp(dp: Int, context: Context) : Int{
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
    /**
     * These three helpers use system-wide metrics rather than a context's, and each truncates
     * toward zero.
     */
    fun toDp(px: Int) = (px / Resources.getSystem().displayMetrics.density).toInt()
    fun toPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()
    fun toSp(px: Int) = (px / Resources.getSystem().displayMetrics.scaledDensity).toInt()

    /**
     * Applies only the loaded font's style flags as a StyleSpan. A font that cannot be loaded
     * fails the non-null assertion, and indices outside source make setSpan throw.
     */
    fun setCustomFontTypeSpan(context: Context, source: String,startIndex:Int, endIndex:Int, @FontRes font :Int) : SpannableString {
        val spannable = SpannableString(source as CharSequence)
        val typeFace: Typeface?= ResourcesCompat.getFont(context, font)
        val style = typeFace!!.style
        spannable.setSpan(StyleSpan(style), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * The whole string must match: allowed local characters, then either a bracketed four-number
     * address or dotted labels ending in at least two letters.
     */
    fun isValidEmailAddress(email: String): Boolean {
        val ePattern =
            "^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"
        val p = Pattern.compile(ePattern)
        val m = p.matcher(email)
        return m.matches()
    }

    fun shareText(activity: FragmentActivity, text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT,text)
        activity.startActivity(Intent.createChooser(intent,"Share"))
    }
    /**
     * Maps value from min..max onto min2..max2 and caps the result only at max2. For 0..10 onto
     * 0..100, 5 gives 50, 15 is capped to 100 and -5 stays -50.
     */
    fun lerp(value: Float, min: Float, max: Float, min2: Float, max2: Float): Float
    {
        val mapped = (value - min) / (max - min) * (max2 - min2) + min2
        return if (mapped> max2) max2 else mapped
    }
}
