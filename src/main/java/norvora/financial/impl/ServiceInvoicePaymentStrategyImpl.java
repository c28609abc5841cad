package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * Default strategy for determining the payee of a service invoice line item.
 *
 */
public class ServiceInvoicePaymentStrategyImpl
  implements ServiceInvoicePaymentStrategy {

  /**
   * Populated by the injector call in the constructor, not by constructor injection.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  protected ServiceInvoicePaymentStrategyImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void determinePayeeForSILI(ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Get service offering delivery type from line item
    final SODELIVERYTYPEEntry soDeliveryTypeEntry =
      serviceInvoiceLineItem.getServiceOffering().getDeliveryType();

    // For PD with invoicing and SD with eligibility, services are
    // funded by Nominee
    if ((SODELIVERYTYPEEntry.PDWITHINVOICING.getCode()
      .equals(soDeliveryTypeEntry.getCode())
      || SODELIVERYTYPEEntry.SDWITHELIGIBILITY.getCode()
        .equals(soDeliveryTypeEntry.getCode()))
        && 0L != serviceInvoiceLineItem.getServiceAuthorizationLineItem()
          .getNominee().concernRoleID) {

      // A nominee takes priority for these two delivery types even if the line item already has a
      // payee.
      ConcernRole concernRole = (ConcernRole) concernRoleDAO
        .get(serviceInvoiceLineItem
          .getServiceAuthorizationLineItem().getNominee().concernRoleID);

      // Set concernRole as payee for the line item
      serviceInvoiceLineItem.setPayee(concernRole);
      serviceInvoiceLineItem.setPayeeName(concernRole.getName());

    } else {

      // Get service provider from line item
      final Provider provider = serviceInvoiceLineItem.getProvider();

      // Determine if provider group has to be set based on following
      // conditions
      // 1. If line item has payee then don't set provider group as payee
      // 2. If line item does not have payee then it can be one of following
      // scenario -
      // a. The service was not funded by nominee, then search for
      // provider group
      // b. The service was funded by nominee, then set nominee as a
      // payee

      boolean payeeExist = false;

      // 1 - If line item has payee then skip step 2
      if (serviceInvoiceLineItem.getPayee() != null) {

        // An existing payee is kept and neither the provider group nor the nominee replaces it.
        payeeExist = true;

      }

      // 2(a) - If line item does not have payee and services were not
      // funded
      // by nominee then search for provider group
      if (!payeeExist &&
        serviceInvoiceLineItem.getServiceAuthorizationLineItem().getNominee().concernRoleID == 0) {

        // Searching for provider groups only happens when no nominee is recorded, signalled by a
        // concern role ID of zero.
        final Set<ProviderGroupAssociate> providerGroupAssociates =
          this.providerGroupAssociateDAO
            .searchProviderGroupsForProvider(provider);

        final DateRange serviceDates =
          new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo());

        for (ProviderGroupAssociate providerGroupAssociate : providerGroupAssociates) {

          // A group qualifies only if its association covers the whole service period and it
          // receives payments as of today, not as of the service dates.
          if (providerGroupAssociate.getDateRange()
            .contains(serviceDates) && providerGroupAssociate
              .isProviderGroupToRecievePayments(Date.getCurrentDate())) {

            payeeExist = true;

            ConcernRole concernRole = (ConcernRole) concernRoleDAO
              .get(providerGroupAssociate.getProviderGroup().getID());

            // Set provider group as payee for the line item
            serviceInvoiceLineItem.setPayee(concernRole);
            serviceInvoiceLineItem
              .setPayeeName(providerGroupAssociate.getProviderGroup()
                .getName());

            // The first qualifying group wins, so with several matches the outcome follows the
            // iteration order of the returned set.
            break;

          }

        }

      // 2(b) - If line item does not have payee and services were funded
      // by nominee then the nominee is payee
      } else if (!payeeExist) {

        // Reached when no payee exists and a nominee ID is non-zero.
        payeeExist = true;

        ConcernRole concernRole = (ConcernRole) concernRoleDAO
          .get(serviceInvoiceLineItem
            .getServiceAuthorizationLineItem().getNominee().concernRoleID);
        // Set Nominee as payee for the line item
        serviceInvoiceLineItem.setPayee(concernRole);
        serviceInvoiceLineItem.setPayeeName(concernRole.getName());
      }

      // If none of the above conditions are satisfied then set provider as
      // a payee
      if (!payeeExist) {

        // The provider is the fallback payee when neither an existing payee, a provider group nor
        // a nominee applies.
        serviceInvoiceLineItem.setPayee(provider);
        serviceInvoiceLineItem.setPayeeName(provider.getName());
      }

    }

  }

}
