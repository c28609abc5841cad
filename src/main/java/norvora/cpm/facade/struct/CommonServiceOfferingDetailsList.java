package norvora.cpm.facade.struct;

/**
 * list containing common service offering codes and descriptions
 * 
 */
public final class CommonServiceOfferingDetailsList extends norvora.util.type.struct.Struct<CommonServiceOfferingDetailsList>{

  /** list of common service offering codes and descriptions */
  public final norvora.util.type.ValueList<CommonServiceOfferingDetails> commonServiceOfferingDetails = new norvora.util.type.ValueList<CommonServiceOfferingDetails>(
    CommonServiceOfferingDetails.class);

  /**
   * Final list of code and description pairs, empty by default; serialization version is fixed.
   */
  private static final long serialVersionUID=1613931550L;

} // struct CommonServiceOfferingDetailsList
