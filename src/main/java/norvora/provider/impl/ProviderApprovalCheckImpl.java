package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.approvalcheck.impl.ApprovalCheck;
import norvora.approvalcheck.impl.ApprovalCheckDAO;
import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Decides whether a service needs approval from the active approval checks that apply to it:
 * those for the service offering (or all service offerings), for the provider's offering of it
 * (or all provider offerings), and for all the offerings of the provider, that apply to every
 * user or to the owner of the service. A check selects its percentage of the services it
 * applies to.
 */
public class ProviderApprovalCheckImpl implements ProviderApprovalCheck {

  /** The DAO of the approval checks. */
  @Inject
  protected ApprovalCheckDAO approvalCheckDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderApprovalCheckImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getApprovalCheckInformation(final Provider provider,
    final ServiceOffering serviceOffering, final String userName) {

    // The first selected check decides. Each check draws separately, so two 50% checks give 1 -
    // 0.5 × 0.5 = 75% that approval is needed.
    for (final ApprovalCheck approvalCheck : applicableChecks(provider, serviceOffering,
      userName)) {
      if (selected(approvalCheck.getPercentage())) {
        return true;
      }
    }
    return false;
  }

  /**
   * The active checks that apply to a service.
   *
   * @param provider the provider, or null.
   * @param serviceOffering the service offering.
   * @param userName the owner of the service.
   * @return the checks.
   */
  protected List<ApprovalCheck> applicableChecks(final Provider provider,
    final ServiceOffering serviceOffering, final String userName) {

    final List<ApprovalCheck> checks = new ArrayList<ApprovalCheck>();
    if (serviceOffering != null) {
      addChecks(checks, APPROVALRELATEDTYPEEntry.SERVICEOFFERING, serviceOffering.getID(),
        userName);
    }
    // A related ID of zero means all service offerings, so these checks apply even when no service
    // offering is given.
    addChecks(checks, APPROVALRELATEDTYPEEntry.SERVICEOFFERING, 0L, userName);
    if (provider != null) {
      // Checks for all the offerings of this provider.
      addChecks(checks, APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER,
        provider.getID(), userName);
      if (serviceOffering != null) {
        for (final ProviderOffering providerOffering : provider.getProviderOfferings()) {
          // The IDs are compared with equals because getID returns an object, and == would compare
          // references.
          if (providerOffering.getServiceOffering().getID().equals(serviceOffering.getID())) {
            addChecks(checks, APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
              providerOffering.getID(), userName);
          }
        }
      }
      // Checks for all provider offerings are only considered when there is a provider.
      addChecks(checks, APPROVALRELATEDTYPEEntry.PROVIDEROFFERING, 0L, userName);
    }
    return checks;
  }

  /**
   * Adds the active checks for a record that apply to every user, and those for the user.
   *
   * @param checks the checks found, to add to.
   * @param relatedType the type of record.
   * @param relatedID the record, or zero for all records of the type.
   * @param userName the user.
   */
  protected void addChecks(final List<ApprovalCheck> checks,
    final APPROVALRELATEDTYPEEntry relatedType, final long relatedID, final String userName) {

    // These are checks for the record that apply to every user.
    checks.addAll(approvalCheckDAO.searchByTypeRelatedIDRelatedTypeAndStatus(
      APPROVALCHECKTYPEEntry.RELATEDTYPE, relatedType, relatedID, RECORDSTATUSEntry.NORMAL));
    // With a null or empty user name, only the every-user checks are added.
    if (userName != null && userName.length() > 0) {
      for (final ApprovalCheck check : approvalCheckDAO.searchByTypeUsernameAndStatus(
        APPROVALCHECKTYPEEntry.USER, relatedType, userName, RECORDSTATUSEntry.NORMAL)) {
        // The user search does not filter by record, so only checks for this relatedID are kept.
        // Zero keeps the user's checks for all records of the type.
        if (check.getRelatedID() == relatedID) {
          checks.add(check);
        }
      }
    }
  }

  /**
   * Whether a service falls in a check's percentage: always at 100, never at 0, by chance in
   * between.
   *
   * @param percentage the percentage of services the check selects.
   * @return true when selected.
   */
  protected boolean selected(final short percentage) {

    // Values above 100 or below 0 are clamped by these two tests.
    if (percentage >= 100) {
      return true;
    }
    if (percentage <= 0) {
      return false;
    }
    // nextInt(100) returns 0 to 99, so a percentage of 30 selects the 30 values 0 to 29.
    return ThreadLocalRandom.current().nextInt(100) < percentage;
  }
}
