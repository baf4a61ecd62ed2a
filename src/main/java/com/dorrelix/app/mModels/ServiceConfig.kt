package com.dorrelix.app.mModels

import ap.c_2

/**
 * Every field is nullable with a null default, so JSON keys that are missing leave null.
 */
data class ServiceConfig (
    @c_2("remark_th")
    val remarkTh: String? = null,

    @c_2("remark_en")
    val remarkEn : String? = null,

    @c_2("details_en")
    val detailsEn : List<String>? = null,

    @c_2("details_th")
    val detailsTh : List<String>? = null,

    @c_2("professional_income_percentage")
    val professionalIncomePercentage : Double? = null

)
