package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/*
 * This interface contains the get() methods for dtls/list attributes of the
 * entity 'ProviderGroupAssociatePaymentConfiguration'.
 */
public interface ProviderGroupAssociatePaymentConfigurationAccessor extends
    StandardEntity {

  /**
   * Returns a Boolean, so callers must allow for null.
   */
  Boolean getGroupToReceivePaymentsInd();

  Date getEffectiveDate();

  /**
   * Gives back the accessor view, where the full interface returns the full associate.
   */
  ProviderGroupAssociateAccessor getProviderGroupAssociate();
}
