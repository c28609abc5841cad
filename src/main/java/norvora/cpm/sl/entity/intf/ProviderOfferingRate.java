/*
 * Defines the entity-level data-access contract for provider offering rate rows. Single-row
 * insert, read, modify and remove use ProviderOfferingRateKey and ProviderOfferingRateDtls. Three
 * searches select rows by a ProviderOfferingKey, by ProviderOfferingRateReadmultiKey1 or by
 * ProviderOfferingRateReadmultiKey2. Each search has a list-returning form and a form that passes
 * ProviderOfferingRateDtls rows to a ReadmultiOperation. Every method declares AppException and
 * InformationalException.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateReadmultiKey1;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateReadmultiKey2;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderOfferingRate {
  /**
   * Insert takes no key argument, so any identifying values it stores must travel inside dtls or
   * come from the implementation.
   */
  public abstract void insert(
    final ProviderOfferingRateDtls dtls)
    throws AppException, InformationalException;
  public abstract ProviderOfferingRateDtls read(
    final ProviderOfferingRateKey key)
    throws AppException, InformationalException;
  public abstract ProviderOfferingRateDtls read(
    final ProviderOfferingRateKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract ProviderOfferingRateDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderOfferingRateKey key)
    throws AppException, InformationalException;
  /**
   * In the NotFoundIndicator overloads the indicator is the first parameter, ahead of the key,
   * which keeps them distinct from the two key-first overloads.
   */
  public abstract ProviderOfferingRateDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderOfferingRateKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract void modify(
    final ProviderOfferingRateKey key, final ProviderOfferingRateDtls dtls)
    throws AppException, InformationalException;
  public abstract void remove(
    final ProviderOfferingRateKey key)
    throws AppException, InformationalException;
  public abstract ProviderOfferingRateDtlsList searchBy(
    final ProviderOfferingKey key)
    throws AppException, InformationalException;
  public abstract void searchBy(
    final ProviderOfferingKey key,
    final ReadmultiOperation<ProviderOfferingRateDtls> operation)
    throws AppException, InformationalException;
  public abstract ProviderOfferingRateDtlsList
    searchByProviderOfferingAndContract(
      final ProviderOfferingRateReadmultiKey1 key)
      throws AppException, InformationalException;
  public abstract void searchByProviderOfferingAndContract(
    final ProviderOfferingRateReadmultiKey1 key,
    final ReadmultiOperation<ProviderOfferingRateDtls> operation)
    throws AppException, InformationalException;
  /**
   * This search uses ProviderOfferingRateReadmultiKey2, a different key struct from
   * searchByProviderOfferingAndContract, yet both return the same ProviderOfferingRateDtls row
   * type.
   */
  public abstract ProviderOfferingRateDtlsList searchByContract(
    final ProviderOfferingRateReadmultiKey2 key)
    throws AppException, InformationalException;
  public abstract void searchByContract(
    final ProviderOfferingRateReadmultiKey2 key,
    final ReadmultiOperation<ProviderOfferingRateDtls> operation)
    throws AppException, InformationalException;
}
