package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This is an extended copy of the SearchPersonDetails struct with address
 * and date of birth details.
 *
 *
 */
public final class SearchPersonDetails1 extends Struct<SearchPersonDetails1> {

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
   * Address Line 1 of the Concern Role
   */
  public String addressLine1;
  /**
   * City of the Concern Role
   */
  public String city;
  /**
   * Address Line 1 of the ConcernRole
   */
  public String addressOpt;
  /**
   * The Date Of Birth of the Concern Role
   */
  public Date dateOfBirthOpt;

  /**
   * Default constructor for the struct.
   */
  public SearchPersonDetails1() {
    // The first five fields match SearchPersonDetails; the address, city and the two "Opt" fields
    // are the additions, and every field starts non-null.
    super();
    concernRoleID = 0L;
    concernRoleName = "";
    startDate = Date.kZeroDate;
    status = "";
    referenceNo = "";
    addressLine1 = "";
    city = "";
    // addressOpt and dateOfBirthOpt default to empty and to the zero date, so a person with no
    // address or birth date still yields a complete row.
    addressOpt = "";
    dateOfBirthOpt = Date.kZeroDate;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 456379453L;
}
