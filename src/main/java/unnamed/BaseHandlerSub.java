/*
 * Handler whose host-taking constructor starts the host's delegate after base setup; handle does
 * nothing.
 */
package unnamed;

public class BaseHandlerSub extends BaseHandler
{
    public BaseHandlerSub() {}

    public BaseHandlerSub(HandlerHost handlerhost)
    {
        super(handlerhost);
        handlerhost.delegate.start();
    }

    @Override
    public void handle(HandlerHost handlerhost)
    {
    }
}
