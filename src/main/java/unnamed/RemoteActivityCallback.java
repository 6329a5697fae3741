/*
 * Declares a Binder-style interface (it extends IInterface) through which activity lifecycle
 * events, activity results, permission results, back presses and saved state are forwarded to
 * another object. Every method may throw RemoteException.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteActivityCallback extends IInterface
{
    void onStart() throws RemoteException;

    /**
     * Hands a RemoteObject to the other side.
     */
    void attach(RemoteObject wrapper) throws RemoteException;

    void onCreate(Bundle savedState) throws RemoteException;

    void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    void onResume() throws RemoteException;

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

    void onPause() throws RemoteException;

    /**
     * This is the only method that returns a value to the caller.
     */
    boolean onBackPressed() throws RemoteException;
    
    void onStop() throws RemoteException;
    
    void onDestroy() throws RemoteException;
    
    void onLowMemory() throws RemoteException;
    
    void onRestart() throws RemoteException;
    
    void onUserLeaveHint() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onPostResume() throws RemoteException;
}
