package unnamed

import com.google.gson.Gson

/** The Gson that a store writes its JSON values with. */
open class GsonWrapper(val gson: Gson)
