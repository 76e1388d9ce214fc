/*
 * Identifies a camera by an ordered list of one or more ID strings plus an optional compatibility
 * ID, with equality, hashing and text built from both.
 */
package app.camera

import app.bridge2.CompatId
import com.google.firebase.firestore.H_2

/**
 * Represents a combination of one or more camera IDs and possibly a compatibility camera ID.
 */
@Suppress("MemberVisibilityCanBePrivate")
class CameraIdentifier(
    @JvmField val cameraIds: ArrayList<String>,
    @JvmField val compatId: CompatId?
) {
    init {
        H_2.c("Camera ID set cannot be empty.", !cameraIds.isEmpty())
    }

    /**
     * Returns the first list entry; the call above is given the condition that the list holds
     * exactly one ID.
     */
    fun getInternalId2() : String {
        H_2.p(
            "getInternalId() is only available for single-camera identifiers.",
            cameraIds.size == 1
        )
        return cameraIds.first()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraIdentifier) return false
        // ArrayList equality is order-sensitive, so ["0","1"] and ["1","0"] are different
        // identifiers.
        return cameraIds == other.cameraIds && compatId == other.compatId
    }

    override fun hashCode() = cameraIds.hashCode() * 31 + (compatId?.hashCode() ?: 0)

    /**
     * For ["0","1"] with no compatId this gives CameraIdentifier{cameraIds=0,1}.
     */
    override fun toString() = "CameraIdentifier{" +
            "cameraIds=${cameraIds.joinToString(",")}" +
            "${if (compatId == null) "" else ", compatId=$compatId"}" +
            "}"
}
