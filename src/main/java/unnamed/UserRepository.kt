package unnamed

import android.content.Context
import android.content.Intent
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity

/** Opens the account screens of the sign-in UI. */
class UserRepository {
    /** Opens the account delete screen. */
    suspend fun openAccountDelete(context: Context) {
        context.startActivity(Intent(context, AccountDeleteActivity::class.java))
    }
}
