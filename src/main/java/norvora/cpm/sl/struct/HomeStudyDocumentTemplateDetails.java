package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct providing the document details associated to a template
 */
public final class HomeStudyDocumentTemplateDetails
  extends Struct<HomeStudyDocumentTemplateDetails> {

  // ___________________________________________________________________________
  /**
   * The unique identifier of the home study document template.
   */
  public String documentTemplateID = "";

  // ___________________________________________________________________________
  /**
   * The name of the home study document template.
   */
  public String documentTemplateName = "";

  // ___________________________________________________________________________
  private static final long serialVersionUID = -552084634L;

}
