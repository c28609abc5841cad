package norvora.cpm.sl.entity.intf;

import norvora.core.sl.entity.struct.Priority;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemDtlsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtls;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtlsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionIDAndPriorityDetails;
import norvora.cpm.sl.entity.struct.ProviderDeductionIDAndPriorityDetailsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderDeductionPriorityDetails;
import norvora.cpm.sl.entity.struct.ProviderIDAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderIDPriorityAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchCaseDeductionItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Deduction (Case)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderDeduction {

  /**
   * Inserts one provider deduction record from the given details.
   */
  public void insert(
    ProviderDeductionDtls details)
    throws AppException, InformationalException;

  /**
   * Reads a deduction by primary key; an application exception is thrown when no record matches.
   */
  public ProviderDeductionDtls read(
    ProviderDeductionKey key)
    throws AppException, InformationalException;

  /**
   * When forUpdate is true the record is locked for update until the transaction ends.
   */
  public ProviderDeductionDtls read(
    ProviderDeductionKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * With NotFoundIndicator set to initialize, a missing record yields details holding default
   * values instead of an exception.
   */
  public ProviderDeductionDtls read(
    NotFoundIndicator notFoundInd, ProviderDeductionKey key)
    throws AppException, InformationalException;

  /**
   * Combines the not-found handling and optional locking of the two overloads above.
   */
  public ProviderDeductionDtls read(
    NotFoundIndicator notFoundInd, ProviderDeductionKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Replaces the stored details of the deduction identified by the key.
   */
  public void modify(
    ProviderDeductionKey key,
    ProviderDeductionDtls details)
    throws AppException, InformationalException;

  /**
   * Deletes the deduction identified by the key.
   */
  public void remove(
    ProviderDeductionKey key)
    throws AppException, InformationalException;

  /**
   * Returns every deduction recorded for the provider as one list.
   */
  public ProviderDeductionDtlsList searchByProvider(
    ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Streams the same rows as the list form to the operation one at a time, avoiding building the
   * whole list.
   */
  public void searchByProvider(
    ProviderKey key,
    ReadmultiOperation<ProviderDeductionDtls> op)
    throws AppException, InformationalException;

  /**
   * Modify the priority field by one.
   * @param providerDeductionPriorityDetails Object that has the ID to modify the record and description
   */

  public void modifyPriorityByOne(
    ProviderDeductionPriorityDetails providerDeductionPriorityDetails)
    throws AppException, InformationalException;

  /**
   * Returns the largest stored priority value, which callers can use to place a new deduction
   * after all others.
   */
  public ProviderDeductionPriorityDetails readMaxPriority()
    throws AppException, InformationalException;

  /**
   * Returns case deduction items matching the case, category and date range held in the key.
   */
  public CaseDeductionItemDtlsList searchCaseDeductionItemByCaseIDCategoryDateRange(
    SearchCaseDeductionItemKey searchCaseDeductionItemKey)
    throws AppException, InformationalException;

  /**
   * Streaming form of the case deduction item search; each match is passed to the operation.
   */
  public void searchCaseDeductionItemByCaseIDCategoryDateRange(
    SearchCaseDeductionItemKey searchCaseDeductionItemKey,
    ReadmultiOperation<CaseDeductionItemDtls> op)
    throws AppException, InformationalException;

  /**
   * Modify the priority field.
   * @param providerDeductionKey Object that has the ID to modify the record
   * @param providerDeductionPriorityDetails Object that has the Priority to modify the record.
   */
  public void modifyPriority(
    ProviderDeductionKey providerDeductionKey,
    ProviderDeductionPriorityDetails providerDeductionPriorityDetails)
    throws AppException, InformationalException;

  /**
   * Returns the IDs and priorities of deductions matched by the given priority details.
   */
  public ProviderDeductionIDAndPriorityDetailsList searchByPriority(
    ProviderDeductionPriorityDetails providerDeductionPriorityDetails)
    throws AppException, InformationalException;

  /**
   * Streaming form of the priority search.
   */
  public void searchByPriority(
    ProviderDeductionPriorityDetails providerDeductionPriorityDetails,
    ReadmultiOperation<ProviderDeductionIDAndPriorityDetails> op)
    throws AppException, InformationalException;

  /**
   * Get an active deduction for a provider, with the highest 'Lowest' priority
   * @param provider Provider Status Details including Provider ConcernRole ID
   *
   * @return Priority the highest priority (lowest in value) found
   */
  public Priority readLowestPriority(
    ProviderIDAndStatusDetails provider)
    throws AppException, InformationalException;

  /**
   * Get a Deduction on a Provider's Concern Role by Provider Concern Role ID
   *
   * @param key Provider Details
   * @return Provider Deduction Details
   */
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    ProviderIDPriorityAndStatusDetails key)
    throws AppException, InformationalException;

  /**
   * return ProviderDeduction details for a particular provider with the given
   * priority
   *
   * @param notFoundInd
   * notFoundInd Used to indicate if record is not found
   * @param key
   * ProviderIDPriorityAndStatusDetails
   *
   * @return ProviderDeduction details if record found. For more information see
   * ProviderDeductionDtls struct. If a record is not found, then this function
   * will return a structure containing default values for all members.
   */
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    NotFoundIndicator notFoundInd,
    ProviderIDPriorityAndStatusDetails key)
    throws AppException, InformationalException;

  /**
   * Get a Deduction on a Provider's Concern Role by Provider Concern Role ID
   *
   * @param key Provider Details
   * @param forUpdate Indicates if this record should be locked
   * @return Provider Deduction Details
   */
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    ProviderIDPriorityAndStatusDetails key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Get a Deduction on a Provider's Concern Role by Provider Concern Role ID
   *
   * @param notFoundInd
   * Used to indicate if record is not found
   * @param key Provider Details
   * @param forUpdate Indicates if this record should be locked
   * @return Provider Deduction Details
   */
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    NotFoundIndicator notFoundInd, ProviderIDPriorityAndStatusDetails key,
    boolean forUpdate)
    throws AppException, InformationalException;
}
