package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct providing the category code specific document templates to be
 * returned.
 */
public final class HomeStudyDocumentTemplateCategoryKey
  extends Struct<HomeStudyDocumentTemplateCategoryKey> {

  // ___________________________________________________________________________
  /**
   * The Document Template Category used to filter which document templates
   * should be returned.
   */
  public String documentCategoryCode = "";

  // ___________________________________________________________________________
  /**
   * The status of the records that need to be returned.
   */
  public String recordStatus = "";

  // ___________________________________________________________________________
  private static final long serialVersionUID = -552084634L;

}
