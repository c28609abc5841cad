/*
 * Holds one int record count, which starts at zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class CountTaxonomyInEditData extends Struct<CountTaxonomyInEditData> {

  // Attributes

  public CountTaxonomyInEditData(){
    numberOfRecords = 0;
  }

  /**
   * Being an int, it cannot hold counts above Integer.MAX_VALUE.
   */
  public int numberOfRecords;

  private final static long serialVersionUID = 340908721;
}
