package app.catalogue

import com.google.gson.annotations.SerializedName

/**
 * One catalogue banner: its uploaded files (urls, relative to the response's baseUrl), the full
 * image and the banner's metadata (name and link).
 */
data class BannerContent(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("urls") val images: List<BannerImage>? = null,
    @SerializedName("image") val image: BannerImage? = null,
    @SerializedName("meta_data") val metaData: MetaData? = null
)

/**
 * A banner file; url is a relative file name in the urls list and a full address as image.
 */
data class BannerImage(
    @SerializedName(value = "url", alternate = ["fileName"]) val url: String? = null
)
