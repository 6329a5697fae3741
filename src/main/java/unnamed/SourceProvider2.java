/*
 * Single-method contract for supplying a ChainNode on request.
 */
package unnamed;

public interface SourceProvider2 {
    ChainNode getSource();
}
