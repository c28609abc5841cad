/*
 * Wraps one ProviderGroupAssociate row held in getDtls(). Setters copy IDs, dates, indicators and
 * comments into the row, and getters read them back; the provider and group are stored only as
 * concern role IDs and are read through their DAOs on each call. Whether the group takes the
 * provider's payments on a date combines the row's status and period with the latest active
 * payment configuration effective by that date.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * The association of a provider with a provider group, over one row of the
 * ProviderGroupAssociate table.
 */
public class ProviderGroupAssociateImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderGroupAssociateDtls>
  implements ProviderGroupAssociate {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the provider groups. */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /** The DAO of the dated payment configurations of the associations. */
  @Inject
  protected ProviderGroupAssociatePaymentConfigurationDAO paymentConfigurationDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderGroupAssociateImpl() {
  }

  /**
   * A new association is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // isProviderGroupToRecievePayments requires NORMAL, so a logically deleted association never
    // gives payments to the group.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // A zero ID means no provider has been set, so null is returned without a DAO read; the same
    // holds for the group below.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderGroup getProviderGroup() {

    return getDtls().providerGroupConcernRoleID == 0L ? null
      : providerGroupDAO.get(getDtls().providerGroupConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isContractedAssociate() {

    return getDtls().contractedAssociateInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isGroupToReceivePayments() {

    return getDtls().groupToReceivePayments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isProviderGroupToRecievePayments(final Date date) {

    // The active payment configuration in force on the date decides; without one, the
    // association's own indicator.
    ProviderGroupAssociatePaymentConfiguration inForce = null;
    try {
      // Only configurations in NORMAL status take part; others are ignored even if effective
      // earlier.
      for (final ProviderGroupAssociatePaymentConfiguration configuration : paymentConfigurationDAO
        .searchByProviderGroupAssociate(this, RECORDSTATUSEntry.NORMAL)) {
        // Keeps the latest configuration effective on or before the date. With configurations
        // effective 1 Jan and 1 Mar, 15 Feb picks 1 Jan and 1 Mar picks 1 Mar; for two with the
        // same date, the first found stays.
        if (!configuration.getEffectiveDate().after(date) && (inForce == null
          || configuration.getEffectiveDate().after(inForce.getEffectiveDate()))) {
          inForce = configuration;
        }
      }
    } catch (final AppException e) {
      // The method declares no checked exceptions, so DAO failures are rethrown unchecked.
      throw new AppRuntimeException(e);
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
    // Boolean.TRUE.equals treats a null indicator as false. All three conditions must hold, so a
    // configuration saying yes still gives false outside the association's period.
    return (inForce == null ? isGroupToReceivePayments()
      : Boolean.TRUE.equals(inForce.getGroupToReceivePaymentsInd()))
      && RECORDSTATUSEntry.NORMAL.equals(getLifecycleState())
      && getDateRange().contains(date);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProvider(final Provider provider) {

    // Only the ID is kept; a later getProvider reads the provider afresh.
    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderGroup(final ProviderGroup providerGroup) {

    getDtls().providerGroupConcernRoleID = providerGroup.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    // Start and end are stored separately; getDateRange builds a new DateRange from them on each
    // call.
    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setGroupToReceivePayments(final boolean groupToReceivePayments) {

    getDtls().groupToReceivePayments = groupToReceivePayments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContractedAssociate(final boolean contractedAssociate) {

    getDtls().contractedAssociateInd = contractedAssociate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * The association may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    getDateRange().validateRange();
  }
}
