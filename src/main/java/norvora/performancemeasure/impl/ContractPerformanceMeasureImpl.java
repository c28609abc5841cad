package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.CONTRACT_MEASURE_TYPEEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.contracts.impl.ContractVersionProviderOffering;
import norvora.contracts.impl.ContractVersionProviderOfferingDAO;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.contracts.impl.UtilizationContract;
import norvora.contracts.impl.UtilizationContractDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls;
import norvora.message.impl.CONTRACTPERFORMANCEMEASUREExceptionCreator;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

import java.util.Set;

/**
 * Entity for a performance measure attached to a contract version, optionally narrowed to one
 * service offering. Insert, modify and cancel are refused while the contract is LIVE, AMENDED,
 * TERMINATED or CANCELED.
 */
public class ContractPerformanceMeasureImpl
    extends
    SingleTableLogicallyDeleteableEntityImpl<ContractPerformanceMeasureDtls>
    implements ContractPerformanceMeasure {

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ContractPerformanceMeasureDAO contractPerformanceMeasureDAO;

  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  @Inject
  protected ContractVersionDAO contractVersionDAO;

  @Inject
  protected UtilizationContractDAO utilizationContractDAO;

  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  @Inject
  protected ContractVersionProviderOfferingDAO contractVersionProviderOfferingDAO;

  /**
   * Constructor
   */
  protected ContractPerformanceMeasureImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Cancel logic to prevent removal of a PerformanceMeasure on a contract in
   * certain states.
   *
   * @{@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // Prevent removal if the contract associated with the
    // PerformanceMeasure is
    // in a "LIVE", "AMENDED", "TERMINATED" or "CANCELED"
    // state.
    final CONTRACTSTATUSEntry contractStatus = getContractStatus();

    // Reject the cancel operation if the contract is in one of these states.
    if (CONTRACTSTATUSEntry.LIVE.equals(contractStatus)
        || CONTRACTSTATUSEntry.AMENDED.equals(contractStatus)
        || CONTRACTSTATUSEntry.TERMINATED.equals(contractStatus)
        || CONTRACTSTATUSEntry.CANCELED.equals(contractStatus)) {
      // The error is only queued with the validation manager. super.cancel still runs, so the
      // caller must check for queued informationals to stop the change.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

          CONTRACTPERFORMANCEMEASUREExceptionCreator.ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_REMOVE_PERFORMANCE_MESURE(
              contractStatus.toUserLocaleString()), "b", 0);
    }

    // Runs even after a rejection above, because queuing the error does not return from this
    // method.
    super.cancel(versionNo);
  }

  /**
   * @{@inheritDoc}
   */
  public void crossEntityValidation() {

    // refer common validation methods
    validateForContractPerformanceMeasureApplicability();

    // checks whether flatratecontractpayment is applied to all services.
    if (PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS.getCode().endsWith(
        getPerformanceMeasure().getMeasure().getCode())
        && !isPerformanceMeasureAppliedToAllServices()) {
      // The measure code is tested with endsWith against FLATRATECONTRACTPAYMENTS, so an exact
      // code match passes, and so does any shorter code that is its suffix. The error is raised
      // when the measure is not set for all services.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          CONTRACTPERFORMANCEMEASUREExceptionCreator.ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_NOT_APPLICABLE_PROVIDER(
              getPerformanceMeasure().getMeasure().toUserLocaleString()), "b", 1);
    }

  }

  /**
   * @{@inheritDoc}
   */
  public void crossFieldValidation() {
    // Always pass
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public String getComments() {
    return getDtls().comments;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public ContractPerformanceMeasure getContractPerformanceMeasure() {

    // An ID of 0 means no parent measure is set, so this returns null rather than looking one up.
    if (0L != getDtls().contractPerformanceMeasureID) {
      return contractPerformanceMeasureDAO.get(getDtls().contractPerformanceMeasureID);
    }

    return null;
  }

  /**
   * @return the contract type
   */
  @Override
  public CONTRACTTYPEEntry getContractType() {
    return CONTRACTTYPEEntry.get(getDtls().contractType);
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public norvora.contracts.impl.ContractVersion getContractVersion() {

    // An ID of 0 means no contract version, and null is returned. getContractStatus does not
    // handle that null.
    if (0L != getDtls().contractVersionID) {
      return contractVersionDAO.get(getDtls().contractVersionID);
    }

    return null;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public norvora.performancemeasure.impl.PerformanceMeasure getPerformanceMeasure() {

    // Returns null for ID 0. Callers in validation dereference the result without a check.
    if (0L != getDtls().performanceMeasureID) {
      return performanceMeasureDAO.get(getDtls().performanceMeasureID);
    }

    return null;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public norvora.serviceoffering.impl.ServiceOffering getServiceOffering() {

    // Returns null for ID 0, which validation reads as a measure covering the whole contract
    // rather than one service.
    if (0L != getDtls().serviceOfferingID) {
      return serviceOfferingDAO.get(getDtls().serviceOfferingID);
    }

    return null;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public CONTRACT_MEASURE_TYPEEntry getTargetType() {
    return CONTRACT_MEASURE_TYPEEntry.get(getDtls().targetType);
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public String getTargetValue() {
    return getDtls().targetValue;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  /**
   * Insert logic to prevent addition of a PerformanceMeasure on a contract in
   * certain states.
   *
   * @{@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // Prevent addition if the contract associated with the Perform-
    // anceMeasure is in a "LIVE", "AMENDED", "TERMINATED"
    // or "CANCELED" state.
    final CONTRACTSTATUSEntry contractStatus = getContractStatus();

    // Reject the add operation if the contract is in one of these states.
    if (CONTRACTSTATUSEntry.LIVE.equals(contractStatus)
        || CONTRACTSTATUSEntry.AMENDED.equals(contractStatus)
        || CONTRACTSTATUSEntry.TERMINATED.equals(contractStatus)
        || CONTRACTSTATUSEntry.CANCELED.equals(contractStatus)) {
      // As in cancel, the error is only queued and super.insert is still called.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

          CONTRACTPERFORMANCEMEASUREExceptionCreator.ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_ADD_PERFORMANCE_MESURE(
              contractStatus.toUserLocaleString()), "b", 0);
    }

    // The contract status check must come before the insert, since getContractStatus reads the
    // contract version ID from this record's details.
    super.insert();
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public boolean isPerformanceMeasureAppliedToAllServices() {
    return getDtls().allServicesInd;
  }

  /**
   * @{@inheritDoc}
   */
  public void mandatoryFieldValidation() {
    // Always pass
  }

  /**
   * Modify logic to prevent modification of a PerformanceMeasure on a
   * contract in certain states.
   *
   * @{@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // Prevent modification if the contract associated with
    // the PerformanceMeasure is in a "LIVE", "AMENDED"
    // "TERMINATED" or "CANCELED" state.
    final CONTRACTSTATUSEntry contractStatus = getContractStatus();

    // Reject the update operation if the contract is in one of these states.
    if (CONTRACTSTATUSEntry.LIVE.equals(contractStatus)
        || CONTRACTSTATUSEntry.AMENDED.equals(contractStatus)
        || CONTRACTSTATUSEntry.TERMINATED.equals(contractStatus)
        || CONTRACTSTATUSEntry.CANCELED.equals(contractStatus)) {
      // Queued rather than thrown, so super.modify below is still reached.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

          CONTRACTPERFORMANCEMEASUREExceptionCreator.ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_UPDATE_PERFORMANCE_MESURE(
              contractStatus.toUserLocaleString()), "b", 0);
    }

    // versionNo is passed through for the optimistic lock check done by the superclass.
    super.modify(versionNo);
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    // Set the comments.
    getDtls().comments = comments;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setContract(final ContractVersion contractVersion) {
    // The cast assumes the entity ID is a Long. A null argument throws NullPointerException.
    getDtls().contractVersionID = (Long) contractVersion.getID();
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setContractPerformanceMeasure(
    final ContractPerformanceMeasure contractPerformanceMeasure) {

    getDtls().contractPerformanceMeasureID = (Long) contractPerformanceMeasure.getID();

  }

  /**
   * @param contractType the contract type
   */
  @Override
  public void setContractType(final CONTRACTTYPEEntry contractType) {
    getDtls().contractType = contractType.getCode();
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

    // Default on an instance of a performance measure
    // is Normal for recordStatus attribute.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setPerformanceMeasure(
    final PerformanceMeasure performanceMeasure) {
    // The same Long cast applies, and a null performance measure is not allowed.
    getDtls().performanceMeasureID = (Long) performanceMeasure.getID();
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setPerformanceMeasureToAllServices(
    final boolean performanceMeasureToAllServices) {
    getDtls().allServicesInd = performanceMeasureToAllServices;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {
    getDtls().serviceOfferingID = (Long) serviceOffering.getID();
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setTargetType(final CONTRACT_MEASURE_TYPEEntry targetType) {
    getDtls().targetType = targetType.getCode();
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setTargetValue(final String targetValue) {

    // Set the targetValue.
    getDtls().targetValue = targetValue;
  }

  /**
   * @{@inheritDoc}
   */
  @Override
  public void setVersionNo(final int versionNo) {
    getDtls().versionNo = versionNo;
  }

  /**
   * Returns the lifecycle state of the utilization or flat rate contract
   * behind the contract version.
   */
  protected CONTRACTSTATUSEntry getContractStatus() {

    // There is no null guard, so a record with no contract version (ID 0) makes getContractVersion
    // return null and this call fails.
    final CONTRACTTYPEEntry contractType = getContractVersion().getContractType();
    CONTRACTSTATUSEntry contractStatus = null;

    // Any contract type other than UTILIZATION is looked up as a flat rate contract. A new
    // contract type would land in that branch.
    if (CONTRACTTYPEEntry.UTILIZATION.equals(contractType)) {

      // The utilization contract is fetched by the contract version's ID, so both share one key.
      final UtilizationContract utilizationContract = utilizationContractDAO.get(getContractVersion().getID());

      // The cast requires the lifecycle state to be a CONTRACTSTATUSEntry. Any other type raises
      // ClassCastException.
      contractStatus = (CONTRACTSTATUSEntry) utilizationContract.getLifecycleState();

    } else {

      final FlatRateContract flatRateContract = flatRateContractDAO.get(getContractVersion().getID());

      contractStatus = (CONTRACTSTATUSEntry) flatRateContract.getLifecycleState();
    }
    return contractStatus;
  }

  /**
   * Validates a ContractPerformanceMeasure record.
   */
  protected void validateForContractPerformanceMeasureApplicability() {

    // If performance measure is not specific to a service offering
    if (null == getServiceOffering()) {

      // Checks whether the performance measure can be added to a contract service
      if (PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE.getCode().endsWith(
          getPerformanceMeasure().getMeasure().getCode())) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

            CONTRACTPERFORMANCEMEASUREExceptionCreator.ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_APPLICABLE_TO_SINGLE_SERVICES(
                getPerformanceMeasure().getMeasure().toUserLocaleString()), "b",
            0);
      }

      // Checks if contract contains atleast one linked provider
      final Set<ContractVersionProviderOffering> contractVersionProviderOffering = contractVersionProviderOfferingDAO.searchBy(getContractVersion());

      // An empty provider offering set is acceptable only for PROVIDERONLY measures.
      if (0 == contractVersionProviderOffering.size()
          && !PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY.getCode().equals(
              getPerformanceMeasure().getApplicableTo().getCode())) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

            CONTRACTPERFORMANCEMEASUREExceptionCreator.ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_NOT_APPLICABLE_PROVIDER(
                getPerformanceMeasure().getMeasure().toUserLocaleString()), "b", 0);
      }
    }

    else {

      // Checks whether measures are only applicable to contract service.
      if (PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY.getCode().equals(
          getPerformanceMeasure().getApplicableTo().getCode())) {
        // A PROVIDERONLY measure cannot be tied to a single service offering.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

            CONTRACTPERFORMANCEMEASUREExceptionCreator.ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_NOT_APPLICABLE_TO_SERVICES(
                getPerformanceMeasure().getMeasure().toUserLocaleString()), "b", 0);
      }
    }

  }
}
