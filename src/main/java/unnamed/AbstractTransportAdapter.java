/*
 * Abstract base combining InterfaceStub with the RemoteService interface; it adds no members.
 */
package unnamed;

public abstract class AbstractTransportAdapter extends InterfaceStub implements RemoteService {
}
