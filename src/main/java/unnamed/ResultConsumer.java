/*
 * Forwards each accepted result to the sink. When the value is null, a new Result with code -3
 * takes its place, so the sink never receives null.
 */
package unnamed;

public final class ResultConsumer implements ObjectConsumer {
   public final ResultSink sink;

   public ResultConsumer(ResultSink sink) {
      this.sink = sink;
   }

   @Override
   public final void accept(Object value) {
      TaskLoader.Result result = (TaskLoader.Result)value;
      value = result;
      if (result == null) {
         value = new TaskLoader.Result(-3);
      }

     sink.deliver((TaskLoader.Result)value);
   }
}
