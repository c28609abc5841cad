package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetailsList;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade methods are for managing Provider Payment Options Information
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderPaymentOptions {
  /**
   * Create Provider Payment Options information
   * 
   * @param details
   *          of creation
   * @return the key of the created object
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PaymentOptionsKey createProviderPaymentOptions(
    final PaymentOptionsDetails details)
    throws AppException, InformationalException;

  /**
   * Update Provider Payment Options Information
   * 
   * @param details
   *          to be modified
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderPaymentOptions(
    final PaymentOptionsDetails details)
    throws AppException, InformationalException;

  /**
   * This operations returns list of all Provider Payment Option Information
   * 
   * @param key
   *          of the provider
   * @return list of Payment Option Records
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PaymentOptionsDetailsList listProviderPaymentOptions(
    final ProviderConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Stub left for compatibility. Use
   * {@link #removeProviderPaymentOption(KeyVersionDetails)} instead.
   * 
   * @deprecated use
   *             {@link #removeProviderPaymentOption(KeyVersionDetails)} instead.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  @Deprecated
  public void cancelProviderPaymentOption(
    final KeyVersionDetails key)
    throws AppException, InformationalException;

  /**
   * View details of Payment Options
   * 
   * @param key
   *          of the payment option
   * @return details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PaymentOptionsDetails viewPaymentOptions(
    final PaymentOptionsKey key)
    throws AppException, InformationalException;

  /**
   * Remove Provider Payment Options entry from the system
   * 
   * @param key
   *          of the payment option
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeProviderPaymentOption(
    final KeyVersionDetails key)
    throws AppException, InformationalException;
}
