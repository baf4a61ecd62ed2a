/*
 * Maps a PlaceSize to a PlaceSizeSimplifiedModel, choosing Thai or English text by language code.
 */
package com.dorrelix.app.mModels.extensions

import com.dorrelix.app.mModels.PlaceSize

fun PlaceSize.toSimplifiedModel(lang: String): PlaceSizeSimplifiedModel {
    return PlaceSizeSimplifiedModel(
        id = this.id,
        name = if (lang == "th") this.nameTh else this.nameEn,
        cleaningDuration = this.cleaningDuration.toDouble(),
        recommendedDuration = if (lang == "th") this.recommendedDurationTh else this.recommendedDurationEn,
        active = this.active.toInt(),
    )
}
