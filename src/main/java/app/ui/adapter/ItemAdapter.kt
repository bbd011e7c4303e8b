/*
 * Feeds a RecyclerView from one of two lists, junk groups or app usages, whichever the chosen
 * public constructor supplied, while the other list stays null. Every adapter method branches on
 * whether categories is null. Since categories never changes, the holder cast in onBindViewHolder
 * always matches the holder that onCreateViewHolder made. Checkbox taps report back through
 * callback: group rows use MultiActionClickListener kind 5, app rows an inline listener.
 */
package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.ItemJunkGroupBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.AppUtils
import app.ui.listeners.MultiActionClickListener
import app.ui.menu.ClickHandler
import binding.ItemAppBinding
import scan.AppUsageInfo
import scan.FileCategory
import java.io.File

/**
 * Checklist of the junk groups (one row per extension: its size, a checkbox and its files under
 * an expand arrow) or of the recently used apps (icon, name and a checkbox). A tick sets the
 * item's flag and hands the item and its position to callback.
 */
class ItemAdapter private constructor(
    private val context: Context,
    private val categories: ArrayList<FileCategory>?,
    private val usages: ArrayList<AppUsageInfo>?,
    private val callback: (Any?, Any?) -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lists erase to ArrayList, so the parameter order (list first here, activity first
     * below) keeps the two JVM signatures distinct.
     */
    constructor(list: ArrayList<FileCategory>, context: Context, callback: (Any?, Any?) -> Any?) :
        this(context, list, null, callback)

    constructor(activity: Activity, list: ArrayList<AppUsageInfo>, callback: (Any?, Any?) -> Any?) :
        this(activity, null, list, callback)

    /**
     * Exactly one list is non-null after either public constructor, so the !! on usages holds
     * whenever categories is null.
     */
    override fun getItemCount(): Int = categories?.size ?: usages!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (categories != null) {
            ExpandableGroupHolder(ItemJunkGroupBinding.inflate(inflater, parent))
        } else {
            AppViewHolder(ItemAppBinding.inflate(inflater, parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (categories != null) {
            bindGroup(holder as ExpandableGroupHolder, categories[position])
        } else {
            bindUsage(holder as AppViewHolder, usages!![position])
        }
    }

    private fun bindGroup(holder: ExpandableGroupHolder, item: FileCategory) {
        val binding = holder.binding
        // Only File entries of item.files count toward the size and the name list; other entries
        // are dropped.
        val files = item.files.filterIsInstance<File>()
        binding.title.text = item.extension
        // The lengths are summed, then formatted: files of 3,000,000 and 2,000,000 bytes give
        // 5,000,000, shown as "4.77 MB".
        binding.size.text = AppUtils.formatBytes(files.sumOf { it.length() })
        // A null deletion flag shows as unchecked.
        binding.checkBox.isChecked = item.deletion == true
        binding.checkBox.setOnClickListener(MultiActionClickListener(item, holder, callback, 5))
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = FileNameAdapter().apply { this.files = ArrayList<Any?>(files.map { it.name }) }
        // Every bind starts the row collapsed with the arrow reset, so a recycled row never keeps
        // another group's expanded state.
        binding.list.visibility = View.GONE
        binding.icon.rotation = 90f
        holder.itemView.setOnClickListener(ClickHandler(16, holder))
    }

    private fun bindUsage(holder: AppViewHolder, item: AppUsageInfo) {
        val binding = holder.binding
        val packageManager = context.packageManager
        try {
            val info = packageManager.getApplicationInfo(item.packageName, 0)
            binding.title.text = packageManager.getApplicationLabel(info)
            binding.icon.setImageDrawable(packageManager.getApplicationIcon(info))
        } catch (e: PackageManager.NameNotFoundException) {
            // An app that is gone keeps the name it was listed under.
            binding.title.text = item.appName ?: item.packageName
            // Falls back to the stored name, or the package name if that is null, with the system
            // default icon.
            binding.icon.setImageDrawable(packageManager.defaultActivityIcon)
        }
        binding.subtitle.visibility = View.GONE
        binding.size.visibility = View.GONE
        binding.checkBox.isChecked = item.delete == true
        // The CheckBox toggles before this listener runs, so isChecked is already the new state.
        // The position is read at click time, so it follows moves made after binding.
        binding.checkBox.setOnClickListener {
            item.delete = binding.checkBox.isChecked
            callback(item, holder.absoluteAdapterPosition)
        }
    }
}
