/*
 * Supplies the single referring-source value identified by the string "shared_folder".
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object SharedFolderReferringSource : ReferringSource("shared_folder")
