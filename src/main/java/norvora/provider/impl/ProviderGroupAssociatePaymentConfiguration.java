/*
 * Defines the domain object for a provider group associate's payment configuration. Its getters
 * come from ProviderGroupAssociatePaymentConfigurationAccessor, and it adds setters for the
 * associate link, the payment indicator and the effective date. Insert, logical delete and
 * optimistic-lock modify are inherited. The nested interfaces declare hooks that run before and
 * after insert, cancel and modify, and any of them may throw InformationalException.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

@ImplementedBy(ProviderGroupAssociatePaymentConfigurationImpl.class)
public interface ProviderGroupAssociatePaymentConfiguration extends
    ProviderGroupAssociatePaymentConfigurationAccessor, Insertable,
    LogicallyDeleteable, OptimisticLockModifiable {

  /**
   * Redeclares the accessor's getter with the narrower ProviderGroupAssociate return type, so
   * callers holding this interface get the full associate type without a cast.
   */
  ProviderGroupAssociate getProviderGroupAssociate();

  void setProviderGroupAssociate(ProviderGroupAssociate providerGroupAssociate);

  void setGroupToReceivePaymentsInd(Boolean groupToReceivePaymentsInd);

  /**
   * Unlike the other setters, this one declares InformationalException, so setting the date can
   * fail with a reported message.
   */
  void setEffectiveDate(Date effectiveDate) throws InformationalException;

  /**
   * The pre and post hooks both receive the configuration being inserted.
   */
  interface ProviderGroupAssociatePaymentConfigurationInsertEvents {
    void preInsert(
        ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration)
        throws InformationalException;

    void postInsert(
        ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration)
        throws InformationalException;
  }

  /**
   * Here cancelType is a primitive int, so it always has a value.
   */
  interface ProviderGroupAssociatePaymentConfigurationCancelEvents {
    void preCancel(
        ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration,
        int cancelType) throws InformationalException;

    void postCancel(
        ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration,
        int cancelType) throws InformationalException;
  }

  /**
   * Here modifyType is a boxed Integer, unlike cancelType, so implementations should allow for
   * null.
   */
  interface ProviderGroupAssociatePaymentConfigurationModifyEvents {
    void preModify(
        ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration,
        Integer modifyType) throws InformationalException;

    void postModify(
        ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration,
        Integer modifyType) throws InformationalException;
  }

}
