package com.privaria.control.utils

import android.content.Context
import com.privaria.control.models.deserializers.ProjectStatusTypeAdapter
import com.privaria.control.models.deserializers.TimestampToCalendarDeserializer
import com.privaria.control.models.enteties.ProjectStatus
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Calendar

/**
 * Utility object for handling JSON data operations such as parsing and loading from assets.
 *
 * JSON is parsed with Gson. This class includes methods to:
 *
 * - Load raw JSON data from asset files.
 * - Parse loaded JSON data into specified types.
 * - pretty print JSON data.
 *
 * Asset loading runs as a `Flow` on `Dispatchers.IO`.
 */

object JsonUtil {

    /**
     * Loads a JSON asset file and parses it into a list of the specified type.
     *
     * @param context The context of the application, used for accessing assets.
     * @param typeToken The type of the object to parse the JSON into.
     * @param jsonFile The JSON asset file to be parsed.
     * @return A flow emitting the parsed objects, or an empty list if the file cannot be read.
     */
    fun <T> loadJsonData(context: Context, typeToken: Type, jsonFile: JsonFile): Flow<List<T>> =
        flow {
            // A new Gson is built each time the flow is collected, with adapters so ProjectStatus
            // and Calendar fields use the project's custom conversions.
            val gson = GsonBuilder()
                .registerTypeAdapter(ProjectStatus::class.java, ProjectStatusTypeAdapter())
                .registerTypeAdapter(
                    Calendar::class.java,
                    TimestampToCalendarDeserializer()
                )
                .create()

            // Only IOException from opening or reading the asset is caught. In that case the flow
            // emits an empty list and ends without parsing.
            val json = try {
                val `is` = context.assets.open(jsonFile.fileName)
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                val charset: Charset = Charset.forName("UTF-8")
                String(buffer, charset)
            } catch (ex: IOException) {
                ex.printStackTrace()
                emit(emptyList())
                return@flow
            }

            // typeToken must describe the whole list type, such as a TypeToken of List<T>. Gson
            // parse errors are not caught here and reach the collector.
            val dataList: List<T> = gson.fromJson(json, typeToken)
            emit(dataList)
        }.flowOn(Dispatchers.IO) // Ensures the file operations run on the IO dispatcher

    /**
     * Pretty prints the given JSON string.
     *
     * @param json The JSON string to pretty print.
     */
    fun prettyPrintJson(json: String) {
        // The input must be a JSON object. Arrays or invalid text throw, and the error is only
        // printed, with nothing sent to MTLogger.
        try {
            val jsonObject = JSONObject(json)
            val prettyJsonString = jsonObject.toString(4)  // Indent with 4 spaces
            MTLogger.s(prettyJsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
