// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses, served by no
// registry this build reaches): the calls that the About page makes. It lists the libraries named in the app's
// res/raw/third_party_license_metadata (lines "offset:length name") and shows, for a tapped library, its part of
// res/raw/third_party_licenses. Both files list the build's libraries with the licences their POMs declare.
package com.google.android.gms.oss.licenses

import android.app.AlertDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        val licenses = readRaw(METADATA).lines().filter { it.isNotBlank() }.map { line ->
            val (span, name) = line.split(' ', limit = 2)
            val (offset, length) = span.split(':').map(String::toInt)
            name to (offset to length)
        }
        val texts = readRaw(LICENSES).toByteArray()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, licenses.map { it.first })
        list.setOnItemClickListener { _, _, position, _ ->
            val (name, span) = licenses[position]
            AlertDialog.Builder(this)
                .setTitle(name)
                .setMessage(String(texts, span.first, span.second, Charsets.UTF_8))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        setContentView(list)
    }

    private fun readRaw(name: String): String {
        val id = resources.getIdentifier(name, "raw", packageName)
        if (id == 0) return ""
        return resources.openRawResource(id).use { it.readBytes().toString(Charsets.UTF_8) }
    }

    companion object {
        private const val METADATA = "third_party_license_metadata"
        private const val LICENSES = "third_party_licenses"
        private var activityTitle: String? = null

        /** The title the list shows. */
        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
