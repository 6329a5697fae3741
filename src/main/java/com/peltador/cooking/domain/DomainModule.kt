/*
 * Declares the domain model as nested interfaces under one root. CarouselModule carries a
 * CarouselType and its items. TitledModule adds a title and description, and LinkModule adds a
 * selection flag and a URI on top of that. Section groups TitledModules under a title, and Item
 * joins the domain root with ItemModel and ItemContent.
 */
package com.peltador.cooking.domain

import android.net.Uri
import unnamed.CarouselItem
import unnamed.Identifiable
import unnamed.ItemContent
import unnamed.ItemModel

interface DomainModule {
    interface Item : DomainModule, ItemModel, ItemContent {
        val id: String
    }

    interface TitledModule : CarouselModule, Identifiable {
        val title: String
        val description: String
    }

    interface Section : DomainModule {
        val title: String
        val modules: List<TitledModule>
    }

    interface LinkModule : TitledModule {
        val isSelected: Boolean
        val uri: Uri

        object Utils {
            fun isMatchingId(module: LinkModule): Boolean {
                // True only for one fixed id, compared by plain string equality.
                return module.id == "1640510"
            }
        }
    }

    interface CarouselModule : DomainModule {
        val type: CarouselType
        val items: List<CarouselItem>
    }

    /**
     * The trailing comments give each constant's ordinal; inserting or reordering constants shifts
     * every ordinal after that point.
     */
    enum class CarouselType {
        Card, // 0
        RecentlyViewed, // 1
        Rec4U, // 2
        Wildcard, // 3
        Dietary, // 4
        Trending, // 5
        FeaturedCollection, // 6
        InSeason, // 7
        Newsletter, // 8
        Saved, // 9
        MostShared // 10
    }

    interface Shortcut {
        /** What a personalized shortcut opens. */
        enum class ShortcutType { Topic, Franchise, Collection, Unknown }
    }
}
