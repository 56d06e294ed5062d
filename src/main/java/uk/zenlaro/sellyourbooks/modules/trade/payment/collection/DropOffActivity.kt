/*
 * Hosts the drop-off points screen: it inflates a data-bound layout, installs the shared toolbar
 * as the action bar with its built-in title hidden, and closes when the close menu item is tapped.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.databinding.ActivityDropOffBinding

class DropOffActivity : AppCompatActivity(), CanShowInternetAlert {

    private lateinit var binding: ActivityDropOffBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drop_off)

        setSupportActionBar(binding.toolbarLayout?.toolbar)
        // The built-in title is hidden so that only the toolbar's own text view shows the screen
        // name.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.drop_off_points)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_close, menu)
        return true
    }

    /**
     * Every item is reported as handled, but only the close item finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.navigation_close) {
            finish()
        }

        return true
    }

}
