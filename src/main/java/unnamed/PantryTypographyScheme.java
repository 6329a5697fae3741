/*
 * Immutable bundle of 28 PantryTextStyle values with value-based equality. equals compares every
 * style field, hashCode folds all of them in, and toString lists them in declaration order. All
 * fields are public and final, so readers use them directly; getTitleDisplay is the only accessor.
 * Adding, removing or reordering a style means changing the constructor, equals, hashCode and
 * toString together.
 */
package unnamed;

public final class PantryTypographyScheme {

    public final PantryTextStyle titleDisplay;

    public final PantryTextStyle titlePage;

    public final PantryTextStyle titleSection;

    public final PantryTextStyle titleSectionAlternate;

    public final PantryTextStyle label;

    public final PantryTextStyle labelXs;

    public final PantryTextStyle labelXxs;

    public final PantryTextStyle labelSmCookMode;

    public final PantryTextStyle labelMdCookMode;

    public final PantryTextStyle labelLgCookMode;

    public final PantryTextStyle body;

    public final PantryTextStyle bodyLong;

    public final PantryTextStyle bodySmCookMode;

    public final PantryTextStyle bodyMdCookMode;

    public final PantryTextStyle bodyLgCookMode;

    public final PantryTextStyle button;

    public final PantryTextStyle uiMd;

    public final PantryTextStyle uiLg;

    public final PantryTextStyle uiMdStrong;

    public final PantryTextStyle ui;

    public final PantryTextStyle uiStrong;

    public final PantryTextStyle uiSm;

    public final PantryTextStyle uiXs;

    public final PantryTextStyle uiXsSemiBold;

    public final PantryTextStyle uiXxs;

    public final PantryTextStyle uiCard;

    public final PantryTextStyle uiStrongCard;

    public final PantryTextStyle uiSmCard;

    /**
     * Arguments are positional and all of one type, so swapping two still compiles and only shows
     * up as wrong styling; keep the order in step with the fields. Nothing is checked for null. A
     * null titleDisplay or uiSmCard makes hashCode throw NullPointerException, and a null field in
     * this instance makes equals throw once its comparison is reached.
     */
    public PantryTypographyScheme(
        PantryTextStyle titleDisplay,
        PantryTextStyle titlePage,
        PantryTextStyle titleSection,
        PantryTextStyle titleSectionAlternate,
        PantryTextStyle label,
        PantryTextStyle labelXs,
        PantryTextStyle labelXxs,
        PantryTextStyle labelSmCookMode,
        PantryTextStyle labelMdCookMode,
        PantryTextStyle labelLgCookMode,
        PantryTextStyle body,
        PantryTextStyle bodyLong,
        PantryTextStyle bodySmCookMode,
        PantryTextStyle bodyMdCookMode,
        PantryTextStyle bodyLgCookMode,
        PantryTextStyle button,
        PantryTextStyle uiMd,
        PantryTextStyle uiLg,
        PantryTextStyle uiMdStrong,
        PantryTextStyle ui,
        PantryTextStyle uiStrong,
        PantryTextStyle uiSm,
        PantryTextStyle uiXs,
        PantryTextStyle uiXsSemiBold,
        PantryTextStyle uiXxs,
        PantryTextStyle uiCard,
        PantryTextStyle uiStrongCard,
        PantryTextStyle uiSmCard
    ) {
        this.titleDisplay = titleDisplay;
        this.titlePage = titlePage;
        this.titleSection = titleSection;
        this.titleSectionAlternate = titleSectionAlternate;
        this.label = label;
        this.labelXs = labelXs;
        this.labelXxs = labelXxs;
        this.labelSmCookMode = labelSmCookMode;
        this.labelMdCookMode = labelMdCookMode;
        this.labelLgCookMode = labelLgCookMode;
        this.body = body;
        this.bodyLong = bodyLong;
        this.bodySmCookMode = bodySmCookMode;
        this.bodyMdCookMode = bodyMdCookMode;
        this.bodyLgCookMode = bodyLgCookMode;
        this.button = button;
        this.uiMd = uiMd;
        this.uiLg = uiLg;
        this.uiMdStrong = uiMdStrong;
        this.ui = ui;
        this.uiStrong = uiStrong;
        this.uiSm = uiSm;
        this.uiXs = uiXs;
        this.uiXsSemiBold = uiXsSemiBold;
        this.uiXxs = uiXxs;
        this.uiCard = uiCard;
        this.uiStrongCard = uiStrongCard;
        this.uiSmCard = uiSmCard;
    }

