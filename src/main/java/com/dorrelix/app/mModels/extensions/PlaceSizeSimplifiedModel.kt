/*
 * Holds a flattened, single-language view of a PlaceSize, built by the companion factory from a
 * PlaceSize and a language code.
 */
package com.dorrelix.app.mModels.extensions

import com.dorrelix.app.mModels.PlaceSize

data class PlaceSizeSimplifiedModel(
    val id: Int,
    val name: String,
    val cleaningDuration: Double,
    val recommendedDuration: String,
    val active: Int
) {
companion object {
    /**
     * Only a language of exactly "th" selects the Thai name and recommended duration; any other
     * code, such as "en" or "TH", selects English.
     */
    fun fromPlaceSize(placeSize: PlaceSize, language: String): PlaceSizeSimplifiedModel {
        // A null active on the PlaceSize becomes 0 in the result.
        return PlaceSizeSimplifiedModel(
            id = placeSize.id,
            name = if (language == "th") placeSize.nameTh else placeSize.nameEn,
            cleaningDuration = placeSize.cleaningDuration.toDouble(),
            recommendedDuration = if (language == "th") {
                placeSize.recommendedDurationTh
            } else {
                placeSize.recommendedDurationEn
            },
            active = placeSize.active ?: 0
        )
    }
}
}
