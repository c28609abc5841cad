package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Struct to hold details of unassigned provider member details.
 *
 *
 */
public final class SearchUnassignedProviderMemberDetails extends Struct<SearchUnassignedProviderMemberDetails> {

  /**
   * The concern role id of the provider.
   */
  public long concernRoleID;
  /**
   * The name of the provider
   */
  public String concernRoleName;
  /**
   * The date of registration of the provider concernRole
   */
  public Date registrationDate;
  /**
   * The status of the provider
   */
  public String status;
  /**
   * The reference number of the provider concernRole
   */
  public String referenceNo;
  /**
   * The start date of the provider membership
   */
  public Date startDate;
  /**
   * The end date of the provider membership
   */
  public Date endDate;
  /**
   * The training program member id of the provider
   */
  public long trainingProgramMemberID;
  /**
   * The provider party id of the provider
   */
  public long providerPartyID;
  /**
   * The version number of the provider
   */
  public int versionNo;

  /**
   * Default constructor for the struct.
   */
  public SearchUnassignedProviderMemberDetails() {
    // Every ID and versionNo starts at zero and every date at Date.kZeroDate, so an unfilled row
    // has no nulls.
    super();
    concernRoleID = 0L;
    concernRoleName = "";
    registrationDate = Date.kZeroDate;
    status = "";
    referenceNo = "";
    startDate = Date.kZeroDate;
    // startDate and endDate describe the provider membership, while registrationDate belongs to
    // the concern role; all three start at the zero date.
    endDate = Date.kZeroDate;
    trainingProgramMemberID = 0L;
    providerPartyID = 0L;
    // versionNo starts at zero; it is an int, unlike the long ID fields.
    versionNo = 0;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 2046291424L;
}
