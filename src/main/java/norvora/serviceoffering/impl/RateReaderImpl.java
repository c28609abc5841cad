/*
 * Holds a rate's amounts, payment options, period and identifiers in final fields that either
 * constructor sets once. One constructor starts from a provider-rate flag and both IDs, and
 * derives the rate ID, rate type and payment option type. The other starts from a single rate ID
 * and rate type, and derives the flag and splits the ID. The getters return stored values, and the
 * specified checks treat null or a value of -1 as not set.
 */
package norvora.serviceoffering.impl;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * Immutable implementation of a RateReader.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public class RateReaderImpl implements RateReader {

  final protected Money minimumAmount;

  final protected Money maximumAmount;

  final protected Money fixedAmount;

  final protected DateRange dateRange;

  final protected MinimumAmountPaymentOptionEntry minimumPaymentOption;

  final protected MaximumAmountPaymentOptionEntry maximumPaymentOption;

  final protected FixedAmountPaymentOptionEntry fixedPaymentOption;

  final protected boolean isProviderRate;

  final protected long serviceRateID;

  final protected long providerRateID;

  final protected long paymentOptionID;

  /**
   * Holds the provider or the service rate ID, depending on the flag or rate type given to the
   * constructor.
   */
  final protected long rateID;

  final protected RATETYPEEntry rateType;

  final protected PAYMENTOPTIONTYPEEntry paymentOptionType;

  public RateReaderImpl(Money minAmt, Money maxAmt, Money fixedAmt,
    DateRange dateRange, MinimumAmountPaymentOptionEntry minimumPaymentOption,
    MaximumAmountPaymentOptionEntry maximumPaymentOption,
    FixedAmountPaymentOptionEntry fixedPaymentOption, boolean isProviderRate,
    long serviceRateID, long providerRateID, long paymentOptionID) {
    this.minimumAmount = minAmt;
    this.maximumAmount = maxAmt;
    this.fixedAmount = fixedAmt;
    this.dateRange = dateRange;
    this.minimumPaymentOption = minimumPaymentOption;
    this.maximumPaymentOption = maximumPaymentOption;
    this.fixedPaymentOption = fixedPaymentOption;
    this.isProviderRate = isProviderRate;
    this.serviceRateID = serviceRateID;
    this.providerRateID = providerRateID;
    this.paymentOptionID = paymentOptionID;

    // With the flag set, the provider ID becomes the rate ID and the provider offering types are
    // used; otherwise the service ID and service offering types are used. Both IDs are still kept
    // as passed. For example, flag false with service 7 and provider 9 gives rate ID 7, yet
    // getProviderRateID returns 9.
    if (isProviderRate) {
      this.rateID = providerRateID;
      this.rateType = RATETYPEEntry.PROVIDEROFFERINGRATE;
      this.paymentOptionType = PAYMENTOPTIONTYPEEntry.PROVIDEROFFERING;
    } else {
      this.rateID = serviceRateID;
      this.rateType = RATETYPEEntry.SERVICEOFFERINGRATE;
      this.paymentOptionType = PAYMENTOPTIONTYPEEntry.SERVICEOFFERING;
    }
  }

  public RateReaderImpl(Money minAmt, Money maxAmt, Money fixedAmt,
    DateRange dateRange, MinimumAmountPaymentOptionEntry minimumPaymentOption,
    MaximumAmountPaymentOptionEntry maximumPaymentOption,
    FixedAmountPaymentOptionEntry fixedPaymentOption, long rateID,
    RATETYPEEntry rateType, long paymentOptionID,
    PAYMENTOPTIONTYPEEntry paymentOptionType) {
    this.minimumAmount = minAmt;
    this.maximumAmount = maxAmt;
    this.fixedAmount = fixedAmt;
    this.dateRange = dateRange;
    this.minimumPaymentOption = minimumPaymentOption;
    this.maximumPaymentOption = maximumPaymentOption;
    this.fixedPaymentOption = fixedPaymentOption;
    this.rateID = rateID;
    this.rateType = rateType;
    this.paymentOptionID = paymentOptionID;
    this.paymentOptionType = paymentOptionType;

    // Only PROVIDEROFFERINGRATE marks a provider rate; any other type, including null, counts as a
    // service rate. The unused ID is set to 0, so rate ID 42 of provider type gives providerRateID
    // 42 and serviceRateID 0. The payment option type is kept as passed and is not checked against
    // the rate type.
    if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rateType)) {
      this.isProviderRate = true;
      this.providerRateID = rateID;
      this.serviceRateID = 0;
    } else {
      this.isProviderRate = false;
      this.providerRateID = 0;
      this.serviceRateID = rateID;
    }
  }

  @Override
  public Money getMinimumAmount() {
    return minimumAmount;
  }

  @Override
  public Money getMaximumAmount() {
    return maximumAmount;
  }

  @Override
  public Money getFixedAmount() {
    return fixedAmount;
  }

  @Override
  public DateRange getApplicablePeriod() {
    return dateRange;
  }

  @Override
  public MaximumAmountPaymentOptionEntry getMaxAmountPaymentOption() {
    return maximumPaymentOption;
  }

  @Override
  public MinimumAmountPaymentOptionEntry getMinAmountPaymentOption() {
    return minimumPaymentOption;
  }

  @Override
  public FixedAmountPaymentOptionEntry getFixedAmountPaymentOption() {
    return fixedPaymentOption;
  }

  @Override
  public boolean isFixedAmountSpecified() {
    // A value of -1 is treated like a missing amount, so getFixedAmount can return an amount that
    // still counts as unspecified. The minimum and maximum checks below follow the same rule.
    return fixedAmount != null && fixedAmount.getValue() != -1;
  }

  @Override
  public boolean isMinimumAmountSpecified() {
    return minimumAmount != null && minimumAmount.getValue() != -1;
  }

  @Override
  public boolean isMaximumAmountSpecified() {
    return maximumAmount != null && maximumAmount.getValue() != -1;
  }

  @Override
  public boolean isProviderRate() {
    return isProviderRate;
  }

  @Override
  public long getServiceRateID() {
    return serviceRateID;
  }

  @Override
  public long getProviderRateID() {
    return providerRateID;
  }

  @Override
  public long getPaymentOptionID() {
    return paymentOptionID;
  }

  @Override
  public PAYMENTOPTIONTYPEEntry getPaymentOptionType() {
    return paymentOptionType;
  }

  @Override
  public long getRateID() {
    return this.rateID;
  }

  @Override
  public RATETYPEEntry getRateType() {
    return this.rateType;
  }
}
