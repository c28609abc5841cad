package norvora.cpm.eua.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to view the Details of the license.
 * 
 */
public final class LicenseDetails
  extends Struct<LicenseDetails> {

  // The license id
  public long   licenseID              = 0L;
  // The version number
  public int    versionNo              = 0;
  // The expiration date
  public Date   expirationDate         = Date.kZeroDate;
  // The provider concern role id
  public long   providerConcernRoleID  = 0L;
  // The page context description
  public String pageContextDescription = "";
  // The license number
  public String licenseNumber          = "";
  // The license type
  public String licenseType            = "";
  // The Date of issued
  public Date   dateIssued             = Date.kZeroDate;
  // The record creator
  public String createdBy              = "";
  // The record creator full name
  public String createdByFullName      = "";
  // The indicator to display if the license is renewed
  public boolean renewedInd               = false;
   // The status value of the license
  public String licenseStatus      = "";
  // The code table value of issuing authority
  public String issuer                 = "";
  //The approve indicator
  public boolean approvedInd           = false;
  // The edit indicator
  public boolean editInd               = false;
  // The reject indicator
  public boolean rejectInd             = false;
  //The delete indicator
  public boolean deleteInd             = false;
  // The suspend indicator
  public boolean suspendInd           = false;
  // The renew indicator
  public boolean renewInd             = false;
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = 960716887L;
}
