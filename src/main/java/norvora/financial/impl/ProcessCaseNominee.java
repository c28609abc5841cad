package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractFrequencyEntry;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Interface to control the creation of case nominees
 */
@ImplementedBy(ProcessCaseNomineeImpl.class)

public interface ProcessCaseNominee {

  /**
   * Listeners for the single-argument createCaseNominee. The post hook's second argument is named
   * as a classification ID, not the payment configuration ID that the pre hook receives.
   */
  public interface ProcessCaseNomineeCreateCaseNomineEvents {
    /**
     * Raised before nominees are created, with a participant and a provider payment configuration
     * ID.
     */
    public void preCreateCaseNominee(ProcessCaseNominee processCaseNomineeObj,
        long participantID, long provPayConfigID) throws AppException,
        InformationalException;

    /**
     * Raised after creation. Its second long carries a different meaning from the pre hook's.
     */
    public void postCreateCaseNominee(ProcessCaseNominee processCaseNomineeObj,
        long participantID, long classificationID) throws AppException,
        InformationalException;
  }

  /**
   * To create the case nominees for the approved new CPM objectives.
   *
   * @param objectiveID
   *               CPM Objective ID
   *
   */
  public void createCaseNominee(long objectiveID) throws AppException,
      InformationalException;

  /**
   * Listeners for the two-argument createCaseNominee. Both hooks receive only the participant ID.
   */
  public interface ProcessCaseNomineeCreateCaseNomineeEvents {
    /**
     * Raised before a nominee is created for the given participant.
     */
    public void preCreateCaseNominee(ProcessCaseNominee processCaseNomineeObj,
        long participantID) throws AppException,
        InformationalException;

    /**
     * Raised after the nominee has been created.
     */
    public void postCreateCaseNominee(ProcessCaseNominee processCaseNomineeObj,
        long participantID) throws AppException,
        InformationalException;
  }

  /**
   * To create the case nominees for the approved new CPM objectives.
   *
   * @param objectiveID
   *               CPM Objective ID
   *
   */
  public void createCaseNominee(long objectiveID, long PayeeId)
      throws AppException, InformationalException;

  /**
   * Listeners for createCaseNomineeForContract. The pre hook receives the objective ID, while the
   * post hook's long is named as a participant ID.
   */
  public interface ProcessCaseNomineeCreateCaseNomineeForContractEvents {
    /**
     * Raised with the objective ID and contract frequency before nominees are created.
     */
    public void preCreateCaseNomineeForContract(
        ProcessCaseNominee processCaseNomineeObj, long objectiveID,
        ContractFrequencyEntry contractFrequency) throws AppException,
        InformationalException;

    /**
     * Raised after the contract nominees have been created.
     */
    public void postCreateCaseNomineeForContract(
        ProcessCaseNominee processCaseNomineeObj, long participantID,
        ContractFrequencyEntry contractFrequencyEntry) throws AppException,
        InformationalException;
  }

  /**
   * To create the case nominees for the approved new CPM objectives with
   * contract id set.
   *
   * @param objectiveID
   *                CPM Objective ID
   * @param contractFrequency
   *                Contract frequency
   *
   */
  public void createCaseNomineeForContract(long objectiveID,
      ContractFrequencyEntry contractFrequency) throws AppException,
      InformationalException;

  /**
   * Listeners around creating nominees for every case under a payment configuration's contract.
   */
  public interface ProcessCaseNomineeCreateNomineeForAllCasesEvents {
    /**
     * Raised before nominees are created for all cases.
     */
    public void preCreateNomineeForAllCases(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration)
        throws AppException, InformationalException;

    /**
     * Raised after nominees have been created for all cases.
     */
    public void postCreateNomineeForAllCases(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration)
        throws AppException, InformationalException;
  }

  /**
   * To create case nominee for all cases for contract specified in payment
   * configuration
   *
   * @param pgasraPaymentConfiguration
   *               Payment Configuration
   *
   */
  public void createNomineeForAllCases(
      ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration)
      throws AppException, InformationalException;

  /**
   * Listeners around reassigning nominee objectives when a payment configuration is cancelled.
   */
  public interface ProcessCaseNomineeReassignCaseNomineeObjectivesOnCancellationEvents {
    /**
     * Raised before the objectives are reassigned.
     */
    public void preReassignCaseNomineeObjectivesOnCancellation(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration)
        throws AppException, InformationalException;

