// STAND-IN for the app's ad loader, which fetches ads from the ad network (ad services are not
// rebuilt). The ad event tracker names it as the source of a failed ad fetch.
package com.peltador.cooking.integrations.ads

class AdLoader
