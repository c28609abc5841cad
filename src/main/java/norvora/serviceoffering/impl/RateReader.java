package norvora.serviceoffering.impl;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * Provides read-only access to a Rate's data. A rate is either a Service rate
 * or a Provider rate. A rate which is linked to a Provider Service Offering is
 * known as a Provider Rate, and a rate which is linked directly to a Service
 * is a Service Rate.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface RateReader {

  /**
   * Returns the minimum amount allowed by the rate
   *
   * @return the minimum rate amount
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Money getMinimumAmount();

  /**
   * Returns the maximum amount allowed by the rate
   *
   * @return the maximum rate amount
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Money getMaximumAmount();

  /**
   * Returns the fixed amount allowed by the rate
   *
   * @return the fixed rate amount
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Money getFixedAmount();

  /**
   *
   * @return the DateRange during which this rate is applicable. The return value
   * also includes the effective and expiry date of the rate.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DateRange getApplicablePeriod();

  /**
   * Returns the payment option type corresponding to the minimum amount
   *
   * @return the payment option type
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public MinimumAmountPaymentOptionEntry getMinAmountPaymentOption();

  /**
   * Returns the payment option type corresponding to the maximum amount
   *
   * @return the payment option type
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public MaximumAmountPaymentOptionEntry getMaxAmountPaymentOption();

  /**
   * Returns the payment option type corresponding to the fixed amount
   *
   * @return the payment option type
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public FixedAmountPaymentOptionEntry getFixedAmountPaymentOption();

  /**
   * Returns whether this rate has a fixed amount
   *
   * @return whether the rate has a fixed amount
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isFixedAmountSpecified();

  /**
   * Returns whether this rate has a min amount specified
   *
   * @return whether the rate has a min amount specified
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isMinimumAmountSpecified();

  /**
   * Returns whether this rate has a max amount specified
   *
   * @return whether the rate has a max amount specified
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isMaximumAmountSpecified();

  /**
   * Returns whether the rate is a Provider Rate.
   *
   * @return whether the rate is a provider rate
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isProviderRate();

  /**
   * The unique identifier for the rate as it applies to an entire {@link Service}.
   *
   * @return the service rate id
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getServiceRateID();

  /**
   * The unique identifier for the rate as it applies to a Service Offering as
   * offered by a specific Provider. This ID is only valid when the rate is a
   * Provider Rate, i.e. {@link #isProviderRate()} returns true.
   *
   * @return the provider rate id
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getProviderRateID();

  /**
   * The id of the payment option corresponding to the rate
   * @return the payment option id
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getPaymentOptionID();

  /**
   * The payment option type corresponding to the rate
   * @return the payment option type
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PAYMENTOPTIONTYPEEntry getPaymentOptionType();

  /**
   * Unique identifier for this rate
   * @return the id of this rate (eg. service rate id)
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getRateID();

  /**
   * Returns the type of the rate
   * @return the type of the rate (eg. rate type)
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RATETYPEEntry getRateType();

}
