// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount of money in the base currency, held to the cent. Immutable.
 */
public final class Money implements Comparable<Money>, Serializable {

  private static final long serialVersionUID = 1L;

  /** Zero. */
  public static final Money kZeroMoney = new Money(BigDecimal.ZERO);

  /** The amount, scale 2. */
  private final BigDecimal amount;

  private Money(final BigDecimal amount) {

    this.amount = amount.setScale(2, RoundingMode.HALF_UP);
  }

  /**
   * An amount, rounded to the cent.
   *
   * @param amount the amount
   */
  public Money(final double amount) {

    this(BigDecimal.valueOf(amount));
  }

  /**
   * A copy of an amount.
   *
   * @param amount the amount
   */
  public Money(final Money amount) {

    this(amount.amount);
  }

  /**
   * An amount read from text such as {@code 12.50}; empty text gives zero.
   *
   * @param amount the amount text
   */
  public Money(final String amount) {

    this(amount == null || amount.trim().isEmpty() ? BigDecimal.ZERO
      : new BigDecimal(amount.trim()));
  }

  /**
   * The amount as a double.
   *
   * @return the amount
   */
  public double getValue() {

    return amount.doubleValue();
  }

  /**
   * The amount as a decimal with two places.
   *
   * @return the amount
   */
  public BigDecimal toBigDecimal() {

    return amount;
  }

  /**
   * The sum of this amount and another.
   *
   * @param other the amount to add
   * @return the sum
   */
  public Money add(final Money other) {

    return new Money(amount.add(other.amount));
  }

  /**
   * This amount less another.
   *
   * @param other the amount to take away
   * @return the difference
   */
  public Money subtract(final Money other) {

    return new Money(amount.subtract(other.amount));
  }

  /**
   * Whether the amount is zero.
   *
   * @return true for zero
   */
  public boolean isZero() {

    return amount.signum() == 0;
  }

  /**
   * Whether the amount is below zero.
   *
   * @return true when negative
   */
  public boolean isNegative() {

    return amount.signum() < 0;
  }

  /**
   * Whether the amount is above zero.
   *
   * @return true when positive
   */
  public boolean isPositive() {

    return amount.signum() > 0;
  }

  @Override
  public int compareTo(final Money other) {

    return amount.compareTo(other.amount);
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof Money && compareTo((Money) other) == 0;
  }

  @Override
  public int hashCode() {

    return amount.hashCode();
  }

  /**
   * The amount with two decimal places, e.g. {@code 12.50}.
   */
  @Override
  public String toString() {

    return amount.toPlainString();
  }
}
