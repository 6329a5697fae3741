/*
 * Holds a name and a label. Two final subclasses each expose one shared instance whose name and
 * label are the same string.
 */
package unnamed;

public abstract class CompositionLayer {
   public final String layerName;
   public final String layerLabel;

   public CompositionLayer(String layerName, String layerLabel) {
      this.layerName = layerName;
      this.layerLabel = layerLabel;
   }

   public static final class CompositionLayer1 extends CompositionLayer {
      /**
       * Created when the nested class is first loaded; the public constructor still lets callers
       * build more.
       */
      public static final CompositionLayer.CompositionLayer1 instance = new CompositionLayer.CompositionLayer1("cmp_layer_1", "cmp_layer_1");

      public CompositionLayer1(String layerName, String layerLabel) {
         super(layerName, layerLabel);
      }
   }

   public static final class CompositionLayer2 extends CompositionLayer {
      public static final CompositionLayer.CompositionLayer2 instance = new CompositionLayer.CompositionLayer2("cmp_layer_2", "cmp_layer_2");

      public CompositionLayer2(String layerName, String layerLabel) {
         super(layerName, layerLabel);
      }
   }
}
