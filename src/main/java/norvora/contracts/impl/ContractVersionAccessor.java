package norvora.contracts.impl;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.provider.impl.LicenseTypeEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

/**
 * Readable view of a version of a contract between the agency and a provider organization.
 */
public interface ContractVersionAccessor extends StandardEntity {

  /**
   * Returns the name of the contract.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the type of the contract: flat rate or utilization.
   *
   * @return the contract type.
   */
  CONTRACTTYPEEntry getContractType();

  /**
   * Returns the status of the contract version.
   *
   * @return the contract status.
   */
  CONTRACTSTATUSEntry getLifecycleState();

  /**
   * Returns the period of the contract version.
   *
   * @return the date range.
   */
  DateRange getDateRange();

  /**
   * Returns whether the contract covers one or several services.
   *
   * @return the contract services type.
   */
  ContractServicesTypeEntry getContractServicesType();

  /**
   * Returns the type of license the provider must hold for the contract.
   *
   * @return the license type.
   */
  LicenseTypeEntry getRequiredLicenseType();

  /**
   * Returns the user name of the user who created the contract version.
   *
   * @return the user name.
   */
  String getCreatedBy();

  /**
   * Returns the date the contract document was generated.
   *
   * @return the generation date, the zero date when not generated.
   */
  Date getGenerationDate();

  /**
   * Returns the reason the contract was generated.
   *
   * @return the generation reason.
   */
  ContractGenerationReasonEntry getGenerationReason();

  /**
   * Returns the reason the contract was terminated.
   *
   * @return the termination reason.
   */
  ContractTerminationReasonEntry getTerminationReason();

  /**
   * Returns when the contract was terminated.
   *
   * @return the termination date and time, or null when it is not terminated.
   */
  DateTime getTerminationDateTime();

  /**
   * Returns the date the contract was signed.
   *
   * @return the date signed, the zero date when not signed.
   */
  Date getDateSigned();

  /**
   * Returns the amendment version number of the contract version.
   *
   * @return the amendment version number.
   */
  int getAmendmentVersionNumber();

  /**
   * Returns whether this contract version was renewed from another.
   *
   * @return the renewed indicator.
   */
  boolean getRenewedContractInd();

  /**
   * Returns the comments on the contract version.
   *
   * @return the comments.
   */
  String getComments();
}
