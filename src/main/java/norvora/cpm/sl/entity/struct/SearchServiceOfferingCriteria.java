package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure to enables searches of 4th level Service Offering Taxonomy Terms
 *
 *
 */
public final class SearchServiceOfferingCriteria extends Struct<SearchServiceOfferingCriteria> {

  /**
   * The Unit Of Measure of the 4th Level Service Offering
   */
  public String unitOfMeasure;
  /**
   * The Name of the 4th Level Service Offering
   */
  public String name;
  /**
   * The Reference of the 4th Level Service Offering
   */
  public String reference;

  /**
   * Default constructor for the struct.
   */
  public SearchServiceOfferingCriteria() {
    // All three criteria start empty and there are no flags.
    super();
    unitOfMeasure = "";
    name = "";
    reference = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -226424645L;
}
