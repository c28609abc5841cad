/*
 * Pairs a start and end date with a providerGroupAssociateID. Both dates start at the zero date
 * constant and the ID starts at zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Date Details struct
 */
public final class DateDetails extends Struct<DateDetails> {

  // Attributes

  public DateDetails(){
    // Dates start at the zero date constant instead of null, so reading them before assignment
    // gives no null reference.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    providerGroupAssociateID = 0;
  }

  /**
   * Start Date
   */
  public Date startDate;

  /**
   * End Date
   */
  public Date endDate;

  /**
   * PGA Id
   */
  public long providerGroupAssociateID;

  private final static long serialVersionUID = -347929016;
}
