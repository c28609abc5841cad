package norvora.cpm.sl.struct;

/**
 * A struct to hold the value of searchByServiceOfferingAndCaseKey.
 */
 public final class SearchByServiceOfferingAndCaseKey
  extends norvora.util.type.struct.Struct<SearchByServiceOfferingAndCaseKey> {
  
  /**
   * Service offering and case are matched together.
   */
  public long serviceOfferingID = 0;
  
  public long caseID = 0;
  
 private static final long serialVersionUID = -1666718318L;
}
