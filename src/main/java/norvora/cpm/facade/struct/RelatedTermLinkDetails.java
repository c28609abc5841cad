package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.RelatedTermLinkDtls;
import norvora.util.type.struct.Struct;

/**
 * Details of a related term link.
 */
public final class RelatedTermLinkDetails extends Struct<RelatedTermLinkDetails> {
  
  /**
   * Each string starts empty and the link record is created; nameAndCode is held as its own field
   * next to the separate name and code.
   */
  public RelatedTermLinkDetails()  {
    
    this.name = "";
    this.code = "";
    this.nameAndCode = "";
    this.dtls = new RelatedTermLinkDtls();
  }
  
  
  
  /**
   * Term Name
   */
  public String name;
  
  /**
   * Term Code
   */
  public String code;
  
  /**
   * Name and Code string
   */
  public String nameAndCode;
  
  /**
   * The details
   */
  public RelatedTermLinkDtls dtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 2064853578L;
} //end class RelatedTermLinkDetails
