package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of related term links.
 */
public final class RelatedTermLinkDetailsList extends Struct<RelatedTermLinkDetailsList> {
  
  /**
   * The flag starts false and both lists are created; the details list is final and can only be
   * added to.
   */
  public RelatedTermLinkDetailsList()  {
    
    this.inEditVersionExists = false;
    this.details = new ValueList<RelatedTermLinkDetails>(RelatedTermLinkDetails.class);
    this.informationalMsgDtlsList = new InformationalMsgDtlsList();
  }
  
  
  
  /**
   * Indicates whether an inEdit version exists
   */
  public boolean inEditVersionExists;
  
  /**
   * Details
   */
  public final ValueList<RelatedTermLinkDetails> details;
  
  /**
   * informational message list
   */
  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsList;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1661206218L;
} //end class RelatedTermLinkDetailsList
