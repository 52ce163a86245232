/*
 * Runs an AR onboarding flow through four UI phases (scanning, processing, complete and the
 * gMassage demo) by toggling four layout Groups so that one is visible at a time. The caller
 * passes zone keys through the launcher. These keys fill the pager, choose the texture loaded for
 * each page and are merged into one bitmap at the end. Once the AR base reports ready, a 3-second
 * delay moves scanning into processing, which advances one page every 3 seconds and then shows the
 * composed result. The complete button returns RESULT_OK to the caller.
 */
package com.solrenia.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.ViewPager
import app.foryou.R
import app.zalletix.ar.BaseARActivity
import zones.ZonePagerAdapter
import zones.ZoneTextures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.relex.circleindicator.CircleIndicator

class OnboardingARActivity : BaseARActivity() {

    companion object LAUNCHER {
        private const val EXTRA_ZONE_KEYS = "extra_zone_keys"

        fun start(context: Activity, requestCode: Int, zoneKeys: List<String>) {
            val intent = Intent(context, OnboardingARActivity::class.java).apply {
                // The keys are copied into an ArrayList because that is the type
                // getStringArrayListExtra reads back in onCreate.
                putExtra(EXTRA_ZONE_KEYS, ArrayList(zoneKeys))
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var zoneKeys: List<String>

    override val controllerLayoutRes: Int
        get() = R.layout.onboarding_global_controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing extra yields an empty list. With no keys, no zone texture is loaded and the
        // processing loop runs no iterations.
        zoneKeys = intent.getStringArrayListExtra(EXTRA_ZONE_KEYS) ?: emptyList()

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = ZonePagerAdapter(zoneKeys)
        findViewById<CircleIndicator>(R.id.circleIndicator).setViewPager(viewPager)

        findViewById<TextView>(R.id.tvNext).setOnClickListener { showDemo() }
        findViewById<TextView>(R.id.buttonComplete).setOnClickListener { finishWithResult() }

        findViewById<Group>(R.id.gScan).visibility = View.VISIBLE
        findViewById<Group>(R.id.gProcessing).visibility = View.GONE
        findViewById<Group>(R.id.gComplete).visibility = View.GONE
        findViewById<Group>(R.id.gMassage).visibility = View.GONE
    }

    override fun onArReady() {
        showScanning()
        // Scanning lasts 3 seconds. The UI switch is then made on the main thread because it
        // touches views and textures.
        launch {
            delay(3000)
            withContext(Dispatchers.Main) { startProcessing() }
        }
    }

    private fun startProcessing() {
        if (zoneKeys.isNotEmpty()) {
            // The pager starts at item 0, so the first zone's texture is loaded here. nextPage
            // loads the texture for every later page.
            loadTextures(listOf(ZoneTextures.idFor(zoneKeys.first())))
        }
        launchProcessing()
        findViewById<Group>(R.id.gScan).visibility = View.GONE
        findViewById<Group>(R.id.gProcessing).visibility = View.VISIBLE
        findViewById<Group>(R.id.gComplete).visibility = View.GONE
        findViewById<Group>(R.id.gMassage).visibility = View.GONE
    }

    private fun showScanning() {
        loadTextures(listOf(R.drawable.net_mask))
        findViewById<Group>(R.id.gScan).visibility = View.VISIBLE
        findViewById<Group>(R.id.gProcessing).visibility = View.GONE
        findViewById<Group>(R.id.gComplete).visibility = View.GONE
        findViewById<Group>(R.id.gMassage).visibility = View.GONE
    }

    private fun showDemo() {
        loadTextures(listOf(R.drawable.onboarding_demo_2))
        findViewById<Group>(R.id.gScan).visibility = View.GONE
        findViewById<Group>(R.id.gProcessing).visibility = View.GONE
        findViewById<Group>(R.id.gComplete).visibility = View.GONE
        findViewById<Group>(R.id.gMassage).visibility = View.VISIBLE
    }

    // Moves on to the next zone every 3 seconds, once per zone
    private fun launchProcessing() {
        launch {
            // There is one tick per key. With 3 keys, ticks at 3, 6 and 9 seconds move the pager
            // 0→1 and 1→2. The third tick finds nextItem 3, which is not below the count of 3, so
            // it calls showComplete.
            for (key in zoneKeys) {
                delay(3000)
                withContext(Dispatchers.Main) { nextPage() }
            }
        }
    }

    private fun nextPage() {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        val nextItem = pager.currentItem + 1
        if (nextItem < pager.adapter!!.count) {
            pager.currentItem = nextItem
            // The pager position is used directly as an index into zoneKeys, which is the same
            // list that built the adapter.
            loadTextures(listOf(ZoneTextures.idFor(zoneKeys[nextItem])))
        } else {
            showComplete()
        }
    }

    private fun showComplete() {
        findViewById<Group>(R.id.gScan).visibility = View.GONE
        findViewById<Group>(R.id.gProcessing).visibility = View.GONE
        findViewById<Group>(R.id.gComplete).visibility = View.VISIBLE
        findViewById<Group>(R.id.gMassage).visibility = View.GONE
        launch {
            // Combines the zone textures one by one, showing each intermediate result
            var acc: Bitmap? = null
            for (key in zoneKeys) {
                acc = ZoneTextures.compose(acc, ZoneTextures.idFor(key))
                withContext(Dispatchers.Main) { acc?.let { loadBitmapTextures(it) } }
            }
        }
    }

    private fun finishWithResult() {
        // Only the result code is returned, with no data Intent.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
