package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key identifying the template for which we want to retrieve current data.
 */
public final class ReadHomeStudyDocumentTemplateAndDataKey extends Struct<ReadHomeStudyDocumentTemplateAndDataKey> {
  
  /**
   * The nested entity key is written with its full package name so it cannot be mixed up with
   * another class of the same simple name.
   */
  public ReadHomeStudyDocumentTemplateAndDataKey()  {
    
    this.key = new norvora.cpm.sl.entity.struct.HomeStudyDocumentKey();
  }
  
  
  
  /**
   * The home study document key.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1509778910L;
} //end class ReadHomeStudyDocumentTemplateAndDataKey
