package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A struct representing all accreditation period details.
 *
 */
public final class AccreditationPeriodDtls extends Struct<AccreditationPeriodDtls> {

  /**
   * The primary key for the accreditation period.
   */
  public long accreditationPeriodID;

  /**
   * The foreign key for the provider accreditation.
   */
  public long providerAccreditationID;

  /**
   * The start date of the accreditation
   */
  public Date startDate;

  /**
   * The end date of the accreditation
   */
  public Date endDate;

  /**
   * The version number for the domain object.
   */
  public int versionNo;

  /**
   * Tied to the five fields below.
   */
  private static final long serialVersionUID = 31751647L;

  /**
   * Both dates start at Date.kZeroDate, so code must check for that value before treating either
   * date as real.
   */
  public AccreditationPeriodDtls() {

    accreditationPeriodID = 0L;
    providerAccreditationID = 0L;
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    versionNo = 0;
  }

}
