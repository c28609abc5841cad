package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This is the search person details struct.
 *
 *
 */
public final class SearchPersonDetails extends Struct<SearchPersonDetails> {

  /**
   * The ConcernRole ID
   */
  public long concernRoleID;
  /**
   * The name the ConcernRole
   */
  public String concernRoleName;
  /**
   * The start date of the Concern Role
   */
  public Date startDate;
  /**
   * The status of the ConcernRole
   */
  public String status;
  /**
   * The reference number of the Concern Role
   */
  public String referenceNo;

  /**
   * Default constructor for the struct.
   */
  public SearchPersonDetails() {
    // A result row starts with a zero ID, empty strings and the zero start date, so a field the
    // search leaves unfilled reads as that default and not as null.
    super();
    concernRoleID = 0L;
    concernRoleName = "";
    startDate = Date.kZeroDate;
    status = "";
    referenceNo = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -279980659L;
}