    /**
     * Raised after the objectives have been reassigned.
     */
    public void postReassignCaseNomineeObjectivesOnCancellation(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration)
        throws AppException, InformationalException;
  }

  /**
   * To deleteCaseNominee Objectives for an associate payment config which is
   * being cancelled.
   *
   * @param pgasraPaymentConfiguration
   *               Payment Configuration
   *
   */
  public void reassignCaseNomineeObjectivesOnCancellation(
      ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration)
      throws AppException, InformationalException;

  /**
   * Listeners for the configuration overload of reassignCaseNomineeObjectivesOnModification. Both
   * hooks receive the current configuration and its earlier details, which allows the payee to be
   * compared.
   */
  public interface ProcessCaseNomineeReassignCaseNomineeObjectiveOnModificationEvents {
    /**
     * Raised before the reassignment, with the configuration and its earlier details.
     */
    public void preReassignCaseNomineeObjectivesOnModification(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration,
        PGAssociatePaymentConfigDtls oldPGASRAPayConfigDtls)
        throws AppException, InformationalException;

    /**
     * Raised after the reassignment, with the same arguments.
     */
    public void postReassignCaseNomineeObjectivesOnModification(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration,
        PGAssociatePaymentConfigDtls oldPGASRAPayConfigDtls)
        throws AppException, InformationalException;
  }

  /**
   * To update the payee of a case nominee if the payee on the
   * associate payment config has changed
   *
   * @param pgasraPaymentConfiguration
   *               Payment Configuration ID
   * @param oldPGASRAPayConfigDtls
   *                  Old details of the payment configuration
   *
   */
  public void reassignCaseNomineeObjectivesOnModification(
      ProviderGroupAssociatePaymentConfiguration pgasraPaymentConfiguration,
      PGAssociatePaymentConfigDtls oldPGASRAPayConfigDtls)
      throws AppException, InformationalException;

  /**
   * Listeners around moving nominee objectives on a case from one payee to another.
   */
  public interface ProcessCaseNomineeReAssignCaseNomineeObjectiveOnPayeeModificationEvents {
    /**
     * Raised before the objectives move, with the case and the old and new payee IDs.
     */
    public void preReAssignCaseNomineeObjectiveOnPayeeModification(
        ProcessCaseNominee processCaseNomineeObj, long caseID, long oldPayeeID,
        long newPayeeID) throws AppException, InformationalException;

    /**
     * Raised after the objectives have moved from the old payee to the new one.
     */
    public void postReAssignCaseNomineeObjectiveOnPayeeModification(
        ProcessCaseNominee processCaseNomineeObj, long caseID, long oldPayeeID,
        long newPayeeID) throws AppException, InformationalException;

  }

  /**
   * To update payee on case nominee objectives if the payee on the payments has changed.
   *
   * @param caseID
   *               ID of the case
   * @param oldPayeeID
   *               Old payee id of the nominee objective
   * @param newPayeeID
   *               new payee of the nominee objective
   *
   */
  public void reAssignCaseNomineeObjectiveOnPayeeModification(long caseID,
      long oldPayeeID, long newPayeeID) throws AppException,
      InformationalException;

  /**
   * Listeners for the associate overload. The name differs from the configuration listener only by
   * the plural "Objectives".
   */
  public interface ProcessCaseNomineeReassignCaseNomineeObjectivesOnModificationEvents {
    /**
     * Raised before the reassignment, with the associate's earlier details.
     */
    public void preReassignCaseNomineeObjectivesOnModification(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociate oldPgasraDetails) throws AppException,
        InformationalException;

    /**
     * Raised after the reassignment, with the same associate details.
     */
    public void postReassignCaseNomineeObjectivesOnModification(
        ProcessCaseNominee processCaseNomineeObj,
        ProviderGroupAssociate oldPgasraDetails) throws AppException,
        InformationalException;
  }

  /**
   * Overloaded method to reassignCaseNomineeObjectivesOnModification
   *
   * @param pgasraDetails
   *               Provider group associate details
   *
   */
  public void reassignCaseNomineeObjectivesOnModification(
      ProviderGroupAssociate pgasraDetails) throws AppException,
      InformationalException;

}
