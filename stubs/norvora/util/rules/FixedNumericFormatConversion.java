// Stand-in for the platform, written for this project: reads numbers written in English form.
package norvora.util.rules;

import norvora.util.type.Money;

/**
 * Reads numbers written in English form ({@code 1,234.50}), as rules results are.
 */
public final class FixedNumericFormatConversion {

  private FixedNumericFormatConversion() {
  }

  /**
   * The number a text gives; an empty text gives 0.
   *
   * @param text the number, with {@code .} for decimals and optional {@code ,} groupings
   * @return the number
   */
  public static double convertEnglishFormatToDouble(final String text) {

    final String digits = text == null ? "" : text.replace(",", "").trim();
    return digits.isEmpty() ? 0.0 : Double.parseDouble(digits);
  }

  /**
   * The amount a text gives; an empty text gives zero.
   *
   * @param text the amount, in English form
   * @return the amount
   */
  public static Money convertEnglishFormatToMoney(final String text) {

    final String digits = text == null ? "" : text.replace(",", "").trim();
    return digits.isEmpty() ? Money.kZeroMoney : new Money(digits);
  }
}
