/*
 * Defines the entity-level data-access contract for provider offering place limit rows. Insert,
 * read, modify and remove work on one row, located by a ProviderOfferingPlaceLimitKey or described
 * by ProviderOfferingPlaceLimitDtls. Two searches select rows by a ProviderOfferingKey or by
 * ProviderOfferingPlaceLimitReadmultiKey1. Each search comes as a pair: one form returns a
 * ProviderOfferingPlaceLimitDtlsList, and the other hands rows of the same
 * ProviderOfferingPlaceLimitDtls type to a caller-supplied ReadmultiOperation. Every method
 * declares the checked AppException and InformationalException, so each caller must catch or
 * rethrow both.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitReadmultiKey1;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The ENTITY annotation value tags this interface's kind. Read has four overloads on the same key:
 * optionally preceded by a NotFoundIndicator, optionally followed by a forUpdate flag.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderOfferingPlaceLimit {
  public abstract void insert(
    final ProviderOfferingPlaceLimitDtls dtls)
    throws AppException, InformationalException;
  public abstract ProviderOfferingPlaceLimitDtls read(
    final ProviderOfferingPlaceLimitKey key)
    throws AppException, InformationalException;
  public abstract ProviderOfferingPlaceLimitDtls read(
    final ProviderOfferingPlaceLimitKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract ProviderOfferingPlaceLimitDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderOfferingPlaceLimitKey key)
    throws AppException, InformationalException;
  public abstract ProviderOfferingPlaceLimitDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderOfferingPlaceLimitKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  /**
   * Modify receives the key and a full details struct separately, so the row being changed is
   * chosen by the key argument and not by values inside dtls.
   */
  public abstract void modify(
    final ProviderOfferingPlaceLimitKey key,
    final ProviderOfferingPlaceLimitDtls dtls)
    throws AppException, InformationalException;
  public abstract void remove(
    final ProviderOfferingPlaceLimitKey key)
    throws AppException, InformationalException;
  public abstract ProviderOfferingPlaceLimitDtlsList searchBy(
    final ProviderOfferingKey key)
    throws AppException, InformationalException;
  /**
   * The key type matches the list-returning searchBy above, so Java selects this overload only
   * when a ReadmultiOperation is passed as the second argument.
   */
  public abstract void searchBy(
    final ProviderOfferingKey key,
    final ReadmultiOperation<ProviderOfferingPlaceLimitDtls> operation)
    throws AppException, InformationalException;
  public abstract ProviderOfferingPlaceLimitDtlsList
    searchByProviderOfferingAndContract(
      final ProviderOfferingPlaceLimitReadmultiKey1 key)
      throws AppException, InformationalException;
  public abstract void searchByProviderOfferingAndContract(
    final ProviderOfferingPlaceLimitReadmultiKey1 key,
    final ReadmultiOperation<ProviderOfferingPlaceLimitDtls> operation)
    throws AppException, InformationalException;
}
