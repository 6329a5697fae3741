package unnamed

import android.net.Uri

/** Base of the REST-to-domain mappers: picks an image's crop by name. */
abstract class BaseMapper(val mapperContext: MapperContext) {
    companion object {
        /** The url of the crop named [cropName], or null when the image has no such crop. */
        @JvmStatic
        fun buildCropUri(crops: List<NameUrl>, imageId: Long, cropName: String, allowFallback: Boolean): Uri? =
            buildPreferredCropUri(crops, imageId, listOf(cropName), allowFallback)

        /**
         * The url of the first of [cropNames] that the image has, tried in order; null (and logged)
         * when it has none of them. Without [allowFallback] only the first name is tried.
         */
        @JvmStatic
        fun buildPreferredCropUri(crops: List<NameUrl>, imageId: Long?, cropNames: List<String>, allowFallback: Boolean): Uri? {
            val names = if (allowFallback) cropNames else cropNames.take(1)
            val crop = names.firstNotNullOfOrNull { name -> crops.firstOrNull { it.name == name } }
            if (crop == null) {
                LogUtil.d("BaseMapper", "no crop ${names.joinToString(" or ")} for image $imageId")
                return null
            }
            return Uri.parse(crop.url)
        }
    }
}
