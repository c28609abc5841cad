package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct representing primary keys.
 *
 */
public final class AccreditationPeriodKey extends Struct<AccreditationPeriodKey> {

  /**
   * The primary key for the accreditation period.
   */
  public long accreditationPeriodID;

  /**
   * Shares its serialVersionUID with the other single-long keys.
   */
  private static final long serialVersionUID = 999795048L;

  public AccreditationPeriodKey() {

    // Starts at zero until set.
    accreditationPeriodID = 0L;
  }

}
