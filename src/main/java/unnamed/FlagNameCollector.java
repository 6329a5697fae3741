/*
 * Builds ordered lists of flag names. collectBaseFlags looks up each entry of flagSuppliers in
 * Settings2's flag store and keeps the non-empty strings, then appends a fixed block of constants.
 * collectAllFlags starts from that result, adds the non-empty values for dynamicFlagSuppliers, and
 * ends with Utils.FLAG_EXTRA. Each call returns a new list and does not remove duplicates.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlagNameCollector {
   public final ArrayList baseFlags;
   public final ArrayList dynamicFlagSuppliers;
   public final ArrayList flagSuppliers;

   public FlagNameCollector() {
      super();
      this.baseFlags = new ArrayList();
      this.flagSuppliers = new ArrayList();
      this.dynamicFlagSuppliers = new ArrayList();
   }

   /**
    * Every supplier entry is cast to ExperimentFlag2, so any other element type throws
    * ClassCastException. TextUtils.isEmpty treats null as empty, so flags with no stored value are
    * skipped.
    */
   public final ArrayList collectBaseFlags() {
      ArrayList names = new ArrayList();
      Iterator iterator = this.flagSuppliers.iterator();

      while (iterator.hasNext()) {
         String name = (String)Settings2.INSTANCE.flagStore.getValue((ExperimentFlag2)iterator.next());
         if (!TextUtils.isEmpty(name)) {
            names.add(name);
         }
      }

      // After the supplier names come 22 constants in fixed order: a FlagConstant for the
      // experiment-id key, followed by TagMapper FLAG_1 through FLAG_21.
      ArrayList constants = new ArrayList();
      FlagConstant experimentId = new FlagConstant(4, "", "gad:dynamite_module:experiment_id");
      ListUtils.append(constants, experimentId);
      ListUtils.append(constants, TagMapper.FLAG_1);
      ListUtils.append(constants, TagMapper.FLAG_2);
      ListUtils.append(constants, TagMapper.FLAG_3);
      ListUtils.append(constants, TagMapper.FLAG_4);
      ListUtils.append(constants, TagMapper.FLAG_5);
      ListUtils.append(constants, TagMapper.FLAG_6);
      ListUtils.append(constants, TagMapper.FLAG_7);
      ListUtils.append(constants, TagMapper.FLAG_8);
      ListUtils.append(constants, TagMapper.FLAG_9);
      ListUtils.append(constants, TagMapper.FLAG_10);
      ListUtils.append(constants, TagMapper.FLAG_11);
      ListUtils.append(constants, TagMapper.FLAG_12);
      ListUtils.append(constants, TagMapper.FLAG_13);
      ListUtils.append(constants, TagMapper.FLAG_14);
      ListUtils.append(constants, TagMapper.FLAG_15);
      ListUtils.append(constants, TagMapper.FLAG_16);
      ListUtils.append(constants, TagMapper.FLAG_17);
      ListUtils.append(constants, TagMapper.FLAG_18);
      ListUtils.append(constants, TagMapper.FLAG_19);
      ListUtils.append(constants, TagMapper.FLAG_20);
      ListUtils.append(constants, TagMapper.FLAG_21);
      names.addAll(constants);
      return names;
   }

   /**
    * The order of the result is: base supplier names, the 22 constants, dynamic supplier names,
    * then FLAG_EXTRA.
    */
   public final ArrayList collectAllFlags() {
      ArrayList names = this.collectBaseFlags();
      Iterator iterator = this.dynamicFlagSuppliers.iterator();

      while (iterator.hasNext()) {
         String name = (String)Settings2.INSTANCE.flagStore.getValue((ExperimentFlag2)iterator.next());
         if (!TextUtils.isEmpty(name)) {
            names.add(name);
         }
      }

      ArrayList extras = new ArrayList();
      ListUtils.append(extras, Utils.FLAG_EXTRA);
      names.addAll(extras);
      return names;
   }
}
