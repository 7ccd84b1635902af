/*
 * Adds single selection to a BaseQuickAdapter: selectedPosition holds the chosen row, or -1 for
 * none, and an item click moves it before the usual click handling runs. An interceptor returning
 * true blocks both selection and click handling. selectPosition redraws the new and the previous
 * row through posts to the RecyclerView, with an empty-string payload when shouldUsePayload
 * returns true.
 */
package com.ralbenex.commonbase.recyclerview

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class RadioBaseQuickAdapter<T, VH : BaseViewHolder>(layoutId: Int, data: MutableList<T>) :
	BaseQuickAdapter<T, VH>(layoutId, data) {
	var interceptor: ((View, Int) -> Boolean)? = null
	var allowDeselect = false
	var selectAllowed = false
	var selectablePositions: IntArray? = null
	var firstItemSelectable = false
	var selectedPosition = -1
	var previousPosition = -1

	fun isPositionSelected(position: Int): Boolean {
		return selectedPosition == position
	}

	fun getSelectedItem(): T? {
		val size = itemCount
		// Null for -1 or for a stored position past the end, such as after the list shrinks.
		return if (selectedPosition !in 0 until size) {
			null
		} else getItem(selectedPosition)
	}

	/**
	 * Stores the position even when out of range, so -1 clears the selection and only the old row
	 * is redrawn.
	 */
	open fun selectPosition(position: Int) {
		val previous = selectedPosition
		selectedPosition = position

		try {
			val itemCount = itemCount
			if (selectedPosition in 0 until itemCount) {
				recyclerView.post {
					// The position selected by this call, even if another selection follows first.
					if (shouldUsePayload()) {
						notifyItemChanged(position, "")
					} else {
						notifyItemChanged(position)
					}
				}
			}
			// Reselecting the same row notifies it twice, once in each block.
			if (previous in 0 until itemCount) {
				recyclerView.post {
					if (shouldUsePayload()) {
						notifyItemChanged(previous, "")
					} else {
						notifyItemChanged(previous)
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	open fun shouldUsePayload(): Boolean = false

	override fun setOnItemClick(view: View, position: Int) {
		val interceptResult = interceptor?.invoke(view, position) ?: false

		if (!interceptResult) {
			// A click on the selected row clears it if allowDeselect; otherwise it reselects only
			// with selectAllowed, row 0 under firstItemSelectable, or a row in
			// selectablePositions, and else returns without calling the click handler.
			if (selectedPosition == position) {
				if (allowDeselect) {
					selectPosition(-1)
				} else if (selectAllowed || (firstItemSelectable && position == 0) || (selectablePositions != null && selectablePositions!!.contains(
						position
					))
				) {
					selectPosition(position)
				} else {
					return
				}
			} else {
				selectPosition(position)
			}

			super.setOnItemClick(view, position)
		}
	}

}
