package unnamed

/**
 * A dev setting that holds other dev settings; its children are searchable only when
 * [searchChildren] is set.
 */
interface DevSettingGroup : DevSettingItem {
    val children: List<DevSettingItem>
    val searchChildren: Boolean
}
