/*
 * Declares one generic read operation that runs a block with a ReadScope and a continuation
 * against a ReadSource, and may throw EOFException.
 */
package unnamed;

import java.io.EOFException;

import kotlin.jvm.functions.Function2;

public interface SuspendReader
{

    <T> Object readFrom(ReadSource source, Function2<? super ReadScope, ? super ContinuationRef<? super T>, ? extends Object> block, ContinuationRef<? super T> continuation) throws EOFException;
}
