/*
 * Each constructor call fits the requested sizes to the total once, and findBestArrangement builds
 * one candidate per combination of counts and keeps the cheapest. After construction the size
 * fields hold fitted values, not the requested ones. The priority passed in by the search is the
 * candidate's 1-based position in its loop order.
 */
package unnamed;

// One candidate split of a total size into small, medium and large boxes. The small size is clamped to
// [range1, range2], the large boxes take what is left, and the medium boxes sit halfway between the two.
// The cost measures how far the large boxes stray from their requested size.
public final class Arrangement2 {

	public final int priority;
	public float smallSize;
	public int smallCount;
	public float mediumSize;
	public int mediumCount;
	public float largeSize;
	public final int largeCount;
    public final float cost;

    public Arrangement2(int priority, float smallSize, float range1, float range2, int smallCount, float midSize, int midCount,
    		float largeSize, int largeCount, float totalSpaceLeft) {
    	this.priority = priority;
    	this.smallSize = MiscUtils2.clampFloat(smallSize, range1, range2);
    	this.smallCount = smallCount;
    	this.mediumSize = midSize;
    	this.mediumCount = midCount;
    	this.largeSize = largeSize;
    	this.largeCount = largeCount;

    	// Space left over after placing every box at its current size. Example: total 100 with 2
    	// small of 10, 1 medium of 20 and 2 large of 30 gives 100 - (20 + 20 + 60) = 0, so the
    	// small size stays 10.
    	float scale = (float) totalSpaceLeft - (this.smallCount * this.smallSize + (this.mediumCount * this.mediumSize + this.largeCount * this.largeSize));
    	// The leftover is spread over the small boxes, but only until the small size reaches
    	// range2 (when growing) or range1 (when shrinking).
    	if (this.smallCount > 0 && scale > 0)
        	this.smallSize += Math.min(scale / this.smallCount, range2 - this.smallSize);
    	else if (this.smallCount > 0 && scale < 0)
        	this.smallSize += Math.max(scale / this.smallCount, range1 - this.smallSize);
    	
    	// With no small boxes, the small size is forced to zero so it adds nothing to the sums
    	// below.
    	this.smallSize = this.smallCount > 0 ? this.smallSize : 0.0F;
    	
    	// The medium size is fixed at (small + large) / 2, so total = s*S + m*(S+L)/2 + l*L, which
    	// solves to this L. With the example above, (100 - 2.5*10) / 2.5 = 30.
    	this.largeSize = ((float) totalSpaceLeft - (this.smallCount + this.mediumCount / 2.0F) * (this.smallCount > 0 ? this.smallSize : 0.0F)) / (this.mediumCount / 2.0F + this.largeCount);
    	this.mediumSize = (this.smallSize + this.largeSize) / 2.0F;

    	//if allocation is not possible, attempt to alter middlebox size
    	if (this.mediumCount > 0 && this.largeSize != largeSize) {
    		// A positive miss means the large boxes came out smaller than requested. Up to 10% of
    		// the medium boxes' total size is moved between the medium and large boxes to narrow
    		// the gap.
    		float miss = this.largeCount * (largeSize - this.largeSize);
    		float allocation = Math.min(Math.abs(miss), this.mediumSize * 0.1F * this.mediumCount);
    		if (miss > 0) {
    			this.mediumSize -= allocation / this.mediumCount;
    			this.largeSize += allocation / this.largeCount;
    		} else {
    			this.mediumSize += allocation / this.mediumCount;
    			this.largeSize -= allocation / this.largeCount;
    		}
    	}

    	// The cost is the large-size error weighted by priority, so later candidates pay more for
    	// the same error. Float.MAX_VALUE is used when the sizes do not ascend small, then medium,
    	// then large. In the example, 30 > 20 > 10 and the error is 0, so the cost is 0.
    	this.cost = (largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0) ? (this.largeSize > this.mediumSize && this.mediumSize > this.smallSize) ? priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE :
    		(largeCount > 0 && this.smallCount > 0) ?
    				this.largeSize > this.smallSize ? priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE : priority * Math.abs(largeSize - this.largeSize);
    }
    
    public static Arrangement2 findBestArrangement(float totalSize, float smallBoxSize, float smallBoxRange1, float smallBoxRange2, int[] smallCounts, float mediumBoxSize, int[] midCounts,
    		float largeBoxSize, int[] largeCounts) {
    	int i = 1;
    	Arrangement2 bestArrangement = null;

    	// Large counts form the outer loop and small counts the inner loop. If any of the three
    	// arrays is empty, the method returns null.
    	for (int numberOfLargeBoxes : largeCounts)
    		for (int numberOfMiddleBoxes : midCounts)
    			for (int numberOfSmallBoxes : smallCounts) {
    				Arrangement2 curr = new Arrangement2(i, smallBoxSize, smallBoxRange1, smallBoxRange2, numberOfSmallBoxes, mediumBoxSize, numberOfMiddleBoxes, largeBoxSize, numberOfLargeBoxes, totalSize);
    				float arrangementCost = curr.cost;
    				// A strict comparison keeps the earliest candidate on a tie. A zero cost
    				// cannot be beaten, so the search stops there.
    				if (bestArrangement == null || arrangementCost < bestArrangement.cost) {
    					if (arrangementCost == 0) return curr;
    					bestArrangement = curr;
    				}
    				i++;
    			}

    	return bestArrangement;
    }

	@Override
	public final String toString() {
		return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize=" + smallSize
				+ ", mediumCount=" + mediumCount + ", mediumSize=" + mediumSize + ", largeCount=" + largeCount
				+ ", largeSize=" + largeSize + ", cost=" + cost + "]";
	}
	
}
