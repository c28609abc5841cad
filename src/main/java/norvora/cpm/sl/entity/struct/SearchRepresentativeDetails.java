package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This is the SearchRepresentativeDetails which is used to search the
 * representative details.
 *
 *
 */
public final class SearchRepresentativeDetails extends Struct<SearchRepresentativeDetails> {

  /**
   * The address of the ConcernRole
   */
  public String addressOpt;
  /**
   * Date Of Birth
   */
  public Date dateOfBirthOpt;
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
   * The reference No of the ConcernRole
   */
  public String referenceNo;
  /**
   * Address Line 1 of the Concern Role
   */
  public String addressLine1;
  /**
   * The City of the ConcernRole
   */
  public String city;

  /**
   * Default constructor for the struct.
   */
  public SearchRepresentativeDetails() {
    // The fields match SearchPersonDetails1, but the two "Opt" fields come first here, so code
    // that copies field by field has to go by name and not by position.
    super();
    addressOpt = "";
    // Both dates start at Date.kZeroDate, so a missing birth date or start date reads as the zero
    // date and never as null.
    dateOfBirthOpt = Date.kZeroDate;
    concernRoleID = 0L;
    concernRoleName = "";
    startDate = Date.kZeroDate;
    status = "";
    referenceNo = "";
    addressLine1 = "";
    city = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 703198590L;
}
