package norvora.cpm.facade.struct;

/**
 * The full details of a utilization contract.
 */
public final class ViewUtilizationContractDtls extends norvora.util.type.struct.Struct<ViewUtilizationContractDtls> {

  /**
   * @param contractVersionID
   * Determines the version of the contract.
   */
  public long contractVersionID = 0;

  /**
   * Determines the logical contract.
   */
  public long cpmContractID = 0;

  /**
   * The reference number of the contract.
   */
  public java.lang.String referenceNumber = "";

  /**
   * Determines the contracting provider. This provider must have an active
   * license.
   */
  public long providerConcernRoleID = 0;

  /**
   * The name associated with the contract. This name is system-generated and
   * based on the name of the contracting provider.
   */
  public java.lang.String name = "";

  /**
   * The type of service offerings defined in this contract.
   */
  public java.lang.String contractServicesType = "";

  /**
   * @param requiredLicenseType
   * The type of license required to deliver service offerings defined in this
   * contract. Type of license required to deliver service offerings defined in
   * this contract.
   */
  public java.lang.String requiredLicenseType = "";

  /**
   * The type of the contract, as entered by the user.
   */
  public java.lang.String contractType = "";

  /**
   * The start date of the contract. This is entered by the user.
   */
  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  /**
   * The end date of the contract. It is calculated from the start date and
   * entered by the user.
   */
  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  /**
   * The date on which the contract was generated for the contracting provider.
   * If the contract was generated when it was created, this is the same as the
   * start date.
   */
  public norvora.util.type.Date generationDate = norvora.util.type.Date.kZeroDate;

  /**
   * The reason to generate the contract for the contracting provider.
   */
  public java.lang.String generationReason = "";

  /**
   * The termination date of the contract. It is optionally entered by the
   * user.
   */
  public norvora.util.type.Date terminationDate = norvora.util.type.Date.kZeroDate;

  /**
   * The reason to terminate this contract.
   */
  public java.lang.String terminationReason = "";

  /**
   * The status of the contract.
   */
  public java.lang.String status = "";

  /**
   * The user-entered comments associated with the contract.
   */
  public java.lang.String comments = "";

  /**
   * The user name of the user who created the contract of a specific version.
   */
  public java.lang.String createdBy = "";

  /**
   * The version number given to a version of the contract.
   */
  public int versionNo = 0;

  /**
   * Default constructor
   */
  public ViewUtilizationContractDtls() {
  }

  /**
   * Fixed serial version identifier. All four dates default to the library's zero date constant,
   * so an unset terminationDate equals that constant rather than null. versionNo starts at 0, and
   * the ID fields default to 0 until set.
   */
  private static final long serialVersionUID = -1971519289L;

}
