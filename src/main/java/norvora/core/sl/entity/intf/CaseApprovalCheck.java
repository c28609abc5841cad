package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseApprovalCheckDtls;
import norvora.core.sl.entity.struct.CaseApprovalCheckKey;
import norvora.core.sl.entity.struct.EstimatedCostPercentageDetails;
import norvora.core.sl.entity.struct.PercentageDetails;
import norvora.core.sl.entity.struct.ReadOrgUnitCheckKey;
import norvora.core.sl.entity.struct.ReadOrgUnitProductCheckKey;
import norvora.core.sl.entity.struct.ReadProductCheckKey;
import norvora.core.sl.entity.struct.ReadUserCheckKey;
import norvora.core.sl.entity.struct.ReadUserProductCheckKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An approval check: the rule that a case of a product, user or organisation unit goes to manual
 * approval above an estimated cost, or for a percentage of cases. A check with a zero estimated
 * cost is a percentage check.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseApprovalCheck {

  /**
   * Stores a new CaseApprovalCheck record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseApprovalCheckDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseApprovalCheck record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseApprovalCheckKey key, CaseApprovalCheckDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseApprovalCheck record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseApprovalCheckKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseApprovalCheck record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalCheckDtls read(CaseApprovalCheckKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseApprovalCheck record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalCheckDtls read(CaseApprovalCheckKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseApprovalCheck record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalCheckDtls read(NotFoundIndicator nfIndicator,
    CaseApprovalCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseApprovalCheck record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalCheckDtls read(NotFoundIndicator nfIndicator, CaseApprovalCheckKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the estimated cost check of a user and product.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EstimatedCostPercentageDetails readUserProductCheckForEstCost(ReadUserProductCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the percentage check of a user and product.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PercentageDetails readUserProductCheckForPercentage(ReadUserProductCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the estimated cost check of a user.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EstimatedCostPercentageDetails readUserCheckForEstCost(ReadUserCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the percentage check of a user.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PercentageDetails readUserCheckForPercentage(ReadUserCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the estimated cost check of the organisation unit of a position the user holds, for a
   * product.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EstimatedCostPercentageDetails readOrgUnitProductCheckForEstCost(ReadOrgUnitProductCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the percentage check of the organisation unit of a user, for a product.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PercentageDetails readOrgUnitProductCheckForPercentage(ReadOrgUnitProductCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the estimated cost check of the organisation unit of a user.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EstimatedCostPercentageDetails readOrgUnitCheckForEstCost(ReadOrgUnitCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the percentage check of the organisation unit of a user.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PercentageDetails readOrgUnitCheckForPercentage(ReadOrgUnitCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the estimated cost check of a product.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EstimatedCostPercentageDetails readProductCheckForEstCost(ReadProductCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads the percentage check of a product.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PercentageDetails readProductCheckForPercentage(ReadProductCheckKey key) throws AppException,
    InformationalException;
}
