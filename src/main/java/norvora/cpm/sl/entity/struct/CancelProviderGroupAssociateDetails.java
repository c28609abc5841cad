package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details for cancelling a Provider Group Associate.
 *
 */
public final class CancelProviderGroupAssociateDetails extends Struct<CancelProviderGroupAssociateDetails> {

  /**
   * The record status of this record
   */
  public String recordStatus;

  /**
   * The version number for optimistic concurrency control
   */
  public int versionNo;

  /**
   * The End date
   */
  public Date endDate;

  /**
   * Tied to the three fields below.
   */
  private static final long serialVersionUID = 143705963L;

  public CancelProviderGroupAssociateDetails() {

    // endDate starts at Date.kZeroDate, meaning no end date is set.
    recordStatus = "";
    versionNo = 0;
    endDate = Date.kZeroDate;
  }

}
