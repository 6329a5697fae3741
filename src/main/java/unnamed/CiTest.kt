/*
 * Immutable data holder carrying the id of one test execution.
 */
package unnamed

public data class CiTest(
    public val testExecutionId: String
)