    /**
     * The only accessor. titleDisplay is also the seed of hashCode.
     */
    public final PantryTextStyle getTitleDisplay() {
        return this.titleDisplay;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut before the field-by-field comparison.
        if (this == other) {
            return true;
        }
        if (other instanceof PantryTypographyScheme) {
            PantryTypographyScheme scheme = (PantryTypographyScheme) other;
            // Compares the fields in declaration order and stops at the first unequal pair. Any
            // other type, and null, fall through to false.
            return this.titleDisplay.equals(scheme.titleDisplay)
                    && this.titlePage.equals(scheme.titlePage)
                    && this.titleSection.equals(scheme.titleSection)
                    && this.titleSectionAlternate.equals(scheme.titleSectionAlternate)
                    && this.label.equals(scheme.label)
                    && this.labelXs.equals(scheme.labelXs)
                    && this.labelXxs.equals(scheme.labelXxs)
                    && this.labelSmCookMode.equals(scheme.labelSmCookMode)
                    && this.labelMdCookMode.equals(scheme.labelMdCookMode)
                    && this.labelLgCookMode.equals(scheme.labelLgCookMode)
                    && this.body.equals(scheme.body)
                    && this.bodyLong.equals(scheme.bodyLong)
                    && this.bodySmCookMode.equals(scheme.bodySmCookMode)
                    && this.bodyMdCookMode.equals(scheme.bodyMdCookMode)
                    && this.bodyLgCookMode.equals(scheme.bodyLgCookMode)
                    && this.button.equals(scheme.button)
                    && this.uiMd.equals(scheme.uiMd)
                    && this.uiLg.equals(scheme.uiLg)
                    && this.uiMdStrong.equals(scheme.uiMdStrong)
                    && this.ui.equals(scheme.ui)
                    && this.uiStrong.equals(scheme.uiStrong)
                    && this.uiSm.equals(scheme.uiSm)
                    && this.uiXs.equals(scheme.uiXs)
                    && this.uiXsSemiBold.equals(scheme.uiXsSemiBold)
                    && this.uiXxs.equals(scheme.uiXxs)
                    && this.uiCard.equals(scheme.uiCard)
                    && this.uiStrongCard.equals(scheme.uiStrongCard)
                    && this.uiSmCard.equals(scheme.uiSmCard);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from titleDisplay's hash times 31. Each middle field is then passed through
        // Hashing.combine with 31 as its last argument, in declaration order, and uiSmCard's hash
        // is added at the end without a further multiply.
        int hash = this.titleDisplay.hashCode() * 31;
        hash = Hashing.combine(this.titlePage, hash, 31);
        hash = Hashing.combine(this.titleSection, hash, 31);
        hash = Hashing.combine(this.titleSectionAlternate, hash, 31);
        hash = Hashing.combine(this.label, hash, 31);
        hash = Hashing.combine(this.labelXs, hash, 31);
        hash = Hashing.combine(this.labelXxs, hash, 31);
        hash = Hashing.combine(this.labelSmCookMode, hash, 31);
        hash = Hashing.combine(this.labelMdCookMode, hash, 31);
        hash = Hashing.combine(this.labelLgCookMode, hash, 31);
        hash = Hashing.combine(this.body, hash, 31);
        hash = Hashing.combine(this.bodyLong, hash, 31);
        hash = Hashing.combine(this.bodySmCookMode, hash, 31);
        hash = Hashing.combine(this.bodyMdCookMode, hash, 31);
        hash = Hashing.combine(this.bodyLgCookMode, hash, 31);
        hash = Hashing.combine(this.button, hash, 31);
        hash = Hashing.combine(this.uiMd, hash, 31);
        hash = Hashing.combine(this.uiLg, hash, 31);
        hash = Hashing.combine(this.uiMdStrong, hash, 31);
        hash = Hashing.combine(this.ui, hash, 31);
        hash = Hashing.combine(this.uiStrong, hash, 31);
        hash = Hashing.combine(this.uiSm, hash, 31);
        hash = Hashing.combine(this.uiXs, hash, 31);
        hash = Hashing.combine(this.uiXsSemiBold, hash, 31);
        hash = Hashing.combine(this.uiXxs, hash, 31);
        hash = Hashing.combine(this.uiCard, hash, 31);
        hash = Hashing.combine(this.uiStrongCard, hash, 31);
        return this.uiSmCard.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Produces PantryTypographyScheme(titleDisplay=..., ..., uiSmCard=...), using each style's
        // own toString and the same field order as the constructor.
        return "PantryTypographyScheme(titleDisplay="
                + this.titleDisplay
                + ", titlePage="
                + this.titlePage
                + ", titleSection="
                + this.titleSection
                + ", titleSectionAlternate="
                + this.titleSectionAlternate
                + ", label="
                + this.label
                + ", labelXs="
                + this.labelXs
                + ", labelXxs="
                + this.labelXxs
                + ", labelSmCookMode="
                + this.labelSmCookMode
                + ", labelMdCookMode="
                + this.labelMdCookMode
                + ", labelLgCookMode="
                + this.labelLgCookMode
                + ", body="
                + this.body
                + ", bodyLong="
                + this.bodyLong
                + ", bodySmCookMode="
                + this.bodySmCookMode
                + ", bodyMdCookMode="
                + this.bodyMdCookMode
                + ", bodyLgCookMode="
                + this.bodyLgCookMode
                + ", button="
                + this.button
                + ", uiMd="
                + this.uiMd
                + ", uiLg="
                + this.uiLg
                + ", uiMdStrong="
                + this.uiMdStrong
                + ", ui="
                + this.ui
                + ", uiStrong="
                + this.uiStrong
                + ", uiSm="
                + this.uiSm
                + ", uiXs="
                + this.uiXs
                + ", uiXsSemiBold="
                + this.uiXsSemiBold
                + ", uiXxs="
                + this.uiXxs
                + ", uiCard="
                + this.uiCard
                + ", uiStrongCard="
                + this.uiStrongCard
                + ", uiSmCard="
                + this.uiSmCard
                + ")";
    }
}
