/*
 * Copies the title and description from an NLSignup once at construction. The getters return these
 * copies, so the signup is never read again.
 */
package unnamed;

import com.peltador.cooking.features.home.service.models.NLSignup;

public final class SignupInfo implements NewsletterData {
    public final String description;
    public final String title;

    public SignupInfo(NLSignup signup) {
        this.description = signup.getDescription();
        this.title = signup.getTitle();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
