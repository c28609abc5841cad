package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * The search structure to search and return the
 * ServiceAuthorizationLineItem records by their toDate.
 *
 *
 */
public final class ServceAuthLineItmToDateIdx extends Struct<ServceAuthLineItmToDateIdx> {

  /**
   * Date used to find the nearly expired service authorization line items.
   */
  public Date toDate;

  /**
   * Default constructor for the struct.
   */
  public ServceAuthLineItmToDateIdx() {
    // toDate starts at Date.kZeroDate, not at today, so the caller supplies the date it wants to
    // match on.
    super();
    toDate = Date.kZeroDate;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -247027001L;
}
