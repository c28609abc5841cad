package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Details List for Related Concepts
 */
public final class RelatedConceptDetailsList extends Struct<RelatedConceptDetailsList> {
  
  /**
   * The details list is final and created here; the tab string starts empty until it is set.
   */
  public RelatedConceptDetailsList()  {
    
    this.initialListTabString = "";
    this.details = new ValueList<RelatedConceptDetails>(RelatedConceptDetails.class);
  }
  
  
  
  /**
   * Initial List Tab String
   */
  public String initialListTabString;
  
  /**
   * Details List
   */
  public final ValueList<RelatedConceptDetails> details;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1216267542L;
} //end class RelatedConceptDetailsList
