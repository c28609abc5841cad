package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of replacement terms.
 */
public final class ReplacementTermsDetailsList extends Struct<ReplacementTermsDetailsList> {
  
  /**
   * The list field is final and created here, so it is never null; replacement terms are added to
   * it.
   */
  public ReplacementTermsDetailsList()  {
    
    this.details = new ValueList<ReplacementTermDetails>(ReplacementTermDetails.class);
  }
  
  
  
  /**
   * Details
   */
  public final ValueList<ReplacementTermDetails> details;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 941901626L;
} //end class ReplacementTermsDetailsList
