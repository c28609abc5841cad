package norvora.citizenactivity.impl;

import com.google.inject.Inject;

import norvora.citizenactivity.codetable.impl.CITIZENACTIVITYTYPEEntry;
import norvora.codetable.impl.COMMENTRELATEDTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.referral.impl.ReferralRole;
import norvora.referral.impl.ReferralRoleDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.List;

/**
 * A referral of a citizen to a provider, as a citizen activity.
 */
class CitizenActivityReferralImpl extends CitizenActivityImpl
  implements CitizenActivityReferral {

  /** The ID of the referral. */
  protected Long id;

  /** The referral, once read. */
  protected Referral referral;

  /** The DAO of the referrals. */
  @Inject
  protected ReferralDAO referralDAO;

  /** The DAO of the referral roles. */
  @Inject
  protected ReferralRoleDAO referralRoleDAO;

  /** The DAO of the concern roles. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the service offerings. */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** Finds providers' offerings. */
  @Inject
  protected ProviderOfferingUtil providerOfferingUtil;

  /**
   * Constructor for the injector.
   */
  CitizenActivityReferralImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setID(final Long id) {

    this.id = id;
    // The cached referral is cleared so that a new ID is never answered from the old referral.
    this.referral = null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Long getID() {

    return id;
  }

  /**
   * The referral of the activity, read once.
   *
   * @return the referral.
   */
  protected Referral getReferral() {

    if (referral == null) {
      // Read on first use and then kept. Later changes to the stored referral are not seen by this
      // activity.
      referral = referralDAO.get(id);
    }
    return referral;
  }

  /**
   * The name of the referral's service.
   *
   * @return the name.
   */
  @Override
  public String getName() {

    final ReferralRole service = getReferral().getService();
    // A referral without a service gives an empty name.
    return service == null ? "" : service.getName();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CITIZENACTIVITYTYPEEntry getType() {

    return CITIZENACTIVITYTYPEEntry.REFERRAL;
  }

  /**
   * Comments are related to service deliveries only, so a referral has none.
   *
   * @return {@link COMMENTRELATEDTYPEEntry#NOT_SPECIFIED}.
   */
  @Override
  public COMMENTRELATEDTYPEEntry getCommentRelatedType() {

    return COMMENTRELATEDTYPEEntry.NOT_SPECIFIED;
  }

  /**
   * The user who made the referral.
   *
   * @return the referrer.
   */
  @Override
  public User getAgencyContact() {

    return getReferral().getReferredBy();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getPeriod() {

    return getReferral().getDateRange();
  }

  /**
   * The reason for the referral.
   *
   * @return the reason.
   */
  @Override
  public String getParticipation() {

    return getReferral().getReason();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getProviderName() {

    final ConcernRole provider = getReferral().getProvider();
    return provider == null ? "" : provider.getName();
  }

  /**
   * The offering, by the referral's provider, of the referral's service offering.
   *
   * @return the provider offering ID, zero when there is none.
   */
  @Override
  public Long getProviderOfferingID() {

    final ConcernRole providerRole = getReferral().getProvider();
    final ReferralRole service = getReferral().getService();
    // The offering is only looked up when there is a provider and the service role points at a
    // service offering. Anything else gives 0, meaning none.
    if (providerRole == null || service == null || !REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING
      .equals(service.getRelatedObjectRoleType())) {
      return 0L;
    }
    // The provider is read by its concern role's ID, so this relies on the two sharing one ID.
    final Provider provider = providerDAO.get(providerRole.getID());
    final ServiceOffering serviceOffering = serviceOfferingDAO.get(service.getRelatedObjectID());
    final ProviderOffering providerOffering =
      providerOfferingUtil.getByServiceOfferingAndProvider(serviceOffering, provider);
    // When the provider does not offer the service, the null result becomes 0.
    return providerOffering == null ? 0L : providerOffering.getID();
  }

  /**
   * The clients of the referral.
   *
   * @return their concern roles.
   */
  @Override
  public List<ConcernRole> listConcernRoles() {

    final List<ConcernRole> concernRoles = new ArrayList<ConcernRole>();
    for (final ReferralRole role : referralRoleDAO.searchActiveByReferralAndRelatedType(
      getReferral(), REFERRALRELATEDROLETYPEEntry.CLIENT)) {
      // There is no deduplication: a citizen with two active client roles appears twice in the
      // list.
      concernRoles.add(concernRoleDAO.get(role.getRelatedObjectID()));
    }
    return concernRoles;
  }
}
