/*
 * Immutable value holding an age-signals answer: user status, lower and upper age bounds, approval
 * date and install id. It reuses the CalendarFields accessors, so getSeconds, getMinute, getHour,
 * getDate and getTitle return userStatus, ageLower, ageUpper, mostRecentApprovalDate and installId
 * in that order. equals, hashCode and toString all work from these five fields.
 */
package unnamed;

import java.util.Date;

public final class AgeSignalsResult extends CalendarFields {
    public final Date mostRecentApprovalDate;
    public final Integer userStatus;
    public final Integer ageLower;
    public final Integer ageUpper;
    public final String installId;

    /**
     * Any argument may be null; the date comes after the two age bounds in the parameter order.
     */
    public AgeSignalsResult(Integer userStatus, Integer ageLower, Integer ageUpper, Date mostRecentApprovalDate, String installId) {
        this.userStatus = userStatus;
        this.ageLower = ageLower;
        this.ageUpper = ageUpper;
        this.mostRecentApprovalDate = mostRecentApprovalDate;
        this.installId = installId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any CalendarFields, not only this class, and compares field by field
        // through the accessors; two nulls count as equal, a null against a non-null value does
        // not.
        if (obj instanceof CalendarFields) {
            CalendarFields calendarFields = (CalendarFields) obj;
            Integer status = this.userStatus;
            if (status == null ? calendarFields.getSeconds() == null : status.equals(calendarFields.getSeconds())) {
                Integer lower = this.ageLower;
                if (lower == null ? calendarFields.getMinute() == null : lower.equals(calendarFields.getMinute())) {
                    Integer upper = this.ageUpper;
                    if (upper == null ? calendarFields.getHour() == null : upper.equals(calendarFields.getHour())) {
                        Date date = this.mostRecentApprovalDate;
                        if (date == null ? calendarFields.getDate() == null : date.equals(calendarFields.getDate())) {
                            String installId = this.installId;
                            if (installId == null ? calendarFields.getTitle() == null : installId.equals(calendarFields.getTitle())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Date getDate() {
        return this.mostRecentApprovalDate;
    }

    @Override
    public final Integer getHour() {
        return this.ageUpper;
    }

    @Override
    public final Integer getMinute() {
        return this.ageLower;
    }

    @Override
    public final Integer getSeconds() {
        return this.userStatus;
    }

    @Override
    public final String getTitle() {
        return this.installId;
    }

    @Override
    public final int hashCode() {
        Integer status = this.userStatus;
        Integer lower = this.ageLower;
        Integer upper = this.ageUpper;
        // Each field's hash, 0 for null, is XORed into the running value, which is then multiplied
        // by 1000003 in int arithmetic that may wrap. With userStatus null the first step is (0 ^
        // 1000003) * 1000003. The fields used here must stay in step with those compared in
        // equals.
        int hash = ((((((status == null ? 0 : status.hashCode()) ^ 1000003) * 1000003) ^ (lower == null ? 0 : lower.hashCode())) * 1000003) ^ (upper == null ? 0 : upper.hashCode())) * 1000003;
        Date date = this.mostRecentApprovalDate;
        int result = (hash ^ (date == null ? 0 : date.hashCode())) * 1000003;
        String installId = this.installId;
        return result ^ (installId != null ? installId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgeSignalsResult{userStatus=" + this.userStatus + ", ageLower=" + this.ageLower + ", ageUpper=" + this.ageUpper + ", mostRecentApprovalDate=" + String.valueOf(this.mostRecentApprovalDate) + ", installId=" + this.installId + "}";
    }
}
