package norvora.cpm.sl.impl;

import norvora.cpm.sl.struct.DerivedCompCharacteristicDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The DerivedCompCharacteristic table as the DAOs use it: rows inserted, read, modified and
 * removed by their derivedCompCharacteristicID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated DerivedCompCharacteristic entity, with the
 * values given as its key.
 */
public class DerivedCompCharacteristicAdapter extends EntityAdapter<DerivedCompCharacteristicDtls> {

  /**
   * The adapter of the DerivedCompCharacteristic table.
   */
  public DerivedCompCharacteristicAdapter() {

    // The table name and derivedCompCharacteristicID as its key column drive the single-row
    // operations; this adapter adds no named reads.
    super("DerivedCompCharacteristic",
      DerivedCompCharacteristicDtls.class, "derivedCompCharacteristicID");
  }
}
