package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details for a single replcement term.
 */
public final class ReplacementTermDetails extends Struct<ReplacementTermDetails> {
  
  /**
   * Both strings start empty and the ID starts at zero, so a term that has not been filled in
   * points at no data.
   */
  public ReplacementTermDetails()  {
    
    this.name = "";
    this.code = "";
    this.taxonomyInEditDataID = 0L;
  }
  
  
  
  /**
   * Name of Replacement Term
   */
  public String name;
  
  /**
   * Code of Replacement Term
   */
  public String code;
  
  /**
   * data id of the inEdit term
   */
  public long taxonomyInEditDataID;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1209429835L;
} //end class ReplacementTermDetails
