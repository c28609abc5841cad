package norvora.cpm.sl.entity.intf;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtlsList;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementReadmultiKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementSearchDetails;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementSearchDetailsList;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementSearchKey;
import norvora.cpm.sl.entity.struct.SearchByTrainingLicenseTypeKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity logic to maintain the information for Licence Renewal Requirements
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface LicenseTrainingRequirement {

  /**
   * Insert a Licence Renewal Requirements.
   * 
   * @param dtls
   */
  public void insert(final LicenseTrainingRequirementDtls dtls)
    throws AppException, InformationalException;

  /**
   * Read the details of a licence renewal requirement.
   * 
   * @param key
   */
  public LicenseTrainingRequirementDtls read(final LicenseTrainingRequirementKey key)
    throws AppException, InformationalException;

  /**
   * raiseErrorOnMultiRecordRead chooses whether more than one match raises an application error.
   */
  public LicenseTrainingRequirementDtls read(final LicenseTrainingRequirementKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Records a miss in notFoundIndicator rather than failing.
   */
  public LicenseTrainingRequirementDtls read(
    final NotFoundIndicator notFoundIndicator, final LicenseTrainingRequirementKey key)
    throws AppException, InformationalException;

  /**
   * Combines the not-found indicator with the multi-record error choice.
   */
  public LicenseTrainingRequirementDtls read(
    final NotFoundIndicator notFoundIndicator,
    final LicenseTrainingRequirementKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Modify the details of Licence Renewal Requirements.
   * 
   * @param key
   * @param dtls
   */
  public void modify(final LicenseTrainingRequirementKey key,
    final LicenseTrainingRequirementDtls dtls)
    throws AppException, InformationalException;

  /**
   * Search for LicenseTrainingRequirementDtls by License TypeID.
   * 
   * @param key
   */
  public LicenseTrainingRequirementDtlsList searchByLicenceType(
    final LicenseTrainingRequirementReadmultiKey key)
    throws AppException, InformationalException;

  /**
   * Search for LicenseTrainingRequirementDtls by License TypeID and the read
   * operation.
   * 
   * @param key
   * @param searchByLicenceTypeDelegate
   */
  public void searchByLicenceType(
    final LicenseTrainingRequirementReadmultiKey key,
    final ReadmultiOperation<LicenseTrainingRequirementDtls> searchByLicenceTypeDelegate)
    throws AppException, InformationalException;

  /**
   * Count the number of LicenseTrainingRequirementDtls which are attached to a
   * License type.
   * 
   * @param key
   */
  public RecordCount countTrainingRequirementByTrainingLicenseType(
    final SearchByTrainingLicenseTypeKey key)
    throws AppException, InformationalException;

  /**
   * Returns the requirement records linked to the training in the key; the list can be empty.
   */
  public LicenseTrainingRequirementDtlsList searchByTraining(
    final TrainingKey key)
    throws AppException, InformationalException;

  /**
   * Hands each matching record to searchByTraining instead of returning a list.
   */
  public void searchByTraining(final TrainingKey key,
    final ReadmultiOperation<LicenseTrainingRequirementDtls> searchByTraining)
    throws AppException, InformationalException;

  /**
   * Search by individual providers.
   * 
   * @param providerTrainingKey
   */
  public LicenseTrainingRequirementSearchDetailsList searchByProvider(
    final LicenseTrainingRequirementSearchKey providerTrainingKey)
    throws AppException, InformationalException;

  /**
   * Search by individual providers.
   * 
   * @param providerTrainingKey
   */
  public void searchByProvider(
    final LicenseTrainingRequirementSearchKey providerTrainingKey,
    final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> searchByProviderDelegate)
    throws AppException, InformationalException;

  /**
   * Search by provider groups.
   * 
   * @param providerGroupTrainingKey
   */
  public LicenseTrainingRequirementSearchDetailsList searchByProviderGroup(
    final LicenseTrainingRequirementSearchKey providerGroupTrainingKey)
    throws AppException, InformationalException;

  /**
   * Search by provider groups.
   * 
   * @param providerGroupTrainingKey
   */
  public void searchByProviderGroup(
    final LicenseTrainingRequirementSearchKey providerGroupTrainingKey,
    final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> searchByProviderGroupDelegate)
    throws AppException, InformationalException;

  /**
   * Search by provider member.
   * 
   * @param providerMemberTrainingKey
   */
  public LicenseTrainingRequirementSearchDetailsList searchByProviderMember(
    final LicenseTrainingRequirementSearchKey providerMemberTrainingKey)
    throws AppException, InformationalException;

  /**
   * Search by provider member.
   * 
   * @param providerMemberTrainingKey
   */
  public void searchByProviderMember(
    final LicenseTrainingRequirementSearchKey providerMemberTrainingKey,
    final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> searchByProviderMemberDelegate)
    throws AppException, InformationalException;

  /**
   * Search by provider group member.
   * 
   * @param providerGroupMemberTrainingKey
   */
  public LicenseTrainingRequirementSearchDetailsList searchByProviderGroupMember(
    final LicenseTrainingRequirementSearchKey providerGroupMemberTrainingKey)
    throws AppException, InformationalException;

  /**
   * Search by provider group member.
   * 
   * @param providerGroupMemberTrainingKey
   */
  public void searchByProviderGroupMember(
    final LicenseTrainingRequirementSearchKey providerGroupMemberTrainingKey,
    final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> searchByProviderGroupMemberDelegate)
    throws AppException, InformationalException;

}
