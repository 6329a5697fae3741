package unnamed

import com.peltador.cooking.common.models.Mappable

/**
 * The "module" entry of a paywall event: the module's [name] and the [label] of the element acted
 * on (AnalyticsMappable's name and label kinds, merged).
 */
class AnalyticsElement(name: String, label: String) : Mappable("name" to name, "label" to label)
