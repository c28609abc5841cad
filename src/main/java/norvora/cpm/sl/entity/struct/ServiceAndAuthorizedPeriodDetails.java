package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of the service and its authorized period along with its record
 * status
 *
 *
 */
public final class ServiceAndAuthorizedPeriodDetails extends Struct<ServiceAndAuthorizedPeriodDetails> {

  /**
   * The unique ID of the matching Service object
   */
  public long serviceID;
  /**
   * the start date part of the authorized period of the service
   */
  public Date authorizedFrom;
  /**
   * the end date part of the authorized period of the service
   */
  public Date authorizedTo;
  /**
   * unique ID of the service authorization context for the result rows
   */
  public long serviceAuthorizationID;
  /**
   * Record status
   */
  public String recordStatus;

  /**
   * Default constructor for the struct.
   */
  public ServiceAndAuthorizedPeriodDetails() {
    // authorizedFrom and authorizedTo are the bounds of the authorized period; both start at the
    // zero date, and the IDs start at zero.
    super();
    serviceID = 0L;
    authorizedFrom = Date.kZeroDate;
    authorizedTo = Date.kZeroDate;
    serviceAuthorizationID = 0L;
    recordStatus = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 1010929482L;
}
