// Stand-in for the platform, written for this project: the rules engine's rate look-ups.
package norvora.util.rules;

import java.util.ArrayList;
import java.util.List;

import norvora.util.type.Date;

/**
 * The rules engine's look-ups that the project calls. There are no rule sets in this
 * stand-in: a dynamic rate is the decision's tag value when that is a number (else 0), and a
 * rule set objective has no tags.
 */
public final class Interrule {

  private Interrule() {
  }

  /**
   * A result tag of a rules objective: its name, its type and its value.
   */
  public static final class Tag {

    private final String name;

    private final String type;

    private final String value;

    /**
     * Makes a tag.
     *
     * @param name the tag name
     * @param type the tag type code (such as MONEY)
     * @param value the value as text
     */
    public Tag(final String name, final String type, final String value) {

      this.name = name;
      this.type = type;
      this.value = value;
    }

    /**
     * The tag name.
     *
     * @return the name
     */
    public String getName() {

      return name;
    }

    /**
     * The tag type.
     *
     * @return the type code
     */
    public String getType() {

      return type;
    }

    /**
     * The value.
     *
     * @return the value as text
     */
    public String getValue() {

      return value;
    }
  }

  /**
   * The rate of a rules objective for a period, in English number form.
   *
   * @param ruleSetID the rule set
   * @param objectiveID the objective
   * @param listRDODescription the list entry the rate is for
   * @param tagValue the decision's tag value
   * @param fromDate the start of the period
   * @param toDate the end of the period
   * @return the rate
   */
  public static String getDynamicRate(final String ruleSetID, final String objectiveID,
    final String listRDODescription, final String tagValue, final Date fromDate,
    final Date toDate) {

    try {
      return String.valueOf(FixedNumericFormatConversion.convertEnglishFormatToDouble(tagValue));
    } catch (final NumberFormatException e) {
      return "0";
    }
  }

  /**
   * The result tags of a rules objective.
   *
   * @param ruleSetID the rule set
   * @param objectiveID the objective
   * @return the tags; none in this stand-in
   */
  public static List<Tag> getDynamicTagInformation(final String ruleSetID,
    final String objectiveID) {

    return new ArrayList<>();
  }
}
