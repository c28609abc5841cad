/*
 * Declares the storage contract for absence period correction records. It offers insert, modify
 * and remove keyed by AbsencePeriodCorrectionKey, lookups by that key, and a search by
 * PRLICorrectionKey. Implementations are bound through the ENTITY business-interface annotation,
 * so callers depend only on these signatures.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtls;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtlsList;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface AbsencePeriodCorrection {

  public void insert(AbsencePeriodCorrectionDtls details) throws AppException,
    InformationalException;

  public void modify(AbsencePeriodCorrectionKey key,
    AbsencePeriodCorrectionDtls details) throws AppException,
    InformationalException;

  public void remove(AbsencePeriodCorrectionKey key) throws AppException,
    InformationalException;

  /**
   * Returns every match at once as a list; the overload below takes the same key but hands rows to
   * a ReadmultiOperation instead of building a list.
   */
  public AbsencePeriodCorrectionDtlsList searchByPRLICorrection(
    PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException;

  public void searchByPRLICorrection(PRLICorrectionKey prliCorrectionKey,
    ReadmultiOperation<AbsencePeriodCorrectionDtls> readOp) throws AppException,
    InformationalException;

  public AbsencePeriodCorrectionDtls read(AbsencePeriodCorrectionKey key)
    throws AppException, InformationalException;

  /**
   * The forUpdate flag is the only difference from the plain read; the overloads below add a
   * NotFoundIndicator as the first argument.
   */
  public AbsencePeriodCorrectionDtls read(AbsencePeriodCorrectionKey key,
    boolean forUpdate) throws AppException, InformationalException;

  public AbsencePeriodCorrectionDtls read(NotFoundIndicator nfi,
    AbsencePeriodCorrectionKey key) throws AppException,
    InformationalException;

  public AbsencePeriodCorrectionDtls read(NotFoundIndicator nfi,
    AbsencePeriodCorrectionKey key, boolean forUpdate) throws AppException,
    InformationalException;
}
