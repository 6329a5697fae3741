package unnamed

import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import com.peltador.cooking.integrations.localstorage.usecase.InspirationVideoUseCase

/**
 * What the inspiration tab's videos come from: the feed API ([client]), the mapper of its response
 * ([mapper]), the stored videos that the reel pages through ([storageUseCase]) and the signed-in
 * user ([userSource]) whose cookie the feed asks with.
 */
class PersonalizedVideosRepository(
    val client: PersonalizedVideosApi,
    val mapper: PersonalizedVideosMapper,
    val storageUseCase: InspirationVideoUseCase,
    val userSource: ProvidesCookingAppUserEvents,
)
