/*
 * Pairs a label and count, reports a fixed size of 31, and builds its source by wrapping a
 * LabeledCount of the two fields.
 */
package unnamed;

public final class TaskDescriptor implements Sourced
{
	public final String label;
	public final int count;

	public TaskDescriptor(String label, int count) {
		this.label = label;
		this.count = count;
	}


	@Override
	public final int getSize() {
		return 31;
	}


	@Override
	public final BinderSubscription getSource() {
		return com.google.android.gms.internal.ads.ab.C(new LabeledCount(label, count));
	}
}
