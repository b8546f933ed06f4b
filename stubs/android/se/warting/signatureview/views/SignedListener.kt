// Stand-in for the signature-view library (se.warting.signatureview, not served here): what SignaturePad reports.
package se.warting.signatureview.views

interface SignedListener {
    /** A finger went down on the pad. */
    fun onStartSigning()

    /** The finger moved, drawing. */
    fun onSigning()

    /** The finger went up: the pad holds a signature. */
    fun onSigned()

    /** The pad was cleared. */
    fun onClear()
}
