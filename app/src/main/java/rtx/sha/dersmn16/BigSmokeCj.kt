/*
 * Holds one entry of the asset JSON list, with its four strings read from the short keys.
 */
package rtx.sha.dersmn16

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so the Boolean defaults are not applied
 * and a missing key leaves a String null.
 */
data class BigSmokeCj(

    @SerializedName("sgx0kgi1")
    var big_smoke_image_name_cj: String,

    var random_variable_1 : Boolean = false,

    @SerializedName("sgx0kgf2")
    var big_smoke_file: String,

    var random_variable_2 : Boolean = true,

    @SerializedName("sgx0kgt3")
    var big_smoke_title_mod_cj: String,

    var random_variable_3 : Boolean = true,

    @SerializedName("sgx0kgd4")
    var big_smoke_description_mod_cj: String,

    var random_variable_4 : Boolean = true,

    var random_variable_5: Boolean = true,

    )
