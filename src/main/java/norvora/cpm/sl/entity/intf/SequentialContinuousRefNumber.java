package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ReferenceNumberCodeNameKey;
import norvora.cpm.sl.entity.struct.SequentialContinuousRefNumberDtls;
import norvora.cpm.sl.entity.struct.SequentialContinuousRefNumberKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SequentialContinuousRefNumber
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SequentialContinuousRefNumber {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SequentialContinuousRefNumberDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SequentialContinuousRefNumberDtls read(
    final SequentialContinuousRefNumberKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SequentialContinuousRefNumberDtls read(
    final SequentialContinuousRefNumberKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SequentialContinuousRefNumberDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SequentialContinuousRefNumberKey key)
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
  public SequentialContinuousRefNumberDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SequentialContinuousRefNumberKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SequentialContinuousRefNumberKey key,
    final SequentialContinuousRefNumberDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(
    final ReferenceNumberCodeNameKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(
    final ReferenceNumberCodeNameKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(
    final NotFoundIndicator notFoundIndicator,
    final ReferenceNumberCodeNameKey key)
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
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(
    final NotFoundIndicator notFoundIndicator,
    final ReferenceNumberCodeNameKey key, final boolean forUpdate)
    throws AppException, InformationalException;

}
