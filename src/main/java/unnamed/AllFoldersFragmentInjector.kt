package unnamed

import com.peltador.cooking.activity.UserDataService

/** What AllFoldersFragment reads from its fragment component: the service its presenter calls and its screen's ET2 scope. */
interface AllFoldersFragmentInjector {
    fun activity(): UserDataService

    fun et2Scope(): Et2Scope
}
