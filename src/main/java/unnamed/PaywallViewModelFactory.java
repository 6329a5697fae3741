/*
 * Creates view models through ContentInvalidator.newInstance. Both the extras path and the
 * ClassReference path end in createForJavaClass, so extras are ignored.
 */
package unnamed;

public class PaywallViewModelFactory
    implements ViewModelFactory
{

    public static PaywallViewModelFactory instance;

    @Override
    public BaseViewModel createForJavaClass(Class modelClass)
    {
        return ContentInvalidator.newInstance(modelClass);
    }

    @Override
    public BaseViewModel createForJavaClassWithExtras(Class modelClass, CopyableMap extras)
    {
        return createForJavaClass(modelClass);
    }

    @Override
    public final BaseViewModel createForKClass(ClassReference modelClass, CopyableMap extras)
    {
        modelClass.getClass();
        // The ClassReference is turned into a Java Class first; a null reference throws at the
        // getClass() call above.
        return createForJavaClassWithExtras(SharedUtils2.toJavaClass(modelClass), extras);
    }

}
