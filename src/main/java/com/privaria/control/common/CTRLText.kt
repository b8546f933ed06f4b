/*
 * Holds UI text either as a finished string or as a resource id with format arguments, and turns
 * it into a String only when asString gets a Context.
 */
package com.privaria.control.common

import android.content.Context

sealed class CTRLText{
    class DynamicString(val value:String): CTRLText()
    class ResourceString(val resId:Int, vararg val args:Any): CTRLText()

    fun asString(context: Context): String{
        return when(this){
            is DynamicString->{
                value
            }
            is ResourceString->{
                // The stored args are spread into getString as format arguments, and with no args
                // the plain resource string is returned.
                context.getString(resId,*args)
            }
        }
    }


}
