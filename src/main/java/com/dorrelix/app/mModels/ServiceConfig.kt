/*
 * Gson model for a service configuration that maps snake_case JSON keys to Thai and English
 * remarks, detail lists and an income percentage. Every field is nullable and stays null when its
 * key is absent.
 */
package com.dorrelix.app.mModels

import com.google.gson.annotations.SerializedName

data class ServiceConfig (
    @SerializedName("remark_th")
    val remarkTh: String? = null,

    @SerializedName("remark_en")
    val remarkEn : String? = null,

    @SerializedName("details_en")
    val detailsEn : List<String>? = null,

    @SerializedName("details_th")
    val detailsTh : List<String>? = null,

    @SerializedName("professional_income_percentage")
    val professionalIncomePercentage : Double? = null

)
