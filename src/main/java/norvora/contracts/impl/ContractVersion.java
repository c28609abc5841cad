package norvora.contracts.impl;

import norvora.provider.impl.LicenseTypeEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

import java.util.Set;

/**
 * A version of a contract between the agency and a provider organization (a provider or a
 * provider group). Every version belongs to a {@link CPMContract}, which holds the reference
 * number the versions share; the kind of contract (flat rate, utilization) adds its own terms.
 * The events of printing and previewing a contract, and of validating the rates and place
 * limits of its offerings, are those of the contract management pages.
 */
public interface ContractVersion extends ContractVersionAccessor, Insertable,
  OptimisticLockModifiable, DateRanged, Lifecycle<norvora.codetable.impl.CONTRACTSTATUSEntry> {

  /**
   * Returns the provider organization the contract is with.
   *
   * @return the provider or provider group.
   */
  ProviderOrganization getProviderOrganization();

  /**
   * Returns the contract the version belongs to.
   *
   * @return the CPM contract.
   */
  CPMContract getCPMContract();

  /**
   * Returns the provider offerings covered by the contract version.
   *
   * @return the provider offerings.
   */
  Set<ProviderOffering> getProviderOfferings();

  /**
   * Returns the links of the contract version with the provider offerings it covers.
   *
   * @return the contract version provider offerings.
   */
  Set<ContractVersionProviderOffering> getContractVersionProviderOfferings();

  /**
   * Returns the links of the contract version with the provider group associates it covers.
   *
   * @return the contract version provider group associates.
   */
  Set<ContractVersionProviderGroupAssociate> getContractVersionProviderGroupAssociate();

  /**
   * Returns the contacts of the contract version.
   *
   * @return the contract contacts, in every state.
   */
  Set<ContractContact> getContacts();

  /**
   * Returns the service offerings for which every provider the contract covers has an approved
   * offering: for a provider, its approved offerings; for a provider group, the services
   * offered, approved, by each of the group's active contracted associates.
   *
   * @return the common approved service offerings.
   */
  Set<ServiceOffering> getCommonApprovedProviderServiceOfferings();

  /**
   * Sets the provider organization the contract is with.
   *
   * @param providerOrganization the provider or provider group.
   */
  void setProviderOrganization(ProviderOrganization providerOrganization);

  /**
   * Sets the contract the version belongs to.
   *
   * @param cpmContract the CPM contract.
   */
  void setCPMContract(CPMContract cpmContract);

  /**
   * Sets the name of the contract.
   *
   * @param name the name.
   */
  void setName(String name);

  /**
   * Sets the period of the contract version.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Sets whether the contract covers one or several services.
   *
   * @param contractServicesType the contract services type.
   */
  void setContractServicesType(ContractServicesTypeEntry contractServicesType);

  /**
   * Sets the type of license the provider must hold for the contract.
   *
   * @param requiredLicenseType the license type.
   */
  void setRequiredLicenseType(LicenseTypeEntry requiredLicenseType);

  /**
   * Sets the reason the contract is generated.
   *
   * @param generationReason the generation reason.
   */
  void setGenerationReason(ContractGenerationReasonEntry generationReason);

  /**
   * Sets the reason the contract is terminated.
   *
   * @param terminationReason the termination reason.
   */
  void setTerminationReason(ContractTerminationReasonEntry terminationReason);

  /**
   * Sets the comments on the contract version.
   *
   * @param comments the comments.
   */
  void setComments(String comments);

  /**
   * Previews the contract document: the listeners of the preview are told before and after;
   * the document is not saved.
   *
   * @throws InformationalException when a listener fails.
   */
  void previewContract() throws InformationalException;

  /**
   * Prints the contract document, for a paper contract to be signed: the listeners of the
   * printing are told before and after; the document is not saved.
   *
   * @throws InformationalException when a listener fails.
   */
  void printContract() throws InformationalException;

  /**
   * Events raised around the insert of a contract version.
   */
  interface ContractVersionInsertEvents {

    /**
     * Called before the contract version is inserted.
     *
     * @param contractVersion the contract version.
     * @throws InformationalException when a listener fails.
     */
    void preInsert(ContractVersionAccessor contractVersion) throws InformationalException;

    /**
     * Called after the contract version is inserted.
     *
     * @param contractVersion the contract version.
     * @throws InformationalException when a listener fails.
     */
    void postInsert(ContractVersionAccessor contractVersion) throws InformationalException;
  }

  /**
   * Events raised around the modification of a contract version.
   */
  interface ContractVersionModifyEvents {

    /**
     * Called before the contract version is modified.
     *
     * @param contractVersion the contract version.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preModify(ContractVersionAccessor contractVersion, Integer versionNo)
      throws InformationalException;

    /**
     * Called after the contract version is modified.
     *
     * @param contractVersion the contract version.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postModify(ContractVersionAccessor contractVersion, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Events raised around the printing of a contract.
   */
  interface ContractVersionPrintContractEvents {

    /**
     * Called before the contract is printed.
     *
     * @param contractVersion the contract version.
     * @throws InformationalException when a listener fails.
     */
    void prePrintContract(ContractVersionAccessor contractVersion)
      throws InformationalException;

    /**
     * Called after the contract is printed.
     *
     * @param contractVersion the contract version.
     * @throws InformationalException when a listener fails.
     */
    void postPrintContract(ContractVersionAccessor contractVersion)
      throws InformationalException;
  }

  /**
   * Events raised around the preview of a contract.
   */
  interface ContractVersionPreviewContractEvents {

    /**
     * Called before the contract is previewed.
     *
     * @param contractVersion the contract version.
     * @throws InformationalException when a listener fails.
     */
    void prePreviewContract(ContractVersionAccessor contractVersion)
      throws InformationalException;

    /**
     * Called after the contract is previewed.
     *
     * @param contractVersion the contract version.
     * @throws InformationalException when a listener fails.
     */
    void postPreviewContract(ContractVersionAccessor contractVersion)
      throws InformationalException;
  }

  /**
   * Events raised around the validation of the rates of the contracted provider offerings.
   */
  interface ContractVersionValidateContractedProviderOfferingRatesEvents {
  }

  /**
   * Events raised around the validation of the place limits of the contracted provider
   * offerings.
   */
  interface ContractVersionValidateContractedProviderOfferingPlaceLimitsEvents {
  }
}
