/*
 * Callback interface that receives one untyped result object through onResult2.
 */
package unnamed;

public interface ResultCallback4 {

   void onResult2(Object result);
}
