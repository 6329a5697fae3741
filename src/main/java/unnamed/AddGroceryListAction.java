/*
 * Declares addGroceryList as one shared action instance, named "addGroceryList" and given the int
 * 4.
 */
package unnamed;

public final class AddGroceryListAction extends NamedAction {
    public static final AddGroceryListAction addGroceryList = new AddGroceryListAction("addGroceryList", 4);

    public AddGroceryListAction(String str, int i) {
        super(str, i);
    }
}
