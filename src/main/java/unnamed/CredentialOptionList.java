/*
 * Validates and holds a non-empty list of credential options. It rejects lists that mix a
 * DigitalOption with other kinds and, in lists of two or more, any RestoreOption.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CredentialOptionList {
    public final List<CredentialOptionBase> credentialOptions;

    public CredentialOptionList() {
        // Always throws, so every instance comes from the validating list constructor.
        throw null;
    }

    public CredentialOptionList(List list) {
        // A null list throws NullPointerException before any check.
        list.getClass();
        this.credentialOptions = list;
        if (list.isEmpty()) {
            Checks.fail("credentialOptions should not be empty");
            throw null;
        }
        if (list.size() > 1) {
            boolean empty = list.isEmpty();
            int count = 0;
            if (!empty) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Counts DigitalOption entries; the negative check catches int overflow of the
                    // counter.
                    if ((CredentialOptionBase) it.next() instanceof DigitalOption && ++count < 0) {
                        CollectionChecks.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // One DigitalOption means all must be; for example, two options with one digital give
            // count 1, not 2, and fail.
            if (count > 0 && count != this.credentialOptions.size()) {
                Checks.fail("Digital Credential Option cannot be used with other credential option.");
                throw null;
            }
            // This loop runs only for two or more options, so a lone RestoreOption passes.
            for (CredentialOptionBase option : this.credentialOptions) {
                if (option instanceof RestoreOption) {
                    Checks.fail("Only a single GetRestoreCredentialOption should be provided.");
                    throw null;
                }
            }
        }
    }
}
