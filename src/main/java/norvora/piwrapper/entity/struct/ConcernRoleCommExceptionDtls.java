package norvora.piwrapper.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a communication exception of a participant: a period during which a participant must
 * not be contacted by a communication method.
 */
public final class ConcernRoleCommExceptionDtls extends Struct<ConcernRoleCommExceptionDtls> {

  /**
   * The concern role communication exception ID.
   */
  public long concernRoleCommExceptionID;

  /**
   * The participant.
   */
  public long concernRoleID;

  /**
   * The communication method (COMMUNICATIONMETHOD code).
   */
  public String communicationMethod;

  /**
   * The reason.
   */
  public String reasonCode;

  /**
   * The first day of the exception.
   */
  public Date startDate;

  /**
   * The last day of the exception (zero when open ended).
   */
  public Date endDate;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value makes earlier serialized forms of these details unreadable.
   */
  private static final long serialVersionUID = 1606132784L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public ConcernRoleCommExceptionDtls() {

    concernRoleCommExceptionID = 0L;
    concernRoleID = 0L;
    communicationMethod = "";
    reasonCode = "";
    startDate = Date.kZeroDate;
    // A zero end date marks the exception as open ended. A new record starts with no last day
    // until one is set.
    endDate = Date.kZeroDate;
    recordStatus = "";
    // Stays zero until the record is stored. The version number is what the optimistic locking
    // compares.
    versionNo = 0;
  }

}
