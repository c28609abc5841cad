package norvora.cpm.sl.entity.intf;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtlsList;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.SearchTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetails;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetailsList;
import norvora.cpm.sl.entity.struct.TrainingServiceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SOTrainingRequirement
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOTrainingRequirement {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SOTrainingRequirementDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOTrainingRequirementDtls read(final SOTrainingRequirementKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOTrainingRequirementDtls read(final SOTrainingRequirementKey key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOTrainingRequirementDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOTrainingRequirementKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOTrainingRequirementDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOTrainingRequirementKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SOTrainingRequirementKey key,
    final SOTrainingRequirementDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOTrainingRequirementDtlsList searchBy(final ServiceOfferingKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchBy(
      final ServiceOfferingKey key,
      final ReadmultiOperation<SOTrainingRequirementDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return entity count
   * @throws AppException
   * @throws InformationalException
   */
  public RecordCount countTrainingRequirementByTrainingService(
    final TrainingServiceKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return details
   * @throws AppException
   * @throws InformationalException
   */
  public TrainingRequirementSearchDetailsList searchByProvider(
    final SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByProvider(
      final SearchTrainingRequirementKey key,
      final ReadmultiOperation<TrainingRequirementSearchDetails> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public TrainingRequirementSearchDetailsList searchByProviderGroup(
    final SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByProviderGroup(
      final SearchTrainingRequirementKey key,
      final ReadmultiOperation<TrainingRequirementSearchDetails> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return details
   * @throws AppException
   * @throws InformationalException
   */
  public TrainingRequirementSearchDetailsList searchByProviderMember(
    final SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByProviderMember(
      final SearchTrainingRequirementKey key,
      final ReadmultiOperation<TrainingRequirementSearchDetails> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public TrainingRequirementSearchDetailsList searchByProviderGroupMember(
    final SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByProviderGroupMember(
      final SearchTrainingRequirementKey key,
      final ReadmultiOperation<TrainingRequirementSearchDetails> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOTrainingRequirementDtlsList searchByTraining(final TrainingKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByTraining(
      final TrainingKey key,
      final ReadmultiOperation<SOTrainingRequirementDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Inserts a SOTrainingRequirement record.
   * 
   * @see norvora.cpm.sl.entity.intf.SOTrainingRequirement#insert
   * 
   * @param SOTrainingRequirementInsertDtls
   * the details of the SOTrainingRequirement record to be inserted
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  public void insertSOTrainingRequirement(
    final SOTrainingRequirementDtls SOTrainingRequirementInsertDtls)
    throws AppException, InformationalException;

}
