package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetailsList;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.provider.impl.PaymentOptions;
import norvora.provider.impl.PaymentOptionsDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the payment options of providers (how fixed, minimum and maximum amounts are
 * paid for a period): creating, changing, viewing, listing and removing them.
 */
public abstract class ProviderPaymentOptions extends
  norvora.cpm.facade.base.ProviderPaymentOptions {

  /**
   * Reads and creates the payment options.
   */
  @Inject
  protected PaymentOptionsDAO paymentOptionsDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderPaymentOptions() {

    // Fills the @Inject fields as soon as the object is built, so they are set before any method
    // runs, even when the instance is made with plain new.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates payment options of a provider; the provider is given in providerSOID.
   *
   * @param details the details of the payment options.
   * @return the key of the payment options created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PaymentOptionsKey createProviderPaymentOptions(final PaymentOptionsDetails details)
    throws AppException, InformationalException {

    final PaymentOptions paymentOptions = paymentOptionsDAO.newInstance();

    // The provider is looked up by providerSOID and set before the other values, so the record is
    // linked to an existing provider when it is inserted.
    paymentOptions.setProvider(providerDAO.get(details.paymentOptionDtls.providerSOID));
    setDetails(paymentOptions, details.paymentOptionDtls);
    // Inserted only after every value is set, so the record is written complete in one step.
    paymentOptions.insert();

    final PaymentOptionsKey key = new PaymentOptionsKey();

    // The ID is read only after insert(), which is when the record has been written.
    key.paymentOptionID = paymentOptions.getID();
    return key;
  }

  /**
   * Changes the options and the period of payment options.
   *
   * @param details the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateProviderPaymentOptions(final PaymentOptionsDetails details)
    throws AppException, InformationalException {

    final PaymentOptions paymentOptions = paymentOptionsDAO.get(
      details.paymentOptionDtls.paymentOptionID);

    // Replaces all three options and both dates, so a caller must send every field, not only the
    // ones that change.
    setDetails(paymentOptions, details.paymentOptionDtls);
    // The version number the caller read is passed as is to modify().
    paymentOptions.modify(details.paymentOptionDtls.versionNo);
  }

  /**
   * Lists the payment options of a provider, latest start date first.
   *
   * @param key the provider.
   * @return the payment options.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PaymentOptionsDetailsList listProviderPaymentOptions(final ProviderConcernRoleKey key)
    throws AppException, InformationalException {

    // the provider must exist
    final OfferingKey offeringKey = new OfferingKey();

    // The key holds the concern role ID. The search needs the provider's own ID, so that ID is
    // read from the provider record.
    offeringKey.providerSOID = providerDAO.get(key.providerConcernRoleID).getID();

    // Sorted as a copy, so the list returned by searchBy is never reordered.
    final List<PaymentOptions> options = new ArrayList<PaymentOptions>(
      paymentOptionsDAO.searchBy(offeringKey));

    // Reversed, so the latest start date comes first. List.sort is stable, so equal start dates
    // keep the search order.
    options.sort(Comparator.comparing(
      (PaymentOptions option) -> option.getDateRange().start()).reversed());

    final PaymentOptionsDetailsList list = new PaymentOptionsDetailsList();

    for (final PaymentOptions option : options) {
      list.paymentOptionDtls.addRef(toDtls(option));
    }
    return list;
  }

  /**
   * Kept for compatibility: removes the payment options as
   * {@link #removeProviderPaymentOption(KeyVersionDetails)} does.
   *
   * @param key the key of the payment options and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @deprecated use {@link #removeProviderPaymentOption(KeyVersionDetails)} instead.
   */
  @Override
  @Deprecated
  public void cancelProviderPaymentOption(final KeyVersionDetails key)
    throws AppException, InformationalException {

    // Only delegates, so both entry points always behave the same.
    removeProviderPaymentOption(key);
  }

  /**
   * Reads payment options.
   *
   * @param key the key of the payment options.
   * @return the details of the payment options.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PaymentOptionsDetails viewPaymentOptions(final PaymentOptionsKey key)
    throws AppException, InformationalException {

    final PaymentOptionsDetails details = new PaymentOptionsDetails();

    details.paymentOptionDtls = toDtls(paymentOptionsDAO.get(key.paymentOptionID));
    return details;
  }

  /**
   * Removes payment options from the system.
   *
   * @param key the key of the payment options and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void removeProviderPaymentOption(final KeyVersionDetails key)
    throws AppException, InformationalException {

    // The version number read goes with the removal.
    paymentOptionsDAO.get(key.id).remove(key.version);
  }

  /**
   * Sets the options and the period from the details.
   *
   * @param paymentOptions the payment options to change.
   * @param dtls the details given.
   */
  protected void setDetails(final PaymentOptions paymentOptions, final PaymentOptionsDtls dtls) {

    // Each stored code is turned into its entry here. toDtls turns it back with getCode().
    paymentOptions.setFixedAmountPaymentOption(
      FixedAmountPaymentOptionEntry.get(dtls.fixedAmtPayOption));
    paymentOptions.setMinimumAmountPaymentOption(
      MinimumAmountPaymentOptionEntry.get(dtls.minAmtPayOption));
    paymentOptions.setMaximumAmountPaymentOption(
      MaximumAmountPaymentOptionEntry.get(dtls.maxAmtPayOption));
    paymentOptions.setDateRange(new DateRange(dtls.startDate, dtls.endDate));
  }

  /**
   * Copies payment options into their details struct.
   *
   * @param paymentOptions the payment options.
   * @return their details.
   */
  protected PaymentOptionsDtls toDtls(final PaymentOptions paymentOptions) {

    final PaymentOptionsDtls dtls = new PaymentOptionsDtls();

    dtls.paymentOptionID = paymentOptions.getID();
    dtls.providerSOID = paymentOptions.getProvider().getID();
    dtls.fixedAmtPayOption = paymentOptions.getFixedAmountPaymentOption().getCode();
    dtls.minAmtPayOption = paymentOptions.getMinAmountPaymentOption().getCode();
    dtls.maxAmtPayOption = paymentOptions.getMaxAmountPaymentOption().getCode();
    dtls.startDate = paymentOptions.getDateRange().start();
    dtls.endDate = paymentOptions.getDateRange().end();
    // Returned so that a later update or removal can pass it back.
    dtls.versionNo = paymentOptions.getVersionNo();
    return dtls;
  }
}
