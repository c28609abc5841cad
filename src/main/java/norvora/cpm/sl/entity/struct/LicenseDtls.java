/*
 * Holds one licence row as public fields: ids for the licence and its provider concern role,
 * issuer and number details, type, status, two dates, a place limit, comments and a version. The
 * constructor fills every field, so no reference starts null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

public final class LicenseDtls extends norvora.util.type.struct.Struct<LicenseDtls> {

  public long licenseID;

  public long providerConcernRoleID;

  public String issuer;

  public String licenseNumber;

  /**
   * Kept separate from licenseNumber; nothing in this class keeps the two in step.
   */
  public String licenseNumberUpper;

  public String createdBy;

  public boolean renewedInd;

  public String licenseType;

  public Date dateIssued;

  public Date expirationDate;

  public int maximumPlaces;

  public String licenseStatus;

  public String comments;

  public int versionNo;

  public LicenseDtls() {

    super();

    this.licenseID = 0L;
    this.providerConcernRoleID = 0L;
    this.issuer = "";
    this.licenseNumber = "";
    this.licenseNumberUpper = "";
    this.createdBy = "";
    this.renewedInd = false;
    this.licenseType = "";
    this.dateIssued = Date.kZeroDate;
    this.expirationDate = Date.kZeroDate;
    this.maximumPlaces = 0;
    this.licenseStatus = "";
    this.comments = "";
    this.versionNo = 0;

  }

  private static final long serialVersionUID = 986907432L;

}
