package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a removed inEdit taxonomy term.
 */
public final class RemoveInEditTermDetails extends Struct<RemoveInEditTermDetails> {
  
  /**
   * Both codes start empty, so details that have not been filled in name no term and no related
   * concept.
   */
  public RemoveInEditTermDetails()  {
    
    this.taxonomyTermCode = "";
    this.relatedConceptCode = "";
  }
  
  
  
  /**
   * Taxonomy term code of the removed inEdit term
   */
  public String taxonomyTermCode;
  
  /**
   * Related concept code for which term is removed.
   */
  public String relatedConceptCode;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -552084634L;
} //end class RemoveInEditTermDetails
