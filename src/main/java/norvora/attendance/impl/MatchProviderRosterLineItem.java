package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

import java.util.List;

/**
 * Guice binds this interface to MatchProviderRosterLineItemImpl by default. Marked implementable
 * so matching rules can be replaced externally.
 */
@ImplementedBy(MatchProviderRosterLineItemImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
/**
 * Matches a provider roster line item to one or more service authorization
 * line items.
 */
public interface MatchProviderRosterLineItem {

  /**
   * Matches the given Provider Roster Line Item to its constituent Service
   * Authorization Line Items.
   *
   * @param providerRosterLineItem Provider roster line item
   *
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  List<ServiceAuthorizationLineItem> matchProviderRosterLineItem (
    ProviderRosterLineItem providerRosterLineItem)
      throws InformationalException,
      AppException;

}
