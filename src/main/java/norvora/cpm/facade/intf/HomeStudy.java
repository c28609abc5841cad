package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.HomeStudyDetails;
import norvora.cpm.facade.struct.HomeStudyDetailsList;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.HomeStudyRejectKey;
import norvora.cpm.facade.struct.HomeStudySearchByProviderKey;
import norvora.cpm.facade.struct.HomeStudyStatusHistoryDetailsList;
import norvora.cpm.facade.struct.HomeStudyStatusHistorySummaryDetailsList;
import norvora.cpm.facade.struct.HomeStudyVersionDetailsList;
import norvora.cpm.facade.struct.HomeStudyVersionedKey;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface consists of functionality relating to provider home studies.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface HomeStudy {

  /**
   * Lists all the home studies by provider.
   *
   * @param key contains providerKey (which is a system user)
   * @return HomeStudyDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public HomeStudyDetailsList listByProvider(
    final HomeStudySearchByProviderKey key)
    throws AppException, InformationalException;


  /**
   * Creates a new HomeStudy instance.
   * @param details CPMHomeStudy entity to be inserted
   * @return HomeStudyKey The key to the version created.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyKey createHomeStudy(final HomeStudyDetails details)
    throws AppException, InformationalException;


  /**
   * Updates the HomeStudy instance with the details contained in the entity.
   * @param details CPMHomeStudy entity to be updated
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyHomeStudy(final HomeStudyDetails details)
    throws AppException, InformationalException;


  /**
   * Reads a single HomeStudy instance.
   * @param key Primary key that identifies the HomeStudy instance to be read
   * @return HomeStudyDetails CPMHomeStudy entity to be read
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyDetails viewHomeStudy(final HomeStudyKey key)
    throws AppException, InformationalException;


  /**
   * Deletes a single HomeStudy instance.
   * @param key Primary key that identifies the HomeStudy instance to be deleted
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteHomeStudy(final HomeStudyVersionedKey key)
    throws AppException, InformationalException;


  /**
   * This method lists the status history for a supplied home study version ID.
   * This is a sorted list in reverse data order. The status history record
   * summary contains basic detail about the status history.
   *
   * @param homeStudyKey key containing home study ID
   * @return details of home study status history
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public HomeStudyStatusHistorySummaryDetailsList listHomeStudyStatusHistory(
    final HomeStudyKey homeStudyKey)
    throws AppException, InformationalException;


  /**
   * This method enables a user to move the chosen version of a home study's work
   * from the
   * APPROVED to COMPLETED state
   *
   * @param key        The key to the home study version that is to be
   *   submitted.
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void submitHomeStudy(final HomeStudyVersionedKey key)
    throws AppException, InformationalException;


  /**
   * This method enables a user to move the chosen version of a home study's work
   * from the
   * IN_PROGRESS to APPROVED state
   *
   * @param key        The key to the home study version that is to be
   *   approved.
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approveHomeStudy(final HomeStudyVersionedKey key)
    throws AppException, InformationalException;


  /**
   * This method rejects the chosen home study.
   *
   * @param key contains the potentially top level Home Study entity
   * instance ID to be marked as status = REJECTED, and a reason code.
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void rejectHomeStudy(final HomeStudyRejectKey key)
    throws AppException, InformationalException;


  /**
   * Lists all the home study versions by provider.
   *
   * @param key contains providerKey (which is a system user)
   * @return HomeStudyVersionDetailsList
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyVersionDetailsList listHomeStudiesForProvider(
    final HomeStudySearchByProviderKey key)
    throws AppException, InformationalException;


  /**
   * This method reads the status history for a supplied home study.
   * This is a sorted list in reverse data order.
   *
   * @param homeStudyKey key containing home study version ID
   * @return HomeStudyStatusHistoryDetailsList
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyStatusHistoryDetailsList
    listHomeStudyStatusHistoryForProvider(final HomeStudyKey homeStudyKey)
      throws AppException, InformationalException;


  /**
   * This method retrieves the User Name details for the assessor assigned to
   * the
   * home study.
   *
   * @param key home study key.
   * @return UserNameDetails of the assessor.
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UserNameDetails getHomeStudyAssessorDetails(final HomeStudyKey key)
    throws AppException, InformationalException;

}
