/*
 * Shows a debug list of every test the ABRA manager reports, with its current variant and a marker
 * for whether an override is stored. Tapping a row opens a dialog offering a reset entry plus the
 * variants from the test's spec. The pick goes to AbraConfig.setOverride, after which the manager
 * is force-refreshed and reinitialized and the list rebuilt. The items field is the single source
 * the adapter reads, and reloadItems replaces it wholesale.
 */
package com.peltador.cooking.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.abra.AbraConfig
import com.peltador.cooking.abra.CookingAbraManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Ids
import unnamed.Layouts
import unnamed.Strings

class AbraOverrideActivity : BaseActivity() {

	data class AbraOverrideViewItem(val experimentName: String,
																	val value: String,
																	val overridden: Boolean,
																	val allPossibleValues: List<String>)

	private lateinit var recyclerView: RecyclerView

	/**
	 * Replaced, never mutated, by reloadItems, which then notifies the adapter.
	 */
	private var items: List<AbraOverrideViewItem> = emptyList()

	@Inject
	lateinit var abraManager: CookingAbraManager

	@Inject
	lateinit var settings: AbraConfig

	companion object {

		fun newIntent(context: Context): Intent {
			return Intent(context, AbraOverrideActivity::class.java)
		}
	}

	inner class OverrideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val title = itemView.findViewById<TextView>(android.R.id.text1)
		private val subtitle = itemView.findViewById<TextView>(android.R.id.text2)

		@SuppressLint("SetTextI18n")
		fun bind(item: AbraOverrideViewItem) {
			val flag = if (item.overridden) {
				"\u2705"
			} else {
				"\uD83D\uDEAB"
			}
			title.text = item.experimentName
			subtitle.text = "${item.value} $flag"

			// Set on every bind because a recycled holder would otherwise open the dialog for a
			// row it no longer shows.
			itemView.setOnClickListener {
				showOverrideDialog(item)
			}
		}
	}

	inner class OverrideAdapter : RecyclerView.Adapter<OverrideViewHolder>() {

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverrideViewHolder {
			val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			val itemView = layoutInflater.inflate(android.R.layout.simple_list_item_2, null, false)
			return OverrideViewHolder(itemView)
		}

		override fun getItemCount(): Int {
			return items.size
		}

		override fun onBindViewHolder(holder: OverrideViewHolder, position: Int) {
			holder.bind(items[position])
		}
	}

	private val adapter = OverrideAdapter()

	private fun overrideValue(key: String, value: String) {
		settings.setOverride(key, value)

		refreshConfig()
	}

	private fun clearOverride(key: String) {
		settings.setOverride(key, null)

		refreshConfig()
	}

	private fun showOverrideDialog(item: AbraOverrideViewItem) {

		val builder = androidx.appcompat.app.AlertDialog.Builder(this)
		builder.setTitle(item.experimentName)
		val buttonNone = getString(Strings.abra_override_reset)
		// This local shadows the items field. The reset label takes index 0 and shifts the
		// variants by one: values [a, b] give [reset, a, b], so which 2 selects b.
		val items: Array<String> = (listOf(buttonNone) + item.allPossibleValues).toTypedArray()

		// The first choice clears the override.
		builder.setItems(items) { _, which ->
			if (which == 0) {
				clearOverride(item.experimentName)
			} else {
				overrideValue(item.experimentName, items[which])
			}
		}

		builder.show()
	}

	@SuppressLint("RxSubscribeOnError", "CheckResult")
	private fun refreshConfig() {
		Toast.makeText(this@AbraOverrideActivity, getString(Strings.abra_refreshing), Toast.LENGTH_SHORT).show()

		// Runs on the activity's lifecycle scope, so the work stops if the activity is destroyed;
		// the list is reloaded only after refresh and reinitialization so it shows the new
		// variants.
		lifecycleScope.launch {
			abraManager.forceRefresh()
			abraManager.initializeManager()
			reloadItems()

			Toast.makeText(this@AbraOverrideActivity, getString(Strings.abra_refreshed), Toast.LENGTH_SHORT).show()
		}
	}

	private fun reloadItems() {
		val overrides = settings.overrides
		val possibleValues = settings.testSpecs.map { it.testName to it.variants }.toMap()

		// The overridden flag only tests key presence in the stored overrides. A test with no spec
		// gets no variants, which leaves reset as the dialog's only choice.
		items = abraManager.getAllTests().map {
			AbraOverrideViewItem(it.testName, it.variant, overrides.containsKey(it.testName), possibleValues[it.testName]
					?: emptyList())
		}
		adapter.notifyDataSetChanged()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(Layouts.activity_abra_override)
		title = getString(Strings.abra_override_title)
		supportActionBar?.u(true)
		supportActionBar?.z(true)

		recyclerView = findViewById(Ids.recycler_view)
		recyclerView.layoutManager = LinearLayoutManager(this)
		recyclerView.adapter = adapter

		// Fills the list once at creation; later reloads come only from refreshConfig.
		reloadItems()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			onBackPressedDispatcher.f()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}
}
