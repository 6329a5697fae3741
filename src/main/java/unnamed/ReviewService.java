/*
 * Declares a Binder-style IInterface for a remote object. It exposes getters for text fields, a
 * rating, lists and nested handles such as header, summary, details and two actions, plus
 * sendBundle to pass a Bundle across. Every call can throw RemoteException when the remote side
 * fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ReviewService extends IInterface {
    CreativeWork getCreativeWork() throws RemoteException;

    void sendBundle(Bundle bundle) throws RemoteException;

    List getChildren() throws RemoteException;

    String getTitle() throws RemoteException;

    List getLabels() throws RemoteException;

    String getId() throws RemoteException;

    SignalDataSource getDetails() throws RemoteException;

    String getDescription() throws RemoteException;

    String getAuthor() throws RemoteException;

    String getSubtitle() throws RemoteException;

    double getRating() throws RemoteException;

    String getCategory() throws RemoteException;

    HeaderData getHeader() throws RemoteException;

    SummarySource getSummary() throws RemoteException;

    VideoControllerHandle getPrimaryAction() throws RemoteException;

    VideoControllerHandle getSecondaryAction() throws RemoteException;
}
