/*
 * Shows a full-screen confirmation after an account action and then restarts MainActivity. The
 * THANKS extra chooses the default header and detail texts and is kept in thanks_from. The
 * optional THANKS_HEADER and THANKS_MESSAGE extras replace those texts when they are non-empty.
 * Both the button and the back key restart MainActivity as the root of a cleared task. They pass
 * MSG_SENT for the message-sent case and USER_REGISTERED for every other case.
 */
package uk.zenlaro.sellyourbooks.modules.account

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.databinding.ActivityThankYouBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

class ThankYouActivity : AppCompatActivity() {

    private lateinit var binding: ActivityThankYouBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature and full-screen flag are set before setContentView, since Android
        // requires window features to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you)
        // The THANKS extra is required: if it is absent, the !! makes onCreate throw. A value
        // matching none of the branches below leaves the layout's own texts in place.
        thanks_from = intent.getStringExtra(Constants.THANKS)!!
        val thanksHeader = intent.getStringExtra(Constants.THANKS_HEADER)
        val thanksMessage = intent.getStringExtra(Constants.THANKS_MESSAGE)
        val email = intent.getStringExtra(Constants.EMAIL_LOGGED)
        if (thanks_from.equals(Constants.THANKS_AFTER_REGISTER)){
            binding.boxText.text = getString(R.string.thank_you_for_registering)
            // Only the register case shows the logged-in email, on its own line, and renames the
            // button.
            binding.detailText.text = getString(R.string.you_are_now_logged_in_as) + "\n" + email
            binding.button.text = getString(R.string.next)
        }else if (thanks_from.equals(Constants.THANKS_EMAIL_CHANGED)){
            binding.boxText.text = getString(R.string.thank_you)
            binding.detailText.text = getString(R.string.email_updated)
        }else if (thanks_from.equals(Constants.THANKS_PASSWORD_UPDATED)){
            binding.boxText.text = getString(R.string.thank_you)
            binding.detailText.text = getString(R.string.password_updated)
        }else if (thanks_from.equals(Constants.THANKS_PASSWORD_RESET)){
            binding.boxText.text = getString(R.string.thank_you)
            binding.detailText.text = getString(R.string.password_reset)
        }else if (thanks_from.equals(Constants.THANKS_MESSAGE_SENT)) {
            binding.boxText.text = getString(R.string.message_sent)
            binding.detailText.text = getString(R.string.respond_24_hours)
        }
        // Texts passed by the caller override the defaults above
        if (thanksHeader != null && !thanksHeader.equals("")) binding.boxText.text = thanksHeader
        if (thanksMessage != null && !thanksMessage.equals("")) binding.detailText.text = thanksMessage
        binding.button.setOnClickListener { navigateTo() }
    }

    /**
     * Holds the THANKS key read in onCreate so that navigateTo and onBackPressed can choose the
     * restart extra. It stays empty until then.
     */
    private var thanks_from: String = ""

    /**
     * For example, THANKS_PASSWORD_RESET from ResetPasswordFragment is not THANKS_MESSAGE_SENT, so
     * MainActivity restarts with USER_REGISTERED. NEW_TASK combined with CLEAR_TASK removes every
     * activity already in the task, and finish closes this screen as well.
     */
    private fun navigateTo() {
        if (thanks_from.equals(Constants.THANKS_MESSAGE_SENT)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(Constants.RESTART_ACTIVITY, Constants.MSG_SENT)
            startActivity(intent)
            finish()
        }else {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(Constants.RESTART_ACTIVITY, Constants.USER_REGISTERED)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Repeats navigateTo's branches without calling super, so back restarts MainActivity instead
     * of returning to the previous screen.
     */
    override fun onBackPressed() {
        if (thanks_from.equals(Constants.THANKS_MESSAGE_SENT)){
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(Constants.RESTART_ACTIVITY, Constants.MSG_SENT)
            startActivity(intent)
            finish()
        }else {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(Constants.RESTART_ACTIVITY, Constants.USER_REGISTERED)
            startActivity(intent)
            finish()
        }
    }
}
