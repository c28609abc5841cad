package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtlsList;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonKey;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for background check failure reasons, each belonging to a provider background
 * check. Several doc comments here call the object a "Background Check", but every method reads or
 * writes BackgroundCheckFailureReason records. When forUpdate is true the record is read with a
 * lock where applicable, so a caller can modify it afterwards. Where the NotFoundIndicator
 * overloads are used, a missing record is reported through that indicator. searchBy returns every
 * failure reason for one provider background check, so a single check may hold several reasons, or
 * none, which gives an empty list. The ReadmultiOperation variant passes each row to op one at a
 * time instead of collecting them.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface BackgroundCheckFailureReason {

  /**
   * Inserts the Background Check Failure reason object that is passed to this
   * method.
   *
   * @param dtls BackgroundCheckFailureReason object details
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(BackgroundCheckFailureReasonDtls dtls)
    throws AppException, InformationalException;

  /**
   * Retrieves the Background Check object for a given key.
   *
   * @param key BackgroundCheckFailureReason object key
   * @return BackgroundCheckFailureReason object details
   * @throws AppException
   * @throws InformationalException
   */
  public BackgroundCheckFailureReasonDtls read(
    BackgroundCheckFailureReasonKey key) throws AppException,
    InformationalException;

  /**
   * Retrieves the Background Check object for a given key.
   *
   * @param backgroundCheckFailureReasonKey BackgroundCheckFailureReason object
   * key
   * @param forUpdate if <code>true</code> the record will be read with a lock
   * if applicable. Otherwise the record will be read without a lock.
   * @return background check failure reason dtls
   * @throws AppException
   * @throws InformationalException
   */
  public BackgroundCheckFailureReasonDtls read(
    BackgroundCheckFailureReasonKey backgroundCheckFailureReasonKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Retrieves the Background Check object for a given key.
   *
   * @param notFoundIndicator not found indicator
   * @param key Background Check key
   * @return Background Check Dtls
   * @throws AppException
   * @throws InformationalException
   */
  public BackgroundCheckFailureReasonDtls read(
    NotFoundIndicator notFoundIndicator, BackgroundCheckFailureReasonKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the Background Check object for a given key. The NotFound
   * listener will be notified if the record is not found on the database.
   *
   * @param notFoundIndicator not found indicator
   * @param backgroundCheckFailureReasonKey BackgroundCheckFailureReason object
   * key
   * @param forUpdate if <code>true</code> the record will be read with a lock
   * if applicable. Otherwise the record will be read without a lock.
   * @return BackgroundCheckFailureReason object details
   * @throws AppException
   * @throws InformationalException
   */
  public BackgroundCheckFailureReasonDtls read(
    NotFoundIndicator notFoundIndicator,
    BackgroundCheckFailureReasonKey backgroundCheckFailureReasonKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Modifies the Background Check object for the given key.
   *
   * @param key BackgroundCheckFailureReason object key
   * @param dtls BackgroundCheckFailureReason object details
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(BackgroundCheckFailureReasonKey key,
    BackgroundCheckFailureReasonDtls dtls) throws AppException,
    InformationalException;

  /**
   * Removes the Background Check object for a given key.
   *
   * @param key BackgroundCheckFailureReason object key
   * @throws AppException
   * @throws InformationalException
   */
  public void remove(BackgroundCheckFailureReasonKey key) throws AppException,
    InformationalException;

  /**
   * Searches all Background Check objects for a given Provider Background Check
   * object key.
   *
   * @param key Provider Background Check key
   * @return List of BackgroundCheckFailureReason objects
   * @throws AppException
   * @throws InformationalException
   */
  public BackgroundCheckFailureReasonDtlsList searchBy(
    ProviderBackgroundCheckKey key) throws AppException,
    InformationalException;

  /**
   * Searches all Background Check objects for a given Provider Background Check
   * object key.
   *
   * @param providerBackgroundCheckKey Provider Background Check key
   * @param op operation for read multi.
   * @throws AppException
   * @throws InformationalException
   */
  public void searchBy(ProviderBackgroundCheckKey providerBackgroundCheckKey,
    ReadmultiOperation<BackgroundCheckFailureReasonDtls> op)
    throws AppException, InformationalException;

}
