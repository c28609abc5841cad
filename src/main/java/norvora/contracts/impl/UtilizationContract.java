package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;

/**
 * A utilization contract: a contract version under which a provider is paid for the services it
 * delivers at the rates of its offerings, rather than a flat amount. It moves from in edit to
 * issued (generated), live (activated), and then terminated, amended or cancelled.
 */
@ImplementedBy(UtilizationContractImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface UtilizationContract extends UtilizationContractAccessor, ContractVersion {

  /**
   * Generates the contract document: the contract moves from in edit to issued.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract is not in edit or the write fails.
   */
  void generate(int versionNo) throws InformationalException;

  /**
   * Makes an issued or live contract editable again: it moves to in edit.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract has expired, cannot be edited, or the write
   *   fails.
   */
  void reEdit(int versionNo) throws InformationalException;

  /**
   * Activates an issued contract: it moves to live.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract is not issued or the write fails.
   */
  void activate(int versionNo) throws InformationalException;

  /**
   * Terminates a live contract: it moves to terminated.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract is not live or the write fails.
   */
  void terminate(int versionNo) throws InformationalException;

  /**
   * Deletes a contract in edit or issued: it moves to cancelled.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract cannot be deleted or the write fails.
   */
  void delete(int versionNo) throws InformationalException;

  /**
   * Renews a live contract: a new version of the same contract, with the same offerings, is
   * made for the period given.
   *
   * @param versionNo the version number the caller read.
   * @param extendRange the period of the new version.
   * @throws InformationalException when the contract is not live or the write fails.
   */
  void renew(int versionNo, DateRange extendRange) throws InformationalException;

  /**
   * Checks that a live contract can be amended.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract is not live.
   */
  void preAmend(int versionNo) throws InformationalException;

  /**
   * Amends a live contract: this version moves to amended, and a new version of the same
   * contract, with the same terms, is made in edit from today to the end of this one.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract is not live or the write fails.
   */
  void amend(int versionNo) throws InformationalException;

  /**
   * Fills this new contract from another and inserts it, as a version of the same contract.
   *
   * @param original the contract cloned.
   * @param term the period of the clone.
   * @return this contract.
   * @throws InformationalException when the write fails.
   */
  UtilizationContract cloneUtilizationContract(UtilizationContract original, DateRange term)
    throws InformationalException;

  /**
   * Fills this new contract from another and inserts it, as the first version of a new
   * contract that renews it.
   *
   * @param original the contract renewed.
   * @param term the period of the renewal.
   * @return this contract.
   * @throws InformationalException when the write fails.
   */
  UtilizationContract cloneUtilizationContractForRenewal(UtilizationContract original,
    DateRange term) throws InformationalException;

  /**
   * Events raised when a utilization contract is inserted.
   */
  interface UtilizationContractInsertEvents {

    /**
     * Called before the contract is inserted.
     *
     * @param self the contract.
     * @throws InformationalException when a listener fails.
     */
    void preInsert(UtilizationContractAccessor self) throws InformationalException;

    /**
     * Called after the contract is inserted.
     *
     * @param self the contract.
     * @throws InformationalException when a listener fails.
     */
    void postInsert(UtilizationContractAccessor self) throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is modified.
   */
  interface UtilizationContractModifyEvents {

    /**
     * Called before the contract is modified.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preModify(UtilizationContractAccessor self, Integer versionNo)
      throws InformationalException;

    /**
     * Called after the contract is modified.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postModify(UtilizationContractAccessor self, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is generated.
   */
  interface UtilizationContractGenerateEvents {

    /**
     * Called before the contract is generated.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preGenerate(UtilizationContractAccessor self, int versionNo) throws InformationalException;

    /**
     * Called after the contract is generated.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postGenerate(UtilizationContractAccessor self, int versionNo)
      throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is made editable again.
   */
  interface UtilizationContractReEditEvents {

    /**
     * Called before the contract is made editable again.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preReEdit(UtilizationContractAccessor self, int versionNo) throws InformationalException;

    /**
     * Called after the contract is made editable again.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postReEdit(UtilizationContractAccessor self, int versionNo) throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is activated.
   */
  interface UtilizationContractActivateEvents {

    /**
     * Called before the contract is activated.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preActivate(UtilizationContractAccessor self, int versionNo) throws InformationalException;

    /**
     * Called after the contract is activated.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postActivate(UtilizationContractAccessor self, int versionNo)
      throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is terminated.
   */
  interface UtilizationContractTerminateEvents {

    /**
     * Called before the contract is terminated.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preTerminate(UtilizationContractAccessor self, int versionNo)
      throws InformationalException;

    /**
     * Called after the contract is terminated.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postTerminate(UtilizationContractAccessor self, int versionNo)
      throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is deleted.
   */
  interface UtilizationContractDeleteEvents {

    /**
     * Called before the contract is deleted.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preDelete(UtilizationContractAccessor self, int versionNo) throws InformationalException;

    /**
     * Called after the contract is deleted.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postDelete(UtilizationContractAccessor self, int versionNo) throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is renewed.
   */
  interface UtilizationContractRenewEvents {

    /**
     * Called before the contract is renewed.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @param extendRange the period of the renewed contract.
     * @throws InformationalException when a listener fails.
     */
    void preRenew(UtilizationContractAccessor self, int versionNo, DateRange extendRange)
      throws InformationalException;

    /**
     * Called after the contract is renewed.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @param extendRange the period of the renewed contract.
     * @throws InformationalException when a listener fails.
     */
    void postRenew(UtilizationContractAccessor self, int versionNo, DateRange extendRange)
      throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is prepared for amendment.
   */
  interface UtilizationContractPreAmendEvents {

    /**
     * Called before the contract is prepared for amendment.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void prePreAmend(UtilizationContractAccessor self, int versionNo) throws InformationalException;

    /**
     * Called after the contract is prepared for amendment.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postPreAmend(UtilizationContractAccessor self, int versionNo)
      throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is amended.
   */
  interface UtilizationContractAmendEvents {

    /**
     * Called before the contract is amended.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preAmend(UtilizationContractAccessor self, int versionNo) throws InformationalException;

    /**
     * Called after the contract is amended.
     *
     * @param self the contract.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postAmend(UtilizationContractAccessor self, int versionNo) throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is cloned.
   */
  interface UtilizationContractCloneUtilizationContractEvents {

    /**
     * Called before the contract is cloned.
     *
     * @param self the contract.
     * @param original the contract cloned.
     * @param term the period of the clone.
     * @throws InformationalException when a listener fails.
     */
    void preCloneUtilizationContract(UtilizationContractAccessor self,
      UtilizationContract original, DateRange term) throws InformationalException;

    /**
     * Called after the contract is cloned.
     *
     * @param self the contract.
     * @param original the contract cloned.
     * @param term the period of the clone.
     * @throws InformationalException when a listener fails.
     */
    void postCloneUtilizationContract(UtilizationContractAccessor self,
      UtilizationContract original, DateRange term) throws InformationalException;
  }

  /**
   * Events raised when a utilization contract is cloned for renewal.
   */
  interface UtilizationContractCloneUtilizationContractForRenewalEvents {

    /**
     * Called before the contract is cloned for renewal.
     *
     * @param self the contract.
     * @param original the contract cloned.
     * @param term the period of the clone.
     * @throws InformationalException when a listener fails.
     */
    void preCloneUtilizationContractForRenewal(UtilizationContractAccessor self,
      UtilizationContract original, DateRange term) throws InformationalException;

    /**
     * Called after the contract is cloned for renewal.
     *
     * @param self the contract.
     * @param original the contract cloned.
     * @param term the period of the clone.
     * @throws InformationalException when a listener fails.
     */
    void postCloneUtilizationContractForRenewal(UtilizationContractAccessor self,
      UtilizationContract original, DateRange term) throws InformationalException;
  }
}
