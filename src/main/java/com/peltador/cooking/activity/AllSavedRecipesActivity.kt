/*
 * Shows one collection's saved recipes as tabbed pages. onCreate inflates the binding, sends a
 * page event and sets the toolbar title from the intent; it builds the pager only when the
 * collection id extra is present and otherwise shows a toast and leaves the pager empty.
 * createIntent writes the same extra keys that the collectionId and titleText getters read.
 * setupTabs swaps every tab for a custom title view, evens out the spacing, and switches between
 * bold and regular text as the selection moves, sending a tab event.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.util.AllSavedRecipesPageAdapter
import unnamed.ActivityAllSavedRecipesBinding
import unnamed.EventSender
import unnamed.NetworkStatus
import unnamed.Toasts

class AllSavedRecipesActivity : AllSavedRecipesBaseActivity() {
    /**
     * Not assigned here, so reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkStatus: NetworkStatus
    private lateinit var binding: ActivityAllSavedRecipesBinding

    /**
     * Created on first use; it sends only the single page event in onCreate.
     */
    private val eventSender: PageEventSender by lazy { PageEventSender.create(this) }

    /**
     * Created on first use; it sends only tab-selection events.
     */
    private val rbEventSender: EventSender by lazy { EventSender.create(this) }

    /**
     * Read from the intent on each access; null when the activity was started without this extra.
     */
    private val collectionId: String?
        get() = intent.getStringExtra("com.peltador.cooking.collection_id")

    /**
     * Null when createIntent got a null title, because the extra is then left out.
     */
    private val titleText: String?
        get() = intent.getStringExtra("com.peltador.cooking.title_text")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setupViewPager and setupTabs, which both go through binding.
        binding = ActivityAllSavedRecipesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eventSender.sendPageEvent(eventAction = EventAction.ALL_OF_SAVED)

        setupToolbar()
        // The local copy lets the null check smart-cast, which a custom getter property does not
        // allow.
        val collectionId = collectionId
        if (collectionId == null) {
            Toasts.show(this, "missing collection id")
        } else {
            setupViewPager(collectionId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    private fun setupToolbar() {
        val toolbar =
            findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.v(true)
        supportActionBar?.G(titleText)
        // The listener ignores which item was tapped.
        toolbar.setOnMenuItemClickListener { onToolbarMenuClick(it) }
    }

    /**
     * Every menu item opens recipe-box search and reports the click as handled.
     */
    private fun onToolbarMenuClick(item: MenuItem): Boolean {
        startActivity(RecipeBoxSearchActivity.createIntent(this))
        return true
    }

    private fun setupViewPager(collectionId: String) {
        val fragmentManager = supportFragmentManager
        binding.viewPager.adapter = AllSavedRecipesPageAdapter(this, collectionId, fragmentManager)
        // This creates the tabs from the adapter's page titles, so setupTabs has to run after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Uses the enum ordinal as the tab index, so the adapter must order its pages like the Tab
        // enum.
        val selectedTab = AllSavedRecipesPageAdapter.Tab.ALL.ordinal
        binding.tabLayout.getTabAt(selectedTab)?.select()
        // The selection listener is attached only inside setupTabs, after the select above, so the
        // initial selection sends no tab event.
        setupTabs(selectedTab)
    }

    private fun setupTabs(selectedTab: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.apply {
                // The inflated layout must contain R.id.title, which receives the tab's original
                // text.
                val titleView = layoutInflater.inflate(R.layout.tab_bar_tab, binding.tabLayout, false)
                titleView.findViewById<TextView>(R.id.title).text = this.text
                this.customView = titleView
            }
        }
        // Tabs get 10 at the outer edges and 30 between them, in raw pixels because the values go
        // straight into margins.
        setTabSpacing(binding.tabLayout, 10, 30)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedTabStyle(tab)
                rbEventSender.sendTabSelectedEvent(tab?.text as String?)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnselectedTabStyle(tab)
            }
        })
        // Needed because the listener missed the initial selection, so the bold style is applied
        // directly.
        setSelectedTabStyle(binding.tabLayout.getTabAt(selectedTab))
    }


    /**
     * Treats the TabLayout's first child as the tab strip and does nothing when it is not a
     * ViewGroup. Each tab loses its minimum width and horizontal padding, then gets margins: with
     * three tabs and (10, 30), tab 0 gets 10/30, tab 1 gets 30/30 and tab 2 gets 30/10. With a
     * single tab, index 0 matches the first branch, so it gets 10/30.
     */
    fun setTabSpacing(
        tabLayout: TabLayout,
        layoutItemWidthSnapOffHorizontalPadding: Int,
        tabSpace: Int
    ) {

        val tabStrip: View = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {

            val childCount = tabStrip.getChildCount()
            for (i in 0 until childCount) {
                val child: View = tabStrip.getChildAt(i)
                child.minimumWidth = 0
                child.setPadding(0, child.paddingTop, 0, child.paddingBottom)

                if (child.layoutParams is ViewGroup.MarginLayoutParams) {

                    val lp = child.layoutParams as ViewGroup.MarginLayoutParams
                    when (i) {
                        0 ->
                            setTabItemMargins(
                                lp,
                                layoutItemWidthSnapOffHorizontalPadding,
                                tabSpace
                            )
                        childCount - 1 ->
                            setTabItemMargins(
                                lp,
                                tabSpace,
                                layoutItemWidthSnapOffHorizontalPadding
                            )
                        else -> setTabItemMargins(lp, tabSpace, tabSpace)
                    }
                }
            }

            // Without this the changed margins would not be applied until the next layout pass.
            tabLayout.requestLayout()
        }
    }

    private fun setTabItemMargins(
        lp: ViewGroup.MarginLayoutParams,
        lt: Int,
        rt: Int
    ) {
        // Sets relative and absolute margins alike, so the result holds whether or not start/end
        // margins are resolved.
        lp.setMarginStart(lt)
        lp.setMarginEnd(rt)
        lp.leftMargin = lt
        lp.rightMargin = rt
    }

    private fun setSelectedTabStyle(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.title)?.setTextAppearance(R.style.TabTextAppearanceBold)
    }

    private fun setUnselectedTabStyle(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.title)?.setTextAppearance(R.style.TabTextAppearance)
    }

    companion object {
        fun createIntent(context: Context, collectionId: String, title: String?): Intent {
            val intent = Intent(context, AllSavedRecipesActivity::class.java)
            intent.putExtra("com.peltador.cooking.collection_id", collectionId)
            if (title != null) {
                intent.putExtra("com.peltador.cooking.title_text", title)
            }
            return intent
        }
    }
}
