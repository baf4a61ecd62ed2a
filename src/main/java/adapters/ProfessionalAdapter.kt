/*
 * Shows a RecyclerView list where each non-null item is drawn as a bound card and each null item
 * as a progress row. getItemViewType chooses the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sets only the cards. Click listeners are attached once per
 * holder and look up their item when clicked.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.app.R
import com.dorrelix.app.databinding.ListSelectProfessionalBinding
import com.dorrelix.app.mModels.Professional

/**
 * Professional cards for picking one. A null item is drawn as a loading row. Tapping a card sends
 * the "detail" action, its select button the "select" action. The mode names the flow the list
 * serves, e.g. "selectServiceDateTime".
 */
class ProfessionalAdapter(
    private val items: ArrayList<Professional?>,
    val mode: String,
    private val listener: ProfessionalSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ProfessionalSelectListener {
        fun onProfessionalAction(professional: Professional?, action: String?)
    }

    /**
     * Example: items [p1, null] give types 1 and 0, so the trailing null becomes the loading row.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] != null) VIEW_ITEM else VIEW_PROG

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_ITEM) {
            ItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_select_professional, parent, false))
        } else {
            ProgressViewHolder(inflater.inflate(R.layout.progress_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows have nothing to bind.
        if (holder is ItemViewHolder) {
            holder.binding.professional = items[position]
            // Binds at once rather than on the next frame, so a recycled card does not briefly
            // show its previous professional.
            holder.binding.executePendingBindings()
        }
    }

    private inner class ItemViewHolder(val binding: ListSelectProfessionalBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, so it follows moves. NO_POSITION, as during
            // removal, drops the click.
            binding.root.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.onProfessionalAction(items[it], "detail") }
            }
            binding.buttonSelect.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.onProfessionalAction(items[it], "select") }
            }
        }
    }

    private class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val VIEW_PROG = 0
        const val VIEW_ITEM = 1
    }
}
