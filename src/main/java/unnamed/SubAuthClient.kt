package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

/** The graph's name for the cooking subscription client (the Java injectors cast to it). */
interface SubAuthClient : CookingSubAuthClient
