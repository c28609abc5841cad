/*
 * Declares the storage contract for history rows of absence period corrections. insert is the only
 * write operation declared, so rows are added and read back but never changed or removed through
 * this contract. Rows are reached by their own key, by the AbsencePeriodCorrectionKey of the
 * correction they belong to, or by PRLICorrectionKey, the same key the correction contract
 * searches on.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryDtlsList;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryKey;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface AbsencePeriodCorrectionHistory {

  public void insert(AbsencePeriodCorrectionHistoryDtls details)
    throws AppException, InformationalException;

  /**
   * Returns all history rows for one correction as a list; the next overload passes the same rows
   * to a ReadmultiOperation instead.
   */
  public AbsencePeriodCorrectionHistoryDtlsList searchByAbsencePeriodCorrection(
    AbsencePeriodCorrectionKey key) throws AppException,
    InformationalException;

  public void searchByAbsencePeriodCorrection(
    AbsencePeriodCorrectionKey absencePeriodCorrectionKey,
    ReadmultiOperation<AbsencePeriodCorrectionHistoryDtls> readOp)
    throws AppException, InformationalException;

  public AbsencePeriodCorrectionHistoryDtls read(
    AbsencePeriodCorrectionHistoryKey key) throws AppException,
    InformationalException;

  public AbsencePeriodCorrectionHistoryDtls read(
    AbsencePeriodCorrectionHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public AbsencePeriodCorrectionHistoryDtls read(NotFoundIndicator nfi,
    AbsencePeriodCorrectionHistoryKey key) throws AppException,
    InformationalException;

  public AbsencePeriodCorrectionHistoryDtls read(NotFoundIndicator nfi,
    AbsencePeriodCorrectionHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Shares PRLICorrectionKey with the correction contract's search, so both record sets can be
   * fetched with one key.
   */
  public AbsencePeriodCorrectionHistoryDtlsList searchByPRLICorrection(
    PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException;

  public void searchByPRLICorrection(PRLICorrectionKey prliCorrectionKey,
    ReadmultiOperation<AbsencePeriodCorrectionHistoryDtls> readOp)
    throws AppException, InformationalException;
}
