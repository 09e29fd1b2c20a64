package lanvonix

/** My Day's calendar cell (holder.CountBadgeHolder) under the names the cell binder and the unchecked counter use. */
typealias DayCellViewHolder = holder.CountBadgeHolder

typealias ViewModelHolder = holder.CountBadgeHolder
