/*
 * Builds a shared lookup table that turns positions in State.Constraint's constant list into small
 * 1-based case numbers, so code elsewhere can branch on a constraint with an int switch. The
 * static block fills the table once, when the class is first initialised, and after that it is
 * only read. A position that is never stored reads as 0, a value no filled entry uses.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public abstract class ConstraintSwitchMap
{
    /**
     * The table is sized from State.Constraint.values(), so its length equals the number of
     * constants. The stores below reach index 19, so at least 20 constants are needed or class
     * initialisation fails.
     */
    public static final int[] $SwitchMap$androidx$constraintlayout$core$state$State$Constraint = new int[State.Constraint.values().length];

    static {
        // Indexes 0 to 13 map in order to 1 to 14, each value being its index plus one, so a
        // reader of entry 5 gets 6.
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // From here the order breaks: index 16 maps to 15, 15 to 16 and 14 to 17, then 19 to
            // 18, 17 to 19 and 18 to 20. Case numbers therefore cannot be computed from the index
            // and must be read from the table.
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[16] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[14] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[19] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[17] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[18] = 20;
        } catch (NoSuchFieldError e) {}
    }
}
