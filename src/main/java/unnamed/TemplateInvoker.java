/*
 * Deferred log call. Given a writer and a message, it formats the message with the stored template
 * name and writes it at debug for kind 0, warn for kind 1 and error for any other kind, with a
 * copy of the stored arguments.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateInvoker
  implements Function2
{
  public final Object[] args;
  public final String templateName;
  public final int kind;
  
  public TemplateInvoker(String paramString, int kind, Object[] paramObject)
  {
    this.kind = kind;
    this.templateName = paramString;
    this.args = paramObject;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    int i = this.kind;
    Object[] arrayOfObject = this.args;
    String str = this.templateName;
    // A call with arguments of the wrong types fails here with ClassCastException before anything
    // is logged.
    LogWriter writer = (LogWriter)paramObject1;
    String message = (String)paramObject2;
    switch (i)
    {
    case 0: 
    {
      Logger2 logger = Logger2.INSTANCE;
      // Arrays.copyOf passes a shallow copy, so the writer cannot change the stored array. A null
      // args array throws NullPointerException here.
      writer.debug(Logger2.formatMessage(message, str), Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      return Unit.INSTANCE;
    }
    case 1: 
    {
      Logger2 logger = Logger2.INSTANCE;
      writer.warn(Logger2.formatMessage(message, str), Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      return Unit.INSTANCE;
    }
    default: 
    {
      Logger2 logger = Logger2.INSTANCE;
      writer.error(Logger2.formatMessage(message, str), Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      return Unit.INSTANCE;
    }
    }
  }
}
