package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.util.type.struct.Struct;

/**
 * Related Concept Element Details
 */
public final class RelatedConceptElementDetails extends Struct<RelatedConceptElementDetails> {
  
  /**
   * The name starts empty and the element record is created, so it can be filled in without a null
   * check.
   */
  public RelatedConceptElementDetails()  {
    
    this.name = "";
    this.details = new RelatedConceptElementDtls();
  }
  
  
  
  /**
   * Name of the Taxonomy Element
   */
  public String name;
  
  /**
   * The details
   */
  public RelatedConceptElementDtls details;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1935502227L;
} //end class RelatedConceptElementDetails
