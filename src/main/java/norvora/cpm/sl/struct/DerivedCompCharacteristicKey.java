package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Keys for a record to be accessed and also to return a key of a created record.
 */
public final class DerivedCompCharacteristicKey
  extends Struct<DerivedCompCharacteristicKey> {

  // ___________________________________________________________________________
  /** Primary key. */
  public long derivedCompCharacteristicID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
