/*
 * Final subclass that adds nothing to BaseDialogFragment.
 */
package unnamed;

public final class ErrorDialogFragment extends BaseDialogFragment {
}
