/*
 * Each page inflates the onboarding controller layout into the pager and shows the zone's name, or
 * the raw key when the key is unknown.
 */
package zones

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solrenia.databinding.ItemOnboardingControllerBinding

/** One page per zone key, naming the zone; pages are in key order. */
class ZonePagerAdapter(private val zoneKeys: List<String>) : PagerAdapter() {
    override fun getCount(): Int = zoneKeys.size

    /**
     * instantiateItem returns the page view itself as the key object, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemOnboardingControllerBinding.inflate(LayoutInflater.from(container.context), container, true)
        val key = zoneKeys[position]
        val name = ZoneTextures.nameFor(key)
        // For an unknown key such as "chin", the page shows the text "chin" itself.
        if (name != null) binding.tvDescription.setText(name) else binding.tvDescription.text = key
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
