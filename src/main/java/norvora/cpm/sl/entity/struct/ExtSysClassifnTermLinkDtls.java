package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details structure for ExtSysClassifnTermLink
 */
public final class ExtSysClassifnTermLinkDtls extends Struct<ExtSysClassifnTermLinkDtls> {

  // Attributes

  public ExtSysClassifnTermLinkDtls(){
    // Links one classification to one taxonomy term. All three IDs start at zero, and there is no
    // version field.
    extSysClassifnTermLinkID = 0;
    extSysClassificationID = 0;
    taxonomyTermID = 0;
  }

  /**
   * Unique identifier
   */
  public long extSysClassifnTermLinkID;

  /**
   * ID of System classification entity
   */
  public long extSysClassificationID;

  /**
   * ID of node of taxonomy hierarchy
   */
  public long taxonomyTermID;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = -1693948083;
}
