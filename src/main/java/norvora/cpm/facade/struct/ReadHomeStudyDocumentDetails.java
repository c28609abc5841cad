package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls;
import norvora.util.type.struct.Struct;

/**
 * Contains the details for a Home Study document.
 */
public final class ReadHomeStudyDocumentDetails extends Struct<ReadHomeStudyDocumentDetails> {
  
  /**
   * The template name starts empty and both nested structures are created, so a newly built
   * instance can be filled field by field.
   */
  public ReadHomeStudyDocumentDetails()  {
    
    this.documentTemplateName = "";
    this.contextDescription = new ContextDescriptionDetails();
    this.documentDetails = new HomeStudyDocumentDtls();
  }
  
  
  
  /**
   * The document template name.
   */
  public String documentTemplateName;
  
  /**
   * The context description.
   */
  public ContextDescriptionDetails contextDescription;
  
  /**
   * The document details.
   */
  public HomeStudyDocumentDtls documentDetails;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 27808813L;
} //end class ReadHomeStudyDocumentDetails
