package norvora.core.intf;

import norvora.core.struct.CaseRulesLinkDtls;
import norvora.core.struct.CaseRulesLinkKey;
import norvora.core.struct.LookupRulesForCaseDetails;
import norvora.core.struct.LookupRulesForCaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The rule set that assesses a case over a period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseRulesLink {

  /**
   * Stores a new CaseRulesLink record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseRulesLinkDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseRulesLink record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseRulesLinkKey key, CaseRulesLinkDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseRulesLink record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseRulesLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseRulesLink record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRulesLinkDtls read(CaseRulesLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseRulesLink record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRulesLinkDtls read(CaseRulesLinkKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseRulesLink record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRulesLinkDtls read(NotFoundIndicator nfIndicator, CaseRulesLinkKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseRulesLink record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRulesLinkDtls read(NotFoundIndicator nfIndicator, CaseRulesLinkKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the rule set of a case on a date: the link of the case in force then, else the link of
   * its product (a link with no case).
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  LookupRulesForCaseDetails readRuleSetForCaseOnDate(LookupRulesForCaseKey key) throws AppException,
    InformationalException;

  /**
   * Reads the rule set of a case on a date: the link of the case in force then, else the link of
   * its product (a link with no case). A missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key selects the record
   * @return the values read, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  LookupRulesForCaseDetails readRuleSetForCaseOnDate(NotFoundIndicator nfIndicator,
    LookupRulesForCaseKey key)
    throws AppException, InformationalException;

  /**
   * Finds the rule set of a case on a date: the case's own link in force then, else the rule set
   * of the case's product.
   *
   * @param key see above
   * @return the result
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  LookupRulesForCaseDetails lookupRulesForCase(LookupRulesForCaseKey key)
    throws AppException, InformationalException;
}
