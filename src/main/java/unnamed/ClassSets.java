/*
 * Immutable bundle of fourteen HashSets and an error value, filled once from a ClassSetsBuilder,
 * plus one mutable settings field.
 */
package unnamed;

import java.util.HashSet;

public final class ClassSets {

    public final HashSet firstSet;
    public final HashSet secondSet;
    public final HashSet thirdSet;
    public final HashSet fourthSet;
    public final HashSet fifthSet;
    public final HashSet sixthSet;
    public final HashSet seventhSet;
    public final HashSet eighthSet;
    public final HashSet ninthSet;
    public final HashSet tenthSet;
    public final HashSet eleventhSet;
    public final HashSet twelfthSet;
    public final HashSet fourteenthSet;
    public final HashSet fifteenthSet;
    /**
     * Taken from builder.error by cast, so it holds whatever the builder held, null included.
     */
    public final ClassSetsError error;

    /**
     * The constructor does not set this, so it stays null until assigned from outside.
     */
    public ClassSetsSettings fizzBuzz;

    /**
     * Each builder field is cast, not copied, so the sets are shared with the builder. A builder
     * holding a Set that is not a HashSet fails here with ClassCastException.
     */
    public ClassSets(ClassSetsBuilder builder) {
        this.firstSet = (HashSet) builder.firstSet;
        this.secondSet = (HashSet) builder.secondSet;
        this.fourthSet = (HashSet) builder.fourthSet;
        this.fifthSet = (HashSet) builder.fifthSet;
        this.thirdSet = (HashSet) builder.thirdSet;
        this.sixthSet = (HashSet) builder.sixthSet;
        this.seventhSet = (HashSet) builder.seventhSet;
        this.eighthSet = (HashSet) builder.eighthSet;
        this.ninthSet = (HashSet) builder.ninthSet;
        this.tenthSet = (HashSet) builder.tenthSet;
        this.eleventhSet = (HashSet) builder.eleventhSet;
        this.twelfthSet = (HashSet) builder.twelfthSet;
        this.error = (ClassSetsError) builder.error;
        this.fourteenthSet = (HashSet) builder.fourteenthSet;
        this.fifteenthSet = (HashSet) builder.fifteenthSet;
    }

}
