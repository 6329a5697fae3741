package unnamed

/** The cooking API's Retrofit service as the cooking_network data sources reach it. */
class RetrofitConfiguration(val service: CookingApiService)
